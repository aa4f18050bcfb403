/*
 * Task rows shown inside a HongBaoFragment and built from the RedEnvResponse that the parent
 * holds. notifyDataChanged runs on every resume and is public, so it can also be called from
 * elsewhere. It either shows the empty view or fills three rows and binds their buttons. A button
 * either asks the parent to show a dialog, tagged 0, 1 or 2 by row, or opens another screen.
 * Nothing is bound when the parent is not a HongBaoFragment.
 */
package com.dranelin.hshq.ui.my.envelopes.task;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranelin.base.util.IntentUtils;
import com.dranelin.common.base.BaseMvpFragment;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.RedEnvResponse;
import com.dranelin.hshq.databinding.FragmentTaskBinding;
import com.dranelin.hshq.ui.ent.my.release.PostJobActivity;
import com.dranelin.hshq.ui.my.envelopes.hongbao.HongBaoFragment;
import com.dranelin.hshq.ui.my.envelopes.recommend.RecSysActivity;
import com.dranelin.hshq.ui.my.resume.MyResumeActivity;

public class TaskFragment extends BaseMvpFragment<FragmentTaskBinding, TaskPresenter> implements TaskContract.View {
    /**
     * Inflated from emptyLayout on the first notifyDataChanged that finds a HongBaoFragment
     * parent, then kept so later calls reuse it.
     */
    private View mEmptyView;

    public static TaskFragment newInstance() {
        return new TaskFragment();
    }

    @Override
    protected FragmentTaskBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentTaskBinding.inflate(inflater, container, false);
    }

    @Override
    protected TaskPresenter createPresenter() {
        return new TaskPresenter(this);
    }

    @Override
    protected void initView(View view) {
        // The tap is only forwarded, and it is ignored without a HongBaoFragment parent.
        mBinding.seeHbDescribe.setOnClickListener(v -> {
            if (getParentFragment() instanceof HongBaoFragment) {
                ((HongBaoFragment) getParentFragment()).toHbDescribe();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebinding on every resume makes the rows match whatever RedEnvResponse the parent holds
        // at that moment.
        notifyDataChanged();
    }

    /**
     * 根据红包信息刷新任务列表，无数据时显示空页面
     */
    public void notifyDataChanged() {
        // With any other parent, or none, the views are left as they are.
        if (getParentFragment() instanceof HongBaoFragment) {
            RedEnvResponse redEnv = ((HongBaoFragment) getParentFragment()).getRedEnv();
            if (redEnv == null) {
                if (mEmptyView == null) {
                    mEmptyView = mBinding.emptyLayout.inflate();
                }

                mBinding.resumeLayout.setVisibility(View.GONE);
                mBinding.lv1Layout.setVisibility(View.GONE);
                mBinding.lv2Layout.setVisibility(View.GONE);
                mBinding.describeLayout.setVisibility(View.GONE);

                mEmptyView.setVisibility(View.VISIBLE);
            } else {
                if (mEmptyView == null) {
                    // Inflated here too, so the empty view exists before it is hidden below.
                    mEmptyView = mBinding.emptyLayout.inflate();
                }

                mBinding.resumeLayout.setVisibility(View.VISIBLE);
                mBinding.lv1Layout.setVisibility(View.VISIBLE);
                mBinding.lv2Layout.setVisibility(View.VISIBLE);
                // describeLayout stays hidden in both branches.
                mBinding.describeLayout.setVisibility(View.GONE);
                if (mEmptyView != null) {
                    mEmptyView.setVisibility(View.GONE);
                }

                // 完善简历的红包信息
                mBinding.hbResumeName.setText(redEnv.getRegName());
                mBinding.operateHbResume.setText(redEnv.getFulfilName());
                // A status of 2 disables the button. Values other than 0, 1 and 2 leave it
                // enabled, but a tap then does nothing.
                mBinding.operateHbResume.setEnabled(redEnv.getIsFulfilResume() != 2);
                mBinding.operateHbResume.setOnClickListener(v -> {
                    // 状态为1时弹出红包框，为0时前往完善简历或发布职位
                    if (redEnv.getIsFulfilResume() == 1) {
                        // Without a regRedEnv or its id, the tap does nothing.
                        if (redEnv.getRegRedEnv() != null && redEnv.getRegRedEnv().getId() != null) {
                            ((HongBaoFragment) getParentFragment()).showHbDialog(redEnv.getRegRedEnv().getRemarks(), 0);
                        }
                    } else if (redEnv.getIsFulfilResume() == 0) {
                        // User type 1 opens MyResumeActivity, and any other type opens
                        // PostJobActivity.
                        if (mPresenter.getUserType() == 1) {
                            IntentUtils.startActivity(requireContext(), MyResumeActivity.class);
                        } else {
                            IntentUtils.startActivity(requireContext(), PostJobActivity.class);
                        }
                    }
                });

                // 邀请一级用户的红包信息
                boolean hasRecommend = redEnv.getRecNum() > 0;
                mBinding.hbLv1Name.setText(redEnv.getRecName());
                mBinding.operateHbLv1.setText(hasRecommend ? R.string.receive_red_env : R.string.recommend_sys);
                mBinding.operateHbLv1.setBackgroundResource(hasRecommend ? R.drawable.button_take_cash : R.drawable.button_round_blue);
                // Each bind replaces the previous listener, so a tap uses the redEnv from the
                // latest call.
                mBinding.operateHbLv1.setOnClickListener(v -> {
                    if (hasRecommend) {
                        ((HongBaoFragment) getParentFragment()).showHbDialog(redEnv.getRecRedEnv().getRemarks(), 1);
                    } else {
                        IntentUtils.startActivity(requireContext(), RecSysActivity.class);
                    }
                });
                if (redEnv.getRecNum() > 0) {
                    mBinding.lv1CountTv.setVisibility(View.VISIBLE);
                    mBinding.lv1CountTv.setText(String.valueOf(redEnv.getRecNum()));
                } else {
                    mBinding.lv1CountTv.setVisibility(View.GONE);
                }

                // 邀请二级用户的红包信息
                boolean hasL2Recommend = redEnv.getL2_recom_num() > 0;
                mBinding.hbLv2Name.setText(redEnv.getL2Name());
                mBinding.operateHbLv2.setText(hasL2Recommend ? R.string.receive_red_env : R.string.recommend_sys);
                mBinding.operateHbLv2.setBackgroundResource(hasL2Recommend ? R.drawable.button_take_cash : R.drawable.button_round_blue);
                mBinding.operateHbLv2.setOnClickListener(v -> {
                    if (hasL2Recommend) {
                        ((HongBaoFragment) getParentFragment()).showHbDialog(redEnv.getL2RedEnv().getRemarks(), 2);
                    } else {
                        IntentUtils.startActivity(requireContext(), RecSysActivity.class);
                    }
                });
                if (redEnv.getL2_recom_num() > 0) {
                    mBinding.lv2CountTv.setVisibility(View.VISIBLE);
                    mBinding.lv2CountTv.setText(String.valueOf(redEnv.getL2_recom_num()));
                } else {
                    mBinding.lv2CountTv.setVisibility(View.GONE);
                }
            }
        }
    }
}
