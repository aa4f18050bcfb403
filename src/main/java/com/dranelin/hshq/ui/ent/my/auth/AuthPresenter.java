/*
 * Drives the license-authentication screen by turning View actions into server or storage calls
 * and feeding the results back to the View. Each request runs on the io scheduler, delivers on the
 * main thread, and is skipped entirely when the user is not logged in. A license image goes
 * through two steps: uploadLicense sends the local file to object storage, then updateLicenseInfo
 * posts the resulting remote path to the server. Every callback checks getView() for null, so
 * results arriving after the View is gone are dropped.
 */
package com.dranelin.hshq.ui.ent.my.auth;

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
import com.dranelin.hshq.data.bean.AuthLicenseInfo;
import com.dranelin.hshq.data.bean.AuthResult;
import com.dranelin.hshq.data.bean.ComAuthResponse;
import com.dranelin.hshq.data.bean.ComNameSerchResponse;
import com.dranelin.hshq.data.bean.EntCenterInfo;
import com.dranelin.hshq.data.bean.ProcessResp;
import com.tencent.qcloud.tuicore.util.BackgroundTasks;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class AuthPresenter extends BasePresenter<AuthContract.View> implements AuthContract.Presenter {

    /**
     * Shared singleton supplying login state, cached enterprise info and every network or upload
     * call this presenter makes.
     */
    private AppDataManager mDataManager = AppDataManager.getInstance();
    private AuthResult result;

    public AuthPresenter(AuthContract.View view) {
        super(view);
        // Requests license info as soon as the presenter is built, before any caller action;
        // nothing is requested when the user is not logged in.
        requestLicenseInfo();
    }
    @Override
    public void requestLicenseInfo() {
        if (mDataManager.isLogin()) {
            // The uid comes from the login info; success delivers the license info to
            // onLicenseInfoResult, and failures go to error with the exception message.
            mDataManager.requestAuthLicenseInfo(mDataManager.getLoginInfo().getUid())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<AuthLicenseInfo>() {
                        @Override
                        public void start(Disposable disposable) {
                            // The subscription is passed to add here and to remove in disposable;
                            // the loading shown here is hidden only in disposable, not in success
                            // or error.
                            add(disposable);
                            if (getView() != null) {
                                getView().showLoading();
                            }
                        }

                        @Override
                        public void success(AuthLicenseInfo info) {
                            if (getView() != null) {
                                getView().onLicenseInfoResult(info);
                            }
                        }

                        @Override
                        public void error(NetException.ResponseException e) {
                            if (getView() != null) {
                                getView().error(e.getMessage());
                            }
                        }

                        @Override
                        public void disposable(Disposable disposable) {
                            remove(disposable);
                            if (getView()!=null){
                                getView().hideLoading();
                            }
                        }
                    });
        }

    }

        @Override
        public void uploadLicense(int is_again, int is_hand, String name, String filePath, String remotePath) {
            // Shows loading first, then uploads only when filePath is non-empty; hiding the
            // loading is left to uploadImage's failure path or to updateLicenseInfo.
            if(mDataManager.isLogin()){
                if(getView() != null){
                    getView().showLoading();
                }
                if(!TextUtils.isEmpty(filePath)){
                    uploadImage(is_again,  is_hand,  name, filePath, remotePath);
                }
            }

        }

        @Override
        public boolean isComplete(){
        // True only when cached enterprise info exists and its company has a non-empty name; for
        // example, a null info gives false. This is the same test as hadBasicInfo.
        return !(mDataManager.getEntCenterInfo() == null || TextUtils.isEmpty(mDataManager.getEntCenterInfo().getCompany().getName()));
    }

        @Override
        public void requestGetDropdownComInfo(String com_name,Integer is_pro) {
            if(mDataManager.isLogin()){
                // Company-name lookup for a dropdown; unlike the license requests it shows no
                // loading indicator and only registers and removes its subscription.
                mDataManager.requestGetDropdownComInfo(com_name,is_pro).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<ComNameSerchResponse>() {
                            @Override
                            public void start(Disposable disposable) {
                                add(disposable);
                            }

                            @Override
                            public void success(ComNameSerchResponse data) {
                                if(getView() != null){
                                    getView().onGetDropdownComInfo(data);
                                }
                            }

                            @Override
                            public void error(NetException.ResponseException e) {
                                if(getView() != null){
                                    getView().error(e.getMessage());
                                }
                            }

                            @Override
                            public void disposable(Disposable disposable) {
                                remove(disposable);
                            }
                        });
            }

        }

        /**
         * Step one of the license upload: sends the local file to object storage under the user's
         * uid and remotePath. Both callbacks hop to the UI thread through BackgroundTasks before
         * touching the View or starting the next request.
         */
        private void uploadImage(int is_again,int is_hand,String name, String filePath, String remotePath){
            mDataManager.asyncUpload(mDataManager.getLoginInfo().getUid(), 2, remotePath, filePath, false, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // On success the object key is turned into the remote file path that step two
                    // sends to the server; loading stays shown across the hop.
                    BackgroundTasks.getInstance().runOnUiThread(() -> updateLicenseInfo(is_again,is_hand,mDataManager.createRemoteFilePath(request.getObjectKey())));
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException error, ServiceException exception) {
                    BackgroundTasks.getInstance().runOnUiThread(() -> {
                        // Picks the message to show: the service exception's message, or its raw
                        // message when that is empty; if there is no service exception, the client
                        // error's message.
                        if(getView() !=null){
                            getView().hideLoading();
                            // only one of the two exceptions is set by the OSS client
                            getView().error(exception != null
                                    ? (TextUtils.isEmpty(exception.getMessage()) ? exception.getRawMessage() : exception.getMessage())
                                    : error.getMessage());
                        }
                    });
                }
            });
        }

        /**
         * Step two of the license upload: sends the stored file's URL with is_again and is_hand to
         * the server and hands the response to onUploadLicenseResult.
         */
        private void updateLicenseInfo(int is_again,int is_hand,String url){
            if(mDataManager.isLogin()){
                mDataManager.requestUploadLicense(url,is_again,is_hand).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<ComAuthResponse>() {
                            @Override
                            public void start(Disposable disposable) {
                                add(disposable);
                                if(getView() != null){
                                    // uploadLicense already showed loading before the storage
                                    // upload; it is shown again here and hidden in disposable once
                                    // this request ends.
                                    getView().showLoading();
                                }
                            }

                            @Override
                            public void success(ComAuthResponse response) {
                                if(getView() != null){
                                 getView().onUploadLicenseResult(response);
                                }
                            }

                            @Override
                            public void error(NetException.ResponseException e) {
                                if(getView() != null){
                                    // Uses the msg field rather than getMessage, as
                                    // requestSaveLicense also does.
                                    getView().error(e.msg);
                                }
                            }

                            @Override
                            public void disposable(Disposable disposable) {
                                remove(disposable);
                                if(getView() != null){
                                    getView().hideLoading();
                                }
                            }
                        });
            }

        }

        @Override
        public void requestSaveLicense(int is_again, int is_hand, String com_name, String shortname, String log_id) {
            if(mDataManager.isLogin()){
                // Saves the company name, short name and log_id against the license; failures are
                // split by error code below.
                mDataManager.requestSaveLicense(is_again,is_hand,com_name,shortname,log_id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<ComAuthResponse>() {
                            @Override
                            public void start(Disposable disposable) {
                                add(disposable);
                                if(getView() != null){
                                    getView().showLoading();
                                }
                            }

                            @Override
                            public void success(ComAuthResponse response) {
                                if(getView() != null){
                                    getView().onSaveLicenseResult(response);
                                }
                            }

                            @Override
                            public void error(NetException.ResponseException e) {
                                // A positive code goes to onSaveLicenseResultErr with the code, so
                                // the View can branch on it. For example, code 3 gives
                                // onSaveLicenseResultErr(msg, 3), while code 0 or a negative code
                                // falls through to the generic error.
                                if(e.code > 0){
                                    if(getView() != null){
                                        getView().onSaveLicenseResultErr(e.msg,e.code);
                                    }
                                }else{
                                    if(getView() != null){
                                        getView().error(e.msg);
                                    }
                                }
                            }

                            @Override
                            public void disposable(Disposable disposable) {
                                remove(disposable);
                                if(getView() != null){
                                    getView().hideLoading();
                                }
                            }
                        });
            }

        }

        @Override
        public void requestCompanyprocess() {
            if(mDataManager.isLogin()){
                // Fetches the company's process state for onCompanyprocessResult, with no loading
                // indicator.
                mDataManager.requestCompanyprocess()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<ProcessResp>() {
                            @Override
                            public void start(Disposable disposable) {
                                add(disposable);
                            }

                            @Override
                            public void success(ProcessResp data) {
                                if(getView() != null){
                                    getView().onCompanyprocessResult(data);
                                }
                            }

                            @Override
                            public void error(NetException.ResponseException e) {
                                if(getView() != null){
                                    getView().error(e.getMessage());
                                }
                            }

                            @Override
                            public void disposable(Disposable disposable) {
                                remove(disposable);
                            }
                        });
            }

        }

        public boolean isNewAccount(){
            // True only for a logged-in user whose login info has isNew equal to 1; checking
            // isLogin first keeps getLoginInfo from being read when logged out.
            return mDataManager.isLogin()&&mDataManager.getLoginInfo().getIsNew() == 1;
        }

    public boolean hadBasicInfo(){
        // Reads the cached enterprise info once and applies the same test as isComplete: false
        // when the info is null or the company name is empty.
        EntCenterInfo info = mDataManager.getEntCenterInfo();
        return !(info == null || TextUtils.isEmpty(info.getCompany().getName()));
    }

}
