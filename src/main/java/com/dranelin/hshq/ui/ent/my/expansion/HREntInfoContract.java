/*
 * Pairs the HR detail screen with its presenter: the presenter loads data by id, and the view
 * receives the resulting HrJobDetail in onRequestHrJobDetailResult.
 */
package com.dranelin.hshq.ui.ent.my.expansion;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.HrJobDetail;

public interface HREntInfoContract {

    interface View extends IBaseView {
        /**
         * 获取扩展公司数据
         */
        void onRequestHrJobDetailResult(HrJobDetail mHrJobDetail);

    }


    interface Presenter extends IBasePresenter {
        /**
         * 获取扩展企业招聘的详细消息
         *
         * @param ehrid 扩展企业id
         */
        void requestHrJobDetail(Integer ehrid);

        /**
         * 获取扩展企业招聘的详细信息
         *
         * @param ehrid 扩展企业id
         */
        void getRequestHrJobDetail(Integer ehrid);

    }
}
