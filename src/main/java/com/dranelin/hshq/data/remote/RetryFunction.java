/*
 * A retryWhen handler for RxJava. Each upstream error becomes a 100 ms timer, which triggers a
 * resubscribe, while the error is a NetException.ResponseException and the counter is within
 * total. Any other error, or one past the limit, is re-emitted and ends the chain.
 */
package com.dranelin.hshq.data.remote;

import com.dranelin.base.retrofit.NetException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeUnit;

public class RetryFunction implements Function<Observable<Throwable>, ObservableSource<?>> {

    private int total = 3;
    private int count = 0;

    @Override
    public ObservableSource<?> apply(Observable<Throwable> throwableObservable) throws Throwable {
        return throwableObservable.flatMap(new Function<Throwable, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Throwable e) {
                // count rises on every error and is never reset, so one instance grants three
                // retries in all; the fourth error gets count 4 and fails.
                if (++count <= total &&
                        e instanceof NetException.ResponseException) {
                    return Observable.timer(100L, TimeUnit.MILLISECONDS);
                }
                return Observable.error(e);
            }
        });
    }
}
