/*
 * Binds each received-resume message to an item_received_resume row: the avatar through
 * PortraitUtil, the name, expected job, info text, recent work line and a sex icon loaded with
 * Glide. It also exposes notifyStateChanged, which marks every loaded message as read and redraws
 * the whole list. ReceivedFragment in this package uses this class.
 */
package com.dranelin.hshq.ui.ent.message.received;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.RecMsgResponse;
import com.dranelin.hshq.utils.PortraitUtil;

class ReceivedAdapter extends BaseQuickAdapter<RecMsgResponse.RecMsg, BaseViewHolder> {
    private ForegroundColorSpan colorSpan;
    private SpannableStringBuilder builder;

    /**
     * The color is wrapped once into a ForegroundColorSpan, and a single builder is created for
     * the adapter's lifetime.
     */
    public ReceivedAdapter(int color) {
        super(R.layout.item_received_resume);
        colorSpan = new ForegroundColorSpan(color); // 设置颜色
        builder = new SpannableStringBuilder();
    }

    @Override
    protected void convert(BaseViewHolder helper, RecMsgResponse.RecMsg item) {
        Context context = helper.itemView.getContext();
        // 头像
        PortraitUtil.loadPersonal(context, item.getPhoto(), helper.getView(R.id.portrait_view));
        // 人才名称
        helper.setText(R.id.name_view, item.getUname());
        // 求职期望
        helper.setText(R.id.job_view, "求职期望： " + item.getName());
        // 人才名称
        helper.setText(R.id.name_view, item.getUname());
        // 个人信息
        helper.setText(R.id.info_view, item.getInfo());
        // 最近工作
        if (item.getResume_work() != null) {
            // The work line is hidden when there is no work record, and also when both company and
            // title are null. Otherwise it is made visible again, because recycled rows may have
            // hidden it.
            if (item.getResume_work().getCom_name()==null && item.getResume_work().getTitle()==null) {
                helper.getView(R.id.resume_work_view).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.resume_work_view).setVisibility(View.VISIBLE);
                // Joins company and title with "." only when both exist. For example, "Acme"
                // and "Dev" give "Acme.Dev".
                String com_name = "";
                if (item.getResume_work().getCom_name()!=null) {
                    com_name = item.getResume_work().getCom_name();
                }
                String title = "";
                if (item.getResume_work().getTitle()!=null) {
                    if (!com_name.isEmpty()) {
                        com_name += ".";
                    }
                    title = item.getResume_work().getTitle();
                }
                helper.setText(R.id.resume_work_view, com_name+title);
            }
        } else {
            helper.getView(R.id.resume_work_view).setVisibility(View.GONE);
        }
        // 性别图层
        if (item.getSex()!=null && item.getSex()==1){ // 男
            // Reached only when sex is 1. Null or any other value shows the woman icon.
            GlideUtils.loadImage(context, R.drawable.icon_sex_man, helper.getView(R.id.sex_view));
        } else {
            GlideUtils.loadImage(context, R.drawable.icon_sex_woman, helper.getView(R.id.sex_view));
        }

    }
    // 切换已读、未读图标
    public void notifyStateChanged() {
        // An empty list returns early. Otherwise each loaded message gets isRead set to 1 and
        // every row is redrawn.
        if (getData().isEmpty()) {
            return;
        }
        for (RecMsgResponse.RecMsg msg : getData()) {
            msg.setIsRead(1);
        }
        notifyDataSetChanged();
    }
}
