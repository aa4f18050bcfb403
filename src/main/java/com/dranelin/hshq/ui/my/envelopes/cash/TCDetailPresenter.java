/*
 * Presenter for the take-cash detail screen; it only passes the view to BasePresenter and defines
 * no requests.
 */
package com.dranelin.hshq.ui.my.envelopes.cash;

import com.dranelin.common.presenter.BasePresenter;

public class TCDetailPresenter extends BasePresenter<TCDetailContract.View>
    implements TCDetailContract.Presenter {

  public TCDetailPresenter(TCDetailContract.View view) {
    super(view);
  }
}
