/*
 * Talks to the shared data manager for the followed-enterprise list: one call fetches a page of
 * follows, and the other unfollows an enterprise for the logged-in user. Both use the same
 * observer pattern. start registers the Disposable and shows the view's loading state, and the
 * dispose callback removes it and hides loading. Results and errors reach the view only while one
 * is still attached. Each call does nothing at all when the user is not logged in.
 */
package com.dranelin.hshq.ui.my.follow;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.FollowEntity;

import io.reactivex.rxjava3.disposables.Disposable;

public class FollowPresenter extends BasePresenter<FollowContract.View> implements FollowContract.Presenter {
    private AppDataManager mDataManager;

    public FollowPresenter(FollowContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }

    @Override
    public void requestQueryFollow(int page) {
        // When the user is not logged in, there is no request, no loading indicator and no
        // callback, so the view's refresh spinner is left as it was.
        if (mDataManager.isLogin()) {
            mDataManager.requestFollow(page)
                    .subscribe(new BaseObserver<FollowEntity>() {
                        @Override
                        public void start(Disposable disposable) {
                            add(disposable);
                            if (getView() != null) {
                                getView().showLoading();
                            }
                        }

                        @Override
                        public void success(FollowEntity followEntity) {
                            if (getView() != null) {
                                getView().onQueryResult(followEntity);
                            }
                        }

                        @Override
                        public void error(NetException.ResponseException exception) {
                            if (getView() != null) {
                                // Query errors pass only the response exception's msg field to the
                                // view.
                                getView().error(exception.msg);
                            }
                        }

                        @Override
                        public void disposable(Disposable disposable) {
                            // Loading is hidden only in this callback, not in success or error.
                            remove(disposable);
                            if (getView() != null) {
                                getView().hideLoading();
                            }
                        }
                    });
        }
    }

    @Override
    public void requestDelete(Integer id, int itemId) {
        if (mDataManager.isLogin()) {
            // Success is taken to mean the follow was removed, so the view drops the row the
            // given item id stands for.
            mDataManager.requestFollowEnt(id, mDataManager.getLoginInfo().getUid(), 1)
                    .subscribe(new BaseObserver<Object>() {
                        @Override
                        public void start(Disposable disposable) {
                            add(disposable);
                            if (getView() != null) {
                                getView().showLoading();
                            }
                        }

                        @Override
                        public void success(Object o) {
                            if (getView() != null) {
                                // itemId is captured by the observer and echoed back unchanged;
                                // the response body itself is ignored.
                                getView().onDeleteResult(itemId);
                            }
                        }

                        @Override
                        public void error(NetException.ResponseException exception) {
                            if (getView() != null) {
                                // Unlike the query, a failed delete reports the exception's
                                // toString text.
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
}
