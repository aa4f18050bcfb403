/*
 * Runs the job search for JobsFragment: the request is subscribed on the io scheduler and observed
 * on the Android main thread, and its outcome goes to the view through onJobResult, either the job
 * list with a null error or a null list with the error text.
 */
package com.dranelin.hshq.ui.home.job;

import androidx.annotation.Nullable;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.SearchJobParams;
import com.dranelin.hshq.data.bean.SearchResult;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class JobsPresenter extends BasePresenter<JobsContract.View> implements JobsContract.Presenter {

    private AppDataManager mDataManager;

    public JobsPresenter(JobsContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }

    @Override
    public void requestJob(SearchJobParams params) {
        mDataManager.requestSearchJob(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SearchResult>() {
                    @Override
                    public void start(@Nullable Disposable d) {
                        // The subscription is tracked by the presenter from here until disposable
                        // removes it.
                        add(d);
                        // Loading is shown and hidden only for the first page, so load-more
                        // requests do not bring up the loading view.
                        if (getView() != null && params.isFirstPage()) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void success(SearchResult searchResult) {
                        // getView() can be null once the view has detached, so each callback
                        // checks before calling it.
                        if (getView() != null) {
                            getView().onJobResult(searchResult.getData(), null);
                        }
                    }

                    @Override
                    public void error(@Nullable NetException.ResponseException e) {
                        if (getView() != null) {
                            getView().onJobResult(null, e.toString());
                        }
                    }

                    @Override
                    public void disposable(@Nullable Disposable d) {
                        remove(d);
                        if (getView() != null && params.isFirstPage()) {
                            getView().hideLoading();
                        }
                    }
                });
    }

}
