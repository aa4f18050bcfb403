/*
 * Sends the education screen's requests through AppDataManager and reports each outcome to the
 * attached view. Upload and delete run only for a logged-in user and attach that user's uid.
 * Loading entries keeps the first successful list and replays it on later calls. Each request
 * shows loading in start and, in its closing callback, removes its Disposable and hides loading.
 */
package com.dranelin.hshq.ui.my.resume.education;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.ResumeInfo;
import com.dranelin.hshq.data.bean.db.Education;
import com.dranelin.hshq.data.local.SimpleObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class EducationPresenter extends BasePresenter<EducationContract.View> implements EducationContract.Presenter {

    private AppDataManager mDataManager;
    /**
     * First successful getEducation result; null means nothing is cached yet.
     */
    private List<Education> mEducations;

    public EducationPresenter(EducationContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }

    @Override
    public void uploadEducation(ResumeInfo.EducationInfo educationInfo) {
        // When logged out nothing is sent: no loading is shown and the view gets no callback.
        if (mDataManager.isLogin()){
            // The uid is set on the passed object itself, so the caller's model carries it
            // afterwards.
            educationInfo.setUid(mDataManager.getLoginInfo().getUid());
            mDataManager.requestUploadEducationInfo(educationInfo)
                    .subscribe(new BaseObserver<Object>() {
                        @Override
                        public void start(Disposable d) {
                            // Registers the Disposable with the base presenter, and the closing
                            // callback removes it again.
                            add(d);
                            // Each callback checks for a view first, so a response that arrives
                            // with no view attached is dropped.
                            if (getView() != null){
                                getView().showLoading();
                            }
                        }

                        @Override
                        public void success(Object data) {
                            if (getView() != null){
                                getView().onEducationResult(data);
                            }
                        }

                        @Override
                        public void error(NetException.ResponseException e) {
                            if (getView() != null){
                                getView().error(e.toString());
                            }
                        }

                        @Override
                        public void disposable(Disposable d) {
                            // Releases what start registered and hides the loading that start
                            // showed.
                            remove(d);
                            if (getView() != null){
                                getView().hideLoading();
                            }
                        }
                    });
        }
    }

    @Override
    public void deleteInfo(Integer id) {
        // A null id or a logged-out user sends nothing and produces no callback, so the confirm
        // dialog simply closes.
        if (id != null && mDataManager.isLogin()){
            // Sends the entry id, the logged-in uid and a fixed type string.
            mDataManager.requestDeleteInfo(id, mDataManager.getLoginInfo().getUid(), "edu")
                    .subscribe(new BaseObserver<Object>() {
                        @Override
                        public void start(Disposable d) {
                            add(d);
                            if (getView() != null){
                                getView().showLoading();
                            }
                        }

                        @Override
                        public void success(Object data) {
                            if (getView() != null){
                                getView().onDeleteResult(data);
                            }
                        }

                        @Override
                        public void error(NetException.ResponseException e) {
                            if (getView() != null){
                                getView().error(e.toString());
                            }
                        }

                        @Override
                        public void disposable(Disposable d) {
                            remove(d);
                            if (getView() != null){
                                getView().hideLoading();
                            }
                        }
                    });
        }
    }

    @Override
    public void getEducation() {
        // Example: the first call fetches and stores the list, and a second call replays it at
        // once without showing loading. If the fetch fails or returns null, the cache stays null
        // and the next call fetches again.
        if (mEducations == null){
            mDataManager.getEducation()
                    .subscribe(new SimpleObserver<List<Education>>() {
                        @Override
                        public void start(Disposable d) {
                            add(d);
                            if (getView() != null){
                                getView().showLoading();
                            }
                        }

                        @Override
                        public void success(List<Education> data) {
                            mEducations = data;
                            if (getView() != null){
                                getView().onEducationResult(data);
                            }
                        }

                        @Override
                        public void error(Throwable e) {
                            if (getView() != null){
                                getView().error(e.toString());
                            }
                        }

                        @Override
                        public void complete(Disposable d) {
                            remove(d);
                            if (getView() != null){
                                getView().hideLoading();
                            }
                        }
                    });
        }else {
            if (getView() != null){
                getView().onEducationResult(mEducations);
            }
        }
    }
}
