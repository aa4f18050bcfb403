/*
 * Fetches one page of the list of users who follow this account through the shared AppDataManager
 * and hands the response to the view. The subscription's Disposable is registered with the
 * presenter when the request starts and removed when the observer reports disposal. The loading
 * indicator is shown and hidden at those same two points, and each view call is skipped when the
 * view is null.
 */
package com.dranelin.hshq.ui.ent.my.follow;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.BeFollowResponse;
import com.dranelin.hshq.data.bean.PageConfig;

import io.reactivex.rxjava3.disposables.Disposable;

public class FollowPresenter extends BasePresenter<FollowContract.View> implements FollowContract.Presenter {

	private AppDataManager mDataManager;

	public FollowPresenter(FollowContract.View view) {
		super(view);
		mDataManager = AppDataManager.getInstance();
	}

	@Override
	public void requestBeFollow(PageConfig pageConfig) {
		// Only the page number is taken from pageConfig; the rest of the config is not sent with
		// the request.
		mDataManager.requestBeFollowAtnlist(pageConfig.getPage())
				.subscribe(new BaseObserver<BeFollowResponse>() {
					@Override
					public void start(Disposable d) {
						add(d);
						if (getView() != null) {
							getView().showLoading();
						}
					}

					@Override
					public void success(BeFollowResponse response) {
						if (getView() != null) {
							getView().onBeFollowResult(response);
						}
					}

					@Override
					public void error(NetException.ResponseException e) {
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
}
