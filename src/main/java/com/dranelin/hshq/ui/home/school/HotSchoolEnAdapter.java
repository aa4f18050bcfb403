/*
 * Binds each Enterprise to an item_hot_school_en row: a circular logo loaded through GlideUtils,
 * the name, and a line showing a count.
 */
package com.dranelin.hshq.ui.home.school;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.Enterprise;

public class HotSchoolEnAdapter extends BaseQuickAdapter<Enterprise, BaseViewHolder> {

    public HotSchoolEnAdapter() {
        super(R.layout.item_hot_school_en);
    }

    @Override
    protected void convert(BaseViewHolder helper, Enterprise item) {
        GlideUtils.loadCircleImage(mContext, item.getLogo(), helper.getView(R.id.portrait_view));
        helper.setText(R.id.content_view, item.getName());
        // The count text puts the value from getMun between two fixed literals.
        helper.setText(R.id.count_view, "在招岗位" + item.getMun() + "个");
    }

}
