/*
 * Contract for the enterprise profile page. The View receives center info, red-envelope data and
 * company process results. The Presenter adds a login check through ILogin.
 */
package com.dranelin.hshq.ui.ent.my;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.EntCenterInfo;
import com.dranelin.hshq.data.bean.ProcessResp;
import com.dranelin.hshq.data.bean.RedEnvResponse;
import com.dranelin.hshq.ui.presenter.ILogin;

public interface MyContract {

    interface View extends IBaseView {

        void onInfoResult(EntCenterInfo result);

        void onRedEnvResult(RedEnvResponse result);
        void onCompanyprocessResult(ProcessResp result);
    }

    interface Presenter extends IBasePresenter, ILogin {

        /**
         * A false refresh lets the presenter answer from cached center info without a network
         * call.
         */
        void requestInfo(boolean refresh);

        void requestRedEnv();

        void requestCompanyprocess();
    }
}
