/*
 * Grouped list of enterprises: each group has a header with logo, name and an industry, area and
 * property line; one child row per job; and a footer showing the job count. Counts come from the
 * group list, which the adapter holds by reference, so clear() empties the caller's list too.
 * setGroups swaps in a new list and refreshes. Every group always gets a header and a footer.
 */
package com.dranelin.hshq.ui.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.dranelin.base.util.SpannedUtils;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.Enterprise;
import com.dranelin.hshq.data.bean.Job;
import com.dranelin.hshq.utils.PortraitUtil;
import com.dranelin.hshq.widget.TagTextView;

import java.util.List;

public class EnterpriseListAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Held directly, not copied; null yields zero groups.
     */
    protected List<Enterprise> mGroups;
    private Context context;

    public EnterpriseListAdapter(Context context, List<Enterprise> groups) {
        super(context);
        mGroups = groups;
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null job list counts as zero children.
        List<Job> jobList = mGroups.get(groupPosition).getJobList();
        return jobList == null ? 0 : jobList.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return true;
    }

    public void clear() {
        // Clears the list object shared with whoever supplied it, then refreshes all groups.
        mGroups.clear();
        notifyDataChanged();
    }

    public void setGroups(List<Enterprise> groups) {
        mGroups = groups;
        notifyDataChanged();
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_enterprise_serch;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.item_enterprise_foot;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_simple_job_search;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {

        Enterprise enterprise = mGroups.get(groupPosition);
        holder.setText(R.id.content_view, enterprise.getName());

        StringBuilder str = new StringBuilder();
        // Each non-empty part is added in order, with the later parts prefixed by " | "; e.g.
        // industry "A", area "B", empty property gives "A | B". A missing industry leaves a
        // leading " | ".
        if (enterprise.getHyName() != null && !enterprise.getHyName().equals("")) {

            str.append(enterprise.getHyName());

        }
        if (enterprise.getMunName() != null && !enterprise.getMunName().equals("")) {

            str.append(" | " + enterprise.getMunName());

        }

        if (enterprise.getPrName() != null && !enterprise.getPrName().equals("")) {

            str.append(" | " + enterprise.getPrName());

        }

        holder.setText(R.id.describe_view, str.toString());

        // The logo loads with rounded corners through PortraitUtil.
        PortraitUtil.loadEnterpriseRoundedCorners(holder.itemView.getContext(), enterprise.getLogo(), (ImageView) holder.get(R.id.portrait_view));

        // The divider under the header shows only when the enterprise reports at least one job.
        if (mGroups.get(groupPosition).getJobCount() > 0) {

            holder.get(R.id.line).setVisibility(View.VISIBLE);

        } else {

            holder.get(R.id.line).setVisibility(View.GONE);

        }

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

        Enterprise enterprise = mGroups.get(groupPosition);

        // The footer shows only for more than one job; e.g. 3 gives "3" in blue followed by a
        // fixed suffix.
        if (enterprise.getJobCount() > 1) {

            // Padding is set here and zeroed in the else branch, so a recycled footer does not
            // keep the space from an earlier group.
            holder.get(R.id.ll_job_count).setPadding(10, 40, 10, 40);
            holder.get(R.id.job_count).setPadding(0, 20, 0, 20);
            SpannableStringBuilder builder = new SpannableStringBuilder();

            // A new span is made per bind, so spans are not shared between footers.
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue));

            holder.get(R.id.ll_job_count).setVisibility(View.VISIBLE);
            builder.clear();
            SpannedUtils.appendSpan(builder, String.valueOf(enterprise.getJobCount()), colorSpan);
            builder.append("个在招职位");
            holder.setText(R.id.job_count, builder);


        } else {
            // Collapsing the container and zeroing padding makes the footer take no visible space.
            holder.get(R.id.ll_job_count).setVisibility(View.GONE);
            holder.get(R.id.job_count).setPadding(0, 0, 0, 0);
            holder.get(R.id.ll_job_count).setPadding(0, 0, 0, 0);
        }

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {

        // Positions come from getChildrenCount, so the job list is non-null whenever a child is
        // bound.
        Job job = mGroups.get(groupPosition).getJobList().get(childPosition);
        // A null entry hides the row instead of binding it.
        if (job != null) {
            holder.itemView.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_job_name, job.getName());
            holder.setText(R.id.salary_view, "" + job.getSalary_text());
            ((TagTextView) holder.get(R.id.tv_job_tag)).setTagText(job.getCity_name(), job.getEducation(), job.getExperience());
            // The child divider follows the same job-count rule as the header divider.
            if (mGroups.get(groupPosition).getJobCount() > 0) {

                holder.get(R.id.line).setVisibility(View.VISIBLE);

            } else {

                holder.get(R.id.line).setVisibility(View.GONE);

            }
        } else {
            holder.itemView.setVisibility(View.GONE);
        }
    }
}
