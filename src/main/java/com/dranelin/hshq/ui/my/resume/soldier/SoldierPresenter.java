/*
 * Presenter for the soldier resume screen: it sends upload and delete requests through the shared
 * AppDataManager, and it loads the education list once and caches it for later calls. Each request
 * subscribes with an observer that registers its Disposable with add in start and shows loading.
 * The observer then hands the result or the error text to the view, and on disposal it removes the
 * Disposable and hides loading. Every view call checks getView() for null, so results that arrive
 * after the view is gone are dropped.
 */
package com.dranelin.hshq.ui.my.resume.soldier;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.ResumeInfo;
import com.dranelin.hshq.data.bean.db.Education;
import com.dranelin.hshq.data.local.SimpleObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class SoldierPresenter extends BasePresenter<SoldierContract.View> implements SoldierContract.Presenter {
    /**
     * Cached education list: null until the first successful load, after which getEducation serves
     * it without a request.
     */
    private List<Education> mEducations;
    private AppDataManager mDataManager;

    public SoldierPresenter(SoldierContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }

    @Override
    public void uploadEducation(ResumeInfo.Soldier info) {
        // When the user is not logged in, no request is made and the view gets no callback.
        if (mDataManager.isLogin()){
            mDataManager.requestUploadSoldierInfo(info).subscribe(new BaseObserver<Object>() {
                @Override
                public void start(Disposable d) {
                    // The Disposable is tracked by the base presenter from the start of the
                    // request, and the matching remove runs in disposable.
                    add(d);
                    if (getView() != null) {
                        getView().showLoading();
                    }
                }

                @Override
                public void success(Object data) {
                    if (getView() != null) {
                        getView().onEducationResult(data);
                    }
                }

                @Override
                public void error(NetException.ResponseException e) {
                    if (getView() != null) {
                        getView().error(e.toString());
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

    @Override
    public void deleteInfo(Integer id) {
        // A null id or a logged-out user ends the call silently, with no loading indicator and no
        // callback.
        if (id == null || !mDataManager.isLogin()) {
            return;
        }

        // The request is keyed by the logged-in user's uid, and the id argument only decides
        // whether the call is made.
        mDataManager.requestDelSoldierInfo(mDataManager.getLoginInfo().getUid()).subscribe(new BaseObserver<Object>() {

            @Override
            public void start(Disposable d) {
                add(d);
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void success(Object data) {
                if (getView() != null) {
                    getView().onDeleteResult(data);
                }
            }

            @Override
            public void error(NetException.ResponseException e) {
                if (getView() != null) {
                    getView().error(e.toString());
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
    public void getEducation() {
        // Only null triggers a fetch, so an empty list that was loaded successfully still counts
        // as cached.
        if (mEducations == null){
            mDataManager.getEducation().subscribe(new SimpleObserver<List<Education>>() {
                @Override
                public void start(Disposable d) {
                    add(d);
                    if (getView() != null) {
                        getView().showLoading();
                    }
                }

                @Override
                public void success(List<Education> data) {
                    // The list is cached before the view is notified, so any later getEducation
                    // returns this same list without a request.
                    mEducations = data;
                    if (getView() != null) {
                        getView().onEducationResult(data);
                    }
                }

                @Override
                public void error(Throwable e) {
                    if (getView() != null) {
                        getView().error(e.toString());
                    }
                }

                // Mirrors start by dropping the tracked Disposable and hiding the loading
                // indicator.
                @Override
                public void complete(Disposable d) {
                    remove(d);
                    if (getView() != null) {
                        getView().hideLoading();
                    }
                }
            });
        } else if (getView() != null) {
            // A cached list is delivered at once, without showing or hiding loading.
            getView().onEducationResult(mEducations);
        }
    }
}
