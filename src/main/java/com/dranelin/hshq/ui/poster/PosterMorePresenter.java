/*
 * Loads poster data for the poster list screen and hands it to the view as a PosterData.
 * requestPosterData subscribes to the data manager's request: the subscription is tracked through
 * the base presenter's add and remove, loading is shown at start and hidden at the end, and
 * success or error goes to the view only while one is attached. buildData re-reads the raw
 * response as JSON, turning each "icon_list" entry into a PosterInfo with its nested icons and
 * each "notice" entry into a NoticeInfo.
 */
package com.dranelin.hshq.ui.poster;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.presenter.PosterData;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PosterMorePresenter extends BasePresenter<PosterMoreContract.View> implements PosterMoreContract.Presenter {

   @NonNull
   private AppDataManager mDataManager;

   public PosterMorePresenter(PosterMoreContract.View view) {
      super(view);
      mDataManager = AppDataManager.getInstance();
   }

   @Override
   public void requestPosterData() {
      mDataManager.requestHaibao().subscribe(new BaseObserver<Object>() {

         @Override
         public void start(Disposable disposable) {
            // Registering the subscription lets the base presenter dispose it while the request is
            // pending; the matching remove is in disposable.
            add(disposable);
            if (getView() != null) {
               getView().showLoading();
            }
         }

         @Override
         public void success(Object result) {
            if (getView() != null) {
               // Parsing happens in the success callback, and the result is passed on only if a
               // view is still attached.
               getView().onPosterResult(buildData(result));
            }
         }

         @Override
         public void error(NetException.ResponseException responseException) {
            if (getView() != null) {
               getView().error(responseException.getMessage());
            }
         }

         @Override
         public void disposable(Disposable disposable) {
            // Undoes what start did: drops the tracked subscription and hides the loading
            // indicator.
            remove(disposable);
            if (getView() != null) {
               getView().hideLoading();
            }
         }
      });
   }

   /**
    * Builds the screen's data from a response whose concrete type is unknown here. Every nested
    * icon is stored twice: in its poster's own list and in one flat list that the banner shows.
    */
   private PosterData buildData(Object result) {
      // Serializing and parsing again turns whatever object the request produced into a JSONObject
      // that can be read by key.
      JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(result));
      String def = jsonObject.getString("default");
      String appDown = jsonObject.getString("app_down");
      JSONArray jsonArray = jsonObject.getJSONArray("icon_list");
      JSONArray jsonArrayFoot =jsonObject.getJSONArray("notice");
      List<PosterData.PosterInfo> posterList = new ArrayList<>();
      List<PosterData.NoticeInfo> noticeList = new ArrayList<>();
      List<PosterData.IconInfo> iconList = new ArrayList<>();
      // Null when logged out, so icons then carry no user id.
      Integer uid = isLogin() ? mDataManager.getLoginInfo().getUid() : null;
      if(jsonArray != null){
      for (int i = 0; i < jsonArray.size(); i++) {
         JSONObject iconJsonObj = jsonArray.getJSONObject(i);
         // getObject binds the fields whose names match; the setters below copy the snake_case
         // keys that do not.
         PosterData.PosterInfo posterInfo = jsonArray.getObject(i, PosterData.PosterInfo.class);
         posterInfo.setPosterType(iconJsonObj.getInteger("poster_type"));
         posterInfo.setPosterTypeName(iconJsonObj.getString("poster_type_name"));
         posterInfo.setShowEndTime(iconJsonObj.getString("show_end_time"));
         posterInfo.setShowStartTime(iconJsonObj.getString("show_start_time"));
            posterInfo.setPosterPlaceData(iconJsonObj.getString("poster_place_data"));
         // icon_url and icon_name hold JSON arrays written as strings and are parsed into String
         // lists.
         posterInfo.setIconUrl(JSONObject.parseArray(iconJsonObj.getString("icon_url"), String.class));
            posterInfo.setIconName(JSONObject.parseArray(iconJsonObj.getString("icon_name"), String.class));
         JSONArray moreJsonArray = iconJsonObj.getJSONArray("posterL");
         List<PosterData.IconInfo> icons = new ArrayList<>();
         for (int j = 0; j < moreJsonArray.size(); j++) {
            JSONObject moreJsonObj = moreJsonArray.getJSONObject(j);
            PosterData.IconInfo iconInfo = moreJsonArray.getObject(j, PosterData.IconInfo.class);
            iconInfo.setIconUrl(moreJsonObj.getString("icon_url"));
            iconInfo.setUid(uid);
            // Each icon carries the same app download link and user id, so an icon alone has what
            // it needs.
            iconInfo.setDownUrl(appDown);
            icons.add(iconInfo);
            // The same IconInfo object goes into both lists, so a change made through one list
            // shows in the other.
            iconList.add(iconInfo);
         }
         posterInfo.setPosterL(icons);
         posterList.add(posterInfo);
      }
      }
     if(jsonArrayFoot != null){
        for (int i = 0; i < jsonArrayFoot.size(); i++) {
            JSONObject noticeJsonObj = jsonArrayFoot.getJSONObject(i);
            PosterData.NoticeInfo notice = jsonArrayFoot.getObject(i, PosterData.NoticeInfo.class);
            // The fragment divides money_num by 100 when it builds the notice text.
            notice.setMoneyNum(noticeJsonObj.getInteger("money_num"));
            noticeList.add(notice);
        }
     }
      // When either array is missing, its list stays empty rather than null.
      PosterData posterData = new PosterData();
      posterData.setDef(def);
      posterData.setIcons(iconList);
      posterData.setNotice(noticeList);
      posterData.setDownUrl(appDown);
      posterData.setIconList(posterList);
      return posterData;
   }

   @Override
   public boolean isLogin() {
      return mDataManager.isLogin();
   }
}
