/*
 * Binds a sectioned list in which header rows show a category title and item rows show a post
 * name, with at most one item row drawn as selected by comparing its position to mSelectPos.
 */
package com.dranelin.hshq.ui.home.jobfair.detail;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.PostSection;

import java.util.List;

public class JobfairDetailAdapter extends BaseSectionQuickAdapter<PostSection, BaseViewHolder> {

    /**
     * Adapter position of the highlighted item row; -1 matches no position, so nothing starts
     * selected.
     */
    private int mSelectPos = -1;

    public JobfairDetailAdapter(List<PostSection> data) {
        // The first layout is used for item rows and the second for header rows.
        super(R.layout.job_item_job, R.layout.job_item_title, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, PostSection item) {
        helper.setText(R.id.tv_industry_category, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostSection item) {
        TextView tvPostName = helper.getView(R.id.tv_post_name);
        tvPostName.setText(item.t.getName());
        // This compares against the holder's overall adapter position, so header rows count toward
        // the index being matched.
        tvPostName.setSelected(mSelectPos == helper.getAdapterPosition());
    }

    private void setSelect(int position) {
        int oldPos = mSelectPos;
        mSelectPos = position;
        notifyItemChanged(oldPos);
        notifyItemChanged(mSelectPos);
    }
}
