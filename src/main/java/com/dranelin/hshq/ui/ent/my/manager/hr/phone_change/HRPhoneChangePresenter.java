/*
 * Presenter behind the phone-change screen: it requests verification codes, submits the number
 * change, and afterwards refreshes the stored login using the new number. Network results arrive
 * through BaseObserver callbacks, whose disposables are registered with add and released with
 * remove on the base presenter. A code request sets isSend, which stays set through the 60-tick
 * countdown started on success, so repeated taps send nothing until the countdown ends or the
 * request fails. Each call to the view first checks getView() for null.
 */
package com.dranelin.hshq.ui.ent.my.manager.hr.phone_change;

import com.dranelin.base.log.LogUtils;
import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.CurUserType;
import com.dranelin.hshq.data.bean.Login;
import com.dranelin.hshq.data.bean.SuccessfulResponse;
import com.dranelin.hshq.data.local.SimpleObserver;
import com.dranelin.hshq.data.remote.RetryFunction;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class HRPhoneChangePresenter extends BasePresenter<HRPhoneChangeContract.View> implements HRPhoneChangeContract.Presenter {
    /**
     * Number of one-second ticks in the resend countdown. The displayed seconds are computed as 59
     * - c in startCountDown, which matches a value of 60.
     */
    private final int COUNT_DOWN_TIME = 60;

    /**
     * Handle of the running countdown, kept so that starting a new countdown can remove the old
     * one.
     */
    private Disposable countDisposable;


    /**
     * True from the moment a code is requested until that request fails or its countdown ends or
     * errors; while it is set, requestPhoneCode does nothing.
     */
    private boolean isSend = false;
    private AppDataManager mDataManager;

    public HRPhoneChangePresenter(HRPhoneChangeContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void requestPhoneCode(String mobile) {
        if (isSend) return;
        isSend = true;
        mDataManager.requestCode(mobile)
                .subscribe(new BaseObserver() {
                    @Override
                    public void start(Disposable d) {
                        add(d);
                    }

                    @Override
                    public void success(Object response) {
                        startCountDown();
                    }

                    @Override
                    public void error(NetException.ResponseException e) {
                        // Clearing the flag on failure lets the user request a code again at once.
                        isSend = false;
                        if (getView() != null) getView().onPhoneCodeError(e.msg);
                    }

                    @Override
                    public void disposable(Disposable d) {
                        remove(d);
                    }
                });
    }

    @Override
    public void checkLogin(String mobile) {


        // Re-login needs the uid and salt of the stored login, with the new mobile sent in place
        // of the old one.
        Login login = AppDataManager.getInstance().getLoginInfo();
        if (login != null) {
            mDataManager.requestReLogin(login.getUid(), mobile, login.getSalt())
                    .flatMap(response -> {
                        // Code 0 is success: the returned login is saved both as the current login
                        // and as stored login info, and the chain continues with a user-type
                        // request. Any other code is raised as an exception with the server's
                        // message, so it passes through retryWhen(RetryFunction) the same way a
                        // network failure does.
                        if (response.getCode() == 0) {
                            mDataManager.setLogin(response.getData());
                            mDataManager.putLoginInfo(response.getData());
                            return mDataManager.requestUserType(mDataManager.getUserType());
                        } else {
                            throw new Exception(response.getMsg());
                        }
                    })
                    .retryWhen(new RetryFunction())
                    .subscribe(new BaseObserver<CurUserType>() {
                        @Override
                        public void start(Disposable d) {
                            add(d);
                        }

                        @Override
                        public void success(CurUserType data) {
                            // The user type from the second request is written into the freshly
                            // stored login and saved again, and then the view is told the re-login
                            // worked.
                            Login login = mDataManager.getLoginInfo();
                            login.setUsertype(data.getUsertype());
                            mDataManager.putLoginInfo(login);
                            LogUtils.e(login.getUid().toString());
                            if (getView() != null) {
                                getView().onResult(true);
                            }
                        }

                        @Override
                        public void error(NetException.ResponseException e) {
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
            // Without a stored login no request is made; after an 800 ms delay on the main thread
            // the view receives onResult(false).
            Observable.timer(800, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SimpleObserver<Long>() {
                        @Override
                        public void start(Disposable d) {
                            add(d);
                        }

                        @Override
                        public void error(Throwable e) {

                        }

                        @Override
                        public void success(Long aLong) {
                            if (getView() != null) {
                                getView().onResult(false);
                            }
                        }

                        @Override
                        public void complete(Disposable d) {
                            remove(d);
                        }
                    });
        }
    }

    @Override
    public void requestChangePhone(String oldPhone, String newPhone, String phoneCode) {

        mDataManager.requestChangePhone(oldPhone, newPhone, phoneCode).subscribe(new BaseObserver<SuccessfulResponse>() {
            @Override
            public void start(Disposable d) {
                add(d);
                // Loading starts when the request is subscribed; success hides it only after
                // handing the response to the view.
                if (getView() != null) getView().showLoading();
            }

            @Override
            public void success(SuccessfulResponse response) {
                if (getView() != null) {
                    getView().onRequestChangePhoneResult(response);
                    getView().hideLoading();
                }
            }

            @Override
            public void error(NetException.ResponseException e) {
                // Error code 1001 goes to onThePhoneCodeError with the server's message. Every
                // other failure goes to the view's generic error with the exception text and hides
                // loading.
                if (e.code == 1001) {
                    if (getView() != null)
                        getView().onThePhoneCodeError(e.msg, e.code);
                } else {
                    if (getView() != null) {
                        getView().error(e.toString());
                        getView().hideLoading();
                    }
                }
            }

            @Override
            public void disposable(Disposable d) {
                remove(d);
                // Loading is also hidden here, when the subscription is removed from the tracked
                // disposables.
                if (getView() != null) getView().hideLoading();
            }
        });


    }

    private void startCountDown() {
        // A countdown that is still running is removed before the field is replaced.
        if (countDisposable != null && !countDisposable.isDisposed())
            remove(countDisposable);
        // intervalRange(0, 60, 0, 1 s) emits c = 0, 1, ..., 59, the first at once and then one per
        // second. 59 - c turns these into 59 down to 0, so the view sees 0 about 59 seconds after
        // the code was sent.
        countDisposable = Flowable.intervalRange(0, COUNT_DOWN_TIME, 0,
                1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(c -> {
                    if (getView() != null)
                        getView().onCountDown(59 - c);
                })
                .doOnError(e -> {
                    // On error here, or on normal completion below, isSend is cleared and the
                    // countdown is released, allowing another code request.
                    isSend = false;
                    remove(countDisposable);
                })
                .doOnComplete(() -> {
                    isSend = false;
                    remove(countDisposable);
                })
                .subscribe();
        // The countdown is tracked by the base presenter in the same way as the network
        // subscriptions.
        add(countDisposable);
    }


}
