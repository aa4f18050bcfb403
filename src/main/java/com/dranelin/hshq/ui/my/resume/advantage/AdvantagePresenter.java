/*
 * Sends the advantage text to AppDataManager when the user is logged in. Each subscription
 * registers its Disposable in start and removes it in disposable, and these same two callbacks
 * show and hide the view's loading state. Every call to the view is checked against null, so a
 * response that arrives after the view is gone is dropped. deleteInfo does nothing.
 */
package com.dranelin.hshq.ui.my.resume.advantage;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.Advantage;

import io.reactivex.rxjava3.disposables.Disposable;

public class AdvantagePresenter extends BasePresenter<AdvantageContract.View> implements AdvantageContract.Presenter {

    private final AppDataManager mDataManager;


    public AdvantagePresenter(AdvantageContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void deleteInfo(Integer id) {
    }

    @Override
    public void uploadAdvantageInfo(Advantage info) {
        // When not logged in, the method returns silently, and the view gets neither a loading
        // state nor an error.
        if (mDataManager.isLogin()) {
            mDataManager.uploadAdvantageInfo(info).subscribe(new BaseObserver<Object>() {

                @Override
                public void start(Disposable disposable) {
                    // Registered through BasePresenter's add; the disposable callback below
                    // removes it with remove.
                    add(disposable);
                    if (getView() != null) {
                        getView().showLoading();
                    }
                }

                @Override
                public void success(Object o) {
                    if (getView() != null) {
                        getView().onUploadResult(o);
                    }
                }

                @Override
                public void error(NetException.ResponseException e) {
                    if (getView() != null) {
                        // The exception's toString text goes to the view unchanged as the message.
                        getView().error(e.toString());
                    }
                }

                @Override
                public void disposable(Disposable disposable) {
                    // The subscription is removed here and loading is hidden, so each start is
                    // paired with one cleanup.
                    remove(disposable);
                    if (getView() != null) {
                        getView().hideLoading();
                    }
                }
            });
        }
    }
}
