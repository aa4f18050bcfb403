/*
 * Declares the pair of interfaces through which a presenter delivers account information and
 * red-envelope results to its view; the presenter side also exposes login state through ILogin,
 * takes a local flag for account loading and uploads a resume by file path.
 */
package com.dranelin.hshq.ui.my;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.PerCenterInfo;
import com.dranelin.hshq.data.bean.RedEnvResponse;
import com.dranelin.hshq.ui.presenter.ILogin;

public class MyContract {

    interface View extends IBaseView {

        /**
         * 账号信息
         *
         * @param perCenterInfo
         */
        void setAccountInfo(PerCenterInfo perCenterInfo);

        /**
         * 红包
         *
         * @param response
         */
        void onRedEnvResult(RedEnvResponse response);
    }


    interface Presenter extends IBasePresenter, ILogin {

        /**
         * 账号信息
         */
        void requestAccountInfo(boolean loadlocal);

        /**
         * 红包
         */
        void requestRedEnv();

        /**
         * Takes a local file path; in MyPresenter a null or empty path makes this a no-op.
         */
        void requestUploadResume(String filePath);
    }

}
