/*
 * Loads the province tree from AppDataManager for the address picker and reports it to the
 * attached view. onStart triggers the load. The request runs on the IO scheduler and its callbacks
 * run on the main thread: start shows loading, success passes the data, error passes a text, and
 * complete hides loading. The presenter tracks the subscription's disposable from start until
 * completion.
 */
package com.dranelin.hshq.ui.my.resume.address;

import androidx.annotation.NonNull;

import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.address.Province;
import com.dranelin.hshq.data.local.SimpleObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class AddressPresenter extends BasePresenter<AddressContract.View> implements AddressContract.Presenter {

    private AppDataManager mDataManager;

    public AddressPresenter(AddressContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }

    @Override
    public void onStart() {
        super.onStart();
        getAddress();
    }

    @Override
    public void getAddress() {
        mDataManager.getArea().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<List<Province>>() {
                    @Override
                    public void start(@NonNull Disposable disposable) {
                        // add registers the disposable with the presenter until complete removes
                        // it; every callback skips the view when getView returns null.
                        add(disposable);
                        if (getView() != null) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void success(List<Province> data) {
                        if (getView() != null) {
                            getView().onAddressResult(data);
                        }
                    }

                    @Override
                    public void error(@NonNull Throwable e) {
                        if (getView() != null) {
                            // The view receives the exception's toString text, which is its class
                            // name plus its message.
                            getView().error(e.toString());
                        }
                    }

                    @Override
                    public void complete(@NonNull Disposable disposable) {
                        remove(disposable);
                        if (getView() != null) {
                            getView().hideLoading();
                        }
                    }
                });
    }
}
