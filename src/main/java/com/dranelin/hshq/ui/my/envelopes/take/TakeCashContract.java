/*
 * Links the cash-out screen and its presenter: the presenter takes the requested amount and the
 * view receives the TakeResponse.
 */
package com.dranelin.hshq.ui.my.envelopes.take;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.TakeResponse;

public interface TakeCashContract {
  
  interface View extends IBaseView {
    void onTakeCashResult(TakeResponse result);
  }
  
  interface Presenter extends IBasePresenter {
    void requestTakeCash(Integer money);
  }
  
}
