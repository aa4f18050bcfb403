/*
 * Sends a cash-out request for a logged-in user and reports back to the view. The amount and the
 * user type go to AppDataManager together with an MD5 signature. The observer drives the loading
 * indicator and passes either the response or the error message to the view.
 */
package com.dranelin.hshq.ui.my.envelopes.take;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.base.util.MD5Utils;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.TakeResponse;

import io.reactivex.rxjava3.disposables.Disposable;

public class TakeCashPresenter extends BasePresenter<TakeCashContract.View> implements TakeCashContract.Presenter {
  private final AppDataManager mDataManager;
  
  public TakeCashPresenter(TakeCashContract.View view) {
    super(view);
    
    mDataManager = AppDataManager.getInstance();
  }
  
  @Override
  public void requestTakeCash(Integer money) {
    // When not logged in the call returns silently, with no request, no loading state and no
    // message.
    if (mDataManager.isLogin()) {
      // For example, uid 42 and money 5 give the text "uid=42&money_num=5", which is hashed to
      // hex.
      String sign = MD5Utils.md5DigestAsHex(String.format("uid=%d&money_num=%d",
          mDataManager.getLoginInfo().getUid(), money));
      mDataManager.requestTakeCash(money, mDataManager.getUserType(), sign)
          .subscribe(new BaseObserver<TakeResponse>() {
            @Override
            public void start(Disposable disposable) {
              // start tracks the subscription and shows loading, and disposable undoes both. Every
              // callback skips the view when getView() is null.
              add(disposable);
              
              if (getView() != null) {
                getView().showLoading();
              }
            }
  
            @Override
            public void success(TakeResponse takeResponse) {
              if (getView() != null) {
                getView().onTakeCashResult(takeResponse);
              }
            }
  
            @Override
            public void error(NetException.ResponseException e) {
              if (getView() != null) {
                getView().error(e.getMessage());
              }
            }
  
            @Override
            public void disposable(Disposable disposable) {
              remove(disposable);
              
              if (getView() != null) {
                getView().hideLoading();
              }
            }
          });
    }
  }
}
