/*
 * Turns a licence-account logout into two steps: upload the proof image to OSS through
 * AppDataManager, then send the logout request with the uploaded file's remote URL and the contact
 * details. Loading is shown before the upload. It is hidden in the upload failure path, which is
 * posted to the UI thread, and in the request observer's disposable callback. The network
 * subscription is tracked with add and removed in that same callback. The contact getters supply
 * the screen's initial values from the logged-in enterprise data.
 */
package com.dranelin.hshq.ui.my.settings.logoutlicense;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.tencent.qcloud.tuicore.util.BackgroundTasks;

import io.reactivex.rxjava3.disposables.Disposable;

public class LogoutLicensePresenter extends BasePresenter<LogoutLicenseContract.View> implements LogoutLicenseContract.Presenter {
    private  AppDataManager mDataManager;

    public LogoutLicensePresenter(LogoutLicenseContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }

    /**
     * Only a logged-in user of type 2 with enterprise info gets the company contact name; anyone
     * else gets "", so the field starts empty.
     */
    public String getLinkMan() {
        if (mDataManager.isLogin() && mDataManager.getUserType() == 2 && mDataManager.getEntCenterInfo() != null) {
            return mDataManager.getEntCenterInfo().getCompany().getLinkman();
        }
        return "";
    }

    /**
     * Uses the same condition as getLinkMan but reads the company's phone field.
     */
    public String getLinkPhone() {
        if (mDataManager.isLogin() && mDataManager.getUserType() == 2 && mDataManager.getEntCenterInfo() != null) {
            return mDataManager.getEntCenterInfo().getCompany().getLinktel();
        }
        return "";
    }

    @Override
    public void requestLogoutLicenseAccount(String targetUid, String filePath, String linkman, String linkPhone) {
        // Returns silently when not logged in or when no image was chosen: no loading is shown and
        // the view is not told.
        if(!mDataManager.isLogin() || TextUtils.isEmpty(filePath)){return;}
        if(getView() != null){getView().showLoading();}
        // The logged-in account's uid goes to the request as uid, alongside the target uid from
        // the screen.
        uploadProveImage(mDataManager.getLoginInfo().getUid(), targetUid, filePath, linkman, linkPhone);
    }
    private  void uploadProveImage(final Integer uid, final String targetUid,final String filePath, final String linkman, final String linkPhone) {
        // The logout request is sent only from the upload's onSuccess, so a failed upload never
        // reaches the server call.
        mDataManager.asyncUpload(mDataManager.getLoginInfo().getUid(), 2, null, filePath, false,  new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The stored object's key is turned into the full remote path that the server
                // receives as url.
                String url = mDataManager.createRemoteFilePath(request.getObjectKey());
                logoutLicense(uid, targetUid, url, linkman, linkPhone);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Posted to the UI thread because the view is touched here.
                BackgroundTasks.getInstance().runOnUiThread(() -> {
                    if (getView() != null) {
                        getView().hideLoading();
                        // Only one of the two exceptions is set, depending on where the upload failed
                        String message;
                        // Prefers the service exception's message, falling back to its raw
                        // message; otherwise the client exception's message is used, and the text
                        // is null if neither exception is set.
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
    private void logoutLicense(Integer uid, String targetUid, String url, String linkman, String linkPhone) {
        mDataManager.requestLogoutLicenseWithAccount(uid, targetUid, url, linkman, linkPhone).subscribe(new BaseObserver<Object>() {
            @Override
            public void start(Disposable d) {
                // The subscription is tracked so the presenter can release it, and it is removed
                // again in disposable.
                add(d);
            }

            @Override
            public void success(Object o) {
                if(getView() != null){
                    getView().onLogoutResult(o);
                }
            }

            @Override
            public void error(NetException.ResponseException responseException) {
                // Only the error message is shown; loading is hidden in disposable rather than
                // here.
                if(getView() != null){getView().error(responseException.getMessage());}
            }

            @Override
            public void disposable(Disposable d) {
                remove(d);
                // Ends the loading that requestLogoutLicenseAccount started, for the network part
                // of the flow.
                if(getView() != null){getView().hideLoading();}
            }
        });
    }
}
