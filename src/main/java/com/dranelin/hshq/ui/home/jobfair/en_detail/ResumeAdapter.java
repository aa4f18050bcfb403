/*
 * Binds each Resume to one item_resume row: the portrait, name and info text, a job line whose
 * value is drawn in the highlight color, a work line built from the latest company and title, and
 * a sex icon. One span builder and one color span are created in the constructor and reused for
 * every row. The builder is cleared before each line is built.
 */
package com.dranelin.hshq.ui.home.jobfair.en_detail;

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

public class ResumeAdapter extends BaseQuickAdapter<Resume, BaseViewHolder> {
    /**
     * One highlight span, built from the constructor's color and shared by every row this adapter
     * binds.
     */
    private ForegroundColorSpan colorSpan;
    /**
     * Reused buffer for styled text. It must be cleared before each use, or text from the previous
     * line or row is kept.
     */
    private SpannableStringBuilder spanBuilder;


    /**
     * @param color 高亮文字的色值
     */

    public ResumeAdapter(int color) {
        super(R.layout.item_resume);
        colorSpan = new ForegroundColorSpan(color);
        spanBuilder = new SpannableStringBuilder();
    }

    @Override
    protected void convert(BaseViewHolder helper, Resume item) {
        Context context = helper.itemView.getContext();
        PortraitUtil.loadPersonal(context, item.getPhoto(), helper.getView(R.id.portrait_view));
        helper.setText(R.id.name_view, item.getUname());
        helper.setText(R.id.info_view, item.getInfo());
        spanBuilder.clear();
        // Builds "label：value", with only the value appended through the highlight span.
        spanBuilder.append(context.getString(R.string.enterprise_job_new)).append("：");
        SpannedUtils.appendSpan(spanBuilder, item.getName(), colorSpan);
        helper.setText(R.id.job_view, spanBuilder);

        spanBuilder.clear();
        spanBuilder.append(context.getString(R.string.salary_expect)).append("：");
        SpannedUtils.appendSpan(spanBuilder, CommonUtils.handleSalary(helper.itemView.getContext(),item.getMinsalary(),item.getMaxsalary()), colorSpan);
        if (item.getResume_work()!=null){
            // Hides the work line when both the company and the title are missing; otherwise it is
            // made visible again, because recycled rows may have hidden it.
            if (item.getResume_work().getCom_name() == null&& item.getResume_work().getTitle() == null) {
                helper.getView(R.id.resume_work_view).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.resume_work_view).setVisibility(View.VISIBLE);
                String workInfo = "";
                if (item.getResume_work().getCom_name() != null) {
                    workInfo = item.getResume_work().getCom_name();
                }
                if (item.getResume_work().getTitle() != null) {
                    // Joins the parts with a dot. Company "A" with title "B" gives "A.B"; a title
                    // alone gives "B"; a company alone gives "A".
                    workInfo = workInfo.isEmpty() ? item.getResume_work().getTitle() : workInfo + "." +item.getResume_work().getTitle();
                }
                if (workInfo != null) {
                    helper.setText(R.id.resume_work_view, workInfo);

                }
            }
        }else {
            // Rows with no work record hide the work line.
            helper.getView(R.id.resume_work_view).setVisibility(View.GONE);

        }


        // Only sex value 1 shows the male icon; every other value, including 0, shows the female
        // icon.
        if(item.getSex() == 1){
            GlideUtils.loadImage(context,R.drawable.icon_sex_man,helper.getView(R.id.sex_view));
        }else {
            GlideUtils.loadImage(context,R.drawable.icon_sex_woman,helper.getView(R.id.sex_view));
        }

    }
}
