/*
 * Binds interview messages to item_interview rows: company logo and name, the interview time after
 * its label, and the job name with salary text. The status string goes into salary_view, and its
 * value picks the view's colour or hides it. setReadAllMsg sets state 1 on every loaded message
 * and redraws the list.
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
import com.dranelin.base.util.GlideUtils;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.InterviewMsgResponse;

public class InterviewAdapter extends BaseQuickAdapter<InterviewMsgResponse.InviteMsg, BaseViewHolder> {

    private SpannableStringBuilder builder = new SpannableStringBuilder();
    private ForegroundColorSpan colorSpan;

    /**
     * color goes straight into ForegroundColorSpan, so it must be a resolved colour int, not a
     * resource id.
     */
    public InterviewAdapter(int color) {
        super(R.layout.item_interview);
        this.colorSpan = new ForegroundColorSpan(color);
    }

    @Override
    protected void convert(BaseViewHolder helper, InterviewMsgResponse.InviteMsg item) {
        Context context = helper.itemView.getContext();
        GlideUtils.loadImage(context, item.getLogo(), helper.<ImageView>getView(R.id.portrait_view));
        helper.setText(R.id.ent_name_view, item.getEntName());
        helper.setText(R.id.time_view, context.getString(R.string.interview_time) + item.getIntertime());
        // The job line is the interview_job label, the job name, a space, then the salary text,
        // joined as one String.
        helper.setText(R.id.job_name_view, context.getString(R.string.interview_job) + item.getJobName() + " " + item.getSalary_text());
        helper.setText(R.id.salary_view,item.getInterview_status());
        // salary_view is fetched once so colour and visibility can be set on it directly. Rows are
        // recycled, so it is made VISIBLE on every bind before the branches below may hide it
        // again.
        AppCompatTextView appCompatTextView=   helper.getView(R.id.salary_view);
        appCompatTextView.setVisibility(View.VISIBLE);
        // Only the exact status "即将开始" gets interview_text_color.
        if(item.getInterview_status()!=null&&item.getInterview_status().equals("即将开始")){
            helper.setText(R.id.salary_view,item.getInterview_status());
            appCompatTextView.setTextColor(context.getResources().getColor(R.color.interview_text_color));
        }else if(item.getInterview_status()==null||item.getInterview_status().equals("")||item.getInterview_status().equals("未开始")){
            helper.setText(R.id.salary_view,item.getInterview_status());
            helper.getView(R.id.salary_view).setVisibility(View.GONE);
        }else {
            helper.setText(R.id.salary_view,item.getInterview_status());
            appCompatTextView.setTextColor(context.getResources().getColor(R.color.text_color_light));


        }
    }

    /**
     * Sets state 1 on each item in getData(), then redraws every row so bound views pick up the
     * change.
     */
    public void setReadAllMsg() {
        for (InterviewMsgResponse.InviteMsg inviteMsg : getData()) {
            inviteMsg.setState(1);
        }
        notifyDataSetChanged();
    }

}
