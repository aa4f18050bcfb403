/*
 * Renders one type's posts as a sectioned grid. Header rows show the section title from
 * PostSection.header, and other rows show the name of the post in item.t. A cell is drawn selected
 * when its adapter position equals mSelectPos.
 */
package com.dranelin.hshq.ui.my.resume.job;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.PostSection;

import java.util.List;

public class PostAdapter extends BaseSectionQuickAdapter<PostSection, BaseViewHolder> {

    /**
     * -1 matches no adapter position, so no cell is drawn selected from the start.
     */
    private int mSelectPos = -1;

    public PostAdapter(List<PostSection> data) {
        super(R.layout.job_item_job, R.layout.job_item_title, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, PostSection item) {
        helper.setText(R.id.tv_industry_category, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostSection item) {
        TextView postTv = helper.getView(R.id.tv_post_name);
        postTv.setText(item.t.getName());
        postTv.setSelected(mSelectPos == helper.getAdapterPosition());
    }

    private void setSelect(int pos) {
        int lastPos = mSelectPos;
        mSelectPos = pos;
        notifyItemChanged(lastPos);
        notifyItemChanged(mSelectPos);
    }
}
