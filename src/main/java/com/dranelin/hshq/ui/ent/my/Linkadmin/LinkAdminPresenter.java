/*
 * Presenter for the screen that links an account to a company's HR accounts. Each public method
 * forwards one request to the shared AppDataManager singleton and passes the typed reply to a
 * matching View callback. Every request uses the same observer shape: start registers the
 * Disposable with add and shows loading, success hands the reply to the view, error shows the
 * exception message, and the disposable hook removes the Disposable and hides loading. Every view
 * call is guarded by a null check, so replies that arrive after the view is gone are dropped. The
 * company name comes from getEntCenterInfo() on the data manager.
 */
package com.dranelin.hshq.ui.ent.my.Linkadmin;

import android.text.TextUtils;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.ApplyBindComHRResp;
import com.dranelin.hshq.data.bean.IsComNameResp;
import com.dranelin.hshq.data.bean.LicenseAccountResp;
import com.dranelin.hshq.data.bean.LinkComResp;
import com.dranelin.hshq.data.bean.MyComHRListResp;

import io.reactivex.rxjava3.disposables.Disposable;

public class LinkAdminPresenter extends BasePresenter<LinkAdminContract.View> implements LinkAdminContract.Presenter {

    /**
     * Singleton data layer, taken once in the constructor and used by every request below.
     */
    private AppDataManager mDataManager;

    public LinkAdminPresenter(LinkAdminContract.View view) {
        super(view);
        this.mDataManager = AppDataManager.getInstance();
    }

    /**
     * Sends the company name stored in getEntCenterInfo() to requestLicenseWithAccount. The method
     * returns without touching the view when the user is not logged in, or when the info, its
     * company or the company name is null or empty, so no loading indicator or error appears in
     * those cases.
     */
    @Override
    public void requestLicenseWithAccount() {
        if (mDataManager.isLogin()) {
            if(mDataManager.getEntCenterInfo() != null && mDataManager.getEntCenterInfo().getCompany() != null && !TextUtils.isEmpty(mDataManager.getEntCenterInfo().getCompany().getName())) {
                mDataManager.requestLicenseWithAccount(mDataManager.getEntCenterInfo().getCompany().getName()).subscribe(new BaseObserver<LicenseAccountResp>() {
                    @Override
                    public void start(Disposable s) {
                        // add(s) here and remove(s) in disposable() form a pair; dropping either
                        // one leaves the presenter's record of running requests out of step.
                        add(s);
                        // getView() may be null once the view has been detached, so each view call
                        // below is guarded the same way.
                        if (getView() != null) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void success(LicenseAccountResp mObject) {
                        if (getView() != null) {
                            getView().onLicenseWithAccountResult(mObject);
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException e) {
                        if (getView() != null) {
                            // Only the exception's message reaches the view; the exception itself
                            // is not passed on.
                            getView().error(e.getMessage());
                        }
                    }

                    @Override
                    public void disposable(Disposable s) {
                        // This is the counterpart of start: it both releases the Disposable and
                        // hides the loading shown there.
                        remove(s);
                        if (getView() != null) {
                            getView().hideLoading();
                        }
                    }
                });
            }
        }
    }

    /**
     * 查询单位账号列表
     * @param comName 企业名称
     */
    @Override
    public void requestGetComRegList(String comName) {

        // Unlike requestLicenseWithAccount, this has no login check, and comName is passed through
        // unchanged, whether null or empty.
        mDataManager.requestGetComRegList(comName).subscribe(new BaseObserver<LinkComResp>() {
            @Override
            public void start(Disposable s) {
                add(s);
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void success(LinkComResp mObject) {
                if (getView() != null) {
                    getView().onGetComRegListResult(mObject);
                }
            }

            @Override
            public void error(NetException.ResponseException e) {
                if (getView() != null) {
                    getView().error(e.getMessage());
                }
            }

            @Override
            public void disposable(Disposable s) {
                remove(s);
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        });
    }

    /**
     * 申请绑定企业主账号
     * @param com_id 企业id
     * @param username 用户名
     * @param jobname 职位名称
     */
    @Override
    public void requestApplyBindComHR(int com_id, String username, String jobname) {

        // com_id, username and jobname are forwarded without validation, and the reply goes to
        // onApplyBindComHR.
        mDataManager.requestApplyBindComHR(com_id, username, jobname).subscribe(new BaseObserver<ApplyBindComHRResp>() {
            @Override
            public void start(Disposable s) {
                add(s);
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void success(ApplyBindComHRResp mObject) {
                if (getView() != null) {
                    getView().onApplyBindComHR(mObject);
                }
            }

            @Override
            public void error(NetException.ResponseException e) {
                if (getView() != null) {
                    getView().error(e.getMessage());
                }
            }

            @Override
            public void disposable(Disposable s) {
                remove(s);
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        });
    }

    /**
     * 解绑单位号
     * @param com_id 企业id
     */
    @Override
    public void requestUnbindingComHR(int com_id) {
        // Unbinding reuses ApplyBindComHRResp as its reply type and reports through
        // onUnbindingComHRResult instead of onApplyBindComHR.
        mDataManager.requestUnbindingComHR(com_id).subscribe(new BaseObserver<ApplyBindComHRResp>() {
            @Override
            public void start(Disposable s) {
                add(s);
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void success(ApplyBindComHRResp mObject) {
                if (getView() != null) {
                    getView().onUnbindingComHRResult(mObject);
                }
            }

            @Override
            public void error(NetException.ResponseException e) {
                if (getView() != null) {
                    getView().error(e.getMessage());
                }
            }

            @Override
            public void disposable(Disposable s) {
                remove(s);
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        });
    }

    /**
     * 验证当前企业名称是否有HR
     * @param com_name 企业名称
     */
    @Override
    public void requestIsComNameReg(String com_name) {
        // com_name is forwarded as given, and the reply goes to onIsComNameRegResult.
        mDataManager.requestIsComNameReg(com_name).subscribe(new BaseObserver<IsComNameResp>() {
            @Override
            public void start(Disposable s) {
                add(s);
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void success(IsComNameResp mObject) {
                if (getView() != null) {
                    getView().onIsComNameRegResult(mObject);
                }
            }

            @Override
            public void error(NetException.ResponseException e) {
                if (getView() != null) {
                    getView().error(e.getMessage());
                }
            }

            @Override
            public void disposable(Disposable s) {
                remove(s);
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        });
    }

    /**
     * 获取当前单位子账号列表
     * @param mobile 手机号
     * @param uid 用户id
     */
    @Override
    public void requestMyComHRLis(String mobile, int uid) {

        // mobile and uid are forwarded as given, and the reply goes to onrequestMyComHRLisResult.
        mDataManager.requestMyComHRLis(mobile, uid).subscribe(new BaseObserver<MyComHRListResp>() {
            @Override
            public void start(Disposable s) {
                add(s);
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void success(MyComHRListResp mObject) {
                if (getView() != null) {
                    getView().onrequestMyComHRLisResult(mObject);
                }
            }

            @Override
            public void error(NetException.ResponseException e) {
                if (getView() != null) {
                    getView().error(e.getMessage());
                }
            }

            @Override
            public void disposable(Disposable s) {
                remove(s);
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        });
    }

    /**
     * 手动绑定账号
     * @param mobile 手机号
     * @param status 绑定状态
     */
    @Override
    public void requestBindMyComHR(String mobile, int status) {

        // status is forwarded as the caller supplies it. The reply shares ApplyBindComHRResp with
        // the apply and unbind calls but arrives through onBindMyComHR.
        mDataManager.requestBindMyComHR(mobile, status).subscribe(new BaseObserver<ApplyBindComHRResp>() {
            @Override
            public void start(Disposable s) {
                add(s);
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void success(ApplyBindComHRResp mObject) {
                if (getView() != null) {
                    getView().onBindMyComHR(mObject);
                }
            }

            @Override
            public void error(NetException.ResponseException e) {
                if (getView() != null) {
                    getView().error(e.getMessage());
                }
            }

            @Override
            public void disposable(Disposable s) {
                remove(s);
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        });



    }

    /**
     * Returns the stored company name when logged in and every link in the chain is non-null, and
     * "" otherwise. An empty stored name also yields "", so callers never receive null.
     */
    public String getEnterpriseName() {
        if (mDataManager.isLogin()) {
            if (mDataManager.getEntCenterInfo() != null && mDataManager.getEntCenterInfo().getCompany() != null
                    && mDataManager.getEntCenterInfo().getCompany().getName() != null) {
                return mDataManager.getEntCenterInfo().getCompany().getName();
            }
        }
        return "";
    }
}
