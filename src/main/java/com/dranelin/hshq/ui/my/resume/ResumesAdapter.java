/*
 * Binds a sectioned resume list in which header rows show a section title with an edit or add
 * icon, and content rows each show one resume entry. convert dispatches by the runtime class of
 * the entry to a display method, which fills the layout that init registered for its type.
 * Compared with ResumeAdapter, it adds strength and soldier sections and joins titles, salaries
 * and date ranges into single text lines. It also appends a timestamp to the portrait URL. The
 * isPreview flag is fixed at construction; when set, it strips header and date icons and caps work
 * and project descriptions at ten lines.
 */
package com.dranelin.hshq.ui.my.resume;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseSectionMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.DateUtils;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.ResumeInfo;
import com.dranelin.hshq.data.bean.ResumeMultiItem;
import com.dranelin.hshq.utils.CommonUtils;
import com.dranelin.hshq.utils.PortraitUtil;

import java.util.List;

public class ResumesAdapter extends BaseSectionMultiItemQuickAdapter<ResumeMultiItem, BaseViewHolder> {

    private boolean isPreview = false;
    private boolean isSoldier = false;

    public ResumesAdapter(List<ResumeMultiItem> data) {
        super(R.layout.my_resume_item_title, data);
        init();
    }

    public ResumesAdapter(List<ResumeMultiItem> data, boolean isPreview, boolean isSoldier) {
        super(R.layout.my_resume_item_title, data);
        // Layouts are registered before the flags are stored, and both steps finish inside the
        // constructor, before any row is bound.
        init();
        this.isPreview = isPreview;
        this.isSoldier = isSoldier;
    }

    /**
     * WORK_INFO and PROJECT_INFO share my_resume_item_project_new, so displayWork and
     * displayProject write to the same view ids. MY_STRENGTH and Soldier each have a layout of
     * their own.
     */
    private void init() {
        addItemType(ResumeMultiItem.BASE_INFO, R.layout.my_resume_item_base_info);
        addItemType(ResumeMultiItem.PROJECT_INFO, R.layout.my_resume_item_project_new);
        addItemType(ResumeMultiItem.EXPECTATION_INFO, R.layout.item_expect_resume_online);
        addItemType(ResumeMultiItem.WORK_INFO, R.layout.my_resume_item_project_new);
        addItemType(ResumeMultiItem.EDUCATION_INFO, R.layout.my_resume_item_educations);
        addItemType(ResumeMultiItem.SKILL_INFO, R.layout.my_resume_item_skill_info);
        addItemType(ResumeMultiItem.MY_STRENGTH, R.layout.my_resume_item_strengths);
        addItemType(ResumeMultiItem.Soldier, R.layout.my_resume_item_soldiers);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResumeMultiItem item) {
        // Dispatch goes by the class of item.t. An entry whose class matches none of the branches
        // leaves its row unbound. Any exception is caught and printed, and the row keeps whatever
        // views were set before the throw.
        try {
            if (item.t instanceof ResumeInfo.BasicInfo){
                TextView accountNameView = helper.getView(R.id.account_name_view);
                accountNameView.setText(((ResumeInfo.BasicInfo) item.t).getName());
                if (isPreview) {
                    accountNameView.setCompoundDrawables(null, null, null, null);
                }
                helper.setText(R.id.account_resume_view,((ResumeInfo.BasicInfo) item.t).getPersonalProfile());
                // 追加时间戳，避免头像被缓存
                Long timestamp = System.currentTimeMillis();
                // currentTimeMillis changes between binds, so every bind requests a different URL:
                // the photo value, a question mark, then the current milliseconds.
                String photoUrl = ((ResumeInfo.BasicInfo) item.t).getPhoto() + "?"+ timestamp;
                PortraitUtil.loadPersonal(helper.itemView.getContext(), photoUrl,
                        helper.getView(R.id.account_portrait_view));
                // Only a sex value of 1 gets the man icon; every other value gets the woman icon.
                if (((ResumeInfo.BasicInfo) item.t).getSex() == 1) {
                    GlideUtils.loadImage(helper.itemView.getContext(), R.drawable.icon_sex_man, helper.getView(R.id.sex_view));
                } else {
                    GlideUtils.loadImage(helper.itemView.getContext(), R.drawable.icon_sex_woman, helper.getView(R.id.sex_view));
                }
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
            }else if (item.t instanceof ResumeInfo.StrengthInfo) {
                displayStrengthInfo(helper, (ResumeInfo.StrengthInfo) item.t);
            }else if (item.t instanceof ResumeInfo.Soldier){
                displaySoldier(helper, (ResumeInfo.Soldier) item.t);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A non-null entry with an empty sdate hides both the date line and content_view. Otherwise
     * both are made visible again, which restores a recycled row, and the date line reads sdate, a
     * dash and edate as the bean supplies them.
     */
    private void displaySoldier(BaseViewHolder helper, ResumeInfo.Soldier item) {
        TextView postView = helper.getView(R.id.post_view);
        if (item != null && TextUtils.isEmpty(item.getSdate())) {
            postView.setVisibility(View.GONE);
            helper.getView(R.id.content_view).setVisibility(View.GONE);
        } else {
            postView.setVisibility(View.VISIBLE);
            helper.getView(R.id.content_view).setVisibility(View.VISIBLE);
            postView.setText(item.getSdate()+ "-" + item.getEdate());
        }
    }

    /**
     * post_view shows the job name followed by the salary, enterprise_name_view shows the city,
     * job status and reportName, and info_view shows a space followed by hyName.
     */
    private void displayExpect(BaseViewHolder helper, ResumeInfo.ExpectInfo item) {
        TextView postView = helper.getView(R.id.post_view);
        postView.setText(getSalaryWithJob(helper.itemView.getContext(),item));
        if (isPreview) {
            postView.setCompoundDrawables(null, null, null, null);
        }
        helper.setText(R.id.info_view, getInfo(helper.itemView.getContext(), item));
        helper.setText(R.id.enterprise_name_view,getCityWithJob(item));
    }

    private void displayEducation(BaseViewHolder helper, ResumeInfo.EducationInfo item) {
        helper.setText(R.id.content_view, item.getName());
        // year_view is given no text here. In preview mode, its drawables are the only thing
        // changed.
        TextView value = (TextView) helper.getView(R.id.year_view);
        if (isPreview) {
            value.setCompoundDrawables(null, null, null, null);
        }
        // The period line reads sdate_date, a dash and edate_date, exactly as the bean supplies
        // them.
        helper.setText(R.id.post_view, item.getSdate_date()+"-"+item.getEdate_date());
        helper.setText(R.id.education_view, item.getEdu_name());
        helper.setText(R.id.experience_view, item.getSpecialty());
        // hobby_view is always hidden. Its text is still set but is never shown.
        helper.setVisible(R.id.hobby_view, false);
        helper.setText(R.id.hobby_view, item.getHobby());
    }

    private void displayWork(BaseViewHolder helper, ResumeInfo.WorkInfo item) {
        helper.setText(R.id.name_view, item.getName());
        TextView termView = helper.getView(R.id.work_term_view);
        // The line starts with a space, the title and a space. The date range is appended only for
        // a positive start date, so without one post_view shows just the padded title.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(" ").append(item.getTitle()).append(" ");
        if (item.getSdate() != null && item.getSdate() > 0L){
            String start = DateUtils.toDate("yyyy.MM", item.getSdate());
            String endWord = "";
            // A null or zero end date is replaced by the so-far string, so an open-ended job reads
            // " title start-" followed by that string.
            if (item.getEdate() == null || item.getEdate() == 0) {
                endWord = helper.itemView.getContext().getString(R.string.time_so_far);
            } else {
                endWord = DateUtils.toDate("yyyy.MM", item.getEdate());
            }
            if (!TextUtils.isEmpty(start)) {
                stringBuilder.append(start + "-" + endWord);
            } else {
                stringBuilder.append(start);
            }
        }
        // work_term_view receives no text, because the term is written into post_view. In preview
        // mode, only its drawables are removed.
        if (isPreview) {
            termView.setCompoundDrawables(null, null, null, null);
        }
        helper.setText(R.id.post_view, stringBuilder.toString());
        TextView valueView = helper.getView(R.id.content_view);
        if (isPreview) {
            valueView.setMaxLines(10);
        }
        // The content is shown as-is, with no format string, and falls back to an empty string
        // when it is null or empty.
        valueView.setText(TextUtils.isEmpty(item.getContent()) ? "" : item.getContent());
    }

    private void displayStrengthInfo(BaseViewHolder helper, ResumeInfo.StrengthInfo item) {
        // The strength section fills only content_view, with the description.
        helper.setText(R.id.content_view, item.getDescription());
    }


    private void displayProject(BaseViewHolder helper, ResumeInfo.ProjectInfo item) {
        helper.setText(R.id.name_view, item.getName());
        TextView termView = (TextView) helper.getView(R.id.work_term_view);
        StringBuilder stringBuilder = new StringBuilder();
        // No title is prefixed here. post_view shows a leading space and, for a positive start
        // date, the same date range that displayWork builds.
        stringBuilder.append(" ");
        if (item.getSdate() != null && item.getSdate() > 0L){
            String start = DateUtils.toDate("yyyy.MM", item.getSdate());
            String endWord = "";
            if (item.getEdate() == null || item.getEdate() == 0) {
                endWord = helper.itemView.getContext().getString(R.string.time_so_far);
            } else {
                endWord = DateUtils.toDate("yyyy.MM", item.getEdate());
            }
            if (!TextUtils.isEmpty(start)) {
                stringBuilder.append(start + "-" + endWord);
            } else {
                stringBuilder.append(start);
            }
        }
        if (isPreview) {
            termView.setCompoundDrawables(null, null, null, null);
        }
        helper.setText(R.id.post_view, stringBuilder.toString());
        TextView valueView = (TextView) helper.getView(R.id.content_view);
        if (isPreview) {
            valueView.setMaxLines(10);
        }
        valueView.setText(TextUtils.isEmpty(item.getContent()) ? "" : item.getContent());
    }

    private void displaySkillInfo(BaseViewHolder helper, ResumeInfo.SkillInfo item) {
        helper.setText(R.id.content_view, item.getName());
        TextView dateView = helper.getView(R.id.time_view);
        // Only a positive time writes the year. Otherwise, time_view's text is not touched by this
        // method.
        if (item.getTime() > 0) {
            dateView.setText(DateUtils.toDate("yyyy", item.getTime()));
        }
        if (isPreview) {
            dateView.setCompoundDrawables(null, null, null, null);
        }
        // The load is requested even when pic is empty. The next call then hides the view, so the
        // picture is visible only for a non-empty pic.
        GlideUtils.loadImage(helper.itemView.getContext(),
                item.getPic(),
                (ImageView) helper.getView(R.id.skill_picture_view));
        helper.setVisible(R.id.skill_picture_view, !TextUtils.isEmpty(item.getPic()));
    }


    // 获取城市、求职状态与 reportName
    private String getCityWithJob(ResumeInfo.ExpectInfo item) {
        StringBuilder builder = new StringBuilder();
        // Each part is preceded by a space. For example, city A, status B and reportName C give "
        // A B C".
        builder.append(" ").append(item.getCityClassName()).append(" ").append(item.getJobStatusName()).append(" ").append(item.getReportName());
        return builder.toString();
    }

    private String getSalaryWithJob(Context context, ResumeInfo.ExpectInfo item) {
        String xinzi = CommonUtils.handleSalary(context, item.getMinSalary(), item.getMaxSalary());
        // The job name and the salary text are joined by one space. For example, name N and salary
        // text S give "N S", where S is whatever CommonUtils.handleSalary returns for the min and
        // max salary.
        return item.getName()+" " + xinzi;
    }

    private String getAdressAndJoinInfo(Context context, ResumeInfo.ExpectInfo item) {
        return item.getCityClassName()
                +" "
                +CommonUtils.handleSalary(context, item.getMinSalary(), item.getMaxSalary());
    }

    /**
     * 获取期望工作的附加信息
     * @param item 期望工作信息
     * @return 空格后接 hyName
     */
    private SpannableStringBuilder getInfo(Context context, ResumeInfo.ExpectInfo item) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(" ").append(item.getHyName());
        return builder;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ResumeMultiItem item) {
        ConstraintLayout titleLl = helper.getView(R.id.title_view);
        TextView titleView = helper.getView(R.id.my_resume_tv_title);
        titleView.setText(item.header);
        if (isPreview) {
            // In preview mode, every drawable is removed, including any declared in the title
            // layout.
            titleView.setCompoundDrawables(null, null, null, null);
        } else {
            Context context = helper.itemView.getContext();
            Drawable pointDrawable;
            // 优势与军旅条目显示编辑图标，其余显示添加图标
            if (item.getItemType() == ResumeMultiItem.MY_STRENGTH || item.getItemType() == ResumeMultiItem.Soldier) {
                pointDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_resume_bianji);
            } else {
                pointDrawable = ContextCompat.getDrawable(context, R.drawable.ic_add_circle_black);
            }
            // Either icon is forced into the same square of dimen_20dp pixels. The bounds must be
            // set before setCompoundDrawables, which draws at the current bounds.
            final int iconWidth = context.getResources().getDimensionPixelSize(R.dimen.dimen_20dp);

            pointDrawable.setBounds(0, 0, iconWidth, iconWidth);

            // Only the right drawable is set, so any left drawable that came from the layout is
            // removed.
            titleView.setCompoundDrawables(null, null, pointDrawable, null);
        }
    }
}
