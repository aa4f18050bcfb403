/*
 * Binds delivery records into rows showing the job name, the company name, and an apply-time label
 * followed by the date formatted as yyyy-MM-dd in the color passed to the constructor. One span
 * and one builder are shared across all binds.
 */
package com.dranelin.hshq.ui.adapter;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.DateUtils;
import com.dranelin.base.util.SpannedUtils;
import com.dranelin.base.widget.BadgeTextView;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.ApplyMsgResponse;

public class DeliveryAdapter extends BaseQuickAdapter<ApplyMsgResponse.ApplyMsg, BaseViewHolder> {

    /**
     * A single span instance reused for the date part of every row.
     */
    private ForegroundColorSpan colorSpan;
    private SpannableStringBuilder builder;

    public DeliveryAdapter(int color) {
        super(R.layout.item_delivery_record);
        colorSpan = new ForegroundColorSpan(color);
        builder = new SpannableStringBuilder();
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyMsgResponse.ApplyMsg item) {
        ((BadgeTextView) helper.getView(R.id.content_view)).setText(item.getJobName());
        helper.setText(R.id.ent_view, item.getEntName());
        // The shared builder is emptied first so the label and date from the previous bind are not
        // appended to.
        builder.clear();
        builder.append(helper.itemView.getContext().getString(R.string.apply_time));
        // The apply time is turned into a Long and formatted as a yyyy-MM-dd date before being
        // appended with the colored span.
        SpannedUtils.appendSpan(builder, DateUtils.toDate("yyyy-MM-dd", Long.valueOf(item.getApplyTime())), colorSpan);
        helper.setText(R.id.time_view, builder);
    }
}
