/*
 * Drives the HR identity-card verification screen: it checks the logged-in user's ID-card record,
 * uploads the front and back images and submits them with contact and notification flags, and asks
 * whether the card is verified. Each request follows the same pattern. The subscription is
 * registered with the presenter when it starts and the loading indicator is shown. The result or
 * error message is then passed to the view, and on disposal the subscription is removed and
 * loading hidden. View calls are guarded because getView() may return null, and the requests that
 * need the user id do nothing when no one is logged in.
 */
package com.dranelin.hshq.ui.ent.my.hr_auth;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.AuthIDCardHRResponse;
import com.dranelin.hshq.data.bean.AuthParam;
import com.dranelin.hshq.data.bean.AuthResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class HRPerAuthPresenter extends BasePresenter<HRPerAuthContract.View> implements HRPerAuthContract.Presenter {

    /**
     * Shared data-manager singleton; it supplies the login state, the uid used in the requests and
     * the network calls themselves.
     */
    private AppDataManager mDataManager = AppDataManager.getInstance();

    /**
     * The status check starts inside the constructor, so the view must already be able to handle
     * showLoading and onIsAuthResult when the presenter is created.
     */
    public HRPerAuthPresenter(HRPerAuthContract.View view) {
        super(view);
        requestIsAuth();
    }

    @Override
    public void requestIsAuth() {
        // Without a login there is no uid to query, so the call returns silently and the view gets
        // no callback and no loading state.
        if (mDataManager.isLogin()) {
            mDataManager.requestIdcardInfo(mDataManager.getLoginInfo().getUid()).subscribe(new BaseObserver<AuthResponse>() {
                @Override
                public void start(Disposable disposable) {
                    // Registering the disposable lets the presenter cancel the request; the
                    // disposable callback below removes it again.
                    add(disposable);
                    if (getView() != null)
                        getView().showLoading();
                }

                @Override
                public void success(AuthResponse authResponse) {
                    if(getView()!=null){
                        getView().onIsAuthResult(authResponse);
                    }
                }

                @Override
                public void error(NetException.ResponseException exception) {
                    if (getView() != null)
                        getView().error(exception.getMessage());
                }

                @Override
                public void disposable(Disposable disposable) {
                    remove(disposable);
                    if (getView() != null)
                        getView().hideLoading();
                }
            });
        }
    }

    @Override
    public void requestAuth(String phone, String obverse, String reverse, int isSendWechat, int isSendSms, int is_again, int is_hand) {
        if (mDataManager.isLogin()) {
            // Both local images are uploaded before the parameters are built, and the returned
            // remote paths, not the local ones, go into AuthParam. The same uid and category
            // argument are used for both sides; only the last flag differs between them.
            String remoteObverseFilePath = mDataManager.upload(mDataManager.getLoginInfo().getUid(), 5, obverse, true);
            String remoteReverseFilePath = mDataManager.upload(mDataManager.getLoginInfo().getUid(), 5, reverse, false);
            AuthParam authParam = new AuthParam();
            authParam.setUid(mDataManager.getLoginInfo().getUid());
            authParam.setPhone(phone);
            authParam.setObverse(remoteObverseFilePath);
            authParam.setReverse(remoteReverseFilePath);
            authParam.setIsSendWechat(isSendWechat);
            authParam.setIsSendSms(isSendSms);
            authParam.setIs_again(is_again);
            authParam.setIs_hand(is_hand);
            // Subscribes on the IO scheduler and delivers callbacks on the main thread, so the
            // view can be touched directly in the observer.
            mDataManager.requestUploadHRIdCard(authParam)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<AuthIDCardHRResponse>() {
                        @Override
                        public void start(Disposable disposable) {
                            HRPerAuthPresenter.this.add(disposable);
                            if (getView() != null)
                                getView().showLoading();
                        }


                        @Override
                        public void success(AuthIDCardHRResponse authIDCardResponse) {
                            if (getView() != null)
                                getView().onAuthResultResult(authIDCardResponse);
                        }

                        @Override
                        public void error(NetException.ResponseException exception) {
                            if (getView() != null)
                                getView().error(exception.msg);
                        }

                        @Override
                        public void disposable(Disposable disposable) {
                            remove(disposable);
                            if (getView() != null)
                                getView().hideLoading();
                        }
                    });

        }
    }

    @Override
    public String getPhone() {
        // Falls back to an empty string rather than null when nobody is logged in, so callers can
        // use the result without a null check.
        if (mDataManager.isLogin())
            return mDataManager.getLoginInfo().getMobile();
        return "";
    }

    @Override
    public void requestIsAuthIdcard() {
        // Unlike the two other requests, this one runs without a login check.
        mDataManager.requestIsAuthIdcard()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AuthIDCardHRResponse>() {
                    @Override
                    public void start(Disposable disposable) {
                        HRPerAuthPresenter.this.add(disposable);
                        if (getView() != null)
                            getView().showLoading();
                    }

                    @Override
                    public void success(AuthIDCardHRResponse authIDCardResponse) {
                        if (getView() != null) {
                            getView().onIsAuthIdcard(authIDCardResponse);
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException exception) {
                        if (getView() != null)
                            getView().error(exception.msg);
                    }

                    @Override
                    public void disposable(Disposable disposable) {
                        remove(disposable);
                        if (getView() != null)
                            getView().hideLoading();
                    }
                });
    }
}
