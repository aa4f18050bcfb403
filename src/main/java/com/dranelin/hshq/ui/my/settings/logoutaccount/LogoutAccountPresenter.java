/*
 * Handles account deregistration for the logged-in user. It requests a verification code for the
 * login mobile, runs a 60-second resend countdown, and then submits the code with that mobile to
 * deregister. canSend is false from a code request until that request fails or the countdown ends,
 * and CodeDialog reads it to decide whether to offer a new send. Countdown ticks and the retry
 * signal reach the view on the main thread.
 */
package com.dranelin.hshq.ui.my.settings.logoutaccount;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.utils.CommonUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LogoutAccountPresenter extends BasePresenter<LogoutAccountContract.View>
        implements LogoutAccountContract.Presenter {

    /**
     * Length of the resend countdown in seconds, which is also the number of ticks emitted.
     */
    private final int COUNT_DOWN_TIME = 60;
    private Disposable countDisposable;
    public boolean canSend = true;
    private AppDataManager mDataManager;

    public LogoutAccountPresenter(LogoutAccountContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }

    private void startCountDown() {
        // A countdown that is still running is removed before a new one starts, so only one stream
        // updates the view.
        if(countDisposable != null && !countDisposable.isDisposed()) {
            remove(countDisposable);
        }
        // intervalRange(0, 60, 0, 1s) emits the values 0 to 59, the first one at once and then one
        // per second.
        add(countDisposable = Flowable.intervalRange(0, COUNT_DOWN_TIME, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    // Remaining seconds: tick 0 gives 59, tick 58 gives 1, and tick 59 gives 0,
                    // which is sent as onRetry instead of "0s".
                    long time = COUNT_DOWN_TIME - aLong - 1;
                    if(getView() != null) {
                        if(time == 0) {
                            getView().onRetry();
                        }else {
                            getView().onTimeDown(time + "s");
                        }
                    }
                })
                .doOnError(throwable -> {
                    // Both an error and completion allow sending again and drop the finished
                    // stream from the presenter.
                    canSend = true;
                    remove(countDisposable);
                })
                .doOnComplete(() -> {
                    canSend = true;
                    remove(countDisposable);
                })
                .subscribe());
    }

    @Override
    public void requestPhoneCode() {
        if(mDataManager.isLogin()) {
            // Set before the request so the dialog offers no send while the request is in flight.
            // An error sets it back to true, while success keeps it false until the countdown
            // ends.
            canSend = false;
            mDataManager.requestOtherCode(mDataManager.getLoginInfo().getMobile())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver() {
                        @Override
                        public void start(Disposable disposable) {
                            add(disposable);
                        }

                        @Override
                        public void success(Object o) {
                            // The countdown starts only after the server has accepted the code
                            // request.
                            startCountDown();
                        }

                        @Override
                        public void error(NetException.ResponseException e) {
                            canSend = true;
                        }

                        @Override
                        public void disposable(Disposable disposable) {
                            remove(disposable);
                        }
                    });
        }
    }

    @Override
    public void requestLogoutAccount(String code) {
        // Without a login nothing is sent, and the view gets no loading or error.
        if(mDataManager.isLogin()) {
            mDataManager.requestLogoutAccount(mDataManager.getLoginInfo().getMobile(), code)
                    .subscribe(new BaseObserver() {
                        @Override
                        public void start(Disposable disposable) {
                            add(disposable);
                            if(getView() != null) {
                                getView().showLoading();
                            }
                        }

                        @Override
                        public void success(Object o) {
                            if(getView() != null) {
                                getView().onLogoutResult(o);
                            }
                        }

                        @Override
                        public void error(NetException.ResponseException e) {
                            if(getView() != null) {
                                getView().error(e.msg);
                            }
                        }

                        @Override
                        public void disposable(Disposable disposable) {
                            remove(disposable);
                            if(getView() != null) {
                                getView().hideLoading();
                            }
                        }
                    });
        }
    }

    public void onLogout() {
        mDataManager.onLogout();
    }

    /**
     * Returns the login mobile as transformed by CommonUtils.onEncryptPhone, or "" when nobody is
     * logged in.
     */
    public String getEncryptPhone() {
        if(mDataManager.isLogin()) {
            return CommonUtils.onEncryptPhone(mDataManager.getLoginInfo().getMobile());
        }

        return "";
    }
}
