/*
 * Loads the resume and the account info for the expectation screens through the AppDataManager
 * singleton, and does nothing when no user is logged in. Each request's Disposable is added on
 * start and removed when disposed. Every call into the view first checks getView for null, because
 * the view may be gone by the time the response lands.
 */
package com.dranelin.hshq.ui.home.expect;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.PerCenterInfo;
import com.dranelin.hshq.data.bean.ResumeInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ExpectManagerPresenter extends BasePresenter<ExpectManagerContract.View>
        implements ExpectManagerContract.Presenter {

    /**
     * Singleton taken in the constructor; it supplies the login state and both requests.
     */
    private AppDataManager mDataManager;

    public ExpectManagerPresenter(ExpectManagerContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }

    @Override
    public void getExpect() {
        if (!mDataManager.isLogin()) {
            return;
        }
        // No schedulers are set here, unlike requestAccountInfo, so threading follows whatever the
        // Observable from requestResumeInfo already uses.
        mDataManager.requestResumeInfo()
                .subscribe(new BaseObserver<ResumeInfo>() {
                    @Override
                    public void start(Disposable d) {
                        // Registers the Disposable with the base presenter. Loading is shown here
                        // and hidden in disposable, so the indicator opened for a request is
                        // closed when that request ends.
                        add(d);
                        if (getView() != null)
                            getView().showLoading();
                    }

                    @Override
                    public void success(ResumeInfo result) {
                        // The result goes to onExpectResult unchanged, even if null; the view
                        // handles the null case itself.
                        if (getView() != null)
                            getView().onExpectResult(result);
                    }

                    @Override
                    public void error(NetException.ResponseException exception) {
                        // This path reports exception.msg, while requestAccountInfo reports
                        // getMessage().
                        if (getView() != null)
                            getView().error(exception.msg);
                    }

                    @Override
                    public void disposable(Disposable d) {
                        remove(d);
                        if (getView() != null)
                            getView().hideLoading();
                    }
                });
    }

    @Override
    public void requestAccountInfo() {
        if (!mDataManager.isLogin()) {
            return;
        }
        // The request runs on the io scheduler and its results are delivered on the Android main
        // thread.
        mDataManager.requestAccountInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<PerCenterInfo>() {
                    @Override
                    public void start(Disposable d) {
                        add(d);
                    }

                    @Override
                    public void success(PerCenterInfo result) {
                        // The result is stored on AppDataManager only while a view is attached,
                        // and nothing is passed to the view.
                        if (getView() != null) {
                            mDataManager.setPerCenterInfo(result);
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException exception) {
                        if (getView() != null) {
                            getView().error(exception.getMessage());
                        }
                    }

                    @Override
                    public void disposable(Disposable d) {
                        remove(d);
                    }
                });
    }
}
