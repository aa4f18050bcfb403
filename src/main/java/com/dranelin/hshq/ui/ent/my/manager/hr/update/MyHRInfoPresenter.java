/*
 * Loads and saves the logged-in user's HR profile and loads a company process record, handing each
 * result to the attached view. Every request runs only when the data manager reports a login, and
 * the view is null-checked before each callback. Saving with a new photo path is a two-step chain:
 * uploadImage first sends the file through asyncUpload. Its success callback rewrites the HR photo
 * field to the remote URL plus a timestamp query, then re-enters uploadResumeExpect with a null
 * path to submit the record. Each Rx subscription is passed to add in start and to remove in
 * disposable.
 */
package com.dranelin.hshq.ui.ent.my.manager.hr.update;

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
import com.dranelin.hshq.data.bean.ProcessResp;
import com.tencent.qcloud.tuicore.util.BackgroundTasks;
import com.tencent.qcloud.tuicore.util.ThreadHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class MyHRInfoPresenter extends BasePresenter<MyHRInfoContract.View> implements MyHRInfoContract.Presenter{

    /**
     * Singleton data manager, taken once in the constructor and shared by every request and the
     * upload chain.
     */
    private AppDataManager mDataManager;

    public MyHRInfoPresenter(MyHRInfoContract.View view) {
        super(view);

        this.mDataManager = AppDataManager.getInstance();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void uploadResumeExpect(HR mData, String photoUrl) {
        if (mDataManager.isLogin()) {
            if (getView() != null) {
                getView().showLoading();
            }

            // TextUtils.isEmpty is true for both null and "", so the null passed on re-entry from
            // uploadImage always takes this direct-update branch.
            if (TextUtils.isEmpty(photoUrl)) {
                mDataManager
                        .requestUpdateAddHRInfo(mData)
                        .subscribe(new BaseObserver<Object>() {
                            @Override
                            public void start(Disposable d) {
                                add(d);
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
                            public void disposable(Disposable d) {
                                // hideLoading sits here rather than in success or error, so this
                                // callback is the only place the observer clears the loading
                                // started above.
                                remove(d);
                                if (getView() != null) {
                                    getView().hideLoading();
                                }
                            }
                        });
            } else {
                uploadImage(mData,photoUrl);
            }

        }
    }

    @Override
    public void requestHrInfo(int page) {
        if (mDataManager.isLogin()) {

            if (getView() != null) {
                getView().showLoading();
            }
            mDataManager
                    .requestHrInfo(page)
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
                        public void error(NetException.ResponseException e) {
                            if (getView() != null) {
                                getView().error(e.msg);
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
    }

    @Override
    public void requestCompanyprocess() {

        if (mDataManager.isLogin()) {

            mDataManager
                    .requestCompanyprocess()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<ProcessResp>() {
                        @Override
                        public void start(Disposable d) {
                            add(d);
                        }

                        @Override
                        public void success(ProcessResp mObject) {
                            if (getView() != null) {
                                getView().onCompanyProcessResult(mObject);
                            }
                        }


                        @Override
                        public void error(NetException.ResponseException e) {
                            if (getView() != null) {
                                getView().error(e.msg);
                            }
                        }

                        @Override
                        public void disposable(Disposable d) {
                            // Only the subscription is released here, because nothing was shown
                            // that needs hiding.
                            remove(d);
                        }
                    });
        }
    }

    /**
     * The arguments go to asyncUpload as given: the user's uid, 1, the HR record's current photo
     * value, the new local path and false. The result comes back through the OSS completion
     * callback rather than a return value.
     */
    private void uploadImage(HR mData ,String photoUrl) {

        mDataManager.asyncUpload(mDataManager.getLoginInfo().getUid(),
                1,
                mData.getPhoto(),
                photoUrl, false,
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                        // The memory cache is cleared on the UI thread and the disk cache on a
                        // worker thread, as Glide requires for each.
                        BackgroundTasks.getInstance().runOnUiThread(() -> GlideUtils.clearMemoryCache(App.getInstance()));
                        ThreadHelper.INST.execute(() -> GlideUtils.clearDiskCache(App.getInstance()));

                        // The millisecond timestamp makes the new URL differ from any earlier one
                        // for the same object key. For example, a remote path P becomes "P?12345".
                        long timeStamp = System.currentTimeMillis();
                        mData.setPhoto(mDataManager.createRemoteFilePath(request.getObjectKey()) + "?" + timeStamp);
                        LogUtils.i(mData.getPhoto());
                        // Hops back to the UI thread before re-entering, because the view is
                        // touched there. The null path sends the second pass straight to
                        // requestUpdateAddHRInfo, and showLoading is called again.
                        BackgroundTasks.getInstance().runOnUiThread(() -> uploadResumeExpect(mData,null));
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

                        // Failure ends the chain without saving the record. The message shown is
                        // the service raw message if there is one, else the client exception
                        // message, else null.
                        BackgroundTasks.getInstance().runOnUiThread(() -> {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().error(serviceException != null ? serviceException.getRawMessage()
                                        : clientException != null ? clientException.getMessage() : null);
                            }
                        });
                    }
                });

    }
}
