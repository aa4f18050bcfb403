/*
 * Binds each JobfairBean to an item_jobfair row with its title, date, type name, address and a
 * count line joining the planned and booked numbers. The address view is set visible on every
 * bind.
 */
package com.dranelin.hshq.ui.home.jobfair.onsite;

import android.text.SpannableStringBuilder;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.JobfairBean;

public class JobFairListAdapter extends BaseQuickAdapter<JobfairBean, BaseViewHolder> {
    private SpannableStringBuilder mBuilder = new SpannableStringBuilder();

    public JobFairListAdapter() {
        super(R.layout.item_jobfair);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobfairBean item) {
        helper.setText(R.id.content_view, item.getTitle())
                .setText(R.id.time_view, item.getDate());
        // Cleared first because one builder serves all rows; plan_num 20 and booked 5 give
        // 预设20家已报名5家.
        mBuilder.clear();
        mBuilder.append("预设" + item.getPlan_num() + "家");
        mBuilder.append("已报名" + item.getBooked() + "家");
        helper.setText(R.id.job_name_view, item.getTypeid_name());
        helper.setText(R.id.count_view, mBuilder.toString());
        helper.setText(R.id.address_view, item.getAddress());
        helper.getView(R.id.address_view).setVisibility(View.VISIBLE);
    }
}
