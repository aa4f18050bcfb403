/*
 * Connects the verification screen to AppDataManager. Construction starts a status query, so the
 * view receives onIsAuthResult without asking for it. A submission first sends an agreement-read
 * request, then uploads both images, builds AuthParam and sends it, delivering the response to
 * onAuthResultResult. Both requests are skipped when no user is logged in, and every callback
 * checks that the view still exists before touching it.
 */
package com.dranelin.hshq.ui.my.auth;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.AuthIDCardResponse;
import com.dranelin.hshq.data.bean.AuthParam;
import com.dranelin.hshq.data.bean.AuthResponse;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class PerAuthPresenter extends BasePresenter<PerAuthContract.View> implements PerAuthContract.Presenter {
    private final AppDataManager mDataManager;

    public PerAuthPresenter(PerAuthContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();

        // Runs inside the constructor, so the status request starts as soon as the activity
        // creates its presenter; the view must already be able to show loading at that moment.
        requestIsAuth();
    }

    @Override
    public void requestIsAuth() {
        if (mDataManager.isLogin()) {
            mDataManager.requestIsAuth(mDataManager.getLoginInfo().getUid()).subscribe(new BaseObserver<AuthResponse>() {
                @Override
                public void start(Disposable disposable) {
                    // add and remove track the subscription in the base presenter, and showLoading
                    // and hideLoading bracket the request.
                    add(disposable);
                    if (getView() != null) {
                        getView().showLoading();
                    }
                }

                @Override
                public void success(AuthResponse authResponse) {
                    if(getView() != null){
                        getView().onIsAuthResult(authResponse);
                    }
                }

                @Override
                public void error(NetException.ResponseException exception) {
                    if(getView() != null){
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

    @Override
    public void requestAuth(String name, String obverse, String reverse,int isSendWechat,int isSendSMS) {
        if (mDataManager.isLogin()) {
            // The agreement-read request for "1,3" runs first and its body is ignored; map then
            // uploads the front and back images one after another on the io scheduler set below,
            // and flatMap sends the resulting AuthParam. Results are delivered on the main thread.
            mDataManager.requestReadAgreement("1,3")
                    .map(responseBody -> {
                        String obverseUrl = mDataManager.upload(mDataManager.getLoginInfo().getUid(),5,obverse,true);
                        String reverseUrl = mDataManager.upload(mDataManager.getLoginInfo().getUid(),5,reverse,false);
                        AuthParam param = new AuthParam();
                        param.setUid(mDataManager.getLoginInfo().getUid());
                        // The first argument carries the phone entered on screen and is stored as
                        // the phone field.
                        param.setPhone(name);
                        param.setObverse(obverseUrl);
                        param.setReverse(reverseUrl);
                        param.setIsSendWechat(isSendWechat);
                        param.setIsSendSms(isSendSMS);
                        return param;
                    }).flatMap(authParam -> mDataManager.requestAuthIdCard(authParam))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<AuthIDCardResponse>() {
                @Override
                public void start(Disposable disposable) {
                    add(disposable);
                    if (getView() != null) {
                        getView().showLoading();
                    }
                }

                @Override
                public void success(AuthIDCardResponse authIDCardResponse) {
                    if (getView() != null) {
                        getView().onAuthResultResult(authIDCardResponse);
                    }
                }

                @Override
                public void error(NetException.ResponseException exception) {
                    if(getView() != null){
                        // Reports the failure through the view's error display; hideLoading still
                        // follows in disposable.
                        getView().error(exception.msg);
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
     * Mobile number from the login info, or an empty string when nobody is logged in.
     */
    @Override
    public String getPhone() {
        if(mDataManager.isLogin()){
            return mDataManager.getLoginInfo().getMobile();
        }
        return "";
    }
}
