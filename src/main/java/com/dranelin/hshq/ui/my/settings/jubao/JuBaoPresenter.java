/*
 * Prefills contact fields from the logged-in profile and submits the form, uploading an attached
 * file first when one is given. With no file path, feedback runs directly with null. With a path,
 * asyncUpload runs; on success the object key becomes a remote URL and feedback runs on the UI
 * thread, and on failure loading is hidden and an error is shown. Nothing is sent when the user is
 * not logged in. mTask holds the pending upload so onDestroy can cancel it.
 */
package com.dranelin.hshq.ui.my.settings.jubao;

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

public class JuBaoPresenter extends BasePresenter<JuBaoContract.View> implements JuBaoContract.Presenter {

    private AppDataManager mDataManager;

    /**
     * The upload from the latest requestFeedBack call that had a file. It is cancelled and cleared
     * in onDestroy.
     */
    private OSSAsyncTask mTask;

    public JuBaoPresenter(JuBaoContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }

    @Override
    public void getAccount() {
        if (!mDataManager.isLogin()) {
            return;
        }

        if (getView() == null) return;

        // Type 1 fills from the personal info's name and mobile, and type 2 from the company's
        // linkman and linktel. Any other type sends no callback.
        if (mDataManager.getUserType() == 1) {
            PerCenterInfo perCenterInfo = mDataManager.getPerCenterInfo();
            getView().onAccountResult(perCenterInfo.getName(), perCenterInfo.getMobile());
        } else if (mDataManager.getUserType() == 2) {
            EntCenterInfo entCenterInfo = mDataManager.getEntCenterInfo();
            getView().onAccountResult(entCenterInfo.getCompany().getLinkman(), entCenterInfo.getCompany().getLinktel());
        }
    }

    @Override
    public void requestFeedBack(String targetUid, String name, String phone, String content, int type, String filePath) {
        if (!mDataManager.isLogin()) return;

        if (TextUtils.isEmpty(filePath)) {
            feedback(targetUid, name, phone, content, type, null);
        } else {
            // Loading is shown here for the upload. Feedback's start shows it again, and its
            // disposable callback or the failure path hides it.
            if (getView() != null) getView().showLoading();

            // The object is uploaded under the logged-in user's uid. The remaining arguments are
            // passed through unchanged.
            mTask = mDataManager.asyncUpload(mDataManager.getLoginInfo().getUid(), 0, null, filePath, false, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    LogUtils.i("file url is " + mDataManager.createRemoteFilePath(request.getObjectKey()));

                    // The upload callback is handed to the UI thread before feedback starts its
                    // subscription and touches the view. The file URL is built from the same
                    // object key that was logged.
                    BackgroundTasks.getInstance().runOnUiThread(() -> feedback(targetUid, name, phone, content, type, mDataManager.createRemoteFilePath(request.getObjectKey())));
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    // 请求异常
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

                    BackgroundTasks.getInstance().runOnUiThread(() -> {
                        if (getView() != null) {
                            getView().hideLoading();
                            String message;
                            // Picks the service exception's message, falling back to its raw
                            // message when the message is empty. Otherwise it uses the client
                            // exception's message, or null if neither exception exists.
                            if (serviceException != null) {
                                message = TextUtils.isEmpty(serviceException.getMessage()) ? serviceException.getRawMessage() : serviceException.getMessage();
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

    private void feedback(String targetUid, String name, String phone, String content, int type, String filePath){
        // targetUid goes last here to match requestFeedBackList's parameter order, unlike this
        // method's own order.
        mDataManager.requestFeedBackList(name, phone, content, type, filePath, targetUid).subscribe(new BaseObserver<Object>() {
            @Override
            public void start(Disposable disposable) {
                add(disposable);

                // Showing loading in start covers the no-file path, which has no earlier
                // showLoading call.
                if (getView() != null) getView().showLoading();
            }

            @Override
            public void success(Object o) {
                if (getView() != null) {
                    getView().onFeedBackResult(o);
                }
            }

            @Override
            public void error(NetException.ResponseException e) {
                if (getView() != null) getView().error(e.getMessage());
            }

            @Override
            public void disposable(Disposable disposable) {
                remove(disposable);

                // Hides loading when the subscription ends, which pairs with the showLoading call
                // in start.
                if (getView() != null) getView().hideLoading();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mTask != null) {
            if (!mTask.isCanceled() || !mTask.isCompleted()) {
                mTask.cancel();
            }
            // Clearing the field makes a second onDestroy skip the cancel block.
            mTask = null;
        }
    }

}
