/*
 * Shows one HR account's profile, a one-line company summary and a list of the jobs it is
 * recruiting for. toActivity puts the id into the Intent. initView builds the title bar and the
 * job list, then reads the id back and asks HREntInfoPresenter to load the detail. The presenter
 * calls onRequestHrJobDetailResult on the main thread, which fills the header views and replaces
 * the adapter's rows. Tapping a row opens JobDetailsActivity for that job's id.
 */
package com.dranelin.hshq.ui.ent.my.expansion;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.HrDetailJob;
import com.dranelin.hshq.data.bean.HrJobDetail;
import com.dranelin.hshq.data.bean.db.EnterpriseScale;
import com.dranelin.hshq.databinding.ActivityHrExpansionBinding;
import com.dranelin.hshq.ui.home.detail.JobDetailsActivity;
import com.dranelin.hshq.utils.CommonUtils;
import com.dranelin.hshq.utils.StatusBarUtils;
import com.dranelin.hshq.widget.CommonItemDecoration;

import java.io.Serializable;

public class HREntInfoActivity extends BaseMvpActivity<ActivityHrExpansionBinding, HREntInfoPresenter> implements HREntInfoContract.View {

    // 为了获取扩展企业ID
    public static final String PARAMS_HR = "params_HR";
    public static final String ACTION_SCALE = "action.scale";

    /**
     * Created once in initView; each result replaces its data rather than appending.
     */
    private ScaleAdapter mAdapter;

    /**
     * A boxed Integer goes to the Serializable overload of putExtra, which is why initView reads
     * it with getSerializableExtra; a null id is stored as null and then fails the instanceof
     * check, so no request is made.
     */
    public static void toActivity(Context context, Integer id) {
        Intent intent = new Intent(context, HREntInfoActivity.class);
        intent.putExtra(PARAMS_HR, id);
        context.startActivity(intent);
    }

    @Override
    protected ActivityHrExpansionBinding getViewBinding() {
        return ActivityHrExpansionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected HREntInfoPresenter createPresenter() {
        return new HREntInfoPresenter(this);
    }

    @Override
    protected void initView() {
        initHeader(R.id.left_icon, R.id.title_view);
        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));
        // A transparent title background leaves whatever lies behind the title bar visible.
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.transparent));
        // 在招职位列表
        mBinding.industryView.setLayoutManager(new LinearLayoutManager(this));
        // Adds a 1dp divider between job rows.
        mBinding.industryView.addItemDecoration(new CommonItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dimen_1dp)));
        mAdapter = new ScaleAdapter();
        mAdapter.bindToRecyclerView(mBinding.industryView);
        // getItem returns null for a position outside the data, so the null check keeps a stale
        // click from opening a detail screen.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            HrDetailJob item = mAdapter.getItem(position);
            if (item != null) {
                JobDetailsActivity.toActivity(this, item.getId());
            }
        });
        mHeaderTitleTv.setText("详细资料");

        // Only a real Integer starts the request; a missing extra leaves the screen with its
        // layout defaults.
        Serializable serializable = getIntent().getSerializableExtra(PARAMS_HR);
        if (serializable instanceof Integer) {
            mPresenter.getRequestHrJobDetail((Integer) serializable);
        }

        // Runs after the title bar has been set up, since the title bar is passed to the status
        // bar helper.
        fillToStatusBar();
    }

    private void fillToStatusBar() {
        StatusBarUtils.setTranslucentForImageView(this, 0, mBinding.titleBar);
    }

    private void setResult(EnterpriseScale scale) {
    }

    @Override
    protected void initData() {

    }

    /**
     * Runs on the main thread from the presenter's success callback and assumes getHR() and
     * getCompany() are non-null.
     */
    @Override
    public void onRequestHrJobDetailResult(HrJobDetail mHrJobDetail) {
        mBinding.accountNameView.setText(mHrJobDetail.getHR().getUsername());
        // An empty online name shows only the job name; otherwise both are joined, e.g. "Manager"
        // and "Alice" give "Manager · Alice".
        if(mHrJobDetail.getHR().getOnline_name().equals("")){
            mBinding.accountResumeView.setText(mHrJobDetail.getHR().getJobname());
        }else {
            mBinding.accountResumeView.setText(mHrJobDetail.getHR().getJobname()+" · "+mHrJobDetail.getHR().getOnline_name());
        }
        mBinding.compNameView.setText(mHrJobDetail.getCompany().getName());
        GlideUtils.loadRoundImage(this,mHrJobDetail.getHR().getPhoto(),mBinding.portraitView, 12);
        // Joins up to three company fields, putting " | " before the second and third whenever
        // they are present, e.g. "A", "B", "C" give "A | B | C".
        StringBuilder stringBuilder = new StringBuilder();
        if(mHrJobDetail.getCompany().getPr_name() != null && !mHrJobDetail.getCompany().getPr_name().equals("")){
            stringBuilder.append(mHrJobDetail.getCompany().getPr_name());
        }
        if(mHrJobDetail.getCompany().getMun_name() != null && !mHrJobDetail.getCompany().getMun_name().equals("")){
            stringBuilder.append(" | ");
            stringBuilder.append(mHrJobDetail.getCompany().getMun_name());
        }
        if(mHrJobDetail.getCompany().getHy_name() != null && !mHrJobDetail.getCompany().getHy_name().equals("")){
            stringBuilder.append(" | ");
            stringBuilder.append(mHrJobDetail.getCompany().getHy_name());
        }
        mBinding.compInfoView.setText(stringBuilder.toString());
        // When the count is null, the label keeps the text from the layout.
        if(mHrJobDetail.getJobs() != null){
            mBinding.haveJoinView.setText("在招职位 · "+mHrJobDetail.getJobs());
        }
        // Replaces all rows with this response's job list.
        mAdapter.setNewData(mHrJobDetail.getJob_list());

    }

    /**
     * Binds each HrDetailJob to item_simple_enterprise_job, showing the name, a salary text and a
     * tag line.
     */
    private static class ScaleAdapter extends BaseQuickAdapter<HrDetailJob, BaseViewHolder> {

        public ScaleAdapter() {
            super(R.layout.item_simple_enterprise_job);
        }

        @Override
        protected void convert(BaseViewHolder helper, HrDetailJob item) {
            final Context context = helper.itemView.getContext();

            helper.setText(R.id.tv_job_name, item.getName());
            // Both bounds non-null and both zero: the text comes from CommonUtils.handleSalary(0,
            // 0); any non-zero bound: the server's salary_text; either bound null: again
            // handleSalary(0, 0). So missing and zero salaries read the same.
            if(item.getMinsalary() != null && item.getMaxsalary() != null){
                if(item.getMinsalary() == 0 && item.getMaxsalary() == 0){
                    helper.setText(R.id.salary_view, CommonUtils.handleSalary(helper.itemView.getContext(),
                            item.getMinsalary(), item.getMaxsalary()));
                }else {
                    helper.setText(R.id.salary_view, item.getSalary_text());
                }
            }else {
                helper.setText(R.id.salary_view, CommonUtils.handleSalary(helper.itemView.getContext(),
                        0, 0));
            }
            helper.getView(R.id.line).setVisibility(View.VISIBLE);
            // Tag line is "city-three_city | experience | education", e.g. "A", "B", "3 years",
            // "Bachelor" give "A-B | 3 years | Bachelor"; the hyphen is added only when a city
            // came before.
            StringBuilder stringBuilder = new StringBuilder();
            if(item.getCity() != null && !item.getCity().equals("")){
                stringBuilder.append(item.getCity());
            }

            if(item.getThree_city() != null && !item.getThree_city().equals("")){
                if(stringBuilder.length() > 0){
                    stringBuilder.append("-");
                }
                stringBuilder.append(item.getThree_city());
            }
            if(item.getExp_name() != null && !item.getExp_name().equals("")){
                stringBuilder.append(" | ");
                stringBuilder.append(getExperience(context,
                        item.getExp_name()));
            }
            if(item.getEdu_name() != null && !item.getEdu_name().equals("")){
                stringBuilder.append(" | ");
                stringBuilder.append(getEducation(context,
                        item.getEdu_name()));
            }

            helper.setText(R.id.tv_job_tag, stringBuilder.toString());
        }

        /**
         * Swaps the generic "unlimited" label for the experience-specific one; any other value
         * passes through unchanged.
         */
        private String getExperience(Context context, String experience) {
            if (isUnlimited(context, experience)) {
                return context.getString(R.string.experience_unlimited);
            }
            return experience;
        }

        /**
         * Same swap as getExperience, using the education-specific string.
         */
        private String getEducation(Context context, String education) {
            if (isUnlimited(context, education)) {
                return context.getString(R.string.education_unlimited);
            }
            return education;
        }

        /**
         * Compares against the nature_unlimited resource in the current locale, so the server
         * value must match that text exactly.
         */
        private boolean isUnlimited(Context context, String s) {
            return s.equals(context.getString(R.string.nature_unlimited));
        }
    }
}
