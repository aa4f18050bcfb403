/*
 * Issues the network calls for the Seeme screen: a page of viewer messages, a resume refresh and a
 * job-look read. Every request follows the same shape. On start it registers the Disposable and
 * shows loading, on success it forwards the result, on error it shows the message, and on dispose
 * it removes the Disposable and hides loading. Every view call checks getView() for null first,
 * and no request checks the login state.
 */
package com.dranelin.hshq.ui.message.seemes;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.LookMeResp;
import com.dranelin.hshq.data.bean.LookPerResponse;
import com.dranelin.hshq.data.bean.SuccessfulResponse;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class SeemePresenter extends BasePresenter<SeemeContract.View> implements SeemeContract.Presenter {

    private AppDataManager mDataManager = AppDataManager.getInstance();

    public SeemePresenter(SeemeContract.View view) {
        super(view);
    }

    private boolean instanceOf(List<?> listHead, Class<?> clz) {
        return listHead.get(0).getClass() == clz;
    }

    @Override
    public void requestMessage(int page) {
        // Uses the same requestSeeMe endpoint as SeeMePresenter, but shows the loading dialog for
        // every page, including the first.
        mDataManager.requestSeeMe(page).subscribe(new BaseObserver<LookPerResponse>() {
            @Override
            public void start(Disposable d) {
                add(d);
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void success(LookPerResponse result) {
                if (getView() != null) {
                    getView().onMessageResult(result);
                }
            }

            @Override
            public void error(NetException.ResponseException e) {
                if (getView() != null) {
                    // Only a first-page failure reaches onRefreshError; for a later page the view
                    // gets just the error text, with no load-more failure signal.
                    if (page == 1) {
                        getView().onRefreshError();
                    }
                    getView().error(e.getMessage());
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

    /**
     * 刷新简历
     */
    @Override
    public void requestRefreshResume(int eid){
        // eid goes to the data manager unchanged; the view learns the outcome only through
        // onRefreshResumeResult or the error text.
        mDataManager.requestRefreshResume(eid).subscribe(new BaseObserver<SuccessfulResponse>() {
            @Override
            public void start(Disposable d) {
                add(d);
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void success(SuccessfulResponse result) {
                if(getView() != null){
                    getView().onRefreshResumeResult(result);
                }
            }

            @Override
            public void error(NetException.ResponseException e) {
                if(getView() != null){
                    getView().error(e.msg);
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

    /**
     * 查看工作
     */
    @Override
    public void requestLookJobRead(Integer id, Integer uid){
        // id and uid are boxed values and go to the data manager as given, with no null check
        // here.
        mDataManager.requestLookJobRead(id, uid).subscribe(new BaseObserver<LookMeResp>() {
            @Override
            public void start(Disposable d) {
                add(d);
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void success(LookMeResp result) {
                if(getView() != null){
                    getView().onLookJobRead(result);
                }
            }

            @Override
            public void error(NetException.ResponseException e) {
                if(getView() != null){
                    getView().error(e.msg);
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
