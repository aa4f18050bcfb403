/*
 * Fetches a page of job fairs through the AppDataManager singleton and hands the outcome to the
 * online list view. Nothing is requested unless the user is logged in, so a logged-out user's view
 * gets no callback at all. Each subscription is passed to add() when it starts and to remove()
 * when it is disposed, with loading shown and hidden around it.
 */
package com.dranelin.hshq.ui.home.jobfair.online;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.JobfairListResp;
import com.dranelin.hshq.data.bean.SearchJobfairParams;

import io.reactivex.rxjava3.disposables.Disposable;

public class OnlineJobFairsPresenter extends BasePresenter<OnlineJobFairsContract.View> implements OnlineJobFairsContract.Presenter {

    private AppDataManager mDataManager = AppDataManager.getInstance();


    public OnlineJobFairsPresenter(OnlineJobFairsContract.View view) {
        super(view);
    }



    @Override
    public void requestJobfairList(SearchJobfairParams params) {
        if (mDataManager.isLogin()) {
            mDataManager.requestJobfairList(params).subscribe(new BaseObserver<JobfairListResp>() {

                @Override
                public void start(Disposable d) {
                    add(d);
                    if (getView() != null) {
                        getView().showLoading();
                    }
                }

                // getView() may be null, so each callback checks it. Success sends the response
                // with a null message, and failure sends a null response with e.msg, which decides
                // the view's branch.
                @Override
                public void success(JobfairListResp result) {
                    if (getView() != null) {
                        getView().onRequestJobfairListResult(result, null);
                    }
                }

                @Override
                public void error(NetException.ResponseException e) {
                    if (getView() != null) {
                        getView().onRequestJobfairListResult(null, e.msg);
                    }
                }

                @Override
                public void disposable(Disposable d) {
                    remove(d);
                    if (getView() != null) {
                        getView().hideLoading();
                    }
                }
            });
        }
    }
}
