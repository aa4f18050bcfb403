/*
 * Shows system messages in the same row layout as the viewer list. The content is parsed as HTML,
 * so markup renders as styled text. An unread badge follows the read flag, and the creation time
 * in seconds is formatted for display.
 */
package com.dranelin.hshq.ui.adapter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.widget.BadgeTextView;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.SysMsgEntity;
import com.tencent.qcloud.tuicore.util.DateTimeUtil;

import java.util.Date;

public class SysMsgAdapter extends BaseQuickAdapter<SysMsgEntity.SysMsg, BaseViewHolder> {

    public SysMsgAdapter() {
        super(R.layout.item_sys_msg);
    }

    @Override
    protected void convert(BaseViewHolder helper, SysMsgEntity.SysMsg item) {
        BadgeTextView contentView = helper.getView(R.id.content_view);
        contentView.setText(Html.fromHtml(item.getContent()));
        contentView.showBadge(!item.isRead());
        helper.setText(R.id.time_view, DateTimeUtil.getTimeFormatText2(new Date(item.getCtime() * 1000L)));
    }

    /**
     * The loop changes the loaded items in place and the adapter does not see those edits by
     * itself. The full refresh afterwards is what makes every badge redraw.
     */
    public void setAllMsgRead() {
        for (SysMsgEntity.SysMsg item : this.getData()) {
            item.setState(1);
        }
        this.notifyDataSetChanged();
    }

}
