/*
 * Runs the login steps against AppDataManager and reports back through the view. It caches the
 * chosen user type, the account and the agreement consent between calls. Each network request adds
 * its Disposable on start and removes it in the disposable or complete callback; most requests
 * also show and hide loading around the call. A phone code request is blocked by isSend until the
 * request fails or the 60-second countdown ends. Successful phone logins and bound-WeChat logins
 * save the login info, last account and login state before the view is told.
 */
package com.dranelin.hshq.ui.login;

import android.text.TextUtils;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.Login;
import com.dranelin.hshq.data.bean.WechatResp;
import com.dranelin.hshq.data.local.SimpleObserver;
import com.dranelin.hshq.ui.login.LoginContract.OnCallBackListener;
import com.dranelin.hshq.ui.login.LoginContract.View;
import com.dranelin.hshq.utils.ShareFile;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

public class LoginPresenter extends BasePresenter<View> implements LoginContract.Presenter {

    /**
     * Countdown length in seconds; the view receives 59 down to 0.
     */
    private final int COUNT_DOWN_TIME = 60;
    private AppDataManager mDataManager;
    /**
     * True from a code request until that request fails or its countdown ends, so repeated taps
     * send nothing.
     */
    private boolean isSend = false;
    private Disposable countDisposable;

    /**
     * Null until first read, then loaded once from the data manager and set to true on consent.
     */
    private Boolean isConsented;

    /**
     * Set by the account screen or loaded from the last saved account; requestPhoneCode and
     * requestLogin both send it.
     */
    private String mAccount;

    /**
     * Null until setUserType runs during this presenter's lifetime.
     */
    private Integer mUserType;

    private String mCode;

    public LoginPresenter(View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }

    @Override
    public void requestWxAccount(String code) {
        // If no type was chosen in this session, the type stored in the data manager is sent.
        mDataManager.requestWechatAccount(code, mUserType != null ? mUserType : mDataManager.getUserType()).subscribe(new BaseObserver<WechatResp>() {
            @Override
            public void start(Disposable d) {
                add(d);
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void success(WechatResp wechatResp) {
                // A bound account counts as logged in: it is saved like a phone login and the view
                // opens the main screen. Otherwise the view gets the response so it can start
                // binding.
                if (wechatResp.isBound() && wechatResp.getMember() != null) {
                    Login loginInfo = wechatResp.getMember();
                    if (loginInfo != null) {
                        mDataManager.putLoginInfo(loginInfo);
                        mDataManager.saveLastAccount(loginInfo.getMobile());
                        mDataManager.setLogin(loginInfo);
                    }
                    if (getView() != null) {
                        getView().onWechatLoginResult(loginInfo);
                    }
                } else {
                    if (getView() != null) {
                        getView().onWxAccountResult(wechatResp);
                    }
                }
            }

            @Override
            public void error(NetException.ResponseException e) {
                if (getView() != null) {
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

    @Override
    public void requestBindWeChat(String openid, String phone) {
        mDataManager.requestBindWechat(openid, phone).subscribe(new BaseObserver<WechatResp>() {
            @Override
            public void start(Disposable d) {
                add(d);
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void success(WechatResp wechatResp) {
                // The login info was already saved by the requestLogin that comes before binding,
                // so only the member is passed on.
                Login loginResp = wechatResp.getMember();
                if (getView() != null) {
                    getView().onWechatLoginResult(loginResp);
                }
            }

            @Override
            public void error(NetException.ResponseException e) {
                if (getView() != null) {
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

    @Override
    public boolean isLogin() {
        return mDataManager.isLogin();
    }

    @Override
    public void setUserType(int userType) {
        mUserType = userType;
        ShareFile.writeT("userType",userType);
        if (getView() != null) {
            getView().onSelectedUserType();
        }
    }

    /**
     * Call only after setUserType; before that mUserType is null, and unboxing it throws
     * NullPointerException.
     */
    public int getUserType() {
        return mUserType;
    }

    @Override
    public void getLastAccount(OnCallBackListener listener) {
        // Only null triggers the lookup; an empty account reports error with an empty message.
        if (mAccount == null) {
            mAccount = mDataManager.getLastAccount();
        }
        if (!TextUtils.isEmpty(mAccount)) {
            listener.success(mAccount);
        } else {
            listener.error("");
        }
    }

    @Override
    public void setAccount(String account) {
        mAccount = account;
    }

    @Override
    public void isConsentedAgreement(String account, OnCallBackListener listener) {
        if (isConsented == null) {
            isConsented = mDataManager.isReadAgreement();
        }
        if (isConsented) {
            listener.success("");
        } else {
            listener.error("");
        }
    }

    @Override
    public void requestConsentAgreement(String account, OnCallBackListener listener) {
        // When consent is already known, it is written again and success is reported at once
        // without a request. The listener runs only while a view is attached.
        if (isConsented != null && isConsented) {
            isConsented = true;
            mDataManager.putReadAgreement(true);
            if (getView() != null) {
                mDataManager.putReadAgreement(true);
                listener.success("");
            }
            return;
        }
        // Otherwise the agreement request runs on the io scheduler and reports on the main thread,
        // and success records consent in memory and storage.
        mDataManager.requestReadAgreement("1,2,3,4").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<ResponseBody>() {
                    @Override
                    public void start(Disposable d) {
                        add(d);
                        if (getView() != null) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void success(ResponseBody data) {
                        isConsented = true;
                        mDataManager.putReadAgreement(true);
                        if (getView() != null) {
                            mDataManager.putReadAgreement(true);
                            listener.success("");
                        }
                    }

                    @Override
                    public void error(Throwable e) {
                        if (getView() != null) {
                            listener.error(e.getMessage());
                        }
                    }

                    @Override
                    public void complete(Disposable d) {
                        remove(d);
                        if (getView() != null) {
                            getView().hideLoading();
                        }
                    }
                });
    }

    @Override
    public void requestPhoneCode() {
        // Without an account nothing is sent and no error is reported.
        if (TextUtils.isEmpty(mAccount)) {
            return;
        }
        if (isSend) {
            return;
        }
        // Set before the request so calls during it are ignored. The error path resets it to allow
        // a retry, while success keeps it set until the countdown finishes.
        isSend = true;
        mDataManager.requestCode(mAccount).subscribe(new BaseObserver() {
            @Override
            public void start(Disposable d) {
                add(d);
            }

            @Override
            public void success(Object data) {
                startCountDown();
            }

            @Override
            public void error(NetException.ResponseException e) {
                isSend = false;
                if (getView() != null) {
                    getView().onPhoneCodeError(e.msg);
                }
            }

            @Override
            public void disposable(Disposable d) {
                remove(d);
            }
        });
    }

    @Override
    public void requestLogin(String code) {
        // Sends mAccount and mUserType as currently cached; a value that was never set goes out as
        // null.
        mCode = code;
        mDataManager.requestLogin(mAccount, code, mUserType).subscribe(new BaseObserver<Login>() {
            @Override
            public void start(Disposable d) {
                add(d);
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void success(Login loginInfo) {
                // Saved before the view is notified, so the binding or main screen that follows
                // sees the stored login.
                mDataManager.putLoginInfo(loginInfo);
                mDataManager.saveLastAccount(loginInfo.getMobile());
                // 设置登录状态
                mDataManager.setLogin(loginInfo);
                if (getView() != null) {
                    getView().onLoginResult(loginInfo);
                }
            }

            @Override
            public void error(NetException.ResponseException e) {
                if (getView() != null) {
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
     * 开始倒计时
     */
    private void startCountDown() {
        // An earlier countdown is removed first so only one runs at a time.
        if (countDisposable != null && !countDisposable.isDisposed()) {
            remove(countDisposable);
        }
        // intervalRange(0, 60, 0, 1s) emits 0 at once and then one value per second up to 59. The
        // expression 60 - i - 1 turns i=0 into 59 and i=59 into 0.
        add(countDisposable = Flowable.intervalRange(0, COUNT_DOWN_TIME, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(i -> {
                    if (getView() != null) {
                        getView().onCountDown(COUNT_DOWN_TIME - i - 1L);
                    }
                })
                .doOnError(e -> {
                    isSend = false;
                    remove(countDisposable);
                })
                .doOnComplete(() -> {
                    // Completion after the last tick lets requestPhoneCode send again.
                    isSend = false;
                    remove(countDisposable);
                })
                .subscribe());
    }
}
