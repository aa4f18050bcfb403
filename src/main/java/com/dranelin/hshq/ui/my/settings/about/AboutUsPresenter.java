/*
 * Runs the version-check request through AppDataManager and passes only successful responses to
 * the view. Errors are ignored, and each subscription is registered with the base presenter from
 * its start until it ends.
 */
package com.dranelin.hshq.ui.my.settings.about;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.VersionResp;

import io.reactivex.rxjava3.disposables.Disposable;

public class AboutUsPresenter extends BasePresenter<AboutUsContract.View> implements AboutUsContract.Presenter {

    private AppDataManager mDataManager;

    public AboutUsPresenter(AboutUsContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }

    @Override
    public void checkAppVersion(String version) {
        // start registers the Disposable with add, and the disposable callback removes it with
        // remove. This pairs the tracking of each request with its end.
        mDataManager.requestCheckVersion(version).subscribe(new BaseObserver<VersionResp>() {

            @Override
            public void start(Disposable disposable) {
                add(disposable);
            }

            @Override
            public void success(VersionResp versionResp) {
                // The view can be null once the screen is gone, in which case the result is
                // dropped.
                AboutUsContract.View view = getView();
                if (view != null) {
                    view.onUpdateVersionResult(versionResp);
                }
            }

            @Override
            public void error(NetException.ResponseException e) {
                // do nothing
            }

            @Override
            public void disposable(Disposable disposable) {
                remove(disposable);
            }
        });
    }
}
