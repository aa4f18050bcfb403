/*
 * Job recommendation popup built on RecommendDialog. It keeps one list instance, which is handed
 * to a JobAdapter when views are initialized, and setNewDate replaces that list's contents.
 * Tapping an item opens the job details for its id. See-more opens the recommend list screen and
 * closes the popup.
 */
package com.dranelin.hshq.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.Job;
import com.dranelin.hshq.ui.home.detail.JobDetailsActivity;
import com.dranelin.hshq.ui.home.recommend.RecommendActivity;
import com.dranelin.hshq.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class RecommendJobDialog extends RecommendDialog {

    private JobAdapter mJobAdapter;

    /**
     * Created in the constructor so setNewDate can be called before initViews creates the adapter.
     * The adapter is given this same instance.
     */
    private List<Job> mData;

    public RecommendJobDialog(@NonNull Context context) {
        super(context);
        mData = new ArrayList<>();
    }

    @Override
    protected void initViews() {
        // super.initViews() must run first because it installs the grid layout manager and the
        // decoration that this adapter relies on.
        super.initViews();
        mJobAdapter = new JobAdapter(mData);
        mJobAdapter.setOnItemClickListener((adapter, view, position) -> {
            Job item = mJobAdapter.getItem(position);
            // A null item is skipped, so no details screen opens without an id.
            if (null != item) {
                JobDetailsActivity.toActivity(getContext(), item.getId());
            }
        });
        mBinding.recyclerView.setAdapter(mJobAdapter);
        mBinding.tipsText.setText(R.string.recommend_job_describe);
    }

    @Override
    protected String getTitle() {
        return getContext().getString(R.string.recommend_job);
    }

    /**
     * A null argument is treated as an empty list, so the popup is cleared rather than failing.
     * Only the list's contents change, and no adapter notify call is made here.
     */
    public void setNewDate(List<Job> newList) {
        if (null == newList) {
            newList = new ArrayList<>();
        }
        mData.clear();
        mData.addAll(newList);
    }

    @Override
    protected void seeMore() {
        // Passes the same title as the header, then closes the popup so it does not remain behind
        // the new screen.
        RecommendActivity.toActivity(getContext(), "is_myjob=1", getTitle());
        dismiss();
    }

    static class JobAdapter extends BaseQuickAdapter<Job, BaseViewHolder> {

        public JobAdapter(List<Job> data) {
            super(R.layout.item_recommend_job, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Job item) {
            // The salary text comes from CommonUtils.handleSalary, built from the job's min and
            // max salary values.
            helper.setText(R.id.job_name, item.getName())
                    .setText(R.id.enterprise_name, item.getComName())
                    .setText(R.id.salary_view, CommonUtils.handleSalary(helper.itemView.getContext(),
                            item.getMinsalary(), item.getMaxsalary()));
        }
    }
}
