/*
 * Drives the resume detail screen. Each request method takes an observable from the shared
 * AppDataManager, subscribes a BaseObserver, and forwards the result or error to the attached
 * view. Every observer registers its Disposable through add in start and drops it through remove
 * in disposable. Most also pair showLoading in start with hideLoading in disposable. Every view
 * call is guarded by a getView() null check. Authorisation is derived from the manager's cached
 * personal or enterprise center info, which requestPersonalInfo refreshes.
 */
package com.dranelin.hshq.ui.ent.home.detail;

import android.util.Log;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.CheckImAccount;
import com.dranelin.hshq.data.bean.CheckResumeSuclResponse;
import com.dranelin.hshq.data.bean.EntCenterInfo;
import com.dranelin.hshq.data.bean.InviteResponse;
import com.dranelin.hshq.data.bean.PhoneInfo;
import com.dranelin.hshq.data.bean.ProcessResp;
import com.dranelin.hshq.data.bean.ResumeInfo;
import com.dranelin.hshq.data.bean.presenter.ImportImAccountResp;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ResumeDetailPresenter extends BasePresenter<ResumeDetailContract.View>
        implements ResumeDetailContract.Presenter {

    /**
     * The shared manager, taken once in the constructor. It supplies both the network observables
     * and the cached login state, user type and center info that the auth checks read.
     */
    private AppDataManager mDataManager;

    public ResumeDetailPresenter(ResumeDetailContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }

    @Override
    public void requestDetail(Integer id,Integer job_id) {
        // When not logged in nothing is requested, and the view gets no callback at all, not even
        // loading. job_id is used only after a successful load, to chain the invitation check.
        if(mDataManager.isLogin())
            mDataManager.requestResumeInfo(id)
                    .subscribe(new BaseObserver<ResumeInfo>() {
                        @Override
                        public void start(Disposable disposable) {
                            add(disposable);
                            if(getView()!=null)getView().showLoading();
                        }

                        @Override
                        public void success(ResumeInfo resumeInfo) {
                            if(getView()!=null){
                                int userType = mDataManager.getUserType();
                                Log.v("userType", "userType: " + userType);
                                // Defaults to false and stays false whenever the cached info the
                                // chosen branch needs is missing.
                                boolean isAuth = false;
                                // user type 1 is a personal account, anything else an enterprise
                                if(userType == 1){
                                    if(mDataManager.getPerCenterInfo() != null)
                                        isAuth = mDataManager.getPerCenterInfo().isAuth();
                                }else{
                                    // For non-personal users the center info, its company and the
                                    // company's Yyzz_status must all be non-null before isAuth is
                                    // read. For example, a cached company whose Yyzz_status is
                                    // null yields false even when the info's isAuth would return
                                    // true.
                                    if(mDataManager.getEntCenterInfo() != null && mDataManager.getEntCenterInfo().getCompany() != null && mDataManager.getEntCenterInfo().getCompany().getYyzz_status()!=null){
                                        isAuth = mDataManager.getEntCenterInfo().isAuth();
                                    }
                                }
                                // Called before the invitation request starts, so for one load
                                // onDetailResult always comes before any onIsInvitedResult.
                                getView().onDetailResult(resumeInfo, isAuth,userType);
                                // A null job_id skips the invitation lookup entirely.
                                if(job_id!=null){
                                    requestIsInvited(id,job_id);
                                }
                            }
                        }

                        @Override
                        public void error(NetException.ResponseException e) {
                            if(getView()!=null)getView().error(e.msg);
                        }

                        @Override
                        public void disposable(Disposable d) {
                            remove(d);
                            if(getView()!=null)getView().hideLoading();
                        }
                    });
    }

    /**
     * Despite its name, this fetches the enterprise center info and stores it in the data manager.
     * It then reports the enterprise auth rule used in requestDetail. It has no login guard and
     * shows no loading indicator.
     */
    @Override
    public void requestPersonalInfo() {
        // Sets the IO scheduler for the work and the Android main thread for delivery, so the
        // callbacks below run on the UI thread.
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
                            if(getView()!=null){
                                // The cache is updated only while a view is attached. A response
                                // that arrives with no view is dropped without being stored.
                                mDataManager.setEntCenterInfo(entCenterInfo);
                                boolean isAuth = false;
                                // Reading the stored value back through the manager applies the
                                // same three null checks as the enterprise branch of
                                // requestDetail.
                                if(mDataManager.getEntCenterInfo() != null && mDataManager.getEntCenterInfo().getCompany() != null && mDataManager.getEntCenterInfo().getCompany().getYyzz_status()!=null) {
                                    isAuth = mDataManager.getEntCenterInfo().isAuth();
                                }
                                getView().requestPersonalInfoResult(isAuth);
                            }
                        }
                        @Override
                        public void error(NetException.ResponseException e) {
                            if(getView()!=null)getView().error(e.getMessage());
                        }

                        @Override
                        public void disposable(Disposable d) {
                            remove(d);
                        }
                });
    }

    @Override
    public void requestPhone(Integer param) {
        if(mDataManager.isLogin()){
            // The company id comes from cached enterprise info. With no cache or no company the
            // request is skipped and the view gets no callback.
            if(mDataManager.getEntCenterInfo() != null && mDataManager.getEntCenterInfo().getCompany() != null){
                // Sends the cached company's Com_id together with param.
                mDataManager.requestPhoneInfo(mDataManager.getEntCenterInfo().getCompany().getCom_id(),param)
                        .subscribe(new BaseObserver<PhoneInfo>() {
                            @Override
                            public void start(Disposable disposable) {
                                add(disposable);
                                if(getView()!=null)getView().showLoading();
                            }

                            @Override
                            public void success(PhoneInfo phoneInfo) {
                                if(getView()!=null)getView().onPhoneResult(phoneInfo);
                            }

                            @Override
                            public void error(NetException.ResponseException e) {
                                if(getView()!=null)getView().error(e.getMessage());
                            }

                            @Override
                            public void disposable(Disposable d) {
                                remove(d);
                                if(getView()!=null)getView().hideLoading();
                            }
                        });
            }
        }


    }

    /**
     * Reads only the cached enterprise info, with no check on the company or Yyzz_status. It can
     * therefore return true where requestDetail reports false, for example when the company is
     * null but the info's isAuth is true. With no cached info it returns false, and personal
     * center info is never consulted.
     */
    @Override
    public boolean isAuth() {
        boolean isAuth = false;
        if(mDataManager.getEntCenterInfo() != null){
            isAuth = mDataManager.getEntCenterInfo().isAuth();
        }
        return isAuth;
    }

    /**
     * Has no login guard of its own. requestDetail calls it after a successful load when job_id is
     * non-null.
     */
    @Override
    public void requestIsInvited(Integer uid,Integer job_id) {
        mDataManager.requestIsInvited(uid,job_id)
                .subscribe(new BaseObserver<InviteResponse>() {
                    @Override
                    public void start(Disposable disposable) {
                        add(disposable);
                        if(getView()!=null)getView().showLoading();
                    }

                    @Override
                    public void success(InviteResponse inviteResponse) {
                        if(getView()!=null)getView().onIsInvitedResult(inviteResponse);
                    }

                    @Override
                    public void error(NetException.ResponseException e) {
                        if(getView()!=null)getView().error(e.getMessage());
                    }

                    @Override
                    public void disposable(Disposable d) {
                        remove(d);
                        if(getView()!=null)getView().hideLoading();
                    }
                });
    }

    @Override
    public void requestDismissRoom(Integer roomId) {
        if (mDataManager.isLogin()) {
            mDataManager.requestDismissRoom(roomId)
                    .subscribe(new BaseObserver<InviteResponse>() {
                        @Override
                        public void start(Disposable disposable) {
                            add(disposable);
                            if (getView() != null) getView().showLoading();
                        }

                        @Override
                        public void success(InviteResponse inviteResponse) {
                            if(getView()!=null);
                        }

                        @Override
                        public void error(NetException.ResponseException e) {
                            if(getView()!=null)getView().error(e.getMessage());
                        }

                        @Override
                        public void disposable(Disposable d) {
                            remove(d);
                            if(getView()!=null)getView().hideLoading();
                        }
                    });
        }
    }

    /**
     * del is passed to the data manager unchanged. The view receives the response only as a raw
     * Object in onCollectResult and must interpret it itself.
     */
    @Override
    public void requestCollectResume(Integer uid, Integer del) {
        if(mDataManager.isLogin()){
            mDataManager.requestCollectResume(uid, del)
            .subscribe(new BaseObserver<Object>() {
                @Override
                public void start(Disposable disposable) {
                    add(disposable);
                    if(getView()!=null)getView().showLoading();
                }

                @Override
                public void success(Object entity) {
                    if(getView()!=null)getView().onCollectResult(entity);
                }

                @Override
                public void error(NetException.ResponseException e) {
                    // Shows the response's msg field, as requestDetail does, rather than
                    // getMessage() as most other handlers here do.
                    if(getView()!=null)getView().error(e.msg);
                }

                @Override
                public void disposable(Disposable d) {
                    remove(d);
                    if(getView()!=null)getView().hideLoading();
                }
            });
        }

    }

    /**
     * Answered from the data manager without any request.
     */
    @Override
    public String getAccountName() {
        return mDataManager.getAccountName();
    }

    /**
     * No login guard and no loading indicator. Errors still reach the view through error.
     */
    @Override
    public void requestJobfairAddChat(int zid, int uid, int com_id) {
        mDataManager.requestJobfairAddChat(zid,uid,com_id)
                .subscribe(new BaseObserver<CheckResumeSuclResponse>() {
                    @Override
                    public void start(Disposable disposable) {
                        add(disposable);
                    }

                    @Override
                    public void success(CheckResumeSuclResponse recordResponse) {
                        if(getView()!=null)getView().onRequestJobfairAddChatResult(recordResponse);
                    }

                    @Override
                    public void disposable(Disposable d) {
                        remove(d);
                    }

                    @Override
                    public void error(NetException.ResponseException e) {
                        if(getView()!=null)getView().error(e.getMessage());
                    }
                });
    }
    /**
     * Same observer flow as requestJobfairAddChat, started through the manager's
     * requestJobfairAddVideo.
     */
    @Override
    public void requestJobfairAddVideo(int zid, int uid, int com_id) {
        mDataManager.requestJobfairAddVideo(zid,uid,com_id)
                .subscribe(new BaseObserver<CheckResumeSuclResponse>() {
                    @Override
                    public void start(Disposable disposable) {
                        add(disposable);
                    }

                    @Override
                    public void success(CheckResumeSuclResponse recordResponse) {
                        if(getView()!=null)getView().onRequestJobfairAddChatResult(recordResponse);
                    }

                    @Override
                    public void disposable(Disposable d) {
                        remove(d);
                    }

                    @Override
                    public void error(NetException.ResponseException e) {
                        if(getView()!=null)getView().error(e.getMessage());
                    }
                });
    }

    /**
     * Like requestPersonalInfo, it sets the IO and main-thread schedulers itself and shows no
     * loading indicator.
     */
    @Override
    public void requestCompanyprocess() {
        if (mDataManager.isLogin()) {
            mDataManager.requestCompanyprocess()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<ProcessResp>() {
                        @Override
                        public void start(Disposable disposable) {
                            add(disposable);
                        }

                        @Override
                        public void success(ProcessResp processResp) {
                            if(getView()!=null)getView().onCompanyprocessResult(processResp);
                        }
                        @Override
                        public void error(NetException.ResponseException e) {
                            if (getView() != null)
                                getView().error(e.getMessage());
                        }

                        @Override
                        public void disposable(Disposable d) {
                            remove(d);
                        }
                    });
        }
    }

    @Override
    public void requestImAccountImport(int uid) {
        if (mDataManager.isLogin()) {
            // The second argument is fixed at 1 for every import started from this screen. Only
            // uid varies.
            mDataManager.requestImAccountImport(uid, 1)
                    .subscribe(new BaseObserver<ImportImAccountResp>() {
                        @Override
                        public void start(Disposable disposable) {
                            add(disposable);
                            if (getView() != null) getView().showLoading();
                        }

                        @Override
                        public void success(ImportImAccountResp checkImAccount) {
                            if(getView()!=null)getView().onImAccountImportResult(checkImAccount);
                        }

                        @Override
                        public void error(NetException.ResponseException e) {
                            // The view gets the failure message and code through
                            // onRequestCheckImAccount first, then the general error callback. The
                            // same callback serves the failures of requestCheckImAccount.
                            if(getView()!=null)getView().onRequestCheckImAccount(e.msg, e.code);
                            if(getView()!=null)getView().error(e.getMessage());
                        }

                        @Override
                        public void disposable(Disposable d) {
                            remove(d);
                            if(getView()!=null)getView().hideLoading();
                        }
                    });
        }
    }

    /**
     * Takes uid as a String, unlike the int uid of requestImAccountImport. Success goes to
     * onCheckAccountResult, and failures reach the view the same way as in the import request.
     */
    @Override
    public void requestCheckImAccount(String uid) {
        if (mDataManager.isLogin()) {
            mDataManager.requestCheckImAccount(uid)
                    .subscribe(new BaseObserver<CheckImAccount>() {
                        @Override
                        public void start(Disposable disposable) {
                            add(disposable);
                            if (getView() != null) getView().showLoading();
                        }

                        @Override
                        public void success(CheckImAccount checkImAccount) {
                            if(getView()!=null)getView().onCheckAccountResult(checkImAccount);
                        }

                        @Override
                        public void error(NetException.ResponseException e) {
                            if(getView()!=null)getView().onRequestCheckImAccount(e.msg, e.code);
                            if(getView()!=null)getView().error(e.getMessage());
                        }

                        @Override
                        public void disposable(Disposable d) {
                            remove(d);
                            if(getView()!=null)getView().hideLoading();
                        }
                    });
        }
    }


    /**
     * Satisfies ILogin by returning the same data manager check that guards most request methods
     * here.
     */
    @Override
    public boolean isLogin() {
        return mDataManager.isLogin();
    }

}
