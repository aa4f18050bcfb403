/*
 * Drives a resume detail screen. It loads the resume, works out whether the current account is
 * verified, and then checks invitation status for that resume. It also requests a phone number,
 * dismisses a room, sends a collect-resume request and checks a chat account. Each request follows
 * one pattern: the subscription is added on start and removed on dispose, loading is shown and
 * hidden around it, and every callback checks the view for null. Most requests run only when
 * logged in, but requestIsInvited has no such check.
 */
package com.dranelin.hshq.ui.chat;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.CheckImAccount;
import com.dranelin.hshq.data.bean.InviteResponse;
import com.dranelin.hshq.data.bean.PhoneInfo;
import com.dranelin.hshq.data.bean.ResumeInfo;
import com.dranelin.hshq.ui.ent.home.detail.ResumeDetailContract;

import io.reactivex.rxjava3.disposables.Disposable;

public class ResumeDetailPresenter extends BasePresenter<ResumeDetailContract.View> implements ResumeDetailContract.Presenter {

    /**
     * Every request and account check in this class goes through this single shared instance.
     */
    private AppDataManager mDataManager = AppDataManager.getInstance();

    public ResumeDetailPresenter(ResumeDetailContract.View view) {
        super(view);
    }

    @Override
    public void requestDetail(Integer id, Integer jobId) {
        // When the user is not logged in, nothing is sent and the view receives no callback at
        // all, not even the loading indicator.
        if (mDataManager.isLogin()) {
            mDataManager.requestResumeInfo(id).subscribe(new BaseObserver<ResumeInfo>() {
                @Override
                public void start(Disposable d) {
                    // Paired with remove(d) in disposable(). Each request in this class keeps this
                    // add/remove pairing.
                    add(d);
                    if (getView() != null) {
                        getView().showLoading();
                    }
                }

                @Override
                public void success(ResumeInfo resumeInfo) {
                    if (getView() != null) {
                        // For type 1 with no cached personal center info, isAuth comes out false.
                        // The enterprise branch likewise falls back to false when its info is
                        // null.
                        int type = mDataManager.getUserType();
                        boolean isAuth;
                        // user type 1 is a personal account, otherwise an enterprise account
                        if (type == 1) {
                            isAuth = mDataManager.getPerCenterInfo() != null &&
                                    mDataManager.getPerCenterInfo().isAuth();
                        } else {
                            isAuth = mDataManager.getEntCenterInfo() != null &&
                                    mDataManager.getEntCenterInfo().isAuth();
                        }
                        getView().onDetailResult(resumeInfo, isAuth, type);
                        // The invitation check runs only after a successful detail load while the
                        // view is still attached. A failed load or a closed screen never triggers
                        // it. The resume id is passed as its uid.
                        requestIsInvited(id, jobId);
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
                    // The loader is hidden only here, not in success or error.
                    remove(d);
                    if (getView() != null) {
                        getView().hideLoading();
                    }
                }
            });
        }
    }

    @Override
    public void requestPersonalInfo() {

    }

    @Override
    public void requestCompanyprocess() {

    }

    @Override
    public void requestPhone(Integer uid) {
        // An enterprise profile with a company is required because the caller's company uid is
        // sent along with the target uid.
        if (mDataManager.isLogin() && mDataManager.getEntCenterInfo() != null
                && mDataManager.getEntCenterInfo().getCompany() != null) {
            mDataManager.requestPhoneInfo(mDataManager.getEntCenterInfo().getCompany().getUid(), uid)
                    .subscribe(new BaseObserver<PhoneInfo>() {
                        @Override
                        public void start(Disposable d) {
                            add(d);
                            if (getView() != null) {
                                getView().showLoading();
                            }
                        }

                        @Override
                        public void success(PhoneInfo phoneInfo) {
                            if (getView() != null) {
                                getView().onPhoneResult(phoneInfo);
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
    }

    @Override
    public boolean isAuth() {
        // Only the enterprise center info is consulted here, whatever the user type, unlike the
        // detail callback, which chooses by type. With no cached info, the answer is false.
        return mDataManager.getEntCenterInfo() != null && mDataManager.getEntCenterInfo().isAuth();
    }

    @Override
    public void requestIsInvited(Integer uid, Integer jobId) {
        // This is also called from requestDetail's success callback. There, its own start and
        // dispose pair shows and hides the loader a second time, after the detail request's pair.
        mDataManager.requestIsInvited(uid, jobId).subscribe(new BaseObserver<InviteResponse>() {
            @Override
            public void start(Disposable d) {
                add(d);
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void success(InviteResponse inviteResponse) {
                if (getView() != null) {
                    getView().onIsInvitedResult(inviteResponse);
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
    public void requestDismissRoom(Integer roomId) {
        if (mDataManager.isLogin()) {
            mDataManager.requestDismissRoom(roomId).subscribe(new BaseObserver<InviteResponse>() {
                @Override
                public void start(Disposable d) {
                    add(d);
                    if (getView() != null) {
                        getView().showLoading();
                    }
                }

                @Override
                public void success(InviteResponse response) {
                    if (getView() != null) {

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
    }

    @Override
    public void requestCollectResume(Integer uid, Integer del) {
        if (mDataManager.isLogin()) {
            // The callbacks are declared in a different order here, but they keep the same start,
            // success, error and dispose roles. The server result reaches the view untyped, as
            // Object.
            mDataManager.requestCollectResume(uid, del).subscribe(new BaseObserver<Object>() {
                @Override
                public void disposable(Disposable d) {
                    remove(d);
                    if (getView() != null) {
                        getView().hideLoading();
                    }
                }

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
                        getView().onCollectResult(o);
                    }
                }

                @Override
                public void error(NetException.ResponseException e) {
                    if (getView() != null) {
                        getView().error(e.msg);

                    }
                }
            });
        }
    }

    @Override
    public boolean isLogin() {
        return mDataManager.isLogin();
    }

    @Override
    public String getAccountName() {
        return mDataManager.getAccountName();
    }

    @Override
    public void requestCheckImAccount(String uid) {
        if (mDataManager.isLogin()) {
            // The uid arrives as a String, unlike the Integer ids of the other requests, and goes
            // to the data manager unchanged.
            mDataManager.requestCheckImAccount(uid).subscribe(new BaseObserver<CheckImAccount>() {
                @Override
                public void start(Disposable d) {
                    add(d);
                    if (getView() != null) {
                        getView().showLoading();
                    }
                }

                @Override
                public void success(CheckImAccount checkImAccount) {
                    if (getView() != null) {
                        getView().onCheckAccountResult(checkImAccount);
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
    }

    @Override
    public void requestImAccountImport(int uid) {

    }

    @Override
    public void requestJobfairAddChat(int zid, int com_id, int jobid) {

    }

    @Override
    public void requestJobfairAddVideo(int zid, int com_id, int jobid) {

    }
}
