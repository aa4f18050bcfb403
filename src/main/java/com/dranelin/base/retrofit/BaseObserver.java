/*
 * Adapts an RxJava observer of wrapped responses into success and error callbacks. A code of 0
 * passes the unwrapped data to success; any other code, or a thrown error, goes to error as a
 * mapped exception. The subscription handle is given to subclasses at start and again at
 * termination.
 */
package com.dranelin.base.retrofit;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<BaseResponse<T>> {
    private Disposable mDisposable;

    @Override
    public void onSubscribe(Disposable d) {
        this.mDisposable = d;
        start(d);
    }

    public abstract void start(Disposable disposable);

    @Override
    public void onNext(BaseResponse<T> response) {
        // Drops responses that arrive after the subscription was disposed.
        if (!mDisposable.isDisposed()) {
            if (response.getCode() == 0) {
                success(response.getData());
            } else {
                //code不正常 -- 服务端异常
                error(NetException.handleException(response.getMsg(), response.getCode()));
            }
        }
    }
    public abstract void success(T data);

    public abstract void error(NetException.ResponseException exception);
    @Override
    public void onError(Throwable e) {
        //http请求异常 -- 网络异常
        error(NetException.handleException(e));
        disposable(mDisposable);
    }

    @Override
    public void onComplete() {
        disposable(mDisposable);
    }

    public abstract void disposable(Disposable disposable);
}
