/*
 * Runs the hot-company requests through AppDataManager and reports the results back to the view.
 * Each subscription registers its Disposable with add when it starts and removes it with remove in
 * the disposable callback, showing and hiding the loading indicator around the call. Results reach
 * the view only while getView returns non-null, so replies that arrive after the view is gone are
 * dropped.
 */
package com.dranelin.hshq.ui.home.hot_enterprise;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.HotCompanyResp;
import com.dranelin.hshq.data.bean.SearchEntParams;

import io.reactivex.rxjava3.disposables.Disposable;

public class HotEnterprisePresenter extends BasePresenter<HotEnterpriseContract.View> implements HotEnterpriseContract.Presenter {

    private static final String PARAMS_ACTION = "params_action";
    private static final String PARAMS_TITLE = "params_title";

    /**
     * Obtained once per presenter from the shared AppDataManager instance.
     */
    private AppDataManager mDataManager = AppDataManager.getInstance();

    public HotEnterprisePresenter(HotEnterpriseContract.View view) {
        super(view);
    }

    @Override
    public void requestSearch(SearchEntParams params) {
        // The reply is delivered to onSearchResult as the response's list rather than as the whole
        // response.
        mDataManager.requestHotCompany(2)
                .subscribe(new BaseObserver<HotCompanyResp>() {

                    @Override
                    public void start(Disposable d) {
                        add(d);
                        if (getView() != null) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void success(HotCompanyResp hotCompanyInfo) {
                        if (getView() != null) {
                            getView().onSearchResult(hotCompanyInfo.getList(), null);
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException e) {
                        if (getView() != null) {
                            getView().onSearchResult(null, e.msg);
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
    public void requestHotCompany(int num) {
        mDataManager.requestHotCompany(num)
                .subscribe(new BaseObserver<HotCompanyResp>() {

                    @Override
                    public void start(Disposable disposable) {
                        add(disposable);
                        if (getView() != null) getView().showLoading();
                    }

                    @Override
                    public void success(HotCompanyResp hotCompanyInfo) {
                        if (getView() != null) {
                            getView().onHotCompanyResult(hotCompanyInfo, null);
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException e) {
                        // On error the view receives null data together with the exception's msg,
                        // which is how it tells failure from success.
                        if (getView() != null) {
                            getView().onHotCompanyResult(null, e.msg);
                        }
                    }

                    @Override
                    public void disposable(Disposable disposable) {
                        // remove undoes the add made in start for this same subscription.
                        remove(disposable);
                        if (getView() != null) getView().hideLoading();
                    }
                });
    }
}
