/*
 * Drives the account screen by turning AppDataManager requests into calls on MyContract.View. The
 * RxJava requests are subscribed on the IO scheduler and observed on the Android main thread, and
 * each subscription is passed to the base presenter's add, while BaseObserver subscriptions are
 * handed back to remove when disposed. Account and red-envelope requests are made only while the
 * data manager reports a logged-in user. The resume upload instead goes through an asynchronous
 * storage callback and posts to the UI thread itself before touching the view.
 */
package com.dranelin.hshq.ui.my;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.dranelin.base.log.LogUtils;
import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.BaseResponse;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.App;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.PerCenterInfo;
import com.dranelin.hshq.data.bean.RedEnvResponse;
import com.tencent.qcloud.tuicore.util.BackgroundTasks;
import com.tencent.qcloud.tuicore.util.ThreadHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class MyPresenter extends BasePresenter<MyContract.View> implements MyContract.Presenter {

    private AppDataManager mDataManager;
    /**
     * Handle of the most recent resume upload; each new upload overwrites it and nothing else here
     * reads it.
     */
    private OSSAsyncTask mTask;

    public MyPresenter(MyContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }


    /**
     * Fetches account info and red-envelope data in one stream: concat subscribes to the
     * red-envelope request only after the account request completes, so an error in the first ends
     * the stream before the second runs. Nothing happens when logged out.
     */
    public void initData() {
        if (mDataManager.isLogin()) {
            Observable.concat(
                    mDataManager.requestAccountInfo(),
                    mDataManager.requestRedEnv(mDataManager.getUserType()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseResponse<?>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            add(d);
                        }

                        @Override
                        public void onNext(BaseResponse<?> baseResponse) {
                            // Responses with a non-zero code are dropped silently; because both
                            // requests share one observer typed BaseResponse<?>, the payload's
                            // runtime type decides which view callback fires.
                            if (baseResponse.getCode() == 0) {
                                if (baseResponse.getData() instanceof PerCenterInfo) {
                                    // The account info is cached in the data manager before the
                                    // view sees it, so a later requestAccountInfo(false) returns
                                    // this value.
                                    mDataManager.setPerCenterInfo((PerCenterInfo) baseResponse.getData());
                                    if (getView() != null)
                                        getView().setAccountInfo((PerCenterInfo) baseResponse.getData());
                                } else if (baseResponse.getData() instanceof RedEnvResponse) {
                                    if (getView() != null)
                                        getView().onRedEnvResult((RedEnvResponse) baseResponse.getData());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // An error from either request reaches the view as its message.
                            if (getView() != null)
                                getView().error(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * When loadlocal is false the value cached in the data manager is shown without any request;
     * when true the account is fetched from the network, cached, then shown. When logged out the
     * view receives null.
     */
    @Override
    public void requestAccountInfo(boolean loadlocal) {
        if (mDataManager.isLogin()) {
            if (!loadlocal) {
                // Returns whatever setPerCenterInfo last stored, either from initData or from the
                // network branch below.
                getView().setAccountInfo(mDataManager.getPerCenterInfo());
            } else {
                mDataManager.requestAccountInfo()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<PerCenterInfo>() {
                            @Override
                            public void start(Disposable disposable) {
                                // Registers the subscription with the base presenter; the
                                // disposable callback below removes it again.
                                add(disposable);
                            }

                            @Override
                            public void success(PerCenterInfo perCenterInfo) {
                                mDataManager.setPerCenterInfo(perCenterInfo);
                                if (getView() != null)
                                    getView().setAccountInfo(perCenterInfo);
                            }

                            @Override
                            public void error(NetException.ResponseException exception) {
                                if (getView() != null)
                                    getView().error(exception.getMessage());
                            }

                            @Override
                            public void disposable(Disposable disposable) {
                                remove(disposable);
                            }
                        });
            }
        } else {
            // A null account tells the view that no user is logged in.
            if (getView() != null)
                getView().setAccountInfo(null);
        }
    }

    /**
     * Fetches red-envelope data for the current user type; unlike requestAccountInfo, nothing is
     * sent to the view when logged out.
     */
    @Override
    public void requestRedEnv() {
        if (mDataManager.isLogin()) {
            mDataManager.requestRedEnv(mDataManager.getUserType())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<RedEnvResponse>() {
                        @Override
                        public void start(Disposable disposable) {
                            add(disposable);
                        }

                        @Override
                        public void success(RedEnvResponse response) {
                            if (getView() != null)
                                getView().onRedEnvResult(response);
                        }

                        @Override
                        public void error(NetException.ResponseException exception) {
                            if (getView() != null)
                                getView().error(exception.getMessage());
                        }

                        @Override
                        public void disposable(Disposable disposable) {
                            remove(disposable);
                        }
                    });
        }
    }


    /**
     * Uploads the file at filePath under the logged-in user's uid; a null or empty path does
     * nothing, and the returned task is kept in mTask.
     */
    @Override
    public void requestUploadResume(String filePath) {
        Log.v("requestUploadResume", "filePath:  " + filePath);
        if (!TextUtils.isEmpty(filePath)) {
            // The uid is read through AppDataManager.getInstance(), the same singleton held in
            // mDataManager.
            mTask = mDataManager.asyncUpload(AppDataManager.getInstance().getLoginInfo().getUid(),
                    8, "", filePath, false, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                        @Override
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                            // Glide requires its memory cache to be cleared on the main thread and
                            // its disk cache off it, so the two clears go to different threads; on
                            // success the code only clears caches and logs the object key.
                            BackgroundTasks.getInstance().runOnUiThread(() -> GlideUtils.clearMemoryCache(App.getInstance()));
                            ThreadHelper.INST.execute(() -> GlideUtils.clearDiskCache(App.getInstance()));
                            LogUtils.i("object key is " + request.getObjectKey());
                        }

                        @Override
                        public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                            // Either exception may be null, so each is logged only when present.
                            if (clientException != null) {
                                clientException.printStackTrace();
                            }
                            if (serviceException != null) {
                                // 服务异常
                                Log.e("ErrorCode", serviceException.getErrorCode());
                                Log.e("RequestId", serviceException.getRequestId());
                                Log.e("HostId", serviceException.getHostId());
                                Log.e("RawMessage", serviceException.getRawMessage());
                            }
                            // The storage callback is not assumed to run on the main thread, so
                            // the view update is posted to the UI thread.
                            BackgroundTasks.getInstance().runOnUiThread(() -> {
                                if (getView() != null) {
                                    getView().hideLoading();
                                    // The service exception's raw message takes precedence over
                                    // the client exception's message; when both are null the view
                                    // receives null.
                                    getView().error(serviceException != null ? serviceException.getRawMessage()
                                            : clientException != null ? clientException.getMessage() : null);
                                }
                            });
                        }
                    });
        }
    }

    /**
     * Reports login state straight from the data manager.
     */
    @Override
    public boolean isLogin() {
        return mDataManager.isLogin();
    }
}
