/*
 * Defines the two sides of the resume detail screen. The presenter runs the resume, contact,
 * invitation, collection, chat and video session, and IM account requests. Each outcome comes back
 * through a matching View callback. Request methods return nothing, so their results always arrive
 * later through these callbacks.
 */
package com.dranelin.hshq.ui.ent.home.detail;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.CheckImAccount;
import com.dranelin.hshq.data.bean.CheckResumeSuclResponse;
import com.dranelin.hshq.data.bean.InviteResponse;
import com.dranelin.hshq.data.bean.PhoneInfo;
import com.dranelin.hshq.data.bean.ProcessResp;
import com.dranelin.hshq.data.bean.ResumeInfo;
import com.dranelin.hshq.data.bean.presenter.ImportImAccountResp;
import com.dranelin.hshq.ui.presenter.ILogin;

public interface ResumeDetailContract {

    /**
     * Callbacks the presenter invokes with results. Failures go through the error method that
     * IBaseView supplies, not through these callbacks.
     */
    interface View extends IBaseView {
        void requestPersonalInfoResult(boolean isAuth);
        void onPhoneResult(PhoneInfo phoneInfo);
        /**
         * isAuth and userType are worked out by the presenter from cached account data when the
         * resume arrives. They are not part of the resume response.
         */
        void onDetailResult(ResumeInfo resumeInfo,boolean isAuth,int userType);
        void onCollectResult(Object entity);
        void onIsInvitedResult(InviteResponse entity);
        void onCheckAccountResult(CheckImAccount checkImAccount);
        /**
         * Receives the failure message and code from both IM account requests, before the general
         * error callback runs.
         */
        void onRequestCheckImAccount(String msg, int code);

        void onCompanyprocessResult(ProcessResp response);
        void onImAccountImportResult(ImportImAccountResp response);

        void onRequestJobfairAddChatResult(CheckResumeSuclResponse response);
        void onRequestJobfairAddVideoResult(CheckResumeSuclResponse checkResumeSuclResponse);
    }

    /**
     * isAuth and getAccountName answer at once from cached data, unlike the request methods.
     */
    interface Presenter extends IBasePresenter, ILogin {
        void requestPersonalInfo();
        void requestPhone(Integer param);
        void requestDetail(Integer resume_id,Integer job_id);
        boolean isAuth();
        void requestIsInvited(Integer uid,Integer job_id);
        void requestDismissRoom(Integer roomId);
        void requestCollectResume(Integer uid, Integer del);
        String getAccountName();
        void requestJobfairAddChat(int zid,int uid,int com_id);
        void requestJobfairAddVideo(int zid,int uid,int com_id);
        void requestCompanyprocess();
        void requestImAccountImport(int uid);
        void requestCheckImAccount(String uid);
    }
}
