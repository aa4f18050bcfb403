/*
 * Binds search matches to rows showing the post name and its place in the catalogue as root name,
 * ">", then parent name, for example "A>B".
 */
package com.dranelin.hshq.ui.my.resume.job;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.InnerPosition;

public class ResultAdapter extends BaseQuickAdapter<InnerPosition, BaseViewHolder> {

    public ResultAdapter() {
        super(R.layout.job_item_search_result);
    }

    @Override
    protected void convert(BaseViewHolder helper, InnerPosition item) {
        helper.setText(R.id.tv_post_name, item.getName());
        helper.setText(R.id.tv_industry_name, item.getRootName() + ">" + item.getParentName());
    }
}
