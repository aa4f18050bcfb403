/*
 * Declares the callbacks and requests between the enterprise-info screen and its presenter:
 * loading and saving the enterprise profile, each answered with an EntCenterInfo, plus fetching
 * the welfare list.
 */
package com.dranelin.hshq.ui.ent.my.info;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.EntCenterInfo;
import com.dranelin.hshq.data.bean.EntParams;
import com.dranelin.hshq.data.bean.db.Welfare;

import java.util.List;

public interface EntInfoContract {

    interface View extends IBaseView {

        // 企业信息数据返回
        void onEntParamsResult(EntCenterInfo entCenterInfo);

        // 保存/编辑信息是否成功
        void onSaveResult(EntCenterInfo entCenterInfo);

        /**
         * Receives the welfare list loaded by getWelfare.
         */
        void onWelfareResult(List<Welfare> data);
    }

    interface Presenter extends IBasePresenter {

        void getWelfare();

        // 请求保存数据/编辑数据
        void requestSave(String city, EntParams entParams, String logoPath);

        // 请求企业信息
        void requestEnterpriseInfo();
    }

}
