/*
 * Loads the enterprise scale list from AppDataManager and passes it to the view. The fetch starts
 * in the constructor, so the view gets a result without asking. Each subscription's disposable is
 * registered with add when it starts and dropped with remove when it completes. On failure only
 * the exception message goes to the view's error method.
 */
package com.dranelin.hshq.ui.ent.my.info.scale;

import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.db.EnterpriseScale;
import com.dranelin.hshq.data.local.SimpleObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class EntScalePresenter extends BasePresenter<EntScaleContract.View> implements EntScaleContract.Presenter {

    private AppDataManager mDataManager = AppDataManager.getInstance();

    public EntScalePresenter(EntScaleContract.View view) {
        super(view);
        // The fetch starts when the presenter is created; calling getEntScales again starts a
        // second subscription and a second result.
        getEntScales();
    }

    @Override
    public void getEntScales() {
        mDataManager.getEnterpriseScale().subscribe(new SimpleObserver<List<EnterpriseScale>>() {
            @Override
            public void start(Disposable disposable) {
                add(disposable);
            }

            @Override
            public void success(List<EnterpriseScale> data) {
                // The view can be gone by the time data arrives, so both callbacks check getView
                // before using it.
                if (getView() != null) {
                    getView().onEntScaleResult(data);
                }
            }

            @Override
            public void error(Throwable e) {
                if (getView() != null) {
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
