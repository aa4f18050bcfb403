/*
 * Supplies the poster screen with a link and an image file name tied to the logged-in user.
 * requestPosterUrl sends the view a recommendation link carrying the uid, and does nothing when
 * logged out or no view is attached.
 */
package com.dranelin.hshq.ui.poster;

import androidx.annotation.NonNull;

import com.dranelin.base.util.MD5Utils;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;

public class PosterPresenter extends BasePresenter<PosterContract.View> implements PosterContract.Presenter {

   @NonNull
   private AppDataManager mDataManager;

   public PosterPresenter(PosterContract.View view) {
      super(view);
      mDataManager = AppDataManager.getInstance();
   }

   @Override
   public void requestPosterUrl() {
      if (mDataManager.isLogin() && getView() != null) {
         String uid = String.valueOf(mDataManager.getLoginInfo().getUid());
         getView().onPosterResult("https://www.poster-app.example/miniprogram/public/recom/open/index?recom_uid=" + uid);
      }
   }

   @Override
   public String getPosterPictureName() {
      String name = "";
      if (mDataManager.isLogin()) {
         // An MD5 hex of the uid gives the same file name each time for one user.
         name = MD5Utils.md5DigestAsHex(String.valueOf(mDataManager.getLoginInfo().getUid()));
      } else {
         // When logged out the current time in milliseconds is used, so the name changes from call
         // to call.
         name = String.valueOf(System.currentTimeMillis());
      }
      name += ".jpg";
      return name;
   }

   @Override
   public boolean isLogin() {
      return mDataManager.isLogin();
   }
}
