/*
 * Presenter for the enclosure screen. It passes its view to the base presenter and adds no
 * behaviour of its own.
 */
package com.dranelin.hshq.ui.my.enclosure;

import com.dranelin.common.presenter.BasePresenter;

public class EnclosurePresenter extends BasePresenter<EnclosureContract.View> implements EnclosureContract.Presenter {
    public EnclosurePresenter(EnclosureContract.View view) {
        super(view);
    }
}
