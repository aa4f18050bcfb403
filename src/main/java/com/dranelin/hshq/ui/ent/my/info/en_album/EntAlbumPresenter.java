/*
 * Loads enterprise scales, lists and deletes album pictures, and uploads a batch of local images
 * before registering them with the server. getAddComPicUpload stores the batch, clears the
 * collected remote paths and starts one upload per picture. Each successful upload appends its
 * remote path to a shared list under a lock. The callback that brings that list up to the batch
 * size joins the paths with commas and passes them to addComPic. Every request passes its
 * disposable to add on start and to remove when finished, and every view call is guarded by a
 * getView() null check.
 */
package com.dranelin.hshq.ui.ent.my.info.en_album;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.App;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.AlbumPicListResponse;
import com.dranelin.hshq.data.bean.AlbumPicResponse;
import com.dranelin.hshq.data.bean.ComAlbumPicInfo;
import com.dranelin.hshq.data.bean.SuccessfulResponse;
import com.dranelin.hshq.data.bean.db.EnterpriseScale;
import com.dranelin.hshq.data.local.SimpleObserver;
import com.tencent.qcloud.tuicore.util.BackgroundTasks;
import com.tencent.qcloud.tuicore.util.ThreadHelper;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class EntAlbumPresenter extends BasePresenter<EntAlbumContract.View> implements EntAlbumContract.Presenter {

    private AppDataManager mDataManager;
    /**
     * Holds the current upload batch; its size is the target count that each upload success
     * callback compares against.
     */
    ArrayList<ComAlbumPicInfo> resultFilePath = new ArrayList<>();
    /**
     * Collects the remote paths of finished uploads for the current batch; upload callbacks read
     * and append to it inside synchronized(list).
     */
    List<String> list = new ArrayList<>();
    public EntAlbumPresenter(EntAlbumContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }

    @Override
    public void getEntScales() {
        mDataManager.getEnterpriseScale()
                .subscribe(new SimpleObserver<List<EnterpriseScale>>() {
                    @Override
                    public void start(Disposable d) {
                        add(d);
                    }

                    @Override
                    public void success(List<EnterpriseScale> scales) {
                        if (getView() != null) {
                            getView().onEntScaleResult(scales);
                        }
                    }

                    @Override
                    public void error(Throwable e) {
                        if (getView() != null) {
                            getView().error(e.getMessage());
                        }
                    }

                    @Override
                    public void complete(Disposable d) {
                        remove(d);
                    }
                });
    }

    @Override
    public void addComPic(String pathFile) {
        // Only pathFile varies here; it may carry several remote paths joined by commas, as built
        // in uploadImage.
        mDataManager.requestAddComPic(0, pathFile,"","",1)
                .subscribe(new BaseObserver<AlbumPicResponse>() {
                    @Override
                    public void start(Disposable d) {
                        add(d);
                    }

                    @Override
                    public void success(AlbumPicResponse response) {
                        if (getView() != null) {
                            getView().onAddComPicResult(response.getList());
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException e) {
                        Log.v("exception","exception.code: "+e.code+" exception.msg"+e.msg);
                        // Error code 1000 goes to onPhoneCodeError with the server message, and
                        // every other code goes to error with the exception's string form.
                        if (e.code == 1000) {
                            if (getView() != null) {
                                getView().onPhoneCodeError(e.msg);
                            }
                        } else {
                            if (getView() != null) {
                                getView().error(e.toString());
                            }
                        }
                    }

                    @Override
                    public void disposable(Disposable d) {
                        remove(d);
                    }
                });
    }

    @Override
    public void getAddComPicUpload(ArrayList<ComAlbumPicInfo> result) {
        // The batch is kept so that the upload callbacks can tell when every picture has a remote
        // path.
        resultFilePath = result;
        // Uploaded paths of an earlier batch must not be counted again
        list.clear();
        if (getView() != null) {
            getView().showLoading();
        }

        // Uploads are started back to back without waiting, so remote paths enter list in the
        // order the success callbacks run, which need not match this loop.
        for (int i = 0; i < resultFilePath.size(); i++) {
            uploadImage(resultFilePath.get(i).getPicurl());
        }
    }

    @Override
    public void requestComPicList(Integer page, Integer pagesize, Integer status) {
        // start shows the loading indicator and disposable hides it, so the indicator brackets the
        // request whether it succeeds or fails.
        mDataManager.requestComPicList(page, pagesize,status)
                .subscribe(new BaseObserver<AlbumPicListResponse>() {
                    @Override
                    public void start(Disposable d) {
                        add(d);
                        if (getView() != null) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void success(AlbumPicListResponse response) {
                        if (getView() != null) {
                            getView().onRequestComPicListResult(response.getList());
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException e) {
                        if (getView() != null) {
                            getView().error(e.toString());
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
    public void requestDelComPic(Integer id) {
        // Same loading bracket as the list request; the server response is passed to the view
        // unchanged.
        mDataManager.requestDelComPic(id)
                .subscribe(new BaseObserver<SuccessfulResponse>() {
                    @Override
                    public void start(Disposable d) {
                        add(d);
                        if (getView() != null) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void success(SuccessfulResponse response) {
                        if (getView() != null) {
                            getView().onRequestDelComPicResult(response);
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException e) {
                        if (getView() != null) {
                            getView().error(e.toString());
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

    /**
     * Uploads one local file under the logged-in uid; on success the stored object key is turned
     * into a remote path with createRemoteFilePath.
     */
    private void uploadImage(String filePath) {
        mDataManager.asyncUpload(mDataManager.getLoginInfo().getUid(), 7, "", filePath, false, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                // Glide requires its memory cache to be cleared on the main thread and its disk
                // cache off it, hence the two different executors.
                BackgroundTasks.getInstance().runOnUiThread(() -> GlideUtils.clearMemoryCache(App.getInstance()));
                ThreadHelper.INST.execute(() -> GlideUtils.clearDiskCache(App.getInstance()));
                // Holding the lock across the append and the size check lets only one callback see
                // the count equal the batch size, so addComPic runs once per complete batch.
                synchronized (list) {
                    list.add(mDataManager.createRemoteFilePath(request.getObjectKey()));
                    Log.v("uploadImage", "resultFilePath.size(): " + resultFilePath.size() + "   list.size(): " + list.size());

                    // All images uploaded: submit the comma-separated remote paths
                    if (list.size() == resultFilePath.size()) {
                        // For example, remote paths p1, p2 and p3 give "p1,p2,p3"; the comma is
                        // skipped after the last element.
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < list.size(); i++) {
                            builder.append(list.get(i));
                            if (i < list.size() - 1) {
                                builder.append(",");
                            }
                        }
                        addComPic(builder.toString());

                        // The callback is not tied to the UI thread, so hideLoading is posted to
                        // it; the addComPic result arrives later and separately through
                        // onAddComPicResult.
                        BackgroundTasks.getInstance().runOnUiThread(() -> {
                            if (getView() != null) {
                                getView().hideLoading();
                            }
                        });
                    }
                }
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

                // The message is the service exception's message if non-empty, else its raw
                // message; without a service exception it is the client exception's message, or
                // null if both are absent. After any failure the list stays short of the batch
                // size, so addComPic is not called for that batch.
                BackgroundTasks.getInstance().runOnUiThread(() -> {
                    if (getView() != null) {
                        getView().hideLoading();
                        getView().error(serviceException != null
                                ? (TextUtils.isEmpty(serviceException.getMessage()) ? serviceException.getRawMessage() : serviceException.getMessage())
                                : (clientException != null ? clientException.getMessage() : null));
                    }
                });
            }
        });
    }
}
