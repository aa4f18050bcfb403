/*
 * Fetches the rest option list and the overtime option list from AppDataManager and passes each to
 * its own view callback. Both requests start in the constructor as separate subscriptions. Nothing
 * here makes the two callbacks arrive in a fixed order, and one can fail while the other succeeds.
 * Each disposable is added on start and removed on completion, and on failure only the exception
 * message reaches view.error.
 */
package com.dranelin.hshq.ui.ent.my.info.workinghours;

import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.db.CompanyOvertime;
import com.dranelin.hshq.data.bean.db.CompanyRest;
import com.dranelin.hshq.data.local.SimpleObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class EntWorkingHoursPresenter extends BasePresenter<EntWorkingHoursContract.View> implements EntWorkingHoursContract.Presenter {

    private AppDataManager mDataManager = AppDataManager.getInstance();

    public EntWorkingHoursPresenter(EntWorkingHoursContract.View view) {
        super(view);
        // Both loads start as soon as the presenter exists. Calling either method again makes the
        // view build a new adapter and clear that grid's selection.
        getWorkRests();
        getWorkOvertime();
    }

    @Override
    public void getWorkRests() {
        mDataManager.getCompanyRest().subscribe(new SimpleObserver<List<CompanyRest>>() {
            @Override
            public void start(Disposable disposable) {
                add(disposable);
            }

            @Override
            public void success(List<CompanyRest> data) {
                // The view may be gone by the time data or an error arrives, so each callback
                // checks getView first.
                if (getView() != null) {
                    getView().onWorkRestsResult(data);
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

    @Override
    public void getWorkOvertime() {
        mDataManager.getCompanyOvertime().subscribe(new SimpleObserver<List<CompanyOvertime>>() {
            @Override
            public void start(Disposable disposable) {
                add(disposable);
            }

            @Override
            public void success(List<CompanyOvertime> data) {
                // The same check as the rest callback; a result that arrives after the view is
                // gone is dropped.
                if (getView() != null) {
                    getView().onWorkOvertimeResult(data);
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
