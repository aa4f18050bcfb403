/*
 * Loads saved-job pages and deletes a saved job through the shared AppDataManager, passing results
 * to the view only while getView() is non-null. Both requests run only when logged in; otherwise
 * nothing is sent and the view gets no callback. Each subscription is added in start and removed
 * in disposable, where the loading indicator shown in start is hidden.
 */
package com.dranelin.hshq.ui.my.collect;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.CollectEntity;

import io.reactivex.rxjava3.disposables.Disposable;

public class CollectPresenter extends BasePresenter<CollectContract.View> implements CollectContract.Presenter {

    private AppDataManager mDataManager = AppDataManager.getInstance();

    public CollectPresenter(CollectContract.View view) {
        super(view);
    }


    /**
     * Unlike the chatted list, page 1 also shows the loading indicator, next to any refresh
     * spinner.
     */
    @Override
    public void requestCollection(int page) {

        if (mDataManager.isLogin()) {
            mDataManager.requestCollection(page).subscribe(new BaseObserver<CollectEntity>() {
                @Override
                public void start(Disposable disposable) {
                    add(disposable);
                    if (getView() != null) {
                        getView().showLoading();
                    }
                }

                @Override
                public void success(CollectEntity recorderEntity) {

                    if (getView() != null) {
                        getView().onCollectionResult(recorderEntity);
                    }
                }

                @Override
                public void error(NetException.ResponseException exception) {

                    if (getView() != null) {
                        // A failed page 1 stops the refresh spinner, a failed later page ends that
                        // load-more. The view receives the exception's toString form here.
                        // Deletion reports exception.msg instead.
                        getView().onRefreshError();
                        getView().error(exception.toString());
                    }
                }

                @Override
                public void disposable(Disposable disposable) {
                    remove(disposable);
                    if (getView() != null) {
                        getView().hideLoading();
                    }
                }
            });
        }
    }

    /**
     * Only jobId is sent. itemId comes back through onDeleteResult on success so the view can find
     * the row.
     */
    @Override
    public void requestDeleteCollection(Integer jobId, int itemId) {

        if (mDataManager.isLogin()) {

            // Sends the job id with the logged-in uid and 1 as the third argument.
            mDataManager.requestCollectJob(jobId, mDataManager.getLoginInfo().getUid(), 1)
                    .subscribe(new BaseObserver<Object>() {
                        @Override
                        public void start(Disposable disposable) {
                            add(disposable);

                            if (getView() != null) {
                                getView().showLoading();
                            }
                        }

                        // The response body is ignored; success alone triggers the row removal.
                        @Override
                        public void success(Object o) {

                            if (getView() != null) {
                                getView().onDeleteResult(itemId);
                            }
                        }

                        // On failure only exception.msg is shown. onDeleteResult is not called, so
                        // the row stays and its menu stays open.
                        @Override
                        public void error(NetException.ResponseException exception) {

                            if (getView() != null) {
                                getView().error(exception.msg);
                            }
                        }

                        // Runs when the subscription ends and hides the indicator shown in start.
                        @Override
                        public void disposable(Disposable disposable) {
                            remove(disposable);

                            if (getView() != null) {
                                getView().hideLoading();
                            }
                        }
                    });
        }
    }
}
