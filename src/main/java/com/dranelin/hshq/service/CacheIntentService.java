/*
 * Checks the locally held common-info record against the server in the background. Each queued job
 * reads the stored version and asks AppDataManager for fresh common info. The response data goes
 * to putCommonInfo only when the server answers code 0 with a different version; otherwise the
 * response message is emitted and ignored. The one subscription is held in mDisposable so that
 * onError, onComplete and onDestroy can all release it.
 */
package com.dranelin.hshq.service;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.dranelin.base.retrofit.BaseResponse;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.CommonInfo;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;

public class CacheIntentService extends JobIntentService {
    private static final int JOB_ID = 1000;

    private Disposable mDisposable;

    /**
     * Every call uses the same fixed JOB_ID, because JobIntentService needs one job id for all
     * work queued to a given class.
     */
    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, CacheIntentService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        final AppDataManager dataManager = AppDataManager.getInstance();
        final String currentVersion = dataManager.getCommonVersion();
        dataManager.requestCommonInfo(currentVersion)
                .flatMap((Function<BaseResponse<CommonInfo>, ObservableSource<String>>) commonInfoResponse -> {

                    // getData is read only after code 0 is confirmed. A matching version, or any
                    // non-zero code, falls through to the message branch, so nothing is written.
                    if (commonInfoResponse.getCode() == 0 &&
                            !currentVersion.equals(commonInfoResponse.getData().getVersion())) {
                        return dataManager.putCommonInfo(commonInfoResponse.getData());
                    }

                    return Observable.just(commonInfoResponse.getMsg());
                })
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(String s) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dispose();
                    }

                    @Override
                    public void onComplete() {
                        dispose();
                    }
                });

    }

    /**
     * The field is nulled after disposing, so a second call is a no-op, for example onComplete
     * followed by onDestroy.
     */
    private void dispose() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        dispose();
    }
}
