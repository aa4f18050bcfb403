/*
 * Runs the enterprise search for a RecEnterpriseContract.View. requestSearch fetches through
 * AppDataManager on the io scheduler and delivers on the main thread. It forwards the result list
 * or, on failure, an error message followed by a null list. The params object is the caller's own,
 * so its page state is read when each callback runs, and the loading indicator is shown and hidden
 * only for first-page requests.
 */
package com.dranelin.hshq.ui.home.recommend.enterprise;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.SearchEntParams;
import com.dranelin.hshq.data.bean.SearchEntResult;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RecEnterprisePresenter extends BasePresenter<RecEnterpriseContract.View>
        implements RecEnterpriseContract.Presenter {

    private AppDataManager mDataManager;

    public RecEnterprisePresenter(RecEnterpriseContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }

    @Override
    public void requestSearch(SearchEntParams params) {
        mDataManager.requestSearchEnt(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SearchEntResult>() {
                    @Override
                    public void start(Disposable d) {
                        // Tracked by the presenter until the disposable callback removes it; later
                        // pages skip the loading indicator and rely on the adapter's load-more
                        // state.
                        add(d);
                        if (getView() != null && params.isFirstPage()) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void success(SearchEntResult result) {
                        // The view may be gone by the time the response arrives, so every callback
                        // checks getView first.
                        if (getView() != null) {
                            // getList may be null, which the view handles the same way as a
                            // failure.
                            getView().onSearchResult(result.getList());
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException e) {
                        if (getView() != null) {
                            // Errors go to error() and also to onSearchResult with null, so the
                            // adapter's load-more state and the refresh indicator are settled.
                            getView().error(e.getMessage());
                            getView().onSearchResult(null);
                        }
                    }

                    @Override
                    public void disposable(Disposable d) {
                        // Pairs with add in start, and hides the indicator that start showed for
                        // first pages.
                        remove(d);
                        if (getView() != null && params.isFirstPage()) {
                            getView().hideLoading();
                        }
                    }
                });
    }
}
