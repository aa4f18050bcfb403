/*
 * Turns the screen's requests about linking an account to a company into AppDataManager network
 * calls, and sends each outcome back to the attached view. Every request method subscribes a
 * BaseObserver that follows the same lifecycle. Its start callback registers the Disposable with
 * the presenter and shows loading. Its success or error callback forwards the payload or message
 * to a matching view method. Its disposable callback unregisters the Disposable and hides loading.
 * Every view call is guarded by a null check on getView(), so a response that arrives after the
 * view is gone is dropped. The data manager singleton also supplies the login and company state
 * that the company-name guards read.
 */
package com.dranelin.hshq.ui.ent.my.LinkPerson;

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

/**
 * getView(), add and remove come from BasePresenter; add and remove bracket the lifetime of each
 * request's subscription.
 */
public class LinkPersonPresenter extends BasePresenter<LinkPersonContract.View> implements LinkPersonContract.Presenter{
    /**
     * AppDataManager singleton fetched once in the constructor; every request and the login and
     * company checks go through it.
     */
    private AppDataManager mDataManager;

    public LinkPersonPresenter(LinkPersonContract.View view) {
        super(view);

        mDataManager = AppDataManager.getInstance();
    }

    @Override
    public void requestLicenseWithAccount() {
        // The request needs the logged-in company's name. It is sent only when the user is logged
        // in and both the ent center info and its company exist; if any check fails, the method
        // returns silently without showing loading or calling the view.
        if (mDataManager.isLogin() && mDataManager.getEntCenterInfo() != null && mDataManager.getEntCenterInfo().getCompany() != null) {
            // A null or empty name also skips the request, so in that case the view receives
            // neither a result nor an error.
            if (!TextUtils.isEmpty(mDataManager.getEntCenterInfo().getCompany().getName())) {
                mDataManager.requestLicenseWithAccount(mDataManager.getEntCenterInfo().getCompany().getName())
                        .subscribe(new BaseObserver<LicenseAccountResp>() {

                            @Override
                            public void start(Disposable d) {
                                // Registers the subscription with the presenter; disposable()
                                // below removes it again, so add and remove pair up once per
                                // request.
                                LinkPersonPresenter.this.add(d);

                                if (getView() != null)
                                    getView().showLoading();
                            }

                            @Override
                            public void success(LicenseAccountResp result) {
                                // The null check drops the result if the view has already
                                // detached.
                                if (getView() != null)
                                    getView().onLicenseWithAccountResult(result);
                            }

                            @Override
                            public void error(NetException.ResponseException e) {
                                // This request reports the exception's getMessage() text, while
                                // the two company-list requests below pass its msg field instead.
                                if (getView() != null)
                                    getView().error(e.getMessage());
                            }

                            @Override
                            public void disposable(Disposable d) {
                                // Counterpart to start: unregisters the subscription and hides the
                                // loading indicator that start showed.
                                LinkPersonPresenter.this.remove(d);

                                if (getView() != null)
                                    getView().hideLoading();
                            }
                        });
            }

        }
    }

    @Override
    public void requestGetComRegList(String comName,int com_id) {
        mDataManager.requestGetComRegList(comName,com_id)
                .subscribe(new BaseObserver<LinkComResp>() {

                    @Override
                    public void start(Disposable d) {
                        LinkPersonPresenter.this.add(d);

                        if (getView() != null)
                            getView().showLoading();
                    }

                    @Override
                    public void success(LinkComResp result) {
                        if (getView() != null)
                            getView().onGetComRegListResult(result);
                    }

                    @Override
                    public void error(NetException.ResponseException e) {
                        if (getView() != null)
                            getView().error(e.msg);
                    }

                    @Override
                    public void disposable(Disposable d) {
                        LinkPersonPresenter.this.remove(d);

                        if (getView() != null)
                            getView().hideLoading();
                    }
                });
    }

    @Override
    public void requestGetComRegList(String comName) {
        mDataManager.requestGetComRegList(comName)
                .subscribe(new BaseObserver<LinkComResp>() {

                    @Override
                    public void start(Disposable d) {
                        LinkPersonPresenter.this.add(d);

                        if (getView() != null)
                            getView().showLoading();
                    }

                    @Override
                    public void success(LinkComResp result) {
                        if (getView() != null)
                            getView().onGetComRegListResult(result);
                    }

                    @Override
                    public void error(NetException.ResponseException e) {
                        // Like the overload above, this passes the exception's msg field rather
                        // than getMessage().
                        if (getView() != null)
                            getView().error(e.msg);
                    }

                    @Override
                    public void disposable(Disposable d) {
                        LinkPersonPresenter.this.remove(d);

                        if (getView() != null)
                            getView().hideLoading();
                    }
                });
    }

    @Override
    public void requestApplyBindComHR(int com_id,String username,String jobname) {
        mDataManager.requestApplyBindComHR(com_id,username,jobname)
                .subscribe(new BaseObserver<ApplyBindComHRResp>() {

                    @Override
                    public void start(Disposable d) {
                        LinkPersonPresenter.this.add(d);

                        if (getView() != null)
                            getView().showLoading();
                    }

                    @Override
                    public void success(ApplyBindComHRResp result) {
                        if (getView() != null)
                            getView().onApplyBindComHR(result);
                    }

                    @Override
                    public void error(NetException.ResponseException e) {
                        if (getView() != null)
                            getView().error(e.getMessage());
                    }

                    @Override
                    public void disposable(Disposable d) {
                        LinkPersonPresenter.this.remove(d);

                        if (getView() != null)
                            getView().hideLoading();
                    }
                });
    }
    @Override
    public void requestUnbindingComHR(int com_id) {
        mDataManager.requestUnbindingComHR(com_id)
                .subscribe(new BaseObserver<ApplyBindComHRResp>() {

                    @Override
                    public void start(Disposable d) {
                        LinkPersonPresenter.this.add(d);

                        if (getView() != null)
                            getView().showLoading();
                    }

                    @Override
                    public void success(ApplyBindComHRResp result) {
                        if (getView() != null)
                            getView().onUnbindingComHRResult(result);
                    }

                    @Override
                    public void error(NetException.ResponseException e) {
                        if (getView() != null)
                            getView().error(e.getMessage());
                    }

                    @Override
                    public void disposable(Disposable d) {
                        LinkPersonPresenter.this.remove(d);

                        if (getView() != null)
                            getView().hideLoading();
                    }
                });
    }

    @Override
    public void requestIsComNameReg(String com_name) {
        mDataManager.requestIsComNameReg(com_name)
                .subscribe(new BaseObserver<IsComNameResp>() {

                    @Override
                    public void start(Disposable d) {
                        LinkPersonPresenter.this.add(d);

                        if (getView() != null)
                            getView().showLoading();
                    }

                    @Override
                    public void success(IsComNameResp result) {
                        if (getView() != null)
                            getView().onIsComNameRegResult(result);
                    }

                    @Override
                    public void error(NetException.ResponseException e) {
                        if (getView() != null)
                            getView().error(e.getMessage());
                    }

                    @Override
                    public void disposable(Disposable d) {
                        LinkPersonPresenter.this.remove(d);

                        if (getView() != null)
                            getView().hideLoading();
                    }
                });
    }

    @Override
    public void requestMyComHRLis(String mobile, int uid) {
        mDataManager.requestMyComHRLis(mobile,uid)
                .subscribe(new BaseObserver<MyComHRListResp>() {

                    @Override
                    public void start(Disposable d) {
                        LinkPersonPresenter.this.add(d);

                        if (getView() != null)
                            getView().showLoading();
                    }

                    @Override
                    public void success(MyComHRListResp result) {
                        if (getView() != null)
                            getView().onrequestMyComHRLisResult(result);
                    }

                    @Override
                    public void error(NetException.ResponseException e) {
                        if (getView() != null)
                            getView().error(e.getMessage());
                    }

                    @Override
                    public void disposable(Disposable d) {
                        LinkPersonPresenter.this.remove(d);

                        if (getView() != null)
                            getView().hideLoading();
                    }
                });
    }

    @Override
    public void requestBindMyComHR(String mobile, int status) {
        mDataManager.requestBindMyComHR(mobile,status)
                .subscribe(new BaseObserver<ApplyBindComHRResp>() {

                    @Override
                    public void start(Disposable d) {
                        LinkPersonPresenter.this.add(d);

                        if (getView() != null)
                            getView().showLoading();
                    }

                    @Override
                    public void success(ApplyBindComHRResp result) {
                        if (getView() != null)
                            getView().onBindMyComHR(result);
                    }

                    @Override
                    public void error(NetException.ResponseException e) {
                        if (getView() != null)
                            getView().error(e.getMessage());
                    }

                    @Override
                    public void disposable(Disposable d) {
                        LinkPersonPresenter.this.remove(d);

                        if (getView() != null)
                            getView().hideLoading();
                    }
                });
    }

    /**
     * Uses the same guard chain as requestLicenseWithAccount but returns the name instead of
     * sending a request. It returns "" when the user is not logged in or when the ent center info
     * or its company is missing; otherwise it returns whatever getName() gives.
     */
    public String getEnterpriseName() {
        if (mDataManager.isLogin() && mDataManager.getEntCenterInfo() != null && mDataManager.getEntCenterInfo().getCompany() != null) {
            return mDataManager.getEntCenterInfo().getCompany().getName();
        }

        return "";
    }
}
