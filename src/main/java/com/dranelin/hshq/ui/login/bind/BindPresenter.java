/*
 * Presenter for the binding screen that only passes its view to BasePresenter and adds no
 * behavior.
 */
package com.dranelin.hshq.ui.login.bind;

import com.dranelin.common.presenter.BasePresenter;

public class BindPresenter extends BasePresenter<BindContract.View> implements BindContract.Presenter {

    public BindPresenter(BindContract.View view) {
        super(view);
    }
}
