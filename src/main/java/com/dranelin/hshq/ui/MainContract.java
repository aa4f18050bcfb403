/*
 * Declares the main screen's view and presenter pair. The presenter starts requests for user type,
 * unread count, version check, phone info, company process and job application. The view receives
 * each result through a matching callback. isLogin, shouldUpdate and hasAppDownloadTask answer
 * synchronously instead of through a callback.
 */
package com.dranelin.hshq.ui;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.EntCenterInfo;
import com.dranelin.hshq.data.bean.PhoneInfo;
import com.dranelin.hshq.data.bean.ProcessResp;
import com.dranelin.hshq.data.bean.UnreadCount;
import com.dranelin.hshq.data.bean.VersionResp;

public interface MainContract {

    interface View extends IBaseView {
        void onUserTypeResult(int userType);

        void onCompleteEntHRInfo(boolean complete, EntCenterInfo entCenterInfo);

        void onCompleteEntInfo(boolean complete);

        void onHasResume(boolean hasResume);

        /**
         * The login state is delivered along with the count, so the view can tell an empty result
         * from a logged-out one.
         */
        void onUnreadResult(UnreadCount unread, boolean isLogin);

        void onUpdateVersionResult(VersionResp versionResp);

        void onPhoneResult(PhoneInfo phoneInfo);

        void onCompanyprocessResult(ProcessResp processResp);
    }

    interface Presenter extends IBasePresenter {
        void requestUserType();

        void requestUnreadCount();

        boolean isLogin();

        void checkAppVersion(String versionName);

        boolean shouldUpdate();

        /**
         * Lets the view check for a download already in progress before it starts another.
         */
        boolean hasAppDownloadTask();

        void requestPhone(Integer uid);

        void requestCompanyprocess();
        //投递简历
        void requestApply(Integer job_id, int state);

    }
}
