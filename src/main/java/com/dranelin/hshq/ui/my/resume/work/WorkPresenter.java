/*
 * Presenter that sends work-entry uploads and deletions through the shared AppDataManager for the
 * logged-in user. Each request's observer tracks its Disposable with add in start and remove on
 * disposal, and it toggles the view's loading indicator. It then reports either the success
 * callback or the error text. Every view call is skipped when getView() returns null.
 */
package com.dranelin.hshq.ui.my.resume.work;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.ResumeInfo;

import io.reactivex.rxjava3.disposables.Disposable;

public class WorkPresenter extends BasePresenter<WorkContract.View> implements WorkContract.Presenter {
    private AppDataManager mDataManager;

    public WorkPresenter(WorkContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }

    @Override
    public void uploadWorkInfo(ResumeInfo.WorkInfo info) {
        // A logged-out user gets no request and no callback.
        if (mDataManager.isLogin()) {
            // The uid is written onto the passed entry itself before upload, replacing any value
            // it held.
            info.setUid(mDataManager.getLoginInfo().getUid());

            mDataManager.requestUploadWorkInfo(info).subscribe(new BaseObserver<Object>() {
                @Override
                public void start(Disposable d) {
                    add(d);
                    if (getView() != null) {
                        getView().showLoading();
                    }
                }

                @Override
                public void success(Object data) {
                    if (getView() != null) {
                        getView().onUploadResult(data);
                    }
                }

                @Override
                public void error(NetException.ResponseException e) {
                    if (getView() != null) {
                        getView().error(e.toString());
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

    @Override
    public void deleteInfo(Integer id) {
        // A null id or a logged-out user returns early, with no loading indicator and no callback.
        if (id == null || !mDataManager.isLogin()) {
            return;
        }

        // Deletion goes through requestDeleteInfo with the "work" type string, keyed by entry id
        // and user uid.
        mDataManager.requestDeleteInfo(id, mDataManager.getLoginInfo().getUid(), "work").subscribe(new BaseObserver<Object>() {

            @Override
            public void start(Disposable d) {
                add(d);
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void success(Object data) {
                if (getView() != null) {
                    getView().onDeleteResult(data);
                }
            }

            @Override
            public void error(NetException.ResponseException e) {
                if (getView() != null) {
                    getView().error(e.toString());
                }
            }

            @Override
            public void disposable(Disposable d) {
                // Removing the Disposable here pairs with the add in start, so finished requests
                // are no longer tracked.
                remove(d);
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        });
    }
}
