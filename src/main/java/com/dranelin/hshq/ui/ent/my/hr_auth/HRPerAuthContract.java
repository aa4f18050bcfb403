/*
 * Connects the HR real-name verification screen and its presenter. The presenter requests the
 * current ID state and submits the card images with notification, retry and manual-review flags,
 * and the view callbacks receive each response.
 */
package com.dranelin.hshq.ui.ent.my.hr_auth;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.AuthIDCardHRResponse;
import com.dranelin.hshq.data.bean.AuthResponse;

public interface HRPerAuthContract {

	interface Presenter extends IBasePresenter {

		void requestIsAuth();

		void requestAuth(String phone,String obverse,String reverse,int isSendWechat,int isSendSms, int is_again,int is_hand);

		void requestIsAuthIdcard();

		String getPhone();
	}

	interface View extends IBaseView {

		void onIsAuthResult(AuthResponse bean);

		void onAuthResultResult(AuthIDCardHRResponse bean);

		void onIsAuthIdcard(AuthIDCardHRResponse bean);

	}
}
