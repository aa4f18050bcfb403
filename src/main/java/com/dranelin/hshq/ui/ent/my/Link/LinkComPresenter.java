/*
 * Presenter for the company-link screen that turns each user action into one request on the shared
 * AppDataManager and reports the outcome to the attached LinkComContract.View. Every request
 * follows the same shape. start registers the subscription with add and shows loading, success
 * forwards the typed response to a matching view callback, error passes a message to the view's
 * error, and disposable unregisters with remove and hides loading. Each callback checks getView()
 * for null first, so nothing is called on the view when none is attached.
 */
package com.dranelin.hshq.ui.ent.my.Link;

import android.text.TextUtils;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.ApplyBindComHRResp;
import com.dranelin.hshq.data.bean.IsComNameResp;
import com.dranelin.hshq.data.bean.LicenseAccountResp;
import com.dranelin.hshq.data.bean.LinkComResp;

import io.reactivex.rxjava3.disposables.Disposable;

public class LinkComPresenter extends BasePresenter<LinkComContract.View> implements LinkComContract.Presenter {

    /**
     * This is the process-wide AppDataManager instance. Login state and the enterprise-center info
     * read below come from it, so their values reflect whatever else has updated it.
     */
    private AppDataManager mDataManager = AppDataManager.getInstance();

    public LinkComPresenter(LinkComContract.View view) {
        super(view);
    }

    @Override
    public void requestLicenseWithAccount() {
        // The request runs only when the user is logged in and the cached enterprise-center info
        // has a company. Otherwise the method returns without touching the view, so no loading
        // indicator appears.
        if (mDataManager.isLogin() && mDataManager.getEntCenterInfo() != null && mDataManager.getEntCenterInfo().getCompany() != null) {
            // An empty or null company name also skips the request, since TextUtils.isEmpty treats
            // both the same way.
            if (!TextUtils.isEmpty(mDataManager.getEntCenterInfo().getCompany().getName())){
                mDataManager.requestLicenseWithAccount(mDataManager.getEntCenterInfo().getCompany().getName())
                        .subscribe(new BaseObserver<LicenseAccountResp>() {
                            @Override
                            public void start(Disposable d) {
                                // Registers the subscription before showing loading; the remove
                                // call in disposable pairs with this add.
                                add(d);
                                if (getView() != null) {
                                    getView().showLoading();
                                }
                            }

                            @Override
                            public void success(LicenseAccountResp response) {
                                if (getView() != null) {
                                    getView().onLicenseWithAccountResult(response);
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
                                // Undoes start: it removes the subscription and hides the loading
                                // indicator that start showed.
                                remove(d);
                                if (getView() != null) {
                                    getView().hideLoading();
                                }
                            }
                        });
            }

        }
    }
    @Override
    public void requestGetComRegList(String comName) {
        // The company name is passed straight through with no empty check, unlike
        // requestLicenseWithAccount.
        mDataManager.requestGetComRegList(comName)
                .subscribe(new BaseObserver<LinkComResp>() {
                    @Override
                    public void start(Disposable d) {
                        add(d);
                        if (getView() != null) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void success(LinkComResp response) {
                        if (getView() != null) {
                            getView().onGetComRegListResult(response);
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
    public void requestApplyBindComHR(int com_id, String username, String jobname) {
        // Sends the company id together with the applicant's username and job name; a successful
        // reply goes to onApplyBindComHR.
        mDataManager.requestApplyBindComHR(com_id,username,jobname)
                .subscribe(new BaseObserver<ApplyBindComHRResp>() {
                    @Override
                    public void start(Disposable d) {
                        add(d);
                        if (getView() != null) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void success(ApplyBindComHRResp response) {
                        if (getView() != null) {
                            getView().onApplyBindComHR(response);
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException e) {
                        if (getView() != null) {
                            // Uses the exception's msg field as the text shown, where the other
                            // requests use getMessage().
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

    @Override
    public void requestUnbindingComHR(int com_id) {
        // Asks the server to unbind from company com_id. The response type is shared with the bind
        // request, and a successful reply goes to onUnbindingComHRResult.
        mDataManager.requestUnbindingComHR(com_id)
                .subscribe(new BaseObserver<ApplyBindComHRResp>() {
                    @Override
                    public void start(Disposable d) {
                        add(d);
                        if (getView() != null) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void success(ApplyBindComHRResp response) {
                        if (getView() != null) {
                            getView().onUnbindingComHRResult(response);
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
    public void requestIsComNameReg(String com_name) {
        // Checks whether the given company name is registered; the typed IsComNameResp reaches
        // onIsComNameRegResult.
        mDataManager.requestIsComNameReg(com_name)
                .subscribe(new BaseObserver<IsComNameResp>() {
                    @Override
                    public void start(Disposable d) {
                        add(d);
                        if (getView() != null) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void success(IsComNameResp response) {
                        if (getView() != null) {
                            getView().onIsComNameRegResult(response);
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

    /**
     * Returns the cached company name under the same login and company checks as
     * requestLicenseWithAccount, or an empty string when those checks fail. A company whose name
     * is null yields null, not an empty string.
     */
    public String getEnterpriseName(){
        if (mDataManager.isLogin() && mDataManager.getEntCenterInfo() != null && mDataManager.getEntCenterInfo().getCompany() != null) {
            return   mDataManager.getEntCenterInfo().getCompany().getName();
        }
        return "";
    }

}
