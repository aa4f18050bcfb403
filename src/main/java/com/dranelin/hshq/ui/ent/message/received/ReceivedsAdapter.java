/*
 * Binds a Resume to each item_resume row: the avatar through PortraitUtil, the name and info text,
 * a job line whose value is colored, a recent work line, and a sex icon loaded with Glide. Every
 * row reuses one ForegroundColorSpan built from the constructor's color and one
 * SpannableStringBuilder that is cleared before each label. Because the builder is shared, its
 * text is rebuilt for each row and label as that row is bound.
 */
package com.dranelin.hshq.ui.ent.message.received;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.base.util.SpannedUtils;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.Resume;
import com.dranelin.hshq.utils.CommonUtils;
import com.dranelin.hshq.utils.PortraitUtil;

public class ReceivedsAdapter extends BaseQuickAdapter<Resume, BaseViewHolder> {
    /**
     * A single span and a single builder serve every row, so all colored values share the color
     * passed to the constructor.
     */
    private ForegroundColorSpan colorSpan;
    private SpannableStringBuilder spanBuilder;

    public ReceivedsAdapter(int color) {
        super(R.layout.item_resume);
        colorSpan = new ForegroundColorSpan(color);
        spanBuilder = new SpannableStringBuilder();
    }

    @Override
    protected void convert(BaseViewHolder helper, Resume item) {
        Context context = helper.itemView.getContext();
        // 头像
        PortraitUtil.loadPersonal(context, item.getPhoto(), (ImageView) helper.getView(R.id.portrait_view));
        // 人才名称
        helper.setText(R.id.name_view, item.getUname());
        // 人才信息
        helper.setText(R.id.info_view, item.getInfo());
        //  求职期望
        spanBuilder.clear();
        // The builder is cleared before each label. TextView.setText copies spanned text, so
        // reusing the builder for the next label leaves the job line already shown unchanged.
        spanBuilder.append(context.getString(R.string.enterprise_job_new))
                .append("：");
        SpannedUtils.appendSpan(spanBuilder, item.getName(), colorSpan);
        helper.setText(R.id.job_view, spanBuilder);
        //  薪资期望
        spanBuilder.clear();
        spanBuilder.append(context.getString(R.string.salary_expect))
                .append("：");
        // The salary text comes from CommonUtils.handleSalary with the minimum and maximum salary,
        // and is appended with the same color span.
        SpannedUtils.appendSpan(spanBuilder,
                CommonUtils.handleSalary(helper.itemView.getContext(),
                item.getMinsalary(), item.getMaxsalary()), colorSpan);
        // 最近工作
        if (item.getResume_work() != null) {
            // The work line is hidden when there is no work record, and also when both company and
            // title are null.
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
        if (item.getSex() != null && item.getSex() == 1){ // 男
            // Reached only when sex is 1. Null or any other value shows the woman icon.
            GlideUtils.loadImage(context, R.drawable.icon_sex_man, helper.getView(R.id.sex_view));
        } else {
            GlideUtils.loadImage(context, R.drawable.icon_sex_woman, helper.getView(R.id.sex_view));
        }

    }
}
