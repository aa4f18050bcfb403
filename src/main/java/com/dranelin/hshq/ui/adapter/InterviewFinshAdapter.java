/*
 * Binds interview messages to item_interview_finsh rows: logo, company, job with salary text, and
 * a date and clock time from datetime. The address, link and time_view fields are hidden.
 * salary_view shows the status. On first bind its layout text colours are cached in a view tag,
 * and each bind restores them so that a colour set for an earlier item does not carry over to a
 * recycled row. setReadAllMsg marks every loaded message as state 1 and redraws.
 */
package com.dranelin.hshq.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.DateUtils;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.InterviewMsgResponse;

public class InterviewFinshAdapter extends BaseQuickAdapter<InterviewMsgResponse.InviteMsg, BaseViewHolder> {

    private SpannableStringBuilder builder = new SpannableStringBuilder();
    private ForegroundColorSpan colorSpan;

    /**
     * color goes straight into ForegroundColorSpan, so it must be a resolved colour int, not a
     * resource id.
     */
    public InterviewFinshAdapter(int color) {
        super(R.layout.item_interview_finsh);
        this.colorSpan = new ForegroundColorSpan(color);
    }

    @Override
    protected void convert(BaseViewHolder helper, InterviewMsgResponse.InviteMsg item) {
        Context context = helper.itemView.getContext();
        GlideUtils.loadImage(context, item.getLogo(), helper.<ImageView>getView(R.id.portrait_view));
        helper.setText(R.id.ent_name_view, item.getEntName());
        helper.setText(R.id.job_name_view, item.getJobName() + " " + item.getSalary_text());
        helper.getView(R.id.interview_address_view).setVisibility(View.GONE);
        helper.getView(R.id.link_view).setVisibility(View.GONE);
        helper.getView(R.id.interview_address_view).setVisibility(View.GONE);
        helper.setText(R.id.salary_view,item.getInterview_status());
        AppCompatTextView appCompatTextView=   helper.getView(R.id.salary_view);
        // The first bind of each view stores the layout's ColorStateList under the tag key
        // R.id.salary_view. Later binds find the tag set and keep that first value.
        if(appCompatTextView.getTag(R.id.salary_view)==null){
            appCompatTextView.setTag(R.id.salary_view,appCompatTextView.getTextColors());
        }
        // Restoring the cached colours undoes interview_text_color left from an earlier "即将开始"
        // item, because the other statuses never set a colour of their own here.
        appCompatTextView.setTextColor((ColorStateList) appCompatTextView.getTag(R.id.salary_view));
        // This also undoes the GONE that the empty-status branch may have set for a previous item
        // in this row.
        appCompatTextView.setVisibility(View.VISIBLE);
        // The date, formatted with "MM月dd日 ", goes into tv_job_time_name; the clock time,
        // formatted with "HH:mm", goes into the_time_view below.
        helper.setText(R.id.tv_job_time_name, DateUtils.toDate("MM月dd日 ",item.getDatetime()));
        helper.getView(R.id.the_time_view).setVisibility(View.VISIBLE);
        // time_view is always hidden, so intertime is never shown in this layout.
        helper.getView(R.id.time_view).setVisibility(View.GONE);
        helper.setText(R.id.the_time_view,DateUtils.toDate("HH:mm",item.getDatetime()));
        if(item.getInterview_status()!=null&&item.getInterview_status().equals("即将开始")){
            helper.setText(R.id.salary_view,item.getInterview_status());
            appCompatTextView.setTextColor(context.getResources().getColor(R.color.interview_text_color));
        }else if(item.getInterview_status()==null||item.getInterview_status().equals("")||item.getInterview_status().equals("未开始")){
            helper.setText(R.id.salary_view,item.getInterview_status());
            helper.getView(R.id.link_view).setVisibility(View.GONE);
            helper.getView(R.id.salary_view).setVisibility(View.GONE);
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
