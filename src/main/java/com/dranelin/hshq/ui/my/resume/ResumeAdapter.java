/*
 * Binds a sectioned resume list in which header rows show a section title and content rows each
 * show one resume entry. The library calls convertHead for header rows and convert for content
 * rows. convert picks a display method by the runtime class of the entry, and that method fills
 * the views of the layout that init registered for the entry's item type. The isPreview flag is
 * fixed at construction and read on every bind. When it is set, compound drawables are removed
 * from title, name and date text views, and work and project descriptions are capped at ten lines.
 */
package com.dranelin.hshq.ui.my.resume;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.DateUtils;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.base.util.SpannedUtils;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.ResumeInfo;
import com.dranelin.hshq.data.bean.ResumeMultiItem;
import com.dranelin.hshq.utils.CommonUtils;
import com.dranelin.hshq.utils.PortraitUtil;

import java.util.List;

public class ResumeAdapter extends BaseSectionMultiItemQuickAdapter<ResumeMultiItem, BaseViewHolder> {

    /**
     * Only the two-argument constructor sets this flag. The one-argument constructor keeps false,
     * so rows keep the drawables that their layouts or convertHead supply.
     */
    private boolean isPreview = false;

    public ResumeAdapter(List<ResumeMultiItem> data) {
        super(R.layout.my_resume_item_title, data);
        // Type layouts are registered here, inside the constructor, so they are in place before
        // the list binds its first row.
        init();
    }

    public ResumeAdapter(List<ResumeMultiItem> data, boolean isPreview) {
        super(R.layout.my_resume_item_title, data);
        init();
        this.isPreview = isPreview;
    }

    /**
     * Maps each item type to a content layout. WORK_INFO and PROJECT_INFO share one layout, which
     * is why displayWork and displayProject write to the same view ids.
     */
    private void init() {
        addItemType(ResumeMultiItem.BASE_INFO, R.layout.my_resume_item_base_info);
        addItemType(ResumeMultiItem.PROJECT_INFO, R.layout.my_resume_item_project);
        addItemType(ResumeMultiItem.EXPECTATION_INFO, R.layout.item_expect);
        addItemType(ResumeMultiItem.WORK_INFO, R.layout.my_resume_item_project);
        addItemType(ResumeMultiItem.EDUCATION_INFO, R.layout.my_resume_item_education);
        addItemType(ResumeMultiItem.SKILL_INFO, R.layout.my_resume_item_skill_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResumeMultiItem item) {
        // Dispatch goes by the class of item.t, not by getItemType, so an entry must hold the bean
        // class whose views match its layout. Any exception during binding is caught and printed,
        // and the row keeps whatever views were already set before the throw.
        try {
            if (item.t instanceof ResumeInfo.BasicInfo){
                TextView accountNameView = helper.getView(R.id.account_name_view);
                accountNameView.setText(((ResumeInfo.BasicInfo) item.t).getName());
                if (isPreview) {
                    // Passing null for all four sides removes every drawable on the view,
                    // including any that were declared in its layout.
                    accountNameView.setCompoundDrawables(null, null, null, null);
                }
                helper.setText(R.id.account_resume_view,((ResumeInfo.BasicInfo) item.t).getPersonalProfile());
                PortraitUtil.loadPersonal(helper.itemView.getContext(), ((ResumeInfo.BasicInfo) item.t).getPhoto(),
                        helper.getView(R.id.account_portrait_view));
            }else if (item.t instanceof ResumeInfo.ExpectInfo){
                displayExpect(helper, (ResumeInfo.ExpectInfo) item.t);
            }else if (item.t instanceof ResumeInfo.EducationInfo){
                displayEducation(helper, (ResumeInfo.EducationInfo) item.t);
            } else if (item.t instanceof ResumeInfo.WorkInfo) {
                displayWork(helper, (ResumeInfo.WorkInfo) item.t);
            } else if (item.t instanceof ResumeInfo.ProjectInfo) {
                displayProject(helper, (ResumeInfo.ProjectInfo) item.t);
            } else if (item.t instanceof ResumeInfo.SkillInfo) {
                displaySkillInfo(helper, (ResumeInfo.SkillInfo) item.t);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void displayExpect(BaseViewHolder helper, ResumeInfo.ExpectInfo item) {
        TextView postView = helper.getView(R.id.post_view);
        postView.setText(getCityWithJob(item));
        if (isPreview) {
            postView.setCompoundDrawables(null, null, null, null);
        }
        helper.setText(R.id.info_view, getInfo(helper.itemView.getContext(), item));
    }

    private void displayEducation(BaseViewHolder helper, ResumeInfo.EducationInfo item) {
        helper.setText(R.id.content_view, item.getName());
        TextView value = (TextView) helper.getView(R.id.year_view);
        value.setText(String.valueOf(item.getYear()));
        if (isPreview) {
            value.setCompoundDrawables(null, null, null, null);
        }
        helper.setText(R.id.post_view, item.getSpecialty());
        // hobby_view is visible only when the hobby text is non-empty.
        helper.setVisible(R.id.hobby_view, !TextUtils.isEmpty(item.getHobby()));
        helper.setText(R.id.hobby_view, item.getHobby());
    }

    private void displayWork(BaseViewHolder helper, ResumeInfo.WorkInfo item) {
        helper.setText(R.id.name_view, item.getName());
        TextView termView = helper.getView(R.id.work_term_view);
        // Without a positive start date the term text is cleared.
        if (item.getSdate() != null && item.getSdate() > 0L){
            // Both ends of the term use the "yyyy.MM" pattern. A null or zero end date is replaced
            // by the so-far string, so an open-ended job reads as the start month, a dash and that
            // string.
            String start = DateUtils.toDate("yyyy.MM", item.getSdate());
            String endWord = "";
            if (item.getEdate() == null || item.getEdate() == 0) {
                endWord = helper.itemView.getContext().getString(R.string.time_so_far);
            } else {
                endWord = DateUtils.toDate("yyyy.MM", item.getEdate());
            }
            String text;
            // If formatting gives an empty start, the term stays empty instead of showing a
            // dangling dash and end word.
            if (!TextUtils.isEmpty(start)) {
                text = start + "-" + endWord;
            } else {
                text = start;
            }
            termView.setText(text);
        } else {
            termView.setText("");
        }
        if (isPreview) {
            termView.setCompoundDrawables(null, null, null, null);
        }
        helper.setText(R.id.post_view, item.getTitle());
        TextView valueView = helper.getView(R.id.content_view);
        if (isPreview) {
            // Preview mode caps the description at ten lines. Outside preview, the layout's own
            // line limit applies.
            valueView.setMaxLines(10);
        }
        // The content is inserted into the resume_works_description format string. A null or empty
        // content is passed as an empty string, so the format never receives null.
        valueView.setText(String.format(helper.itemView.getContext().getString(R.string.resume_works_description), TextUtils.isEmpty(item.getContent()) ? "" : item.getContent()));
    }



    /**
     * Uses the same term and description rules as displayWork, with resume_project_description as
     * the format string.
     */
    private void displayProject(BaseViewHolder helper, ResumeInfo.ProjectInfo item) {
        helper.setText(R.id.name_view, item.getName());
        TextView termView = (TextView) helper.getView(R.id.work_term_view);
        if (item.getSdate() != null && item.getSdate() > 0L){
            String start = DateUtils.toDate("yyyy.MM", item.getSdate());
            String endWord = "";
            if (item.getEdate() == null || item.getEdate() == 0) {
                endWord = helper.itemView.getContext().getString(R.string.time_so_far);
            } else {
                endWord = DateUtils.toDate("yyyy.MM", item.getEdate());
            }
            String text;
            if (!TextUtils.isEmpty(start)) {
                text = start + "-" + endWord;
            } else {
                text = start;
            }
            termView.setText(text);
        } else {
            termView.setText("");
        }
        if (isPreview) {
            termView.setCompoundDrawables(null, null, null, null);
        }
        helper.setText(R.id.post_view, item.getTitle());
        TextView valueView = (TextView) helper.getView(R.id.content_view);
        if (isPreview) {
            valueView.setMaxLines(10);
        }
        valueView.setText(String.format(helper.itemView.getContext().getString(R.string.resume_project_description), TextUtils.isEmpty(item.getContent()) ? "" : item.getContent()));
    }

    private void displaySkillInfo(BaseViewHolder helper, ResumeInfo.SkillInfo item) {
        helper.setText(R.id.content_view, item.getName());
        TextView dateView = helper.getView(R.id.time_view);
        // Only the year is shown. A zero or negative time clears the text.
        if (item.getTime() > 0) {
            dateView.setText(DateUtils.toDate("yyyy", item.getTime()));
        } else {
            dateView.setText("");
        }
        if (isPreview) {
            dateView.setCompoundDrawables(null, null, null, null);
        }
        // The load is requested even when pic is empty. The next call hides the view in that case,
        // so the picture is visible only for a non-empty pic.
        GlideUtils.loadImage(helper.itemView.getContext(),
                item.getPic(),
                (ImageView) helper.getView(R.id.skill_picture_view));
        helper.setVisible(R.id.skill_picture_view, !TextUtils.isEmpty(item.getPic()));
    }


    // 获取职位与城市
    private String getCityWithJob(ResumeInfo.ExpectInfo item) {
        StringBuilder builder = new StringBuilder();
        // Produces the city in brackets, a space and the job name. For example, city A and name B
        // give "[A] B".
        builder.append("[").append(item.getCityClassName()).append("]").append(" ");
        builder.append(item.getName());
        return builder.toString();
    }

    /**
     * 获取期望薪资信息
     * @param item 期望工作信息
     * @return 蓝色的薪资文本，后接空格与 hyName
     */
    private SpannableStringBuilder getInfo(Context context, ResumeInfo.ExpectInfo item) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // 第一行标签color
        int snColor;

        // 薪资
        String salary = CommonUtils.handleSalary(context, item.getMinSalary(), item.getMaxSalary());
        // The salary text comes from CommonUtils.handleSalary for the min and max salary. It is
        // passed with the resolved blue color to SpannedUtils.appendTextColorSpan, and hyName
        // follows as plain text.
        snColor = ContextCompat.getColor(context, R.color.blue);
        SpannedUtils.appendTextColorSpan(builder, snColor, salary);

        builder.append(" ").append(item.getHyName());
        return builder;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ResumeMultiItem item) {
        TextView titleView = helper.getView(R.id.my_resume_tv_title);
        // The title text is the header string carried by the section item itself.
        titleView.setText(item.header);
        if (isPreview) {
            titleView.setCompoundDrawables(null, null, null, null);
        } else {
            Context context = helper.itemView.getContext();
            // The add icon is forced into a square of dimen_20dp pixels, while the point drawable
            // keeps its intrinsic size.
            final int iconWidth = context.getResources().getDimensionPixelSize(R.dimen.dimen_20dp);
            Drawable pointDrawable;
            // 期望条目用红点，其余用蓝点
            if (item.getItemType() == ResumeMultiItem.EXPECTATION_INFO) {
                pointDrawable = ContextCompat.getDrawable(context, R.drawable.ic_point_red_16);
            } else {
                pointDrawable = ContextCompat.getDrawable(context, R.drawable.ic_point_blue_16);
            }
            // setCompoundDrawables draws each drawable at its current bounds, so the bounds must
            // be set first. Without them, a freshly loaded drawable has empty bounds and does not
            // appear.
            pointDrawable.setBounds(0, 0, pointDrawable.getIntrinsicWidth(), pointDrawable.getIntrinsicHeight());

            Drawable icon = ContextCompat.getDrawable(context, R.drawable.ic_add_circle_black);
            icon.setBounds(0, 0, iconWidth, iconWidth);
            // The point drawable goes on the left and the add icon on the right; the top and
            // bottom stay empty.
            titleView.setCompoundDrawables(pointDrawable, null, icon, null);
        }
    }
}
