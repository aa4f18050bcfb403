/*
 * Binds the explain page's view to the base presenter, with no requests or state of its own.
 */
package com.dranelin.hshq.ui.my.envelopes.explain;

import com.dranelin.common.presenter.BasePresenter;

public class ExplainPresenter extends BasePresenter<ExplainContract.View> implements ExplainContract.Presenter {
    public ExplainPresenter(ExplainContract.View view) {
        super(view);
    }
}
