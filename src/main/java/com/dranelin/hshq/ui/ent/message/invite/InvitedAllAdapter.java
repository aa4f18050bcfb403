/*
 * Binds interview-invitation messages into list rows and routes taps on a row to either the
 * candidate's resume or the interview detail screen. convert fills each row's name, colored time
 * line, job, status text and portrait, then attaches the click handlers. The builder and color
 * span are shared by every convert call. notifyMsgStateChanged lets the owning fragment flag all
 * loaded messages after a mark-all-read call succeeds.
 */
package com.dranelin.hshq.ui.ent.message.invite;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.SpannedUtils;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.InviteMsgResponse;
import com.dranelin.hshq.ui.ent.home.detail.ResumeDetailsActivity;
import com.dranelin.hshq.ui.my.interview.detail.InterviewsDetailCompanyActivity;
import com.dranelin.hshq.utils.PortraitUtil;

public class InvitedAllAdapter extends BaseQuickAdapter<InviteMsgResponse.InviteMsg, BaseViewHolder> {

    /**
     * Created once in the constructor from the caller's color and applied to the time value of
     * every row.
     */
    private ForegroundColorSpan colorSpan;
    /**
     * Reused by every convert call so no new builder is made for each row; it must be cleared
     * before each use.
     */
    private SpannableStringBuilder builder = new SpannableStringBuilder();

    public InvitedAllAdapter(int color) {
        super(R.layout.item_invite_en_feedback_all);
        colorSpan = new ForegroundColorSpan(color);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteMsgResponse.InviteMsg item) {
        Context context = helper.itemView.getContext();
        ((AppCompatTextView) helper.getView(R.id.ent_name_view)).setText("与" + item.getUname() + "的面试");
        // Without the clear, the builder would still hold the previous row's label and time, and
        // this row would append onto them.
        builder.clear();
        builder.append(context.getString(R.string.interview_time));
        // Only the time value gets the colored span; the label from interview_time keeps the
        // default text color.
        SpannedUtils.appendSpan(builder, item.getIntertime(), colorSpan);
        helper.setText(R.id.time_view, builder);
        helper.setText(R.id.job_name_view, context.getString(R.string.interview_job) + item.getJobName());
        helper.setText(R.id.intvited_pass_type, item.getInterview_status());
        PortraitUtil.loadPersonal(context, item.getPhoto(), (ImageView) helper.getView(R.id.portrait_view));
        // A portrait tap opens the candidate's resume for this job; the name, job and time taps
        // below all open the company-side interview detail by message id.
        helper.getView(R.id.portrait_view).setOnClickListener(v -> {
            if (item != null) {
                ResumeDetailsActivity.toActivity(context, item.getUid(), item.getJobid());
            }
        });
        helper.getView(R.id.ent_name_view).setOnClickListener(v -> {
            if (item != null) {
                InterviewsDetailCompanyActivity.toActivity(context, item.getId(),"company");
            }
        });
        helper.getView(R.id.job_name_view).setOnClickListener(v -> {
            if (item != null) {
                InterviewsDetailCompanyActivity.toActivity(context, item.getId(),"company");
            }
        });
        helper.getView(R.id.time_view).setOnClickListener(v -> {
            if (item != null) {
                InterviewsDetailCompanyActivity.toActivity(context, item.getId(),"company");
            }
        });
    }

    /**
     * Sets state to 1 on every loaded item and redraws the whole list; an empty list returns early
     * without a redraw.
     */
    public void notifyMsgStateChanged() {
        if (getData().isEmpty()) {
            return;
        }
        for (InviteMsgResponse.InviteMsg item : getData()) {
            item.setState(1);
        }
        notifyDataSetChanged();
    }

}
