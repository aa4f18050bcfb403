/*
 * Defines the MVP pair for the album screen: View lists the result and error callbacks the
 * presenter delivers, and Presenter lists the list, upload, add and delete requests the view
 * makes.
 */
package com.dranelin.hshq.ui.ent.my.info.en_album;

import com.dranelin.common.presenter.IBasePresenter;
import com.dranelin.common.view.IBaseView;
import com.dranelin.hshq.data.bean.ComAlbumPicInfo;
import com.dranelin.hshq.data.bean.ComPicInfo;
import com.dranelin.hshq.data.bean.SuccessfulResponse;
import com.dranelin.hshq.data.bean.db.EnterpriseScale;

import java.util.ArrayList;
import java.util.List;

public interface EntAlbumContract {
	interface View extends IBaseView {

		void onPhoneCodeError(String msg);


		void onEntScaleResult(List<EnterpriseScale> result);


		void onAddComPicResult(List<ComPicInfo> result);


		void onRequestComPicListResult(List<ComAlbumPicInfo> result);


		void onRequestDelComPicResult(SuccessfulResponse mSuccessfulResponse);
	}

	interface Presenter extends IBasePresenter {

		/**
		 * Its answer is delivered to View.onRequestComPicListResult.
		 */
		void requestComPicList(Integer page, Integer size,Integer success);

		void addComPic(String picurl);

		void getEntScales();
		/**
		 * Upload of local picks; success arrives through View.onAddComPicResult.
		 */
		void getAddComPicUpload( ArrayList<ComAlbumPicInfo> list);

		/**
		 * Its answer is delivered to View.onRequestDelComPicResult.
		 */
		void requestDelComPic(Integer id);
	}
}
