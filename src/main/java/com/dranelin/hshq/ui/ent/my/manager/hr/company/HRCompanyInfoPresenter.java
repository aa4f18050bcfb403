/*
 * Saves edited company info by sending an EntParams through
 * AppDataManager.requestEditEntInfoUpdateSimpleInfo, and ties that request to the view's loading
 * indicator and error display. The subscription is added in start and removed in disposable, which
 * also hides the loading shown in start.
 */
package com.dranelin.hshq.ui.ent.my.manager.hr.company;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.EntParams;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Description: HR 企业简介
 */

public class HRCompanyInfoPresenter extends BasePresenter<HRCompanyInfoContract.View> implements HRCompanyInfoContract.Presenter {
    /**
     * Shared singleton data source, the same one the other presenters use.
     */
    private AppDataManager mDataManager = AppDataManager.getInstance();

    public HRCompanyInfoPresenter(HRCompanyInfoContract.View view) {
        super(view);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void requestSave(EntParams info) {
        // No schedulers are set here; the observable is subscribed exactly as the data manager
        // returns it.
        mDataManager.requestEditEntInfoUpdateSimpleInfo(info)
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void start(Disposable d) {
                        add(d);
                        if (getView() != null) getView().showLoading();
                    }

                    @Override
                    public void success(Object object) {
                        getView();
                    }

                    @Override
                    public void error(NetException.ResponseException ex) {
                        // An error shows the exception's message on the view if one is still
                        // attached.
                        if (getView() != null) getView().error(ex.getMessage());
                    }

                    @Override
                    public void disposable(Disposable d) {
                        remove(d);
                        if (getView() != null) getView().hideLoading();
                    }
                });
    }
}
