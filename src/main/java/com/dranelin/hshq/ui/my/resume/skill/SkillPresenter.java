/*
 * Saves or deletes a resume skill record for the logged-in user. Saving takes two steps when a
 * local picture path is given: the file is uploaded first, its remote path is written into info's
 * pic, and uploadSkillInfo calls itself again on the UI thread with a null path, which takes the
 * direct request branch. Network requests register their Disposable with add and remove it when
 * they finish, and loading is shown and hidden around them. Every view call is guarded by
 * getView() != null because the view may already be gone. The pending upload is kept in mTask so
 * onDestroy can cancel it.
 */
package com.dranelin.hshq.ui.my.resume.skill;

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
import com.dranelin.hshq.data.bean.ResumeInfo;
import com.tencent.qcloud.tuicore.util.BackgroundTasks;

import io.reactivex.rxjava3.disposables.Disposable;

public class SkillPresenter extends BasePresenter<SkillContract.View> implements SkillContract.Presenter {

    /**
     * Shared singleton data layer, used for login state, requests and uploads.
     */
    private final AppDataManager mDataManager = AppDataManager.getInstance();
    /**
     * Holds the most recent picture upload and is replaced on each new one.
     */
    private OSSAsyncTask mTask;

    public SkillPresenter(SkillContract.View view) {
        super(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTask != null) {
            if (!mTask.isCompleted() || !mTask.isCanceled()) {
                mTask.cancel();
            }
            mTask = null;
        }
    }

    @Override
    public void uploadSkillInfo(ResumeInfo.SkillInfo info, String filePath) {
        // When no user is logged in, the method returns silently, with no loading shown and no
        // error. Otherwise the user's uid is stamped onto the caller's own info object, which the
        // activity keeps using.
        if (mDataManager.isLogin()) {
            info.setUid(mDataManager.getLoginInfo().getUid());
        } else {
            return;
        }
        if (getView() != null) {
            getView().showLoading();
        }
        // An empty or null path means the picture is already remote, so only the record is sent.
        if (TextUtils.isEmpty(filePath)) {
            mDataManager.requestUploadSkillInfo(info).subscribe(new BaseObserver<Object>() {
                @Override
                public void start(Disposable disposable) {
                    // Registered here and removed in disposable(), which also hides the loading
                    // that this request showed.
                    add(disposable);
                    if (getView() != null) {
                        getView().showLoading();
                    }
                }

                @Override
                public void success(Object result) {
                    if (getView() != null) {
                        getView().onUploadResult(result);
                    }
                }

                @Override
                public void error(NetException.ResponseException exception) {
                    if (getView() != null) {
                        // The view receives the exception's toString() as the error text.
                        getView().error(exception.toString());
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
            // Uploads the local file, passing the uid, the constant 4, the entry's current pic
            // value and the path as given. The returned task is kept so it can be cancelled.
            mTask = mDataManager.asyncUpload(info.getUid(), 4, info.getPic(), filePath, false,
                    new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                        @Override
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                            LogUtils.i("object key is " + request.getObjectKey());
                            // The object key is turned into a full remote path and stored on info.
                            // The callback then re-enters uploadSkillInfo on the UI thread with a
                            // null path, so the second pass goes straight to the record request;
                            // loading stays shown across both passes.
                            info.setPic(mDataManager.createRemoteFilePath(request.getObjectKey()));
                            BackgroundTasks.getInstance().runOnUiThread(() -> uploadSkillInfo(info, null));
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
                            // Loading is hidden here because no second pass follows a failure. The
                            // message shown is the service's raw message if there is one, else the
                            // client exception's message, else null.
                            BackgroundTasks.getInstance().runOnUiThread(() -> {
                                if (getView() != null) {
                                    getView().hideLoading();
                                    String message = serviceException != null ? serviceException.getRawMessage()
                                            : (clientException != null ? clientException.getMessage() : null);
                                    getView().error(message);
                                }
                            });
                        }
                    });
        }
    }

    @Override
    public void deleteInfo(Integer id) {
        // A null id or a logged-out user sends nothing and shows no loading. Otherwise the id, the
        // user's uid and the literal "skill" are sent together.
        if (id != null && mDataManager.isLogin()) {
            mDataManager.requestDeleteInfo(id, mDataManager.getLoginInfo().getUid(), "skill").subscribe(new BaseObserver<Object>() {
                @Override
                public void start(Disposable disposable) {
                    // Paired with remove in disposable(), which also ends the loading shown here.
                    add(disposable);
                    if (getView() != null) {
                        getView().showLoading();
                    }
                }

                @Override
                public void success(Object result) {
                    if (getView() != null) {
                        getView().onDeleteResult(result);
                    }
                }

                @Override
                public void error(NetException.ResponseException exception) {
                    if (getView() != null) {
                        getView().error(exception.toString());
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
        }
    }
}
