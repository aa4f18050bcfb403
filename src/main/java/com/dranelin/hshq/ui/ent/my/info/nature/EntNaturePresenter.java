/*
 * Loads the enterprise nature list from AppDataManager and passes it to the view, starting the
 * request from the constructor so no separate call is needed.
 */
package com.dranelin.hshq.ui.ent.my.info.nature;

import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.db.EnterpriseNature;
import com.dranelin.hshq.data.local.SimpleObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class EntNaturePresenter extends BasePresenter<EntNatureContract.View> implements EntNatureContract.Presenter {

    private AppDataManager mDataManager;

    public EntNaturePresenter(EntNatureContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
        getEntNatures();
    }

    @Override
    public void getEntNatures() {
        mDataManager.getEnterpriseNature().subscribe(new SimpleObserver<List<EnterpriseNature>>() {
            @Override
            public void start(Disposable disposable) {
                // The subscription is tracked from start until complete, where it is removed
                // again; success and error both check getView for null because the view may be
                // detached before the data arrives.
                add(disposable);
            }

            @Override
            public void success(List<EnterpriseNature> data) {
                if (getView() != null) {
                    getView().onNatureResult(data);
                }
            }

            @Override
            public void error(Throwable e) {
                if (getView() != null) {
                    // Errors reach the view as the throwable's message, which may be null.
                    getView().error(e.getMessage());
                }
            }

            @Override
            public void complete(Disposable disposable) {
                remove(disposable);
            }
        });
    }
}
