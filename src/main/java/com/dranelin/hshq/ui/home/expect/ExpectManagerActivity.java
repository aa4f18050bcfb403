/*
 * Lists the user's job expectations with a count against Constants.MAX_EXPECT_COUNT, and opens
 * ExpectActivity to edit a tapped entry or to add a new one. initView wires up the list and asks
 * the presenter for the resume once. The presenter calls back onExpectResult, which prompts for
 * missing basic info, shows an empty view, or fills the adapter and the count label. While the
 * activity is started it is registered on EventBus, and each ExpectChangedEvent triggers another
 * fetch.
 */
package com.dranelin.hshq.ui.home.expect;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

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
import com.dranelin.hshq.ui.my.resume.basicinfo.BasicInfoActivity;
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
public class ExpectManagerActivity extends BaseMvpActivity<ActivityExpectManagerBinding,
        ExpectManagerPresenter> implements ExpectManagerContract.View {

    /**
     * Its item count is what onAddExpectClick checks against the limit.
     */
    private ExpectAdapter mAdapter;
    /**
     * Created on first need in showTipsDialog and reused after that.
     */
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

        mBinding.expectView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.expectView.addItemDecoration(new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL));
        mAdapter = new ExpectAdapter();
        // A row tap sends that ExpectInfo under the key params_expect, while the add button starts
        // the same screen with no extra.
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

        // In this class the only other fetch comes from ExpectChangedEvent, so the first load
        // happens here. The presenter returns without calling back when no user is logged in.
        mPresenter.getExpect();
    }


    /**
     * 添加求职意向
     */
    private void onAddExpectClick(View view) {
        // The button is blocked once the list reaches the limit. For example, with a limit of 3
        // and three rows shown, an error message appears instead of ExpectActivity.
        if (mAdapter.getItemCount() >= Constants.MAX_EXPECT_COUNT) {
            error(getString(R.string.expect_have_upper_limit_reached));
            return;
        }
        startActivity(new Intent(this, ExpectActivity.class));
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
        // The count label puts the current size in blue before a slash and the limit. For example,
        // two entries give "2/" followed by MAX_EXPECT_COUNT.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannedUtils.appendTextColorSpan(
                builder,
                ContextCompat.getColor(this, R.color.blue), String.valueOf(expectationInfos.size()));
        builder.append("/").append(String.valueOf(Constants.MAX_EXPECT_COUNT));
        mBinding.countView.setText(builder);
        mAdapter.setNewData(expectationInfos);
    }


    /**
     * Cancel by back key and by outside touch are both turned off. The user therefore leaves
     * through one of the two buttons: confirm opens BasicInfoActivity and cancel finishes this
     * screen. The dialog is built once and shown again on later results.
     */
    private void showTipsDialog() {
        if (mTipsDialog == null) {
            mTipsDialog = new TipsDialog(this);
            mTipsDialog.setOnClickListener(new TipsDialog.OnClickListener() {
                @Override
                public void onSureClick(DialogInterface dialog) {
                    IntentUtils.startActivity(ExpectManagerActivity.this,
                            BasicInfoActivity.class);
                }

                @Override
                public void onCancelClick(DialogInterface dialog) {
                    ExpectManagerActivity.this.finish();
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
        // Registration lasts from onStart to onStop, so events arrive only in that window. Because
        // the subscriber is sticky, EventBus delivers the last posted ExpectChangedEvent at
        // registration, so coming back to this screen refetches if one has been posted.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; it only asks the presenter to load the resume again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(ExpectChangedEvent event) {
        mPresenter.getExpect();
    }
}
