/*
 * Empty MVP contract for the take-cash detail screen: the view and the presenter add nothing to
 * the base interfaces.
 */
package com.dranelin.hshq.ui.my.envelopes.cash;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;

public interface TCDetailContract {
  interface View extends IBaseView {

  }

  interface Presenter extends IBasePresenter {

  }
}
