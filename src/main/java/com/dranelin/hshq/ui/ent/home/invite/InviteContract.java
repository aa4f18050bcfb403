/*
 * Declares the invite screen's two sides: presenter requests for the published jobs, the
 * enterprise record, sending an invitation and loading a resume, and the view callbacks
 * InviteActivity uses to receive each of those results.
 */
package com.dranelin.hshq.ui.ent.home.invite;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.EntCenterInfo;
import com.dranelin.hshq.data.bean.InviteParam;
import com.dranelin.hshq.data.bean.ReleaseJob;
import com.dranelin.hshq.data.bean.ResumeInfo;

import java.util.List;

public interface InviteContract {

    interface View extends IBaseView {

        void onEnterpriseInfo(EntCenterInfo result);//企业信息

        /**
         * InviteActivity reads the saved id, type, time, content and contact fields from this
         * object when returning its result.
         */
        void onInviteResult(InviteParam result);

        void onJobResp(List<ReleaseJob> result);//职位列表信息

        void onResumeResult(ResumeInfo result);
    }

    interface Presenter extends IBasePresenter {

        void getReleaseJobs();//获取已发布职位列表

        void getEnterprise();//获取企业信息

        void requestInvite(InviteParam param);//邀请

        /**
         * Takes a boxed Integer, matching the userId extra that InviteActivity checks with
         * instanceof Integer.
         */
        void requestResume(Integer uid);//获取简历信息
    }
}
