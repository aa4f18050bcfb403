/*
 * Runs the job-management network calls through AppDataManager and reports back to the view. Each
 * call subscribes with a BaseObserver whose start adds the Disposable to the presenter and shows
 * loading. Success forwards the result, error passes on the message, and disposable removes the
 * Disposable and hides loading. Each callback checks getView() for null, so a detached view is
 * skipped.
 */
package com.dranelin.hshq.ui.ent.my.manager;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.JobsResponse;
import com.dranelin.hshq.data.bean.PageConfig;

import io.reactivex.rxjava3.disposables.Disposable;

public class JobMgrPresenter extends BasePresenter<JobMgrContract.View> implements JobMgrContract.Presenter {
    private AppDataManager mDataManager;

    public JobMgrPresenter(JobMgrContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }

    @Override
    public void requestReleaseJobs(PageConfig pageConfig) {
        // The activity shown here calls this one-argument form. The result goes to onJobsResult,
        // where the first-page check decides whether rows are replaced or appended.
        mDataManager.requestReleaseJobs(pageConfig).subscribe(new BaseObserver<JobsResponse>() {
            @Override
            public void start(Disposable d) {
                // Tracking the Disposable lets the base presenter cancel the request.
                add(d);
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void success(JobsResponse result) {
                if (getView() != null) {
                    getView().onJobsResult(result);
                }
            }

            @Override
            public void error(NetException.ResponseException error) {
                if (getView() != null) {
                    getView().error(error.getMessage());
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
    public void requestDeleteJob(Integer id) {
        mDataManager.requestDeleteJob(id).subscribe(new BaseObserver<Object>() {
            @Override
            public void start(Disposable d) {
                add(d);
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void success(Object result) {
                if (getView() != null) {
                    // Reports the id that was requested, not the server response, so the view can
                    // drop the matching row locally.
                    getView().onDeleteResult(id);
                }
            }

            @Override
            public void error(NetException.ResponseException error) {
                if (getView() != null) {
                    getView().error(error.getMessage());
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
    public void requestReleaseJobs(PageConfig pageConfig, Integer state) {
        // Same flow as the unfiltered request, with state also passed to the data manager. Results
        // reach the same onJobsResult.
        mDataManager.requestReleaseJobs(pageConfig, state).subscribe(new BaseObserver<JobsResponse>() {
            @Override
            public void start(Disposable d) {
                add(d);
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void success(JobsResponse result) {
                if (getView() != null) {
                    getView().onJobsResult(result);
                }
            }

            @Override
            public void error(NetException.ResponseException error) {
                if (getView() != null) {
                    getView().error(error.getMessage());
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
}
