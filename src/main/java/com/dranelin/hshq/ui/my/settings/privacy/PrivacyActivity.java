/*
 * Shows a privacy settings screen with three switches and an account logout entry, and hands every
 * state read and change to PrivacyPresenter. initView wires the listeners once. onStart re-reads
 * labels and checked states from the presenter each time the screen becomes visible. onOpenResult
 * re-syncs the push switch after a presenter request returns. Switch listeners only act on user
 * touches, so the programmatic setChecked calls here never loop back into the presenter.
 */
package com.dranelin.hshq.ui.my.settings.privacy;

import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import com.dranelin.base.util.IntentUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.databinding.ActivityPrivacyBinding;
import com.dranelin.hshq.ui.dialog.LogoutAccountDialog;
import com.dranelin.hshq.ui.my.settings.logoutaccount.LogoutAccountActivity;

public class PrivacyActivity extends BaseMvpActivity<ActivityPrivacyBinding, PrivacyPresenter> implements PrivacyContract.View {
    /**
     * Created on the first logout tap and reused for later taps, so its listener is attached only
     * once.
     */
    private LogoutAccountDialog mLogoutDialog;
    @Override
    protected ActivityPrivacyBinding getViewBinding() {
        return ActivityPrivacyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.white));
        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));
        mBinding.titleBar.getTitleText().setText(R.string.my_privacy_settings);
        mBinding.titleBar.setOnLeftIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // setChecked in onStart also fires this listener, and the isPressed check limits requests
        // to real touches. The checked state is sent as 1 for on and 0 for off.
        mBinding.switchView.setOnCheckedChangeListener((compoundButton, b) -> {
            if (compoundButton.isPressed()) {
                mPresenter.requestOpenPrivacy(b ? 1 : 0);
            }
        });
        // 注销账号
        mBinding.logoutView.setOnClickListener(this::onLogoutClick);
        mBinding.switchRecommend.setOnCheckedChangeListener(
                (buttonView,  isChecked) -> {
                    if (buttonView.isPressed()) {
                        mPresenter.putDisplayRecommend(!isChecked);
                    }
                }
        );
        // This switch mirrors the presenter's cached config, so after the request it is reset in
        // onOpenResult from whatever value the server returned.
        mBinding.switchPush.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed()) {
                mPresenter.requestPushMember(isChecked);
            }
        });
        fillToStatusBar();
    }

    /**
     * Lets the window paint its own white status bar instead of a translucent one. From API 23 the
     * light-status-bar flag gives the icons a dark tint so they stay visible on white, and the
     * layout-fullscreen flag lets content extend under the bar.
     */
    private void fillToStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // User type 1 gets one pair of labels, and every other type gets the other pair.
        if (mPresenter.getUserType() == 1) {
            mBinding.switchView.setText(R.string.open_privacy_to_ent);
            mBinding.switchRecommend.setText(R.string.privacy_setting_display_recommend_job);
        } else {
            mBinding.switchView.setText(R.string.open_privacy_to_per);
            mBinding.switchRecommend.setText(R.string.privacy_setting_display_recommend_resume);
        }
        mBinding.switchPush.setText("是否接收消息定向推送");
        mBinding.switchView.setChecked(mPresenter.isOpen());
        mBinding.switchRecommend.setChecked(mPresenter.canDisplayRecommend());
        // Reads false until the presenter's config read completes; onOpenResult then corrects it.
        mBinding.switchPush.setChecked(mPresenter.requestPushMemberConfig());
    }

    private void onLogoutClick(View logoutView) {
        if (mLogoutDialog == null) {
            mLogoutDialog = new LogoutAccountDialog(this);
            mLogoutDialog.setOnClickListener(new LogoutAccountDialog.OnClickListener() {
                @Override
                public void onLogout() {
                    // 注销
                    IntentUtils.startActivity(PrivacyActivity.this, LogoutAccountActivity.class);
                }

                @Override
                public void onCancel() {

                }
            });
        }
        mLogoutDialog.show();
    }

    @Override
    protected PrivacyPresenter createPresenter() {
        return new PrivacyPresenter(this);
    }

    @Override
    public void onOpenResult(Object object) {
        // Called after any presenter request succeeds, including the initial config read, but only
        // the push switch is refreshed here.
        mBinding.switchPush.setChecked(mPresenter.requestPushMemberConfig());
    }
}
