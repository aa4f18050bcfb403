/*
 * Loads the industry list from the shared AppDataManager when the presenter starts and hands it to
 * the view. The subscription's Disposable is passed to the base presenter's add on start and to
 * remove on completion. Success and error results are dropped while getView() returns null.
 */
package com.dranelin.hshq.ui.my.resume.industry;

import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.db.Industry;
import com.dranelin.hshq.data.local.SimpleObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class IndustryPresenter extends BasePresenter<IndustryContract.View> implements IndustryContract.Presenter {

    private AppDataManager mDataManager = AppDataManager.getInstance();

    public IndustryPresenter(IndustryContract.View view) {
        super(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The fetch runs on each call to onStart, and each result replaces the whole list in the
        // view.
        getIndustry();
    }

    @Override
    public void getIndustry() {
        mDataManager.getIndustry().subscribe(new SimpleObserver<List<Industry>>() {
            @Override
            public void start(Disposable d) {
                add(d);
            }

            @Override
            public void success(List<Industry> industries) {
                if (getView() != null) {
                    getView().onIndustryResult(industries);
                }
            }

            @Override
            public void error(Throwable e) {
                if (getView() != null) {
                    // Errors reach the view as Throwable.toString(), which is the exception's
                    // class name followed by its message.
                    getView().error(e.toString());
                }
            }

            @Override
            public void complete(Disposable d) {
                remove(d);
            }
        });
    }
}
