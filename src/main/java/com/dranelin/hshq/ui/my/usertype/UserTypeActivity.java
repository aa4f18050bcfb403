/*
 * Shows the signed-in user's current type as an image, a bold label and a switch button, using the
 * type the presenter reads from cached login info. A click asks the presenter to switch types. On
 * success the presenter calls onChangeResult, which stores the new type and opens MainActivity.
 * The window is also set to draw under a white status bar with dark status icons.
 */
package com.dranelin.hshq.ui.my.usertype;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.dranelin.base.util.GlideUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.databinding.ActivitySwitchIdentityBinding;
import com.dranelin.hshq.ui.MainActivity;
import com.dranelin.hshq.utils.ShareFile;

/**
 * 用户类型 企业/个人
 */
public class UserTypeActivity extends BaseMvpActivity<ActivitySwitchIdentityBinding, UserTypePresenter> implements UserTypeContract.View {
    @Override
    protected ActivitySwitchIdentityBinding getViewBinding() {
        return ActivitySwitchIdentityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.titleBar.setTitle(R.string.my_switch_identity);
        mBinding.titleBar.setOnLeftIconClickListener(v -> onBackPressed());
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.white));
        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));
        mBinding.chooseView.setOnClickListener(this::onChange);
        //设置view填充到状态栏 并改变状态栏文字颜色
        fillToStatusBar();
        // The presenter returns 1 when there is no login info, so a logged-out user sees the type
        // 1 branch.
        Integer userType = mPresenter.getUserType();
        // Type 1 shows the enterprise label and offers switching to enterprise. Type 2 does the
        // reverse. Any other value leaves the layout defaults.
        if (userType == 1) {
            GlideUtils.loadImage(this, R.drawable.ic_user_type_enterprise, mBinding.imageView);
            int labelSize = getResources().getDimensionPixelSize(R.dimen.text_size_main);
            int labelColor = ContextCompat.getColor(this, R.color.text_color_dark);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(getText(R.string.user_type_enterprise));
            // The size, colour and bold spans all cover characters 0 to 6, so the label string
            // must be at least six characters long; otherwise setSpan throws
            // IndexOutOfBoundsException.
            builder.setSpan(new AbsoluteSizeSpan(labelSize), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(labelColor), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.describeView.setText(builder);
            mBinding.chooseView.setText(R.string.change_to_enterprise);
        } else if (userType == 2) {
            GlideUtils.loadImage(this, R.drawable.ic_user_type_personal, mBinding.imageView);
            // Same styling as the type 1 branch: the first six characters of the label become the
            // main text size, dark and bold.
            int labelSize = getResources().getDimensionPixelSize(R.dimen.text_size_main);
            int labelColor = ContextCompat.getColor(this, R.color.text_color_dark);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(getText(R.string.user_type_personal));
            builder.setSpan(new AbsoluteSizeSpan(labelSize), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(labelColor), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.describeView.setText(builder);
            mBinding.chooseView.setText(R.string.change_to_personal);
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * 设置view填充到状态栏 并改变状态栏文字颜色
     */
    private void fillToStatusBar() {
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set, and translucent status cleared, for
        // setStatusBarColor to take effect.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //改变状态栏颜色
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        // 改变系统栏(状态栏)文字的颜色，即字体颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * The presenter answers through onChangeResult on success, or through error() on failure or
     * when the user is not logged in.
     */
    private void onChange(View view) {
        mPresenter.requestChangeUserType();
    }

    @Override
    protected UserTypePresenter createPresenter() {
        return new UserTypePresenter(this);
    }

    @Override
    public void onChangeResult() {
        // Runs after the presenter has stored the returned login info, so getUserType reads the
        // new type here. If the server returned no data, it reads the old type. This activity is
        // not finished before MainActivity starts.
        ShareFile.writeT("userType", mPresenter.getUserType());
        startActivity(new Intent(this, MainActivity.class));
    }

}
