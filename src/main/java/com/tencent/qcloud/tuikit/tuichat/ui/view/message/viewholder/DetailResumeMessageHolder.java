/*
 * Fills a resume card in the chat list from a DetailResumeMessageBean. The constructor looks up
 * the views once, and layoutViews rewrites them on each bind after the base holder has laid out
 * the shared parts. The bean supplies the following: the name, the salary, a pipe-joined summary
 * line, two optional " · " label lines, the experience text again in time_talk_view, the portrait
 * and a gender icon. For a message of any other type, only the visibility of the sender text and
 * receiver layout is set.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.dranelin.base.util.GlideUtils;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.DetailResumeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.PortraitUtil;

/**
 * Binds a detailed resume card. Every field is rewritten on each bind; a null name clears the
 * name.
 */
public class DetailResumeMessageHolder extends MessageBaseHolder {

    /**
     * Looked up in the constructor but hidden on every bind; its text is still set from the scene
     * below.
     */
    private TextView senderBodyText;
    private View receiverLayout;
    private TextView content_view;
    private TextView salary_view;
    private TextView describe_view;
    private TextView job_view;
    private TextView resume_work_view;
    private TextView time_talk_view;
    private AppCompatImageView sex_view;
    private TextView tv_job_name;
    private AppCompatImageView portrait_view;

    /**
     * Caching the views here means each bind of a recycled holder only sets text, visibility and
     * images.
     */
    public DetailResumeMessageHolder(View itemView) {
        super(itemView);
        senderBodyText = itemView.findViewById(R.id.sender_msg_body_tv);
        salary_view = itemView.findViewById(R.id.salary_view);
        content_view = itemView.findViewById(R.id.content_view);
        describe_view = itemView.findViewById(R.id.describe_view);
        job_view = itemView.findViewById(R.id.job_view);
        resume_work_view = itemView.findViewById(R.id.resume_work_view);
        time_talk_view = itemView.findViewById(R.id.time_talk_view);
        receiverLayout = itemView.findViewById(R.id.receiver_layout);
        sex_view = itemView.findViewById(R.id.sex_view);
        portrait_view = itemView.findViewById(R.id.portrait_view);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_detail_resume;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        // Both branches give the same result: the sender text is hidden and the receiver layout
        // shown, whichever side sent the message.
        if (msg.isSelf()) {
            senderBodyText.setVisibility(View.GONE);
            receiverLayout.setVisibility(View.VISIBLE);
        } else {
            senderBodyText.setVisibility(View.GONE);
            receiverLayout.setVisibility(View.VISIBLE);
        }

        // The visibility above is set before this check, so a message of another type still gets
        // it; nothing else on the card is touched.
        if (!(msg instanceof DetailResumeMessageBean)) {
            return;
        }

        Context context = itemView.getContext();
        DetailResumeMessageBean resumeDetailBean = (DetailResumeMessageBean) msg;

        // Scenes 0 and 1 set the same string; any other scene leaves the text from an earlier bind
        // on this holder.
        if (resumeDetailBean.getScene() == 0) {
            senderBodyText.setText(context.getString(R.string.tuichat_request_to_exchange_resume));
        } else if (resumeDetailBean.getScene() == 1) {
            senderBodyText.setText(context.getString(R.string.tuichat_request_to_exchange_resume));
        }

        if (resumeDetailBean.getName() != null) {
            content_view.setText(resumeDetailBean.getName() + "");
        } else {
            content_view.setText("");
        }
        // The salary is passed as given, with no null check, unlike the name above.
        salary_view.setText(resumeDetailBean.getSalary_text());

        // Builds "exp|edu|age|status|report". Only null parts are skipped. A part gets a leading
        // "|" only when an earlier part is present, so an age of 25 alone gives "25".
        StringBuilder stringBuilder = new StringBuilder();
        if (resumeDetailBean.getExp_name() != null) {
            stringBuilder.append(resumeDetailBean.getExp_name());
        }
        if (resumeDetailBean.getEdu_name() != null) {
            if (stringBuilder.length() > 0) stringBuilder.append("|");
            stringBuilder.append(resumeDetailBean.getEdu_name());
        }
        if (resumeDetailBean.getAge() != null) {
            if (stringBuilder.length() > 0) stringBuilder.append("|");
            stringBuilder.append(resumeDetailBean.getAge());
        }
        if (resumeDetailBean.getJobstatus_name() != null) {
            if (stringBuilder.length() > 0) stringBuilder.append("|");
            stringBuilder.append(resumeDetailBean.getJobstatus_name());
        }
        if (resumeDetailBean.getReport_name() != null) {
            if (stringBuilder.length() > 0) stringBuilder.append("|");
            stringBuilder.append(resumeDetailBean.getReport_name());
        }
        describe_view.setText(stringBuilder.toString());

        // Joins education and specialty with " · ", for example "Bachelor" and "Law" give
        // "Bachelor · Law". An empty string is skipped like null. When the result is empty the
        // view is hidden, so a recycled holder does not keep an old label.
        StringBuilder labelBuilder = new StringBuilder();
        if (resumeDetailBean.getEducation() != null && !resumeDetailBean.getEducation().equals("")){
            labelBuilder.append(resumeDetailBean.getEducation());
        }
        if (resumeDetailBean.getSpecialty()!= null && !resumeDetailBean.getSpecialty().equals("")){
            labelBuilder.append(" · ");
            labelBuilder.append(resumeDetailBean.getSpecialty());
        }
        if (!TextUtils.isEmpty(labelBuilder.toString())) {
            job_view.setText(labelBuilder.toString());
            job_view.setVisibility(View.VISIBLE);
        } else {
            job_view.setVisibility(View.GONE);
        }

        // The same pattern applies to the last workplace and position: "company · title" when both
        // are present, hidden when both are null or empty.
        StringBuilder jobworkBuilder = new StringBuilder();
        if (resumeDetailBean.getWork_comp() != null && !resumeDetailBean.getWork_comp().equals("")){
            jobworkBuilder.append(resumeDetailBean.getWork_comp());
        }
        if (resumeDetailBean.getWork_name()!= null && !resumeDetailBean.getWork_name().equals("")){
            jobworkBuilder.append(" · ");
            jobworkBuilder.append(resumeDetailBean.getWork_name());
        }
        if (!TextUtils.isEmpty(jobworkBuilder.toString())) {
            resume_work_view.setText(jobworkBuilder.toString());
            resume_work_view.setVisibility(View.VISIBLE);
        } else {
            resume_work_view.setVisibility(View.GONE);
        }
        // Shows the same experience value that opens the summary line, taken directly from the
        // bean, so null clears the text.
        time_talk_view.setText(resumeDetailBean.getExp_name());

        // 加载头像
        PortraitUtil.loadPersonal(context, resumeDetailBean.getPhoto(), portrait_view);
        // Only sex 1 gets the male icon; 0, 2 or any other value gets the female icon.
        if (resumeDetailBean.getSex() == 1) {
            GlideUtils.loadImage(context, R.drawable.icon_sex_man, sex_view);
        } else {
            GlideUtils.loadImage(context, R.drawable.icon_sex_woman, sex_view);
        }
    }
}
