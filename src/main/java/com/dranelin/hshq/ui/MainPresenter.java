package com.dranelin.hshq.ui;

import android.text.TextUtils;
import android.util.Log;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.App;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.EntCenterInfo;
import com.dranelin.hshq.data.bean.PerCenterInfo;
import com.dranelin.hshq.data.bean.PhoneInfo;
import com.dranelin.hshq.data.bean.ProcessResp;
import com.dranelin.hshq.data.bean.UnreadCount;
import com.dranelin.hshq.data.bean.UserSigResp;
import com.dranelin.hshq.data.bean.VersionResp;
import com.dranelin.hshq.utils.TUIUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tuicore.TUILogin;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {

    private static final int ERROR_MAX_TIMES = 3;

    private AppDataManager mDataManager;
    private int retryTimes;

    public MainPresenter(MainContract.View viewInterface) {
        super(viewInterface);

        retryTimes = 0;
        mDataManager = AppDataManager.getInstance();
    }

    @Override
    public void requestUserType() {
        if (mDataManager.isLogin()) {

            if (mDataManager.getUserType() == 2) {
                requestEnterpriseInfo();
            } else {
                requestPersonalInfo();
            }

        } else {
            if (getView() != null) {
                getView().onUserTypeResult(mDataManager.getUserType());

                App.getInstance().initPush();
            }
        }
    }

    private void requestEnterpriseInfo() {
        mDataManager.requestEntCenterInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<EntCenterInfo>() {
                    @Override
                    public void start(Disposable d) {
                        add(d);
                    }

                    @Override
                    public void success(EntCenterInfo entCenterInfo) {
                        if (getView() != null) {

                            mDataManager.setEntCenterInfo(entCenterInfo);

                            getView().onUserTypeResult(2);

                            //企业hr信息是否完整
                            boolean complete = !TextUtils.isEmpty(entCenterInfo.getHR().getUsername()) && !TextUtils.isEmpty(entCenterInfo.getHR().getJobname());

                            getView().onCompleteEntHRInfo(complete, entCenterInfo);

                            //有IM信息时登录IM
                            if (entCenterInfo.getIM() != null) {
                                TUILogin.setUserType(2);
                                TUILogin.setRoomId(String.valueOf(entCenterInfo.getIM().getUid()));
                                Log.v("Usersig","entCenterInfo.getIM().getUid()):  " + entCenterInfo.getIM().getUid());
                                Log.v("Usersig","entCenterInfo.getIM().getUid()):  " + entCenterInfo.getIM().getImuid());

                                if(entCenterInfo.getIM().getImuid() != null){
                                    onImLogin(String.valueOf(entCenterInfo.getIM().getImuid()), entCenterInfo.getIM().getUsersig());
                                }else {
                                    onImLogin(String.valueOf(entCenterInfo.getIM().getUid()), entCenterInfo.getIM().getUsersig());
                                }

                            }

                            requestUnreadCount();
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException responseException) {
                        if (getView() != null) {
                            getView().error(responseException.getMessage());
                        }
                    }

                    @Override
                    public void disposable(Disposable disposable) {
                        remove(disposable);
                    }
                });
    }

    private void requestPersonalInfo() {
        mDataManager.requestAccountInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PerCenterInfo>() {
                    @Override
                    public void start(Disposable d) {
                        add(d);
                    }

                    @Override
                    public void success(PerCenterInfo perCenterInfo) {
                        if (getView() != null) {

                            mDataManager.setPerCenterInfo(perCenterInfo);

                            getView().onUserTypeResult(1);
                            if (perCenterInfo.getIsResume()!=null) {
                                getView().onHasResume(perCenterInfo.hasResume());
                            }


                            //有IM信息时登录IM
                            if (perCenterInfo.getIm() != null) {
                                TUILogin.setUserType(1);
                                Log.v("Usersig","perCenterInfo.getUid():  " + perCenterInfo.getUid());
                                onImLogin(String.valueOf(perCenterInfo.getUid()), perCenterInfo.getIm().getUsersig());
                            }
                            requestUnreadCount();
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException responseException) {
                        if (getView() != null) {
                            getView().error(responseException.getMessage());
                        }
                    }

                    @Override
                    public void disposable(Disposable disposable) {
                        remove(disposable);
                    }
                });
    }

    @Override
    public void requestUnreadCount() {
        if (mDataManager.isLogin()) {
            mDataManager
                    .requestUnreadCount(mDataManager.getLoginInfo().getUid(), mDataManager.getUserType())
                    .subscribe(new BaseObserver<UnreadCount>() {
                        @Override
                        public void start(Disposable d) {
                            add(d);
                        }

                        @Override
                        public void success(UnreadCount unreadCount) {
                            if (getView() != null) {
                                getView().onUnreadResult(unreadCount, true);
                            }
                        }

                        @Override
                        public void error(NetException.ResponseException responseException) {
                            if (getView() != null) {
                                getView().error(responseException.getMessage());
                            }
                        }

                        @Override
                        public void disposable(Disposable disposable) {
                            remove(disposable);
                        }
                    });
        } else {
            if (getView() != null) {
                UnreadCount unreadCount = new UnreadCount();
                getView().onUnreadResult(unreadCount, false);
            }
        }
    }

    @Override
    public boolean isLogin() {
        return mDataManager.isLogin();
    }

    @Override
    public void checkAppVersion(String versionName) {
        mDataManager.requestCheckVersion(versionName)
                .subscribe(new BaseObserver<VersionResp>() {
                    @Override
                    public void start(Disposable d) {
                        add(d);
                    }

                    @Override
                    public void success(VersionResp versionResp) {
                        if (getView() != null) {
                            getView().onUpdateVersionResult(versionResp);
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException responseException) {

                    }

                    @Override
                    public void disposable(Disposable disposable) {
                        remove(disposable);
                    }
                });
    }

    @Override
    public boolean shouldUpdate() {
        return mDataManager.shouldShowUpdateDialog();
    }

    private void onImLogin(String uid, String usersig) {
        TUIUtils.login(uid, usersig, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                Log.v("Usersig", "账号错误码:" + code + "账号错误码描述: " + desc);

                if (6206 == code && retryTimes < ERROR_MAX_TIMES) {
                    reacquireUserSig(uid);
                } else if (70013 == code){
                    Log.v("Usersig", "账号错误码:" + code + "账号错误码描述: " + desc);
                }
            }

            @Override
            public void onSuccess() {
                Log.v("Usersig", "onSuccess:");
            }
        });

        App.getInstance().initPush();
    }

    private void reacquireUserSig(final String uid) {
        mDataManager.requestUserSig(uid)
                .subscribe(new BaseObserver<UserSigResp>() {

                    @Override
                    public void start(Disposable d) {
                        add(d);
                    }

                    @Override
                    public void success(UserSigResp userSigResp) {
                        if (!TextUtils.isEmpty(userSigResp.usersig)) {
                            onImLogin(uid, userSigResp.usersig);
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException responseException) {
                        ++retryTimes;
                    }

                    @Override
                    public void disposable(Disposable disposable) {
                        remove(disposable);
                    }
                });
    }

    @Override
    public boolean hasAppDownloadTask() {
        return mDataManager.hasAppDownloadTask();
    }

    @Override
    public void requestPhone(Integer uid) {
        if (mDataManager.isLogin() && mDataManager.getEntCenterInfo() != null) {
            mDataManager
                    .requestPhoneInfo(mDataManager.getEntCenterInfo().getCompany().getCom_id(), uid)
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
                        public void error(NetException.ResponseException responseException) {
                            if (getView() != null) {
                                getView().error(responseException.getMessage());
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

    @Override
    public void requestCompanyprocess() {
        if (mDataManager.isLogin()) {
            mDataManager.requestCompanyprocess()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<ProcessResp>() {
                        @Override
                        public void start(Disposable d) {
                            add(d);
                        }

                        @Override
                        public void success(ProcessResp processResp) {
                            if (getView() != null) {
                                getView().onCompanyprocessResult(processResp);
                            }
                        }

                        @Override
                        public void error(NetException.ResponseException responseException) {
                            if (getView() != null) {
                                getView().error(responseException.msg);
                            }
                        }

                        @Override
                        public void disposable(Disposable disposable) {
                            remove(disposable);
                        }
                    });
        }
    }



    @Override
    public void requestApply(Integer job_id, int state) {
        if (mDataManager.isLogin()) {
            mDataManager.requestApplyJob(job_id, state )
                    .subscribe(new BaseObserver<Object>() {
                        @Override
                        public void start(Disposable d) {
                            add(d);

                            if (getView() != null) {
                                getView().showLoading();
                            }

                        }

                        @Override
                        public void success(Object o) {
                            getView();
                        }

                        @Override
                        public void error(NetException.ResponseException responseException) {
                            if(responseException.code == 20001){
                                if (getView() != null) {
                                    getView().error("您已经投递过该简历，请不要重复投递");
                                }
                            }else {
                                if (getView() != null) {
                                    getView().error(responseException.msg);
                                }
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
