/*
 * Declares the view and presenter roles for the explain page, adding nothing to the base
 * interfaces.
 */
package com.dranelin.hshq.ui.my.envelopes.explain;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;

public interface ExplainContract {
    interface View extends IBaseView {

    }

    interface Presenter extends IBasePresenter {

    }
}
