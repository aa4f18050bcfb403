/*
 * Shows one resume, looked up by an Integer id passed in the launching intent under the param_id
 * extra. initView reads that id, sets up the list and its adapter, then asks ResumePresenter for
 * the resume. The presenter later calls onResumeResult, which fills the collapsing title, the
 * round portrait and a one-line summary, and rebuilds the sectioned list. The adapter is created
 * before the request is sent, since the result writes into it. Without a usable id no request is
 * sent and the screen stays empty.
 */
package com.dranelin.hshq.ui.trtc;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranelin.base.util.GlideUtils;
import com.dranelin.common.R;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.data.Constants;
import com.dranelin.hshq.data.bean.ResumeInfo;
import com.dranelin.hshq.data.bean.ResumeMultiItem;
import com.dranelin.hshq.databinding.ActivityResumeBinding;
import com.dranelin.hshq.ui.my.resume.ResumeAdapter;
import com.dranelin.hshq.widget.LinearMultiSectionItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResumeActivity extends BaseMvpActivity<ActivityResumeBinding, ResumePresenter>
        implements Contract.View {
    private static final String PARAM_ID = "param_id";

    private ResumeAdapter mAdapter;
    private Integer mId;
    private Integer mJobId;
    /**
     * Last resume shown; set only after the null checks in onResumeResult pass.
     */
    private ResumeInfo mResumeInfo;

    @Override
    protected ActivityResumeBinding getViewBinding() {
        return ActivityResumeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.toolbar.setNavigationIcon(R.drawable.ic_back_white);

        // Only an Integer extra is accepted: a missing extra, or one of any other type, leaves mId
        // null, and then no request is made.
        Serializable param = getIntent().getSerializableExtra(PARAM_ID);
        if (param instanceof Integer) {
            mId = (Integer) param;
        }

        mBinding.otherView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.otherView.addItemDecoration(new LinearMultiSectionItemDecoration(
                getResources().getDimensionPixelOffset(com.dranelin.hshq.R.dimen.margin_normal)));
        // Starts empty; onResumeResult swaps in the full item list once the resume arrives.
        mAdapter = new ResumeAdapter(new ArrayList<>(), true);
        mAdapter.bindToRecyclerView(mBinding.otherView);

        mBinding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // Placed after the adapter is bound so that a result has a list to fill.
        if (mId != null) {
            mPresenter.requestResume(mId);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected ResumePresenter createPresenter() {
        return new ResumePresenter(this);
    }

    @Override
    public void onResumeResult(ResumeInfo info) {
        // A null resume, or one without basic info, is ignored and leaves whatever was shown
        // before untouched.
        if (info == null || info.getBasicInfo() == null) return;

        mResumeInfo = info;

        mBinding.collapseView.setTitle(info.getBasicInfo().getName());

        // With no photo a default portrait is drawn, picked by sex: 1 selects the male drawable
        // and every other value the female one.
        if (TextUtils.isEmpty(info.getBasicInfo().getPhoto())) {
            GlideUtils.loadCircleImage(this, info.getBasicInfo().getSex() == 1
                    ? com.dranelin.hshq.R.drawable.ic_default_male : com.dranelin.hshq.R.drawable.ic_default_female,
                    mBinding.portraitView);
        } else {
            GlideUtils.loadCircleImage(this, info.getBasicInfo().getPhoto(), mBinding.portraitView);
        }

        // Builds the line "sex | age+unit | education | experience"; for example, sex text M, age
        // 25, unit y, education BA and experience 3y give "M | 25y | BA | 3y".
        StringBuilder builder = new StringBuilder();
        builder.append(Constants.getSex(this, info.getBasicInfo().getSex()))
                .append(" | ")
                .append(info.getBasicInfo().getAge())
                .append(getString(com.dranelin.hshq.R.string.age_unit))
                .append(" | ")
                .append(info.getBasicInfo().getEduName())
                .append(" | ")
                .append(info.getBasicInfo().getExpName());

        mBinding.infoView.setText(builder);

        // Every section gets its header item even when its list is null or empty, so all five
        // headings always show in this fixed order. A header and its entries carry the same
        // item type.
        List<ResumeMultiItem> items = new ArrayList<>();

        items.add(new ResumeMultiItem(true, getString(com.dranelin.hshq.R.string.resume_job_expectation), ResumeMultiItem.EXPECTATION_INFO));
        if (info.getExpectationInfos() != null) {
            for (ResumeInfo.ExpectInfo expectInfo : info.getExpectationInfos()) {
                items.add(new ResumeMultiItem(expectInfo, ResumeMultiItem.EXPECTATION_INFO));
            }
        }

        items.add(new ResumeMultiItem(true, getString(com.dranelin.hshq.R.string.resume_education), ResumeMultiItem.EDUCATION_INFO));
        if (info.getEducationInfos() != null) {
            for (ResumeInfo.EducationInfo educationInfo : info.getEducationInfos()) {
                items.add(new ResumeMultiItem(educationInfo, ResumeMultiItem.EDUCATION_INFO));
            }
        }

        items.add(new ResumeMultiItem(true, getString(com.dranelin.hshq.R.string.resume_works), ResumeMultiItem.WORK_INFO));
        if (info.getWorkInfos() != null) {
            for (ResumeInfo.WorkInfo workInfo : info.getWorkInfos()) {
                items.add(new ResumeMultiItem(workInfo, ResumeMultiItem.WORK_INFO));
            }
        }

        items.add(new ResumeMultiItem(true, getString(com.dranelin.hshq.R.string.resume_project), ResumeMultiItem.PROJECT_INFO));
        if (info.getProjectInfos() != null) {
            for (ResumeInfo.ProjectInfo projectInfo : info.getProjectInfos()) {
                items.add(new ResumeMultiItem(projectInfo, ResumeMultiItem.PROJECT_INFO));
            }
        }

        items.add(new ResumeMultiItem(true, getString(com.dranelin.hshq.R.string.resume_skill), ResumeMultiItem.SKILL_INFO));
        if (info.getSkillInfos() != null) {
            for (ResumeInfo.SkillInfo skillInfo : info.getSkillInfos()) {
                items.add(new ResumeMultiItem(skillInfo, ResumeMultiItem.SKILL_INFO));
            }
        }

        // setNewData replaces the adapter's list rather than adding to it, so a second result
        // shows only the new resume.
        mAdapter.setNewData(items);
    }
}
