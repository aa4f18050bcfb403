/*
 * Reads the user type from cached login info and asks the server to switch between types 1 and 2
 * for the logged-in uid. On success it stores the returned login and the per-mobile type before
 * notifying the view. Loading is shown from subscription until disposal, and every view call is
 * skipped once the view is gone.
 */
package com.dranelin.hshq.ui.my.usertype;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.App;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.Login;

import io.reactivex.rxjava3.disposables.Disposable;

public class UserTypePresenter extends BasePresenter<UserTypeContract.View> implements UserTypeContract.Presenter {
    private AppDataManager mDataManager;

    public UserTypePresenter(UserTypeContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
    }

    @Override
    public Integer getUserType() {
        Login loginInfo = mDataManager.getLoginInfo();
        // With no cached login, type 1 is the default.
        if (loginInfo == null)
            return 1;
        return loginInfo.getUsertype();
    }

    @Override
    public void requestChangeUserType() {
        if (mDataManager.isLogin()) {
            //在当前身份基础上 进行切换
            int userType = mDataManager.getLoginInfo().getUsertype() == 1 ?
                    2 : 1;
            mDataManager.requestChangeUserType(userType, mDataManager.getLoginInfo().getUid())
                    .subscribe(new BaseObserver<Login>() {
                        @Override
                        public void start(Disposable d) {
                            // add() registers the subscription with the base presenter; the
                            // matching remove() happens in disposable().
                            add(d);
                            if (getView() != null)
                                getView().showLoading();
                        }

                        @Override
                        public void success(Login data) {
                            //切换成功 更新用户登录信息
                            if (data != null) {
                                // The whole login record is replaced first, and the type is then
                                // saved separately under the returned mobile number.
                                mDataManager.putLoginInfo(data);
                                mDataManager.saveUserType(data.getMobile(), data.getUsertype());
                            }
                            // The view is notified even when data is null, in which case nothing
                            // was stored.
                            if (getView() != null)
                                getView().onChangeResult();
                        }

                        @Override
                        public void error(NetException.ResponseException e) {
                            if (getView() != null)
                                getView().error(e.getMessage());
                        }

                        @Override
                        public void disposable(Disposable disposable) {
                            remove(disposable);
                            if (getView() != null)
                                getView().hideLoading();
                        }
                    });
        } else {
            // No request is made when logged out; only an error message is shown.
            if (getView() != null)
                getView().error(App.getInstance().getString(R.string.state_unlogin));
        }
    }
}
