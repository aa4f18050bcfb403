/*
 * Presenter that saves HR profile info for the account screen, uploading a new photo first when a
 * file path is given. uploadResumeExpect shows loading, then either sends the info straight to
 * requestUpdateAddHRInfo or hands off to uploadImage. When the upload succeeds, uploadImage
 * rewrites the photo URL and calls uploadResumeExpect again with a null path, so the second pass
 * takes the direct branch. The upload callbacks post view work and that second call to the UI
 * thread through BackgroundTasks.
 */
package com.dranelin.hshq.ui.ent.my.account;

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

public class MyAccountPresenter extends BasePresenter<MyAccountContract.View> implements MyAccountContract.Presenter {

    private AppDataManager mDataManager;


    public MyAccountPresenter(MyAccountContract.View view) {
        super(view);
        this.mDataManager = AppDataManager.getInstance();

    }


    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Does nothing when the user is not logged in. Loading is shown here rather than in start, so
     * a photo save shows it twice: once before the upload and again on the second pass.
     */
    @Override
    public void uploadResumeExpect(HR info, String filePath) {

        if (mDataManager.isLogin()) {

            if (getView() != null) {
                getView().showLoading();
            }


            // An empty or null path means there is no new photo, so the info is sent with its
            // current photo value.
            if (TextUtils.isEmpty(filePath)) {

                mDataManager.requestUpdateAddHRInfo(info).subscribe(new BaseObserver<Object>() {
                    @Override
                    public void start(Disposable s) {
                        add(s);
                    }

                    @Override
                    public void success(Object mObject) {

                        if (getView() != null) {
                            getView().onUploadHrInfoResult(mObject);
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException e) {
                        if (getView() != null) {
                            getView().error(e.msg);
                        }
                    }

                    @Override
                    public void disposable(Disposable s) {
                        remove(s);

                        if (getView() != null) {
                            getView().hideLoading();
                        }
                    }

                });


            } else {
                //去上传图片
                uploadImage(info,filePath);
            }
        }
    }


    /**
     * Uploads filePath under the logged-in user's uid, passing the HR's current photo value along.
     * It is only reached from the logged-in branch of uploadResumeExpect, so getLoginInfo() is
     * read only when a login exists.
     */
    private void uploadImage(HR params, String filePath) {

        mDataManager.asyncUpload(mDataManager.getLoginInfo().getUid(), 1, params.getPhoto(), filePath,false, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                //清理缓存
                BackgroundTasks.getInstance().runOnUiThread(() -> {
                    // Glide requires its memory cache to be cleared on the main thread and its
                    // disk cache off it, which is why two different executors are used.
                    GlideUtils.clearMemoryCache(App.getInstance());
                });

                ThreadHelper.INST.execute(() -> {
                    GlideUtils.clearDiskCache(App.getInstance());
                });

                // Appending the upload time in milliseconds as a query, giving a URL ending in
                // ?<millis>, makes each new photo URL differ from the last, so loaders keyed by
                // URL fetch the new image.
                long versionCode = System.currentTimeMillis();
                params.setPhoto(mDataManager.createRemoteFilePath(request.getObjectKey()) + "?" + versionCode);
                LogUtils.i(params.getPhoto());

                // Re-enters uploadResumeExpect with a null path so it takes the direct update
                // branch with the rewritten photo; that pass shows loading again before sending.
                BackgroundTasks.getInstance().runOnUiThread(() -> uploadResumeExpect(params, null));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }

                // A failure ends the flow: loading is hidden and one message is reported. A
                // service exception's message wins, falling back to its raw message when empty;
                // otherwise the client exception's message is used, or null when neither exception
                // exists.
                BackgroundTasks.getInstance().runOnUiThread(() -> {
                    if (getView() != null) {
                        getView().hideLoading();
                        String message = clientException != null ? clientException.getMessage() : null;
                        if (serviceException != null) {
                            message = TextUtils.isEmpty(serviceException.getMessage()) ? serviceException.getRawMessage() : serviceException.getMessage();
                        }
                        getView().error(message);
                    }
                });
            }

        });
    }


}
