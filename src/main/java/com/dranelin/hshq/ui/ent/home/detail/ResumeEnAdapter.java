/*
 * Binds a sectioned resume list to RecyclerView rows: header rows use the title layout and are
 * filled by convertHead, while content rows get the layout registered for their item type in init
 * and are filled by convert. convert chooses its display method from the runtime class of the
 * item's payload, not from the item type, so the two must agree for the looked-up view ids to
 * exist. The isPreview flag is fixed at construction and, at bind time, strips compound drawables
 * from titles, dates and names and caps description text at 10 lines.
 */
package com.dranelin.hshq.ui.ent.home.detail;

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
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.ResumeInfo;
import com.dranelin.hshq.data.bean.ResumeMultiItem;
import com.dranelin.hshq.utils.PortraitUtil;

import java.util.List;

public class ResumeEnAdapter extends BaseSectionMultiItemQuickAdapter<ResumeMultiItem, BaseViewHolder> {
    /**
     * Read on every bind; set only through the two-argument constructor, otherwise false.
     */
    private boolean isPreview = false;

    public ResumeEnAdapter(List<ResumeMultiItem> data) {
        // The layout passed to super is used for section header rows, which convertHead fills.
        super(R.layout.my_resume_item_title, data);
        init();
    }

    public ResumeEnAdapter(List<ResumeMultiItem> data, boolean isPreview) {
        super(R.layout.my_resume_item_title, data);
        init();
        // init does not read isPreview, so assigning it after init is harmless.
        this.isPreview = isPreview;
    }

    /**
     * Work and project items share one layout, which is why displayWork and displayProject address
     * the same ids: name_view, work_term_view, post_view and content_view.
     */
    private void init() {
        addItemType(ResumeMultiItem.BASE_INFO, R.layout.my_resume_item_base_info);
        addItemType(ResumeMultiItem.PROJECT_INFO, R.layout.my_resume_item_project_new);
        addItemType(ResumeMultiItem.EXPECTATION_INFO, R.layout.item_expect_new);
        addItemType(ResumeMultiItem.WORK_INFO, R.layout.my_resume_item_project_new);
        addItemType(ResumeMultiItem.EDUCATION_INFO, R.layout.my_resume_item_education);
        addItemType(ResumeMultiItem.SKILL_INFO, R.layout.my_resume_item_skill_info);
        addItemType(ResumeMultiItem.MY_STRENGTH, R.layout.my_resume_item_strengths);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResumeMultiItem item) {
        // Any exception thrown while binding is printed and swallowed, so a row can keep values
        // set before the failure, including values left from a recycled row.
        try {
            // A payload matching none of the branches leaves the row unbound.
            if (item.t instanceof ResumeInfo.BasicInfo) {
                TextView tvNameView = helper.getView(R.id.account_name_view);
                tvNameView.setText(((ResumeInfo.BasicInfo) item.t).getName());
                if (isPreview) {
                    // Passing four nulls removes whatever drawables the layout placed around the
                    // name.
                    tvNameView.setCompoundDrawables(null, null, null, null);
                }
                helper.setText(R.id.account_resume_view, ((ResumeInfo.BasicInfo) item.t).getPersonalProfile());
                ImageView ivAvatar = helper.getView(R.id.account_portrait_view);
                PortraitUtil.loadPersonal(helper.itemView.getContext(), ((ResumeInfo.BasicInfo) item.t).getPhoto(), ivAvatar);
            } else if (item.t instanceof ResumeInfo.ExpectInfo) {
                displayExpect(helper, (ResumeInfo.ExpectInfo) item.t);
            } else if (item.t instanceof ResumeInfo.EducationInfo) {
                displayEducation(helper, (ResumeInfo.EducationInfo) item.t);
            } else if (item.t instanceof ResumeInfo.WorkInfo) {
                displayWork(helper, (ResumeInfo.WorkInfo) item.t);
            } else if (item.t instanceof ResumeInfo.ProjectInfo) {
                displayProject(helper, (ResumeInfo.ProjectInfo) item.t);
            } else if (item.t instanceof ResumeInfo.SkillInfo) {
                displaySkillInfo(helper, ((ResumeInfo.SkillInfo) item.t));
            } else if (item.t instanceof ResumeInfo.StrengthInfo) {
                displayStrengthInfo(helper, ((ResumeInfo.StrengthInfo) item.t));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For an expectation, post_view shows the expectation name, enterprise_name_view shows city,
     * job status and report text, and info_view shows the industry name, each built by one helper
     * below.
     */
    private void displayExpect(BaseViewHolder helper, ResumeInfo.ExpectInfo info) {
        TextView tvPostView = helper.getView(R.id.post_view);
        tvPostView.setText(getCityWithJob(info));
        if (isPreview) {
            tvPostView.setCompoundDrawables(null, null, null, null);
        }
        helper.setText(R.id.salary_view, info.getSalary_text());
        helper.setText(R.id.enterprise_name_view, getWithJob(helper.itemView.getContext(), info));
        helper.setText(R.id.info_view, getInfo(helper.itemView.getContext(), info));
    }

    private void displayEducation(BaseViewHolder helper, ResumeInfo.EducationInfo info) {
        helper.setText(R.id.content_view, info.getName());
        TextView tvYearView = helper.getView(R.id.year_view);
        // The year is shown through String.valueOf with no formatting or zero check, unlike the
        // work and skill dates.
        tvYearView.setText(String.valueOf(info.getYear()));
        if (isPreview) {
            tvYearView.setCompoundDrawables(null, null, null, null);
        }
        helper.setText(R.id.post_view, info.getSpecialty());
        // The hobby line is hidden when the hobby is null or empty, and its text is set either
        // way.
        helper.setVisible(R.id.hobby_view, !TextUtils.isEmpty(info.getHobby()));
        helper.setText(R.id.hobby_view, info.getHobby());
    }

    private void displayWork(BaseViewHolder helper, ResumeInfo.WorkInfo info) {
        helper.setText(R.id.name_view, info.getName());
        TextView tvTerm = helper.getView(R.id.work_term_view);
        // The term view is cleared first, so it stays empty when the start time is null or 0.
        tvTerm.setText("");
        // A null or non-positive start leaves the term empty even if an end time exists. Example:
        // a start formatting to "2019.03" with edate null or 0 gives "2019.03-" followed by the
        // time_so_far string.
        if (info.getSdate() != null && info.getSdate() > 0) {
            String startTime = DateUtils.toDate("yyyy.MM", info.getSdate());
            String endTime = info.getEdate() == null || info.getEdate() == 0 ? helper.itemView.getContext().getString(R.string.time_so_far) : DateUtils.toDate("yyyy.MM", info.getEdate());
            // If the start formats to an empty string, the end is not appended and the view stays
            // empty.
            if (!TextUtils.isEmpty(startTime)) {
                startTime += "-" + endTime;
            }
            tvTerm.setText(startTime);
        }
        if (isPreview) {
            tvTerm.setCompoundDrawables(null, null, null, null);
        }
        helper.setText(R.id.post_view, info.getTitle());
        TextView contentView = helper.getView(R.id.content_view);
        if (isPreview) {
            // The 10-line cap is applied only in preview; isPreview never changes per adapter, so
            // recycled rows stay consistent.
            contentView.setMaxLines(10);
        }
        // Null or empty content is passed as "" so the format string never shows the word null.
        contentView.setText(String.format(helper.itemView.getContext().getString(R.string.resume_works_description), TextUtils.isEmpty(info.getContent()) ? "" : info.getContent()));
    }

    private void displayProject(BaseViewHolder helper, ResumeInfo.ProjectInfo info) {
        helper.setText(R.id.name_view, info.getName());
        TextView tvTerm = helper.getView(R.id.work_term_view);
        tvTerm.setText("");
        if (info.getSdate() != null && info.getSdate() > 0) {
            String startTime = DateUtils.toDate("yyyy.MM", info.getSdate());
            String endTime = info.getEdate() == null || info.getEdate() == 0 ? helper.itemView.getContext().getString(R.string.time_so_far) : DateUtils.toDate("yyyy.MM", info.getEdate());
            if (!TextUtils.isEmpty(startTime)) {
                startTime += "-" + endTime;
            }
            tvTerm.setText(startTime);
        }
        if (isPreview) {
            tvTerm.setCompoundDrawables(null, null, null, null);
        }
        helper.setText(R.id.post_view, info.getTitle());
        TextView contentView = helper.getView(R.id.content_view);
        if (isPreview) {
            contentView.setMaxLines(10);
        }
        // Same steps as displayWork, but the content goes into the project description format
        // string.
        contentView.setText(String.format(helper.itemView.getContext().getString(R.string.resume_project_description), TextUtils.isEmpty(info.getContent()) ? "" : info.getContent()));
    }

    private void displaySkillInfo(BaseViewHolder helper, ResumeInfo.SkillInfo info) {
        helper.setText(R.id.content_view, info.getName());
        TextView tvHavingScored = helper.getView(R.id.time_view);
        // Only the year of the time is shown. Zero or negative values clear the view.
        if (info.getTime() > 0) {
            // DateUtils formats the time with pattern "yyyy", so only the year appears.
            tvHavingScored.setText(DateUtils.toDate("yyyy", info.getTime()));
        } else {
            tvHavingScored.setText("");
        }
        if (isPreview) {
            tvHavingScored.setCompoundDrawables(null, null, null, null);
        }
        // The image load is requested even when the picture path is empty; the view is then hidden
        // by the next line.
        GlideUtils.loadImage(helper.itemView.getContext(), info.getPic(), helper.getView(R.id.skill_picture_view));
        helper.setVisible(R.id.skill_picture_view, !TextUtils.isEmpty(info.getPic()));
    }

    private void displayStrengthInfo(BaseViewHolder helper, ResumeInfo.StrengthInfo info) {
        helper.setText(R.id.content_view, info.getDescription());
    }

    private String getCityWithJob(ResumeInfo.ExpectInfo expect) {
        String city = "";
        // Appending to "" turns a null name into the text "null".
        city += expect.getName();
        return city;
    }

    private String getWithJob(Context context, ResumeInfo.ExpectInfo expect) {
        String city = " ";
        // Example: city "Shanghai", status "Full-time", report "Immediately" gives " Shanghai
        // Full-time·Immediately", with a leading space.
        city += expect.getCityClassName() + " " + expect.getJobStatusName() + "·" + expect.getReportName();
        return city;
    }

    private SpannableStringBuilder getInfo(Context context, ResumeInfo.ExpectInfo expect) {
        // A SpannableStringBuilder is returned, but no spans are added: the text is a space
        // followed by the industry name.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(" ");
        stringBuilder.append(expect.getHyName());
        return stringBuilder;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ResumeMultiItem item) {
        TextView tvTitleView = helper.getView(R.id.my_resume_tv_title);
        tvTitleView.setText(item.header);
        if (isPreview) {
            tvTitleView.setCompoundDrawables(null, null, null, null);
        } else {
            Context context = helper.itemView.getContext();
            Drawable drawable;
            // The expectation section gets a red dot; every other section gets a blue one.
            if (item.getItemType() == ResumeMultiItem.EXPECTATION_INFO) {
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_point_red_16);
            } else {
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_point_blue_16);
            }
            // setCompoundDrawables draws a drawable only within the bounds set on it, so both
            // drawables are given bounds first: the dot its intrinsic size, the add icon a 20dp
            // square.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            Drawable add = ContextCompat.getDrawable(context, R.drawable.ic_add_circle_black);
            int addSize = context.getResources().getDimensionPixelSize(R.dimen.dimen_20dp);
            add.setBounds(0, 0, addSize, addSize);
            tvTitleView.setCompoundDrawables(drawable, null, add, null);
        }
    }
}
