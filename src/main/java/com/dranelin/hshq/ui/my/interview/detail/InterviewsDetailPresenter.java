/*
 * Links the interview detail screen to AppDataManager. Each request method subscribes a
 * BaseObserver that records the subscription and shows loading on start, passes the response or
 * error message to the view, and then removes the subscription and hides loading in disposable.
 * Every callback checks getView() for null, so a reply that arrives after the view is gone is
 * dropped. The two edit requests are sent only while the user is logged in, and both deliver
 * success through the view's onRequestInterviewEdit.
 */
package com.dranelin.hshq.ui.my.interview.detail;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.InterviewEditResponse;
import com.dranelin.hshq.data.bean.MyInterviewResponese;

import io.reactivex.rxjava3.disposables.Disposable;

public class InterviewsDetailPresenter extends BasePresenter<InterviewsDetailContract.View> implements InterviewsDetailContract.Presenter{

    private AppDataManager mDataManager;

    public InterviewsDetailPresenter(InterviewsDetailContract.View view) {
        super(view);
        // Uses the shared AppDataManager instance for every request.
        mDataManager = AppDataManager.getInstance();
    }

    @Override
    public void requestMyInterview(int id) {
        mDataManager.requestMyInterview(id).subscribe(new BaseObserver<MyInterviewResponese>() {
            @Override
            public void start(Disposable disposable) {
                // The add here and the remove in disposable() keep this presenter's record of live
                // requests in BasePresenter paired.
                add(disposable);
                if (getView() != null) {
                    getView().showLoading();
                }
            }
            @Override
            public void success(MyInterviewResponese response) {
                if (getView() != null) {
                    getView().onMyInterviewResult(response);
                }
            }

            @Override
            public void error(NetException.ResponseException e) {
                if (getView() != null) {
                    getView().error(e.getMessage());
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

    @Override
    public void requestInterviewEdit(int id, int operation) {
        // When the user is not logged in, nothing is sent, no loading is shown and the view gets
        // no callback.
        if (mDataManager.isLogin()){
            mDataManager.requestInterviewEdit(id,operation).subscribe(new BaseObserver<InterviewEditResponse>() {
                @Override
                public void start(Disposable disposable) {
                    add(disposable);
                    if (getView() != null) {
                        getView().showLoading();
                    }
                }

                @Override
                public void success(InterviewEditResponse response) {
                    if (getView() != null) {
                        getView().onRequestInterviewEdit(response);
                    }
                }

                @Override
                public void error(NetException.ResponseException e) {
                    if (getView() != null) {
                        getView().error(e.getMessage());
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

    @Override
    public void requestInterviewEditPerson(int id, int operation) {
        if (mDataManager.isLogin()){
            // Calls the data manager's person-side edit endpoint with the same login gate and
            // callbacks as requestInterviewEdit. Success goes to onRequestInterviewEdit, so the
            // screen handles both edit replies the same way.
            mDataManager.requestInterviewEditPerson(id,operation).subscribe(new BaseObserver<InterviewEditResponse>() {
                @Override
                public void start(Disposable disposable) {
                    add(disposable);
                    if (getView() != null) {
                        getView().showLoading();
                    }
                }

                @Override
                public void success(InterviewEditResponse response) {
                    if (getView() != null) {
                        getView().onRequestInterviewEdit(response);
                    }
                }

                @Override
                public void error(NetException.ResponseException e) {
                    if (getView() != null) {
                        getView().error(e.getMessage());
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
