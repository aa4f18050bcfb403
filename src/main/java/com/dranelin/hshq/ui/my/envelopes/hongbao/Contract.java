/*
 * Pairs the red envelope screen's view callbacks with its presenter requests. For example,
 * requestIsAuth answers with toTakeCash, onUnBindWechat or onUnAuth. requestOpen answers with
 * onOpenResult followed by onRedEnvResult.
 */
package com.dranelin.hshq.ui.my.envelopes.hongbao;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.OpenHongBaoResp;
import com.dranelin.hshq.data.bean.RedEnvResponse;
import com.dranelin.hshq.data.bean.TipsHongbao;

public interface Contract {
    interface View extends IBaseView {
        void onRedEnvResult(RedEnvResponse result);
        void onTipsHBResult(TipsHongbao result);
        void onOpenResult(OpenHongBaoResp result);
        void onUnAuth();
        void onUnBindWechat();
        void toTakeCash();
    }

    interface Presenter extends IBasePresenter {
        void requestOpen(Integer id);
        void requestRedEnv();
        void requestTipsHB();
        void requestIsAuth();
        void requestWechatAccountInfo(String code);
    }
}
