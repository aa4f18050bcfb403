/*
 * Fetches one page of the current user's feedback records through the shared data manager and
 * forwards the outcome to the view. Each request registers its Disposable with the presenter on
 * start and removes it on the dispose callback, showing and hiding the view's loading state around
 * the call. Every callback checks that a view is still attached, since the response can arrive
 * after the screen is gone.
 */
package com.dranelin.hshq.ui.my.feedback.record;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.Feedback;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class RecordPresenter extends BasePresenter<RecordContract.View> implements RecordContract.Presenter {
    private AppDataManager mDataManager;

    public RecordPresenter(RecordContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }

    @Override
    public void requestRecord(int page) {
        // When the user is not logged in, nothing is requested, so the view gets no callback and
        // its loading state is never shown.
        if (mDataManager.isLogin()) {
            mDataManager
                    .requestFeedBackList(page, mDataManager.getLoginInfo().getUid())
                    .subscribe(new BaseObserver<List<Feedback>>() {
                        @Override
                        public void start(Disposable disposable) {
                            add(disposable);
                            if (getView() != null) {
                                getView().showLoading();
                            }
                        }

                        @Override
                        public void success(List<Feedback> feedbacks) {
                            if (getView() != null) {
                                // A null or empty list is passed through as is; the fragment
                                // treats it as a failed load-more.
                                getView().onRecordResult(feedbacks);
                            }
                        }

                        @Override
                        public void error(NetException.ResponseException exception) {
                            if (getView() != null) {
                                getView().error(exception.getMessage());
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
