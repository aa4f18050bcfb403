/*
 * Binds each Resume to an item_resume row: portrait, name and info text, a job line with the job
 * name in the highlight color, the latest work entry and a sex icon. One SpannableStringBuilder
 * and one color span are created in the constructor and reused for every row.
 */
package com.dranelin.hshq.ui.ent.home;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorInt;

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
     * Shared across all rows, so it is cleared before each styled line is built.
     */
    private SpannableStringBuilder spanBuilder;
    private ForegroundColorSpan colorSpan;

    public ResumeAdapter(@ColorInt int highlightColor) {
        super(R.layout.item_resume);
        colorSpan = new ForegroundColorSpan(highlightColor);
        spanBuilder = new SpannableStringBuilder();
    }

    @Override
    protected void convert(BaseViewHolder holder, Resume item) {
        Context context = holder.itemView.getContext();
        PortraitUtil.loadPersonal(context,item.getPhoto(),(ImageView)holder.getView(R.id.portrait_view));
        holder.setText(R.id.name_view, item.getUname());
        holder.setText(R.id.info_view, item.getInfo());

        // Without this clear, text from the previous line or row would come before the new label.
        spanBuilder.clear();
        spanBuilder.append(context.getString(R.string.enterprise_job_new)).append("：");
        SpannedUtils.appendSpan(spanBuilder, item.getName(), colorSpan);
        holder.setText(R.id.job_view, spanBuilder);

        spanBuilder.clear();
        spanBuilder.append(context.getString(R.string.salary_expect)).append("：");
        SpannedUtils.appendSpan(spanBuilder, CommonUtils.handleSalary(holder.itemView.getContext(),item.getMinsalary(), item.getMaxsalary()), colorSpan);
        //工作经验
        if (item.getResume_work()!=null){
            // Hides the work line when both company and title are null; otherwise joins them with
            // a dot, e.g. company "X" and title "Y" give "X.Y", a title alone gives "Y", and a
            // company alone gives "X".
            if (item.getResume_work().getCom_name()==null&&item.getResume_work().getTitle()==null){
                holder.getView(R.id.resume_work_view).setVisibility(View.GONE);
            }else {
                holder.getView(R.id.resume_work_view).setVisibility(View.VISIBLE);
                String work="";
                if (item.getResume_work().getCom_name()!=null){
                    work=item.getResume_work().getCom_name();
                }
                if (item.getResume_work().getTitle()!=null){
                    work=work.isEmpty()?item.getResume_work().getTitle():work+"."+item.getResume_work().getTitle();
                }
                if (work!=null){
                    holder.setText(R.id.resume_work_view,work);
                }
            }
        }else {
            // Visibility is set on every path because a recycled row view may still hold the state
            // left by another resume.
            holder.getView(R.id.resume_work_view).setVisibility(View.GONE);
        }

        //性别
        if(item.getSex()==1){
            // A sex value of 1 loads the man icon; any other value loads the woman icon.
            GlideUtils.loadImage(context,R.drawable.icon_sex_man,(ImageView)holder.getView(R.id.sex_view));
        }else {
        GlideUtils.loadImage(context,R.drawable.icon_sex_woman,(ImageView)holder.getView(R.id.sex_view));
        }
    }
}
