/*
 * MVP contract for the red-envelope detail screens: the presenter fetches the response and the
 * view receives it through onRedEnvResult. The activity calls the int overload with 0, 1 or 2.
 */
package com.dranelin.hshq.ui.my.envelopes.detail;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.RedEnvResponse;

public interface DetailContract {
  interface View extends IBaseView {
    void onRedEnvResult(RedEnvResponse result);
  }

  interface Presenter extends IBasePresenter {
    void requestRedEnv();
    void requestRedEnv(int alltype);
  }
}
