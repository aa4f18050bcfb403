/*
 * Binds LookEntMsg items into rows that show a name, an unread badge and a formatted time, and can
 * mark every loaded item read at once.
 */
package com.dranelin.hshq.ui.ent.message.look;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.widget.BadgeTextView;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.LookEntMsgResponse;
import com.tencent.qcloud.tuicore.util.DateTimeUtil;

import java.util.Date;

class LookAdapter extends BaseQuickAdapter<LookEntMsgResponse.LookEntMsg, BaseViewHolder> {

    public LookAdapter() {
        super(R.layout.item_sys_msg);
    }

    /**
     * The badge shows only while isRead is false; the seconds value is multiplied by 1000L for
     * Date, so 90 seconds becomes 90000 milliseconds, and the long literal keeps the product in
     * long arithmetic.
     */
    @Override
    protected void convert(BaseViewHolder helper, LookEntMsgResponse.LookEntMsg item) {
        ((BadgeTextView) helper.getView(R.id.content_view)).setText(item.getName());
        ((BadgeTextView) helper.getView(R.id.content_view)).showBadge(!item.isRead());
        // datetime is in seconds
        helper.setText(R.id.time_view, DateTimeUtil.getTimeFormatText2(new Date(item.getDatetime() * 1000L)));
    }

    /**
     * Sets isRead to 1 on each loaded item and redraws; an empty list returns without a redraw.
     */
    public void notifyMsgStateChanged() {
        if (getData().isEmpty()) {
            return;
        }
        for (LookEntMsgResponse.LookEntMsg item : getData()) {
            item.setIsRead(1);
        }
        notifyDataSetChanged();
    }

}
