/*
 * Binds each interview invitation to a row showing the company logo, company name, contact name, a
 * contact line, the address, the interview time, the job title with salary, and an HR portrait.
 * The constructor wraps a text color in a span. setReadAllMsg marks every loaded item with state 1
 * and redraws the whole list.
 */
package com.dranelin.hshq.ui.my.records;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.InterviewMsgResponse;

public class InterviewRecordAdapter extends BaseQuickAdapter<InterviewMsgResponse.InviteMsg, BaseViewHolder> {


    private ForegroundColorSpan colorSpan;
    private SpannableStringBuilder builder = new SpannableStringBuilder();

    /**
     * textColor is a color int, which is wrapped in a ForegroundColorSpan.
     */
    public InterviewRecordAdapter(int textColor) {
        super(R.layout.item_interview_record);
        colorSpan = new ForegroundColorSpan(textColor);
    }

    @Override
    protected void convert(BaseViewHolder helper,  InterviewMsgResponse.InviteMsg item) {
        Context context = helper.itemView.getContext();


        ImageView imageView = helper.getView(R.id.portrait_view);
        GlideUtils.loadImage(context, item.getLogo(), imageView);

        helper.setText(R.id.ent_name_view, item.getEntName());
        helper.setText(R.id.hr_name_view, item.getLinkman());
        // A linkman "A" with phone "1" shows as "A 1". A null part is printed as the text "null"
        // by string concatenation.
        helper.setText(R.id.link_name_view, item.getLinkman()+" "+item.getLinktel());
        helper.setText(R.id.address_view, (item.getAddress()));

        //面试时间
        helper.setText(R.id.time_view, (item.getIntertime()));
        // A job "Clerk" with salary text "5k" renders as "Clerk · 5k".
        helper.setText(R.id.interview_job_name, item.getJobName()+" · "+item.getSalary_text());
        helper.getView(R.id.interview_address_view).setVisibility(View.VISIBLE);
        // The HR portrait is loaded only when both the HR object and its photo are present. Otherwise
        // the layout's default image is loaded, replacing a load still running for a recycled row.
        if (item.getHR() != null && item.getHR().getPhoto() != null) {
            GlideUtils.loadImage(context, item.getHR().getPhoto(), (ImageView) helper.getView(R.id.hr_portrait_view));
        } else {
            GlideUtils.loadImage(context, R.drawable.ic_default_image, (ImageView) helper.getView(R.id.hr_portrait_view));
        }
    }

    /**
     * Changes the adapter's own items in place and then redraws every row, so a read state shown
     * by the rows updates without a reload.
     */
    public void setReadAllMsg() {
        for (InterviewMsgResponse.InviteMsg message : getData()) {
            message.setState(1);
        }
        notifyDataSetChanged();
    }

}
