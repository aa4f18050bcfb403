/*
 * Binds each Industry to a row by writing only its name into tv_industry_name. Clicks are handled
 * by the listener the activity attaches.
 */
package com.dranelin.hshq.ui.my.resume.industry;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.db.Industry;

public class IndustryAdapter extends BaseQuickAdapter<Industry, BaseViewHolder> {

    public IndustryAdapter() {
        super(R.layout.industry_item_industry);
    }

    @Override
    protected void convert(BaseViewHolder helper, Industry item) {
        helper.setText(R.id.tv_industry_name, item.getName());
    }
}
