/*
 * A variant of the expectation list screen on the same layout and presenter. It shows the user's
 * job expectations with a count against Constants.MAX_EXPECT_COUNT, opens ExpectActivity to edit
 * or add, and lays out rows with ExpectsAdapter. The title bar and status bar are painted white
 * with dark status icons. The resume is fetched on every onResume and again on each
 * ExpectChangedEvent while started, and onExpectResult chooses between the basic-info prompt, the
 * empty view and the filled list.
 */
package com.dranelin.hshq.ui.home.expect;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranelin.base.util.IntentUtils;
import com.dranelin.base.util.SpannedUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.Constants;
import com.dranelin.hshq.data.bean.ExpectChangedEvent;
import com.dranelin.hshq.data.bean.ResumeInfo;
import com.dranelin.hshq.databinding.ActivityExpectManagerBinding;
import com.dranelin.hshq.ui.dialog.TipsDialog;
import com.dranelin.hshq.ui.my.resume.basicinfo.BasicInfosActivity;
import com.dranelin.hshq.ui.my.resume.expect.ExpectActivity;
import com.dranelin.hshq.utils.ViewUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description: 期望管理
 *
 */
public class ExpectManagersActivity extends BaseMvpActivity<ActivityExpectManagerBinding,
        ExpectManagerPresenter> implements ExpectManagerContract.View {

    /**
     * Its row count is what onAddExpectClick checks against the limit.
     */
    private ExpectsAdapter mAdapter;
    private TipsDialog mTipsDialog;

    @Override
    protected ActivityExpectManagerBinding getViewBinding() {
        return ActivityExpectManagerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ExpectManagerPresenter createPresenter() {
        return new ExpectManagerPresenter(this);
    }

    @Override
    protected void initView() {
        initHeader(R.id.left_icon, R.id.title_view);
        mHeaderTitleTv.setText(R.string.resume_job_expectation);

        // Title text takes home_title_tip and the bar background turns white, matching the white
        // status bar set in fillToStatusBar.
        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.white));
        mBinding.expectView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.expectView.addItemDecoration(new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL));
        mAdapter = new ExpectsAdapter();
        // A row tap sends that ExpectInfo under params_expect; the add button starts
        // ExpectActivity with no extra.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {

            ResumeInfo.ExpectInfo expectInfo = mAdapter.getItem(position);
            if (expectInfo == null)
                return;
            // 修改
            Intent intent = new Intent(this, ExpectActivity.class);
            intent.putExtra("params_expect", expectInfo);
            startActivity(intent);
        });
        mBinding.expectView.setAdapter(mAdapter);
        mBinding.bottomLayout.setOnClickListener(this::onAddExpectClick);

        // Runs after the views are wired so the window flags apply once the content is set up.
        fillToStatusBar();
    }

    /**
     * Lets the window draw its own status bar background and drops translucency so the white color
     * shows in full.
     */
    private void fillToStatusBar() {
        // 改变状态栏颜色
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        // On API 23 and up the light-status-bar flag turns the icons dark so they stay visible on
        // white. LAYOUT_FULLSCREEN lets content extend beneath the status bar, and this call
        // replaces any UI visibility flags set before.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置状态栏字体颜色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }


    /**
     * 添加求职意向
     */
    private void onAddExpectClick(View view) {
        // For example, with a limit of 3 and three rows listed, an error message appears and no
        // screen opens.
        if (mAdapter.getItemCount() >= Constants.MAX_EXPECT_COUNT) {
            error(getString(R.string.expect_have_upper_limit_reached));
            return;
        }
        startActivity(new Intent(this, ExpectActivity.class));
    }

    /**
     * Fetches on every resume, so the list refreshes after returning from ExpectActivity or
     * BasicInfosActivity. A sticky event delivered at registration in onStart can add a second
     * fetch just before this one.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getExpect();
    }

    /**
     * A missing result, missing basic info, or an empty basic-info name shows the tips dialog and
     * stops. A null or empty expectation list clears the adapter and shows the empty view.
     * Otherwise the count label and the list are filled.
     */
    @Override
    public void onExpectResult(ResumeInfo result) {
        //  判断个人信息是否已完善
        if (result == null || result.getBasicInfo() == null || TextUtils.isEmpty(result.getBasicInfo().getName())) {
            // 弹窗提示完善个人信息，否则不能设置期望
            showTipsDialog();
            return;
        }

        List<ResumeInfo.ExpectInfo> expectationInfos = result.getExpectationInfos();

        if (expectationInfos == null || expectationInfos.isEmpty()) {
            // 显示空背景
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(ViewUtils.getEmptyView(getLayoutInflater(),
                    mBinding.expectView, null));
            return;
        }
        // The current size is colored blue before a slash and the limit. For example, three
        // entries give "3/" followed by MAX_EXPECT_COUNT.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannedUtils.appendTextColorSpan(
                builder,
                ContextCompat.getColor(this, R.color.blue), String.valueOf(expectationInfos.size()));
        builder.append("/").append(String.valueOf(Constants.MAX_EXPECT_COUNT));
        mBinding.countView.setText(builder);
        mAdapter.setNewData(expectationInfos);
    }


    /**
     * The dialog is built once with back-key and outside-touch cancel turned off, so only its two
     * buttons close it. It is shown again each time a result lacks basic info.
     */
    private void showTipsDialog() {
        if (mTipsDialog == null) {
            mTipsDialog = new TipsDialog(this);
            mTipsDialog.setOnClickListener(new TipsDialog.OnClickListener() {
                @Override
                public void onSureClick(DialogInterface dialog) {
                    // After BasicInfosActivity returns, onResume fetches again and the basic-info
                    // check runs anew.
                    IntentUtils.startActivity(ExpectManagersActivity.this,
                            BasicInfosActivity.class);
                }

                @Override
                public void onCancelClick(DialogInterface dialog) {
                    // Leaving without completing basic info closes this screen entirely.
                    ExpectManagersActivity.this.finish();
                }
            });
            mTipsDialog.setCancelable(false);
            mTipsDialog.setCanceledOnTouchOutside(false);
        }
        mTipsDialog.show(R.string.app_tips_personal_basic_info_is_null);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop. Because the subscriber is sticky, the last
        // posted ExpectChangedEvent is delivered right at registration.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; it only asks the presenter to reload the resume.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(ExpectChangedEvent event) {
        mPresenter.getExpect();
    }
}
