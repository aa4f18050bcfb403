/*
 * Loads HR detail data for HREntInfoActivity through AppDataManager with RxJava, running each
 * request on the io scheduler and its callbacks on the Android main thread. Both methods use the
 * same BaseObserver pattern. start registers the Disposable with the base presenter and shows
 * loading, disposable unregisters it and hides loading, and error forwards the message. getView()
 * is null-checked in each callback because the view can be gone when a response arrives. The
 * activity calls getRequestHrJobDetail.
 */
package com.dranelin.hshq.ui.ent.my.expansion;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.HrJobDetail;
import com.dranelin.hshq.data.bean.JobDetail;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class HREntInfoPresenter extends BasePresenter<HREntInfoContract.View> implements HREntInfoContract.Presenter {

    /**
     * Shared singleton that supplies the request Observables.
     */
    private AppDataManager mDataManager = AppDataManager.getInstance();

    public HREntInfoPresenter(HREntInfoContract.View view) {
        super(view);
    }

    @Override
    public void requestHrJobDetail(Integer ehrid) {
        //HR 扩展账号招聘的详情
        mDataManager.requestJobDetails(ehrid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<JobDetail>() {
                    @Override
                    public void start(Disposable disposable) {
                        // Registering the Disposable with the base presenter lets it be tracked
                        // for as long as the request is in flight.
                        add(disposable);
                        if (getView() != null) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void success(JobDetail jobDetail) {
                        getView();
                    }

                    @Override
                    public void error(NetException.ResponseException e) {
                        if (getView() != null) {
                            getView().error(e.msg);
                        }
                    }

                    @Override
                    public void disposable(Disposable disposable) {
                        remove(disposable);
                        if (getView() != null) {
                            getView().hideLoading();
                        }
                    }
                });
    }

    @Override
    public void getRequestHrJobDetail(Integer ehrid) {
        //HR 扩展账号招聘的详情
        mDataManager.getRequestHrJobDetail(ehrid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<HrJobDetail>() {
                    @Override
                    public void start(Disposable disposable) {
                        add(disposable);
                        if (getView() != null) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void success(HrJobDetail jobDetail) {
                        if (getView() != null) {
                            // Hands the whole response to the view, which fills the screen from
                            // it.
                            getView().onRequestHrJobDetailResult(jobDetail);
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException e) {
                        if (getView() != null) {
                            getView().error(e.msg);
                        }
                    }

                    @Override
                    public void disposable(Disposable disposable) {
                        // Counterpart of start: the Disposable is removed from the presenter's set
                        // and the loading indicator is hidden.
                        remove(disposable);
                        if (getView() != null) {
                            getView().hideLoading();
                        }
                    }
                });
    }
}
