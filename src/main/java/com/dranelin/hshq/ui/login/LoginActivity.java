/*
 * Hosts the login flow as a series of fragments swapped into one container. It starts with
 * user-type selection, then moves to account entry, code verification or WeChat binding as
 * LoginPresenter calls back through the view methods. Every fragment gets the same presenter, so
 * they share its state. WeChat auth responses arrive over EventBus and their code goes to the
 * presenter. Countdown ticks from the presenter are re-posted on EventBus for the fragments.
 */
package com.dranelin.hshq.ui.login;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.Login;
import com.dranelin.hshq.data.bean.WechatResp;
import com.dranelin.hshq.databinding.ActivityLoginBinding;
import com.dranelin.hshq.ui.MainActivity;
import com.dranelin.hshq.ui.dialog.TipsDialog;
import com.dranelin.hshq.ui.login.account.AccountFragment;
import com.dranelin.hshq.ui.login.bind.BindFragment;
import com.dranelin.hshq.ui.login.usertype.UserTypeFragment;
import com.dranelin.hshq.ui.login.verify.VerifyCodeFragment;
import com.dranelin.hshq.utils.ShareFile;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseMvpActivity<ActivityLoginBinding, LoginPresenter> implements LoginContract.View {

    /**
     * Set only when WeChat returns an unbound account. While it is non-empty, a successful phone
     * login triggers a bind instead of going straight to the main screen.
     */
    private String mOpenid;

    /**
     * Created on the first code error and reused for later ones.
     */
    private TipsDialog mTipsDialog;

    @Override
    protected ActivityLoginBinding getViewBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void initData() {

    }

    /**
     * This registration must stay paired with the unregister in onDestroy; without it onWXEvent
     * receives nothing, and without the unregister the bus keeps a reference to a destroyed
     * activity.
     */
    @Override
    protected void initView() {
        // 注册EventBus
        EventBus.getDefault().register(this);
        // 设置状态栏
        fillToStatusBar();
        // 加载第一个frag
        replaceFragment(UserTypeFragment.TAG, null);
    }

    private void fillToStatusBar() {
        // 让内容显示到状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        // The light status bar flag exists from API 23; it makes the status bar icons dark so they
        // show on the white bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 跳转至主页
     *
     * @param login 登录成功信息
     */
    private void toMainActivity(Login login) {
        ShareFile.writeT("userType",login.getUsertype());
        Intent intent = new Intent(this, MainActivity.class);
        // finish removes the login screen, so pressing back on the main screen does not return
        // here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Reuses a fragment already registered under the tag, otherwise builds one for the four known
     * tags; any other tag does nothing. The account argument only matters when a new verify
     * fragment is built.
     */
    public void replaceFragment(String tag, String account) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment == null) {
            if (tag.equals(UserTypeFragment.TAG)) {
                fragment = UserTypeFragment.newInstance().setLoginPresenter(mPresenter);
            } else if (tag.equals(AccountFragment.TAG)) {
                fragment = AccountFragment.newInstance().setLoginPresenter(mPresenter);
            } else if (tag.equals(VerifyCodeFragment.TAG)) {
                fragment = VerifyCodeFragment.newInstance(account).setLoginPresenter(mPresenter);
            } else if (tag.equals(BindFragment.TAG)) {
                fragment = BindFragment.newInstance().setLoginPresenter(mPresenter);
            }
        }
        if (fragment == null) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        // The first screen is kept off the back stack, so back from it leaves the activity, while
        // back from a later screen returns to the previous one.
        if (!tag.equals(UserTypeFragment.TAG)) {
            ft.addToBackStack(null);
        }
        ft.replace(R.id.layout_container, fragment, tag).commit();
    }

    public void changeToVerifyFragment(String account) {
        replaceFragment(VerifyCodeFragment.TAG, account);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWXEvent(SendAuth.Resp resp) {
        String code = resp.code;
        // A response without a code is ignored, so no request is sent and no loading indicator is
        // shown.
        if (!TextUtils.isEmpty(code)) {
            mPresenter.requestWxAccount(code);
        }
    }

    @Override
    public void onWxAccountResult(WechatResp result) {
        mOpenid = result.getOpenid();
        replaceFragment(BindFragment.TAG, null);
    }

    @Override
    public void onSelectedUserType() {
        replaceFragment(AccountFragment.TAG, null);
    }

    @Override
    public void onConsentedAgreement() {
        replaceFragment(VerifyCodeFragment.TAG, null);
    }

    @Override
    public void onCountDown(Long time) {
        EventBus.getDefault().post(time);
    }

    @Override
    public void onLoginResult(Login login) {
        // After a WeChat account was found unbound, a successful phone login is followed by
        // binding that openid to the login's mobile. The bind result then opens the main screen
        // through onWechatLoginResult.
        if (!TextUtils.isEmpty(mOpenid)) {
            mPresenter.requestBindWeChat(mOpenid, login.getMobile());
        } else {
            toMainActivity(login);
        }
    }

    @Override
    public void onWechatLoginResult(Login login) {
        toMainActivity(login);
    }

    @Override
    public void onPhoneCodeError(String msg) {
        if (mTipsDialog == null) {
            mTipsDialog = new TipsDialog(this);
        }
        mTipsDialog.show(msg);
    }

    @Override
    protected void onDestroy() {
        if (mTipsDialog != null && mTipsDialog.isShowing()) {
            mTipsDialog.dismiss();
            mTipsDialog = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
