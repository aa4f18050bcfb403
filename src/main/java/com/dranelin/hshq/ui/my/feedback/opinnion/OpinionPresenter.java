/*
 * Prefills the form with the signed-in user's contact details and submits feedback. An attached
 * file is first uploaded to object storage, and the request then carries the file's remote
 * address. Upload results are posted to the UI thread before they touch the view or start the
 * request. Each view call is guarded by a null check, network subscriptions are tracked with add
 * and remove, and the upload task is cancelled in onDestroy.
 */
package com.dranelin.hshq.ui.my.feedback.opinnion;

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
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.EntCenterInfo;
import com.dranelin.hshq.data.bean.PerCenterInfo;
import com.tencent.qcloud.tuicore.util.BackgroundTasks;

import io.reactivex.rxjava3.disposables.Disposable;

public class OpinionPresenter extends BasePresenter<OpinionContract.View> implements OpinionContract.Presenter {

    private AppDataManager mDataManager;
    /**
     * Running upload, kept so onDestroy can cancel it.
     */
    private OSSAsyncTask mTask;

    public OpinionPresenter(OpinionContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
        // Prefill is requested as soon as the presenter is created.
        getAccount();
    }

    @Override
    public void getAccount() {
        // Does nothing when logged out or without a view. User type 1 reads name and mobile from
        // the personal info, type 2 reads the company's contact person and phone, and any other
        // type leaves the fields empty.
        if (!mDataManager.isLogin() || getView() == null) {
            return;
        }
        if (mDataManager.getUserType() == 1){
            PerCenterInfo info = mDataManager.getPerCenterInfo();
            getView().onAccountResult(info.getName(), info.getMobile());
        }else if (mDataManager.getUserType() == 2){
            EntCenterInfo info = mDataManager.getEntCenterInfo();
            getView().onAccountResult(info.getCompany().getLinkman(), info.getCompany().getLinktel());
        }

    }

    @Override
    public void requestFeedBack(String name, String phone, String content, int type, String filePath) {
        // A logged-out user makes submit return silently, with no message to the view.
        if (!mDataManager.isLogin()) {
            return;
        }
        // Without a file the request goes straight out with a null path and no upload.
        if (TextUtils.isEmpty(filePath)) {
            feedback(name, phone, content, type, null);
            return;
        }
        if (getView() != null) {
            getView().showLoading();
        }
        // The file is uploaded under the user's uid, and the task is stored so onDestroy can
        // cancel it.
        mTask = mDataManager.asyncUpload(mDataManager.getLoginInfo().getUid(), 0, null, filePath, false, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtils.i("file url is " + mDataManager.createRemoteFilePath(request.getObjectKey()));
                // The uploaded object's key is turned into a remote path, and the feedback request
                // starts from the UI thread with that path.
                BackgroundTasks.getInstance().runOnUiThread(() -> feedback(name, phone, content, type, mDataManager.createRemoteFilePath(request.getObjectKey())));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常。
                if (clientException != null) {
                    // 本地异常，如网络异常等。
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常。
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
                BackgroundTasks.getInstance().runOnUiThread(() -> {
                    if (getView() != null) {
                        getView().hideLoading();
                        String message = null;
                        // Picks the message to show: raw message when the service error has an
                        // empty message, otherwise the client error's message, otherwise the
                        // service error's message; with neither exception present it stays null.
                        if (serviceException != null && TextUtils.isEmpty(serviceException.getMessage())) {
                            message = serviceException.getRawMessage();
                        } else if (clientException != null) {
                            message = clientException.getMessage();
                        } else if (serviceException != null) {
                            message = serviceException.getMessage();
                        }
                        getView().error(message);
                    }
                });
            }
        });
    }


    private void feedback(String contacts, String phone, String suggest, int type, String filePath) {
        // start adds the subscription and shows loading, and disposable removes it and hides
        // loading. This also hides the loading shown before an upload, since success never hides
        // it itself.
        mDataManager.requestFeedBackList(contacts, phone, suggest, type, filePath, null).subscribe(new BaseObserver<Object>() {
            @Override
            public void start(Disposable d) {
                add(d);
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void success(Object o) {
                if (getView() != null) {
                    getView().onFeedBackResult(o);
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
    public void onDestroy() {
        super.onDestroy();
        if (mTask != null) {
            // Cancels unless the task reports both cancelled and completed, then drops the
            // reference.
            if (!mTask.isCanceled() || !mTask.isCompleted()) {
                mTask.cancel();
            }
            mTask = null;
        }
    }
}
