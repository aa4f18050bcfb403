/*
 * Decides whether a stored login is still valid. With saved login info it logs in again with the
 * uid, mobile and salt, stores the refreshed login, then fetches the user type and saves it into
 * the login before reporting true. Any error that reaches the observer reports false. Without
 * saved login it waits 800 ms and reports false. Subscriptions are registered with the base
 * presenter in start and removed when they end.
 */
package com.dranelin.hshq.ui.splash;

import com.dranelin.base.log.LogUtils;
import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.CurUserType;
import com.dranelin.hshq.data.bean.Login;
import com.dranelin.hshq.data.local.SimpleObserver;
import com.dranelin.hshq.data.remote.RetryFunction;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class SplashPresenter extends BasePresenter<SplashContract.View> implements SplashContract.Presenter {

    private AppDataManager mDataManager;

    public SplashPresenter(SplashContract.View view) {
        super(view);
        this.mDataManager = AppDataManager.getInstance();
    }

    @Override
    public void checkLogin() {
        Login loginInfo = AppDataManager.getInstance().getLoginInfo();

        if (loginInfo != null) {
            mDataManager.requestReLogin(loginInfo.getUid(),
                    loginInfo.getMobile(),
                    loginInfo.getSalt())
                    .flatMap(response -> {
                        // A non-zero code becomes an exception carrying the server message, so the
                        // chain fails instead of saving the data.
                        if (response.getCode() != 0) {
                            throw new Exception(response.getMsg());
                        }
                        // 保存用户信息
                        mDataManager.setLogin(response.getData());
                        mDataManager.putLoginInfo(response.getData());
                        // The user type request starts only after the new login has been stored.
                        return mDataManager.requestUserType(mDataManager.getUserType());
                    })
                    .retryWhen(new RetryFunction())
                    .subscribe(new BaseObserver<CurUserType>() {
                        @Override
                        public void success(CurUserType data) {
                            // Reads the login again, which the flatMap step has already replaced,
                            // adds the user type and stores it back.
                            Login login = mDataManager.getLoginInfo();

                            login.setUsertype(data.getUsertype());
                            mDataManager.putLoginInfo(login);

                            LogUtils.e(login.getUid().toString());
                            if (getView() != null) {
                                getView().onResult(true);
                            }
                        }

                        @Override
                        public void start(Disposable d) {
                            add(d);
                        }

                        @Override
                        public void error(NetException.ResponseException e) {
                            // 跳转到登录界面
                            if (getView() != null) {
                                getView().onResult(false);
                            }
                        }

                        @Override
                        public void disposable(Disposable d) {
                            remove(d);
                        }
                    });
        } else {
            // With no stored login the splash still stays up for 800 ms before routing to the
            // login screen.
            Observable.timer(800, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SimpleObserver<Long>() {
                        @Override
                        public void start(Disposable d) {
                            add(d);
                        }

                        @Override
                        public void success(Long data) {
                            if (getView() != null) {
                                getView().onResult(false);
                            }
                        }

                        @Override
                        public void complete(Disposable d) {
                            remove(d);
                        }

                        @Override
                        public void error(Throwable e) {

                        }
                    });
        }
    }

    /**
     * Consent flag that the splash activity reads before any routing; putAgreePrivacy stores the
     * user's answer from the dialog.
     */
    public boolean isAgreePrivacy() {
        return mDataManager.isAgreePrivacy();
    }

    public void putAgreePrivacy(boolean agree) {
        mDataManager.putAgreePrivacy(agree);
    }
}
