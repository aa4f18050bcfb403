/*
 * Adapts an RxJava 3 Observer to four callbacks: success receives each item only while the
 * subscription is undisposed, and complete runs with the same Disposable after both normal
 * completion and an error.
 */
package com.dranelin.hshq.data.local;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class SimpleObserver<T> implements Observer<T> {
    private Disposable mDisposable;

    @Override
    public void onSubscribe(Disposable d) {
        mDisposable =  d;
        start(d);
    }

    @Override
    public void onNext(T t) {
        if (!mDisposable .isDisposed()) success(t);
    }

    @Override
    public void onError(Throwable e) {
        error(e);
        complete(mDisposable);
    }

    @Override
    public void onComplete() {
        complete(mDisposable);
    }

    public abstract void start(Disposable d);

    public abstract void success(T data);

    public abstract void error(Throwable throwable);

    public abstract void complete(Disposable disposable);
}
