/*
 * Turns the editor's save and delete actions into AppDataManager requests for the logged-in user
 * and reports outcomes back to the view. Each request registers its subscription on start and
 * removes it on disposal, showing the loading state between the two. Every view call is guarded
 * because the view may already be gone when a response arrives.
 */
package com.dranelin.hshq.ui.my.resume.project;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.ResumeInfo;

import io.reactivex.rxjava3.disposables.Disposable;

public class ProjectPresenter extends BasePresenter<ProjectContract.View> implements ProjectContract.Presenter {

    private AppDataManager mDataManager;

    public ProjectPresenter(ProjectContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }

    @Override
    public void uploadProjectInfo(ResumeInfo.ProjectInfo info) {
        if (mDataManager.isLogin()) {
            // The uid is written onto the passed object itself, which is the activity's own entry.
            info.setUid(mDataManager.getLoginInfo().getUid());
            mDataManager.requestUploadProjectInfo(info).subscribe(new BaseObserver<Object>() {
                @Override
                public void disposable(Disposable d) {
                    // Undoes what `start` did: the subscription is unregistered and the loading
                    // state is hidden.
                    remove(d);
                    if (getView() != null) {
                        getView().hideLoading();
                    }
                }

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
                        getView().onUploadResult(result);
                    }
                }

                @Override
                public void error(NetException.ResponseException e) {
                    if (getView() != null) {
                        getView().error(e.toString());
                    }
                }
            });
        }
    }

    @Override
    public void deleteInfo(Integer id) {
        // A null id, as for an entry that was never saved, or a logged-out user ends the call
        // silently with no feedback.
        if (id == null || !mDataManager.isLogin()) {
            return;
        }
        // The delete request takes a kind string alongside the id and uid; this presenter always
        // passes "project".
        mDataManager.requestDeleteInfo(id, mDataManager.getLoginInfo().getUid(), "project")
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void disposable(Disposable d) {
                        remove(d);
                        if (getView() != null) {
                            getView().hideLoading();
                        }
                    }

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
                            // On success, the view's result callback closes the editor.
                            getView().onDeleteResult(result);
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException e) {
                        if (getView() != null) {
                            getView().error(e.toString());
                        }
                    }
                });
    }
}
