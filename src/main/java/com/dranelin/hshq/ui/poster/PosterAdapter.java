/*
 * Section adapter using item_playbill for items and job_item_title for headers. Both bind methods
 * are empty, so every row shows its layout as inflated.
 */
package com.dranelin.hshq.ui.poster;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.PlayBill;

import java.util.List;

/**
 * 直播专场广告
 */
public class PosterAdapter extends BaseSectionQuickAdapter<PlayBill, BaseViewHolder> {

    public PosterAdapter(List<PlayBill> data) {
        super(R.layout.item_playbill, R.layout.job_item_title, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, PlayBill item) {

    }

    @Override
    protected void convert(BaseViewHolder helper, PlayBill item) {
    }

}
