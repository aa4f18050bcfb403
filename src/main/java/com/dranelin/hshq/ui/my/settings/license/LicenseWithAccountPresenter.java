/*
 * Loads the accounts bound to the logged-in user's enterprise license and reports them to the
 * view, showing loading while the request runs. The enterprise name from the data manager is used
 * both as the request key and as the text for the screen's header.
 */
package com.dranelin.hshq.ui.my.settings.license;

import android.text.TextUtils;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.LicenseAccountResp;

import io.reactivex.rxjava3.disposables.Disposable;

public class LicenseWithAccountPresenter extends BasePresenter<LicenseWithAccountContract.View>
        implements LicenseWithAccountContract.Presenter {

    private AppDataManager mDataManager;

    public LicenseWithAccountPresenter(LicenseWithAccountContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }

    @Override
    public void requestLicenseWithAccount() {
        // Every link of the chain is checked, and the name must be non-empty because it is the
        // request key. If any check fails, nothing is requested and the view gets no loading,
        // result or error.
        if(mDataManager.isLogin() && mDataManager.getEntCenterInfo() != null && mDataManager.getEntCenterInfo().getCompany() != null && !TextUtils.isEmpty(mDataManager.getEntCenterInfo().getCompany().getName())) {
            mDataManager.requestLicenseWithAccount(mDataManager.getEntCenterInfo().getCompany().getName()).subscribe(new BaseObserver<LicenseAccountResp>() {
                @Override
                public void start(Disposable disposable) {
                    // showLoading here is undone by hideLoading in disposable. Each view check
                    // skips the UI call once the view is gone.
                    add(disposable);
                    if(getView() != null) {
                        getView().showLoading();
                    }
                }

                @Override
                public void success(LicenseAccountResp licenseAccountResp) {
                    if(getView() != null) {
                        getView().onLicenseWithAccountResult(licenseAccountResp);
                    }
                }

                @Override
                public void error(NetException.ResponseException e) {
                    if(getView() != null) {
                        getView().error(e.getMessage());
                    }
                }

                @Override
                public void disposable(Disposable disposable) {
                    remove(disposable);
                    if(getView() != null) {
                        getView().hideLoading();
                    }
                }
            });
        }
    }

    /**
     * Returns "" when the user is not logged in or the enterprise info or company is missing, so
     * the activity still has a string to format and measure in those cases.
     */
    public String getEnterpriseName() {
        if(mDataManager.isLogin() && mDataManager.getEntCenterInfo() != null && mDataManager.getEntCenterInfo().getCompany() != null) {
            return mDataManager.getEntCenterInfo().getCompany().getName();
        }
        return "";
    }
}
