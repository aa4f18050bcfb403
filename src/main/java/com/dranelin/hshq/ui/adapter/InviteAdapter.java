/*
 * Binds invitation messages to item_invite rows. Each row shows the company name with an unread
 * badge, the contact and phone, a coloured interview time, the address, the job, and a remarks
 * line. One builder and one colour span are reused across rows. setReadAllMsg marks every loaded
 * message as state 1 and redraws.
 */
package com.dranelin.hshq.ui.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.SpannedUtils;
import com.dranelin.base.widget.BadgeTextView;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.InviteMsgResponse;

public class InviteAdapter extends BaseQuickAdapter<InviteMsgResponse.InviteMsg, BaseViewHolder> {

    private SpannableStringBuilder builder = new SpannableStringBuilder();
    private ForegroundColorSpan colorSpan;

    /**
     * color goes straight into ForegroundColorSpan, so it must be a resolved colour int, not a
     * resource id.
     */
    public InviteAdapter(int color) {
        super(R.layout.item_invite);
        this.colorSpan = new ForegroundColorSpan(color);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteMsgResponse.InviteMsg item) {
        Context context = helper.itemView.getContext();
        BadgeTextView badgeTextView = helper.getView(R.id.ent_name_view);
        badgeTextView.setText(item.getEntName());
        // The badge shows only while isRead() returns false.
        badgeTextView.showBadge(!item.isRead());
        // Contact name and phone are joined with a full-width colon "：".
        helper.setText(R.id.link_view, item.getLinkman() + "：" + item.getLinktel());

        // Cleared before reuse so the previous row's time text is not carried into this one.
        builder.clear();
        builder.append(context.getString(R.string.interview_time));
        SpannedUtils.appendSpan(builder, item.getIntertime(), colorSpan);
        helper.setText(R.id.time_view, builder);

        helper.setText(R.id.address_view, context.getString(R.string.interview_address) + item.getEntAddress());
        helper.setText(R.id.job_name_view, context.getString(R.string.interview_job) + item.getJobName())
                .setText(R.id.remarks_view, String.format(context.getString(R.string.spell_remarks), item.getContent()));
    }

    /**
     * Sets state 1 on every loaded message, then redraws all rows.
     */
    public void setReadAllMsg() {
        for (InviteMsgResponse.InviteMsg inviteMsg : getData()) {
            inviteMsg.setState(1);
        }
        notifyDataSetChanged();
    }

}
