/*
 * Loads, edits and saves an enterprise profile for the logged-in user. On creation it shows the
 * locally cached profile at once, and requestEnterpriseInfo refreshes it from the server and
 * stores the result back in the data manager. Saving runs in up to two passes. When a new logo
 * file is given, it is uploaded first and the logo field is replaced with the remote path.
 * requestSave is then called again without a file, which resolves the address, submits the edit
 * and reloads the profile. Subscriptions are registered with the presenter on start and removed
 * when they end, and the welfare list is fetched separately.
 */
package com.dranelin.hshq.ui.ent.my.info;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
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
import com.dranelin.hshq.data.bean.EntCenterInfo;
import com.dranelin.hshq.data.bean.EntParams;
import com.dranelin.hshq.data.bean.db.Welfare;
import com.dranelin.hshq.data.local.SimpleObserver;
import com.tencent.qcloud.tuicore.util.BackgroundTasks;
import com.tencent.qcloud.tuicore.util.ThreadHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class EntInfoPresenter extends BasePresenter<EntInfoContract.View> implements EntInfoContract.Presenter {

    private AppDataManager mDataManager = AppDataManager.getInstance();

    /**
     * requestEntInfo runs before any network call, so the view gets cached data synchronously
     * during construction; it does nothing if the view is not yet attached.
     */
    public EntInfoPresenter(EntInfoContract.View view) {
        super(view);
        requestEntInfo();
    }

    @Override
    public void requestSave(String city, EntParams entParams, String uploadFilePath) {
        if (mDataManager.isLogin()) {
            // Loading is shown here rather than in start(), so it stays visible across the upload
            // pass and the following save pass; it is hidden in disposable() or in the upload
            // failure path.
            if (getView() != null) {
                getView().showLoading();
            }
            // TextUtils.isEmpty treats null as empty, which is how the re-entry from uploadImage
            // lands in this branch. Example: requestSave(city, params, a local path) uploads
            // first, and the upload success then calls requestSave(city, params, null), which runs
            // the chain below.
            if (TextUtils.isEmpty(uploadFilePath)) {
                mDataManager.requestAddress(city, entParams.getAddress())
                        .flatMap(response -> {
                            // A non-zero address code is not treated as an error: x and y are
                            // simply left unchanged and the edit is still submitted.
                            if (response.getCode().intValue() == 0) {
                                // Serialising the untyped data and parsing it back gives a
                                // JSONObject from which the x and y strings can be read.
                                JSONObject json =
                                        JSONObject.parseObject(JSONObject.toJSONString(response.getData()));
                                entParams.setX(json.getString("x"));
                                entParams.setY(json.getString("y"));
                            }

                            return mDataManager.requestEditEntInfo(entParams)
                                    .flatMap(response1 -> {
                                        // Throwing inside flatMap turns a rejected edit into an
                                        // error signal, so the reload is skipped and the server
                                        // message reaches error().
                                        if (response1.getCode().intValue() != 0) {
                                            throw (new Exception(response1.getMsg()));
                                        }

                                        return mDataManager.requestEntCenterInfo();
                                    });
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new BaseObserver<EntCenterInfo>() {
                                    @Override
                                    public void start(Disposable disposable) {
                                        add(disposable);
                                    }

                                    @Override
                                    public void success(EntCenterInfo entCenterInfo) {
                                        // The cached profile is updated before the view check, so
                                        // it is refreshed even if the view has gone.
                                        mDataManager.setEntCenterInfo(entCenterInfo);
                                        if (getView() != null) {
                                            getView().onSaveResult(entCenterInfo);
                                        }
                                    }

                                    @Override
                                    public void error(NetException.ResponseException exception) {
                                        if (getView() != null) {
                                            getView().error(exception.getMessage());
                                        }
                                    }

                                    @Override
                                    public void disposable(Disposable disposable) {
                                        remove(disposable);
                                        if (getView() != null) {
                                            getView().hideLoading();
                                        }
                                    }
                                });
            } else {
                uploadImage(city, entParams, uploadFilePath);
            }
        }
    }

    @Override
    public void getWelfare() {
        // A failed load reaches only the empty error handler, so the view receives no callback and
        // no message.
        mDataManager.getWelfare()
                .subscribe(new SimpleObserver<List<Welfare>>() {
                    @Override
                    public void start(Disposable disposable) {
                        add(disposable);
                    }

                    @Override
                    public void success(List<Welfare> data) {
                        if (getView() != null) {
                            getView().onWelfareResult(data);
                        }
                    }

                    @Override
                    public void error(Throwable e) {

                    }

                    // complete() is where this subscription is taken back out of the presenter's
                    // set.
                    @Override
                    public void complete(Disposable disposable) {
                        remove(disposable);
                    }
                });
    }

    @Override
    public void requestEnterpriseInfo() {
        mDataManager.requestEntCenterInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<EntCenterInfo>() {
                    @Override
                    public void start(Disposable disposable) {
                        add(disposable);
                    }

                    @Override
                    public void success(EntCenterInfo entCenterInfo) {
                        // Here the profile is cached only while a view is attached.
                        if (getView() != null) {
                            mDataManager.setEntCenterInfo(entCenterInfo);
                            getView().onEntParamsResult(entCenterInfo);
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException exception) {
                        if (getView() != null) {
                            getView().error(exception.getMessage());
                        }
                    }

                    @Override
                    public void disposable(Disposable disposable) {
                        remove(disposable);
                    }
                });
    }

    // **************************************私有方法**************************************
    private void uploadImage(String city, EntParams entParams, String localPath) {
        // The uid, the category argument, the current logo value and the local file are passed to
        // the upload; the callback decides whether the save continues.
        mDataManager.asyncUpload(
                mDataManager.getLoginInfo().getUid(),
                6,
                entParams.getLogo(),
                localPath,
                false,
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        // Both image caches are cleared after the upload: the memory clear is
                        // posted to the UI thread and the disk clear runs on a worker thread.
                        BackgroundTasks
                                .getInstance()
                                .runOnUiThread(() -> GlideUtils.clearMemoryCache(App.getInstance()));
                        ThreadHelper.INST.execute(() -> GlideUtils.clearDiskCache(App.getInstance()));
                        // The object key of the finished upload becomes the remote logo path that
                        // the second save pass submits.
                        entParams.setLogo(mDataManager.createRemoteFilePath(request.getObjectKey()));
                        LogUtils.i(entParams.getLogo());
                        // Passing null as the file path sends the retry into the address-and-edit
                        // branch, so the upload does not repeat; it is posted to the UI thread
                        // because requestSave touches the view.
                        BackgroundTasks.getInstance().runOnUiThread(() -> requestSave(city, entParams, null));
                    }

                    @Override
                    public void onFailure(
                            PutObjectRequest request,
                            ClientException clientException,
                            ServiceException serviceException) {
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

                        // The save pass was never started on this path, so loading must be hidden
                        // here or it would stay on screen.
                        BackgroundTasks.getInstance().runOnUiThread(() -> { if (getView() != null) {
                            getView().hideLoading();
                            // 两种异常都可能为空
                            String message;
                            // Message choice: a service exception with an empty message yields its
                            // raw message, even if a client exception also exists; otherwise the
                            // client exception's message is used; otherwise the service message,
                            // or null when both are null.
                            if (serviceException != null && TextUtils.isEmpty(serviceException.getMessage())) {
                                message = serviceException.getRawMessage();
                            } else if (clientException != null) {
                                message = clientException.getMessage();
                            } else {
                                message = serviceException != null ? serviceException.getMessage() : null;
                            }
                            getView()
                                    .error(message);
                        } });
                    }
                });
    }

    /**
     * Reads the locally cached profile instead of the network; when logged in, the cached profile
     * must have non-null company and member parts, which are read and written here.
     */
    private void requestEntInfo() {
        if (getView() != null) {
            EntCenterInfo entCenterInfo = mDataManager.getEntCenterInfo();

            if (mDataManager.isLogin()) {
                // When the company contact phone is empty, the member's mobile is set from the
                // login record before the profile is shown.
                if (TextUtils.isEmpty(entCenterInfo.getCompany().getLinktel())) {
                    entCenterInfo.getMember().setMobile(mDataManager.getLoginInfo().getMobile());
                }
            } else {
                // Without a login, an empty EntCenterInfo is shown instead of the cache.
                entCenterInfo = new EntCenterInfo();
            }

            getView().onEntParamsResult(entCenterInfo);
        }
    }
}
