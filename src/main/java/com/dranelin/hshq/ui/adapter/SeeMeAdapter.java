/*
 * Lists enterprises that viewed the user. Each row shows the enterprise name, an unread badge and
 * a formatted time. setReadAllMsg sets state 1 on every loaded entry and then redraws the whole
 * list.
 */
package com.dranelin.hshq.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.widget.BadgeTextView;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.LookPerResponse;
import com.tencent.qcloud.tuicore.util.DateTimeUtil;

import java.util.Date;

public class SeeMeAdapter extends BaseQuickAdapter<LookPerResponse.LookPerMsg, BaseViewHolder> {
    public SeeMeAdapter() {
        super(R.layout.item_sys_msg);
    }

    @Override
    protected void convert(BaseViewHolder helper, LookPerResponse.LookPerMsg item) {
        BadgeTextView contentView = helper.getView(R.id.content_view);
        contentView.setText(item.getEntName());
        contentView.showBadge(!item.isRead());
        // The timestamp is in seconds, and multiplying by 1000L turns it into milliseconds in long
        // arithmetic. For example, 1600000000 becomes 1600000000000 before it is wrapped in a
        // Date.
        helper.setText(R.id.time_view, DateTimeUtil.getTimeFormatText2(new Date(item.getTime() * 1000L)));
    }

    public void setReadAllMsg() {
        for (LookPerResponse.LookPerMsg item : this.getData()) {
            item.setState(1);
        }
        this.notifyDataSetChanged();
    }

}
