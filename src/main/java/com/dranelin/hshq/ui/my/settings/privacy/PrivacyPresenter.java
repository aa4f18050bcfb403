/*
 * Runs the privacy settings logic behind the view. It reads cached login and profile data from
 * AppDataManager and passes privacy, recommendation and push changes on to it. Construction starts
 * a read of the member config, which is cached in memberConfig; requestPushMember updates that
 * cache from the server reply, and requestPushMemberConfig reads it back. Each request shows
 * loading when it starts, hides it in its disposable callback, reports failures through error and
 * calls onOpenResult on success. View calls are skipped whenever getView returns null, and nothing
 * is sent while logged out.
 */
package com.dranelin.hshq.ui.my.settings.privacy;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.BaseResponse;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.common.presenter.BasePresenter;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.MemberConfig;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Objects;

public class PrivacyPresenter extends BasePresenter<PrivacyContract.View> implements PrivacyContract.Presenter {
    private AppDataManager mDataManager;
    /**
     * Null until the read started in the constructor succeeds, and stays null when the user is
     * logged out or the read fails.
     */
    private MemberConfig memberConfig;
    public PrivacyPresenter(PrivacyContract.View view) {
        super(view);
        mDataManager = AppDataManager.getInstance();
        // The read runs asynchronously, so the view learns of the config later through
        // onOpenResult.
        initMemberConfig();
    }

    @Override
    public void requestOpenPrivacy(int state) {
        // Does nothing when logged out. The endpoint is chosen by user type, and both endpoints
        // get the same uid and state.
        if (mDataManager.isLogin()) {
            Observable<BaseResponse<Object>> observable;
            if (mDataManager.getUserType() == 1) {
                observable = mDataManager.requestPerOpenPrivacy(mDataManager.getLoginInfo().getUid(), state);
            } else {
                observable = mDataManager.requestEntOpenPrivacy(mDataManager.getLoginInfo().getUid(), state);
            }
            observable.subscribe(new BaseObserver<Object>() {
                @Override
                public void start(Disposable disposable) {
                    // Both start and disposable pass the Disposable to add. Loading shown here is
                    // hidden again in disposable.
                    add(disposable);
                    if (getView() != null) {
                        getView().showLoading();
                    }
                }

                @Override
                public void success(Object o) {
                    // On success the new state is written into the cached center info, so isOpen
                    // returns it without a reload. For example, state 0 sets the stored value to
                    // 0, and isOpen then returns false.
                    if (getView() != null) {
                        if (mDataManager.getUserType() == 1) {
                            if (mDataManager.getPerCenterInfo() != null && mDataManager.getPerCenterInfo().getResume() != null) {
                                mDataManager.getPerCenterInfo().getResume().setIsOpen(state);
                            }
                        } else {
                            if (mDataManager.getEntCenterInfo() != null) {
                                mDataManager.getEntCenterInfo().getCompany().setIsOpenPhone(state);
                            }
                        }
                        getView().onOpenResult(o);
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
                    add(disposable);
                    if (getView() != null) {
                        getView().hideLoading();
                    }
                }
            });
        }
    }

    @Override
    public boolean isOpen() {
        // A logged-out user sees the switch as on. When logged in, type 1 reads the resume's
        // isOpen and other types read the company's isOpenPhone. Only a value of 1 counts, and
        // missing center info gives false.
        if (!mDataManager.isLogin()) return true;
        return mDataManager.getUserType() == 1 ? mDataManager.getPerCenterInfo() != null &&
                mDataManager.getPerCenterInfo().getResume() != null &&
                mDataManager.getPerCenterInfo().getResume().getIsOpen() == 1 :
                mDataManager.getEntCenterInfo() != null &&
                mDataManager.getEntCenterInfo().getCompany().getIsOpenPhone() == 1;
    }

    @Override
    public int getUserType() {
        return mDataManager.getUserType();
    }

    @Override
    public boolean canDisplayRecommend() {
        return mDataManager.canDisplayRecommend();
    }

    @Override
    public void putDisplayRecommend(boolean isDisplay) {
        mDataManager.putDisplayRecommend(isDisplay);
    }

    @Override
    public void requestPushMember(boolean enable) {
        if (mDataManager.isLogin()) {
            // As in requestOpenPrivacy, nothing is sent when logged out, so the push switch keeps
            // its cached value.
            mDataManager.requestModifyMemberConfig(enable).subscribe(new BaseObserver<Object>() {
                @Override
                public void start(Disposable disposable) {
                    add(disposable);
                    if (getView() != null) {
                        getView().showLoading();
                    }
                }

                @Override
                public void success(Object o) {
                    if (getView() != null) {
                        // The reply type is not fixed, so it is serialized to JSON and parsed back
                        // to read fields by name. For example, a reply with is_push 1 sets the
                        // cached value to 1, and onOpenResult then checks the switch. Without
                        // is_push the cache is unchanged and the switch returns to its old state.
                        JSONObject data = JSON.parseObject(JSONObject.toJSONString(o));
                        // the member config is absent if reading it failed
                        if (memberConfig != null && data.containsKey("is_push")) {
                            memberConfig.setIsPush(data.getInteger("is_push"));
                        }
                        getView().onOpenResult(o);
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
                    add(disposable);
                    if (getView() != null) {
                        getView().hideLoading();
                    }
                }
            });
        }
    }

    @Override
    public boolean requestPushMemberConfig() {
        // No request is made despite the name; this only reads the cache. It returns true only
        // when the config and its is_push value are both present and equal to 1, and a null config
        // or null value gives false.
        return Objects.nonNull(memberConfig) && Objects.nonNull(memberConfig.getIsPush()) && memberConfig.getIsPush() == 1;
    }

    private void initMemberConfig() {
        if (mDataManager.isLogin()) {
            mDataManager.requestReadMemberConfig().subscribe(new BaseObserver<MemberConfig>() {
                @Override
                public void start(Disposable disposable) {
                    add(disposable);
                    if (getView() != null) {
                        getView().showLoading();
                    }
                }

                @Override
                public void success(MemberConfig memberConfig) {
                    // The parameter shadows the field, hence the qualified assignment. The config
                    // is cached even when the view is gone, so later getters still see it.
                    PrivacyPresenter.this.memberConfig = memberConfig;
                    if (getView() != null) {
                        // Lets the view re-read the push switch now that the config is known.
                        getView().onOpenResult(memberConfig);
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
                    add(disposable);
                    if (getView() != null) {
                        getView().hideLoading();
                    }
                }
            });
        }
    }
}
