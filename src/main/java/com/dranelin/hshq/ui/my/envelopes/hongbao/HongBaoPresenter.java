/*
 * Sends the red envelope screen's network requests through the AppDataManager singleton and
 * reports each answer to the view. Every request returns at once when the user is not logged in.
 * Each subscription is added to the presenter's disposables in start and removed in disposable,
 * and every view call first checks getView() for null. Opening an envelope chains the open call
 * with a balance reload, keeping the open result in mhbResp between the two steps. The withdrawal
 * check reads the verification status, then the WeChat binding; a WeChat code is first exchanged
 * for an openid, which is then bound to the user's mobile number.
 */
package com.dranelin.hshq.ui.my.envelopes.hongbao;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.BaseResponse;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.AuthResponse;
import com.dranelin.hshq.data.bean.OpenHongBaoResp;
import com.dranelin.hshq.data.bean.RedEnvResponse;
import com.dranelin.hshq.data.bean.TipsHongbao;
import com.dranelin.hshq.data.bean.WechatResp;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class HongBaoPresenter extends BasePresenter<Contract.View> implements Contract.Presenter {
    private AppDataManager mDataManager = AppDataManager.getInstance();
    /**
     * Written in requestOpen's flatMap once the open succeeds and read in its success callback,
     * after the balance reload has finished.
     */
    private OpenHongBaoResp mhbResp;

    public HongBaoPresenter(Contract.View view) {
        super(view);
    }

    @Override
    public void requestRedEnv() {
        // Logged-out users get no request and no view callback.
        if (!mDataManager.isLogin()) return;
        mDataManager.requestRedEnv(mDataManager.getUserType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RedEnvResponse>() {
                    @Override
                    public void start(Disposable d) {
                        // add lets the presenter dispose the request; showLoading here pairs with
                        // hideLoading in disposable.
                        add(d);
                        if (getView() != null) getView().showLoading();
                    }

                    @Override
                    public void success(RedEnvResponse redEnvResponse) {
                        // success receives the payload of the BaseResponse wrapper, not the
                        // wrapper itself.
                        if (getView() != null) getView().onRedEnvResult(redEnvResponse);
                    }

                    @Override
                    public void error(NetException.ResponseException e) {
                        if (getView() != null) getView().error(e.getMessage());
                    }

                    @Override
                    public void disposable(Disposable d) {
                        remove(d);
                        if (getView() != null) getView().hideLoading();
                    }
                });
    }

    @Override
    public void requestTipsHB() {
        if (!mDataManager.isLogin()) return;
        mDataManager.requestTipsHongbao(mDataManager.getUserType())
                .subscribe(new BaseObserver<TipsHongbao>() {
                    @Override
                    public void start(Disposable d) {
                        add(d);
                    }

                    @Override
                    public void success(TipsHongbao tipsHongbao) {
                        if (getView() != null) getView().onTipsHBResult(tipsHongbao);
                    }

                    @Override
                    public void error(NetException.ResponseException e) {
                        if (getView() != null) getView().error(e.getMessage());
                    }

                    @Override
                    public void disposable(Disposable d) {
                        remove(d);
                    }
                });
    }

    @Override
    public void requestOpen(Integer id) {
        if (!mDataManager.isLogin()) return;
        mDataManager.requestOpenHB(id, mDataManager.getUserType())
                .flatMap((Function<BaseResponse<OpenHongBaoResp>, ObservableSource<BaseResponse<RedEnvResponse>>>) response -> {
                    if (response.getCode() != 0) {
                        throw new Exception(response.getMsg());
                    }
                    // On code 0 the open result is kept for the success callback, and the balance
                    // reload becomes the rest of the chain.
                    mhbResp = response.getData();
                    return mDataManager.requestRedEnv(mDataManager.getUserType());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RedEnvResponse>() {
                    @Override
                    public void start(Disposable d) {
                        add(d);
                        if (getView() != null) getView().showLoading();
                    }

                    @Override
                    public void success(RedEnvResponse redEnvResponse) {
                        // Both callbacks run only after the reload succeeds: the result screen is
                        // started first, then the balance texts are redrawn.
                        if (getView() != null) {
                            getView().onOpenResult(mhbResp);
                            getView().onRedEnvResult(redEnvResponse);
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException e) {
                        if (getView() != null) getView().error(e.getMessage());
                    }

                    @Override
                    public void disposable(Disposable d) {
                        remove(d);
                        if (getView() != null) getView().hideLoading();
                    }
                });
    }

    @Override
    public void requestIsAuth() {
        if (!mDataManager.isLogin()) return;
        // The verification status is requested for the uid from the saved login info.
        mDataManager.requestIsAuth(mDataManager.getLoginInfo().getUid())
                .subscribe(new BaseObserver<AuthResponse>() {
                    @Override
                    public void start(Disposable d) {
                        add(d);
                        if (getView() != null) getView().showLoading();
                    }

                    @Override
                    public void success(AuthResponse authResponse) {
                        // Status 1 goes on to the WeChat check; any other status, e.g. 0, shows
                        // the verification dialog through onUnAuth.
                        if (authResponse.getStatus() == 1) {
                            // The binding state comes from the data manager, which
                            // requestWechatAccountInfo's success updates with setWechatOpenid.
                            if (mDataManager.isBoundWechat()) {
                                if (getView() != null) getView().toTakeCash();
                            } else {
                                if (getView() != null) getView().onUnBindWechat();
                            }
                        } else {
                            if (getView() != null) getView().onUnAuth();
                        }
                    }

                    @Override
                    public void error(NetException.ResponseException e) {
                        if (getView() != null) getView().error(e.getMessage());
                    }

                    @Override
                    public void disposable(Disposable d) {
                        remove(d);
                        if (getView() != null) getView().hideLoading();
                    }
                });
    }

    @Override
    public void requestWechatAccountInfo(String code) {
        if (!mDataManager.isLogin()) return;
        mDataManager.requestWechatAccount(code, mDataManager.getUserType())
                .flatMap((Function<BaseResponse<WechatResp>, ObservableSource<BaseResponse<WechatResp>>>) wechatRespBaseResponse -> {
                    if (wechatRespBaseResponse.getCode() != 0) {
                        throw new Exception(wechatRespBaseResponse.getMsg());
                    }
                    return mDataManager.requestBindWechat(wechatRespBaseResponse.getData().getOpenid(), mDataManager.getLoginInfo().getMobile());
                })
                .subscribe(new BaseObserver<WechatResp>() {
                    @Override
                    public void start(Disposable d) {
                        add(d);
                        if (getView() != null) getView().showLoading();
                    }

                    @Override
                    public void success(WechatResp wechatResp) {
                        //修改本地缓存-微信openid
                        mDataManager.setWechatOpenid(wechatResp.getOpenid());
                        // After binding, the flow goes straight to the take-cash screen without
                        // checking verification again.
                        if (getView() != null) getView().toTakeCash();
                    }

                    @Override
                    public void error(NetException.ResponseException e) {
                        //绑定失败不提示，下次提现时会重新检查绑定状态
                    }

                    @Override
                    public void disposable(Disposable d) {
                        remove(d);
                        // Hides the indicator shown in start, whether the binding succeeded or
                        // failed.
                        if (getView() != null) getView().hideLoading();
                    }
                });
    }
}
