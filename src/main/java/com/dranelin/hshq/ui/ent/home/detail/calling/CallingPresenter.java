/*
 * Fetches and updates HR info through the AppDataManager singleton and reports results to the
 * view. Both network calls return at once when the user is not logged in; otherwise they show
 * loading, register the subscription with add, and in the disposable callback remove it and hide
 * loading. When uploadResumeExpect gets a photo path, it first uploads the file to OSS. The upload
 * success then clears Glide caches, points the HR photo at the uploaded object with a timestamp
 * query, and calls uploadResumeExpect again with a null path so the plain update runs. An upload
 * failure hides loading and sends an error message to the view.
 */
package com.dranelin.hshq.ui.ent.home.detail.calling;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.dranelin.base.log.LogUtils;
import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.App;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.HR;
import com.tencent.qcloud.tuicore.util.BackgroundTasks;
import com.tencent.qcloud.tuicore.util.ThreadHelper;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 打电话
 */
public class CallingPresenter extends BasePresenter<CallingContract.View> implements CallingContract.Presenter {

    private AppDataManager mDataManager = AppDataManager.getInstance();

    public CallingPresenter(CallingContract.View view) {
        super(view);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void uploadResumeExpect(HR params,String photoPath) {
        // When not logged in, no loading is shown and no callback ever reaches the view.
        if (!mDataManager.isLogin()) {
            return;
        }
        if (getView() != null) {
            getView().showLoading();
        }
        // A null or empty path goes straight to the update request. Otherwise loading stays
        // visible until the upload fails or the follow-up update ends.
        if (TextUtils.isEmpty(photoPath)) {
            mDataManager.requestUpdateAddHRInfo(params)
                    .subscribe(new BaseObserver<Object>() {
                        @Override
                        public void start(Disposable d) {
                            // Registering the Disposable with the presenter lets it be tracked
                            // until remove drops it.
                            add(d);
                        }

                        @Override
                        public void success(Object mObject) {
                            if (getView() != null) {
                                getView().onUploadHrInfoResult(mObject);
                            }
                        }

                        @Override
                        public void error(NetException.ResponseException responseException) {
                            if (getView() != null) {
                                getView().error(responseException.msg);
                            }
                        }

                        @Override
                        public void disposable(Disposable d) {
                            // Loading is hidden here, not in success or error, so hiding depends
                            // on BaseObserver invoking this callback when the subscription ends.
                            remove(d);
                            if (getView() != null) {
                                getView().hideLoading();
                            }
                        }
                    });
        } else {
            uploadImage(params,photoPath);
        }
    }

    @Override
    public void requestHrInfo(int page) {
        if (!mDataManager.isLogin()) {
            return;
        }
        if (getView() != null) {
            getView().showLoading();
        }
        // Same flow as the plain update, but the HR result is passed to onRequestHrInfoResult.
        mDataManager.requestHrInfo(page)
                .subscribe(new BaseObserver<HR>() {
                    @Override
                    public void start(Disposable d) {
                        add(d);
                    }

                    @Override
                    public void success(HR mObject) {
                        if (getView() != null) {
                            getView().onRequestHrInfoResult(mObject);
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException responseException) {
                        if (getView() != null) {
                            getView().error(responseException.msg);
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

    private void uploadImage(HR params,String filePath){
        // getLoginInfo is reached only through uploadResumeExpect, after its login check. The
        // current photo value from params is passed along with the local file path.
        mDataManager.asyncUpload(mDataManager.getLoginInfo().getUid(), 1, params.getPhoto(), filePath, false, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // 清除图片内存缓存
                BackgroundTasks.getInstance().runOnUiThread(() ->
                        GlideUtils.clearMemoryCache(App.getInstance()));
                // 清除图片磁盘缓存
                ThreadHelper.INST.execute(() ->
                        GlideUtils.clearDiskCache(App.getInstance()));
                // The millisecond timestamp makes the URL different after each upload, so image
                // loaders fetch it anew. Example: object key "p/a.jpg" becomes the remote path for
                // it plus "?" plus the current millis.
                long imageRefreshToken = System.currentTimeMillis();
                params.setPhoto(mDataManager.createRemoteFilePath(request.getObjectKey()) + "?" + imageRefreshToken);
                LogUtils.i(params.getPhoto());
                // Runs on the UI thread with a null path, so the second pass takes the direct
                // update branch, checks login again and shows loading again.
                BackgroundTasks.getInstance().runOnUiThread(() -> uploadResumeExpect(params,null));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Client exceptions are only printed; service exceptions have their error code,
                // request id, host id and raw message logged.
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
                // The message prefers the service exception's message, then its raw message, then
                // the client exception's message, and null reaches view.error when neither
                // exception exists.
                BackgroundTasks.getInstance().runOnUiThread(() -> {
                    if (getView() != null) {
                        getView().hideLoading();
                        String message;
                        if (serviceException != null) {
                            message = TextUtils.isEmpty(serviceException.getMessage()) ?
                                    serviceException.getRawMessage() : serviceException.getMessage();
                        } else {
                            message = clientException != null ? clientException.getMessage() : null;
                        }
                        getView().error(message);
                    }
                });
            }
        });
    }

}
