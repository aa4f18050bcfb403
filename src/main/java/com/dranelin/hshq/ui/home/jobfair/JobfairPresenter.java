/*
 * Requests the job-fair list through AppDataManager and hands the outcome to the view: the
 * response with a null message on success, or null with the error's message on failure. The
 * loading view is shown when the subscription starts and hidden when it is disposed.
 */
package com.dranelin.hshq.ui.home.jobfair;

import androidx.annotation.Nullable;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.JobfairListResp;
import com.dranelin.hshq.data.bean.SearchJobfairParams;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class JobfairPresenter extends BasePresenter<JobfairContract.View> implements JobfairContract.Presenter {

    private AppDataManager mDataManager;

    public JobfairPresenter(JobfairContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();

    }

    private boolean instanceOf(List<?> data, Class<?> cla) {
        return data.get(0).getClass() == cla;
    }


    @Override
    public void requestJobfairList(SearchJobfairParams params) {
        mDataManager.requestJobfairList(params).subscribe(new BaseObserver<JobfairListResp>() {
            @Override
            public void start(@Nullable Disposable d) {
                // The subscription is kept by the presenter from start until disposable removes
                // it.
                add(d);
                // getView() can be null after the view detaches, so every callback checks before
                // calling it; loading is shown on every request.
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void success(JobfairListResp result) {
                if (getView() != null) {
                    getView().onRequestJobfairListResult(result, null);
                }

            }

            @Override
            public void error(@Nullable NetException.ResponseException e) {
                if (getView() != null) {
                    getView().onRequestJobfairListResult(null, e.msg);
                }

            }

            @Override
            public void disposable(@Nullable Disposable d) {
                remove(d);
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        });
    }

}
