/*
 * Runs the enterprise resume search for JobsEnFragment. Each requestJob call subscribes to
 * AppDataManager's search and feeds the resulting resume list to the view's onJobResult. The same
 * SearchResumeParam the fragment pages through decides whether the full-screen loading indicator
 * is used.
 */
package com.dranelin.hshq.ui.ent.home.job;

import android.util.Log;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.ResumeEntity;
import com.dranelin.hshq.data.bean.SearchResumeParam;

import io.reactivex.rxjava3.disposables.Disposable;

public class JobseEnPresenter extends BasePresenter<JobsContract.View> implements JobsContract.Presenter {

    private AppDataManager mDataManager;

    public JobseEnPresenter(JobsContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }

    @Override
    public void requestJob(SearchResumeParam searchParam) {
        mDataManager.requestSearchResumes(searchParam)
                .subscribe(new BaseObserver<ResumeEntity>() {
                    @Override
                    public void start(Disposable disposable) {
                        add(disposable);
                        // Loading is shown only for first-page requests; later pages rely on the
                        // adapter's own footer. isFirstPage is read again at dispose time from the
                        // same shared object.
                        if (getView() != null && searchParam.isFirstPage()) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void success(ResumeEntity resumeEntity) {

                        Log.v("resumeEntity", "resumeEntity: " + resumeEntity);
                        if (getView() != null) {
                            // Only the list is passed on, with a null message.
                            getView().onJobResult(resumeEntity.getList(), null);
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException exception) {
                        Log.v("resumeEntity", "exception: " + exception.msg);

                        if (getView() != null) {
                            // Errors go only to the view's error method. onJobResult is not
                            // called, so the adapter's load-more state is left as it was.
                            getView().error(exception.getMessage());
                        }
                    }

                    @Override
                    public void disposable(Disposable disposable) {
                        remove(disposable);
                        if (getView() != null && searchParam.isFirstPage()) {
                            getView().hideLoading();
                        }
                    }
                });
    }
}
