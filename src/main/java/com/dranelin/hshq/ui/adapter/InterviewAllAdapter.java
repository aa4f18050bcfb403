/*
 * Binds interview messages to item_interview_all rows. The date and the clock time both come from
 * the item's datetime, formatted by DateUtils.toDate with two patterns. The interview time is
 * built in a shared SpannableStringBuilder, with intertime appended under the colour span made
 * from the constructor's colour. salary_view shows the status in one of two colours. setReadAllMsg
 * marks every loaded message as state 1 and redraws.
 */
package com.dranelin.hshq.ui.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.DateUtils;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.base.util.SpannedUtils;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.InterviewMsgResponse;

public class InterviewAllAdapter extends BaseQuickAdapter<InterviewMsgResponse.InviteMsg, BaseViewHolder> {

    /**
     * A single builder serves every row; convert clears it before use, so each time line starts
     * from the label alone.
     */
    private SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Built once in the constructor and appended for every row's intertime.
     */
    private ForegroundColorSpan colorSpan;

    /**
     * color goes straight into ForegroundColorSpan, so it must be a resolved colour int, not a
     * resource id.
     */
    public InterviewAllAdapter(int color) {
        super(R.layout.item_interview_all);
        this.colorSpan = new ForegroundColorSpan(color);
    }

    @Override
    protected void convert(BaseViewHolder helper, InterviewMsgResponse.InviteMsg item) {
        Context context = helper.itemView.getContext();
        GlideUtils.loadImage(context, item.getLogo(), helper.<ImageView>getView(R.id.portrait_view));
        helper.setText(R.id.ent_name_view, item.getEntName());
        // Forced VISIBLE on each bind, whatever the layout default or a recycled row's earlier
        // state.
        helper.getView(R.id.date_time_view).setVisibility(View.VISIBLE);
        // The same datetime is formatted twice: "MM月dd日 " gives the date part here and "HH:mm" the
        // clock time on the next line.
        helper.setText(R.id.date_time_view,DateUtils.toDate("MM月dd日 ",item.getDatetime()));
        helper.setText(R.id.the_time_view,DateUtils.toDate("HH:mm",item.getDatetime()));

        // Without this clear, the previous row's label and time would stay at the front of this
        // row's text.
        builder.clear();
        builder.append(context.getString(R.string.interview_time));
        SpannedUtils.appendSpan(builder, item.getIntertime(), colorSpan);
        helper.setText(R.id.time_view, builder);
        AppCompatTextView appCompatTextView=   helper.getView(R.id.salary_view);
        // Unlike the job line in item_interview, this one carries no salary text.
        helper.setText(R.id.job_name_view,context.getString(R.string.interview_job) + item.getJobName());
        // "即将开始" gets the interview colour and any other non-null status gets the light colour. A
        // null status clears salary_view.
        if(item.getInterview_status()!=null&&item.getInterview_status().equals("即将开始")){
            helper.setText(R.id.salary_view,item.getInterview_status());
            appCompatTextView.setTextColor(context.getResources().getColor(R.color.interview_text_color));
        }else if(item.getInterview_status()!=null&&!item.getInterview_status().equals("即将开始")){
            helper.setText(R.id.salary_view,item.getInterview_status());
            appCompatTextView.setTextColor(context.getResources().getColor(R.color.text_color_light));
        }else{
            // Blanking the text keeps a recycled row from showing an earlier item's status. The
            // colour is left as it was.
            helper.setText(R.id.salary_view,"");
        }
    }

    /**
     * Marks every loaded message as state 1 and redraws all rows.
     */
    public void setReadAllMsg() {
        for (InterviewMsgResponse.InviteMsg inviteMsg : getData()) {
            inviteMsg.setState(1);
        }
        notifyDataSetChanged();
    }

}
