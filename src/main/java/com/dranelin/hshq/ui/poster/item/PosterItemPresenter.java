/*
 * Fetches a poster through AppDataManager and answers the activity's login questions.
 * requestPosterUrl shows loading while the request runs, turns the untyped response into a
 * PosterItem and hands it to the view. Each callback checks getView() first, so a detached view
 * gets nothing.
 */
package com.dranelin.hshq.ui.poster.item;

import com.alibaba.fastjson.JSONObject;
import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.base.util.MD5Utils;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.presenter.PosterItem;

import io.reactivex.rxjava3.disposables.Disposable;

public class PosterItemPresenter extends BasePresenter<PosterItemContract.View> implements PosterItemContract.Presenter {

    private AppDataManager mDataManager;

    public PosterItemPresenter(PosterItemContract.View view) {
        super(view);
        this.mDataManager = AppDataManager.getInstance();
    }

    @Override
    public void requestPosterUrl(Integer posterId) {
        mDataManager.requestHaibaoPoster(posterId).subscribe(new BaseObserver<Object>() {
            @Override
            public void start(Disposable d) {
                // The subscription is registered with the base presenter and removed again in
                // disposable(), where loading is also hidden.
                add(d);
                if (getView() != null) {
                    getView().showLoading();
                }
            }

            @Override
            public void success(Object data) {
                if (getView() != null) {
                    // The response arrives as a plain Object, so it is serialised to JSON and
                    // parsed back as a PosterItem.
                    PosterItem posterItem = JSONObject.parseObject(JSONObject.toJSONString(data), PosterItem.class);
                    getView().onPosterResult(posterItem);
                }
            }

            @Override
            public void error(NetException.ResponseException e) {
                if (getView() != null) {
                    getView().error(e.getMessage());
                }
            }

            @Override
            public void disposable(Disposable d) {
                remove(d);
                if (getView() != null) {
                    getView().hideLoading();
                }
            }
        });
    }

    @Override
    public String getPosterPictureName() {
        // A logged-in user gets the MD5 hex of the uid and the current time, so each save by that
        // user gets its own name. Otherwise the current time in milliseconds makes each save's name different.
        String md5;
        if (mDataManager.isLogin()) {
            md5 = MD5Utils.md5DigestAsHex(mDataManager.getLoginInfo().getUid() + "_" + System.currentTimeMillis());
        } else {
            md5 = String.valueOf(System.currentTimeMillis());
        }

        return md5 + ".jpg";
    }

    /**
     * Returns null when nobody is logged in, and the activity uses that to pick the poster layout
     * without an ID title.
     */
    public Integer userUid() {
        if (isLogin()) {
            return mDataManager.getLoginInfo().getUid();
        }

        return null;
    }

    /**
     * Reads the login state from AppDataManager on every call rather than caching it.
     */
    @Override
    public boolean isLogin() {
        return mDataManager.isLogin();
    }
}
