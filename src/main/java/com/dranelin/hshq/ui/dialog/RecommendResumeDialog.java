/*
 * Talent (resume) recommendation popup built on RecommendDialog. The constructor stores the
 * enterprise name, which is later filled into the tips text, and creates the list that setNewDate
 * refills and the ResumeAdapter displays. Each row shows the name with a sex icon, the job, the
 * salary and an age/education/experience line. Tapping a row opens that person's resume by uid,
 * and see-more opens the talents list and closes the popup.
 */
package com.dranelin.hshq.ui.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.Resume;
import com.dranelin.hshq.ui.ent.home.detail.ResumeDetailsActivity;
import com.dranelin.hshq.ui.ent.home.recommend.RecommendTalentsActivity;
import com.dranelin.hshq.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class RecommendResumeDialog extends RecommendDialog {

    private ResumeAdapter mResumeAdapter;

    /**
     * Read only in initViews, where it fills the placeholder of the describe format string.
     */
    private String enterpriseName;
    private List<Resume> mData;

    public RecommendResumeDialog(@NonNull Context context, String enterpriseName) {
        super(context);
        this.enterpriseName = enterpriseName;
        mData = new ArrayList<>();
    }

    /**
     * A null argument becomes an empty list. Contents are replaced in the same instance the
     * adapter holds, and no notify call is made.
     */
    public void setNewDate(List<Resume> newList) {
        if (null == newList) {
            newList = new ArrayList<>();
        }
        mData.clear();
        mData.addAll(newList);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mResumeAdapter = new ResumeAdapter(mData);
        mResumeAdapter.setOnItemClickListener((adapter, view, position) -> {
            Resume item = mResumeAdapter.getItem(position);
            // Rows with no item are ignored, so the details screen is opened only with a real uid.
            if (null != item) {
                ResumeDetailsActivity.toActivity(getContext(), item.getUid());
            }
        });
        mBinding.recyclerView.setAdapter(mResumeAdapter);
        // The resource string is a format pattern, and enterpriseName supplies its argument.
        mBinding.tipsText.setText(String.format(getContext().getString(R.string.recommend_resume_describe),
                enterpriseName));
    }

    @Override
    protected String getTitle() {
        return getContext().getString(R.string.recommend_resume);
    }

    @Override
    protected void seeMore() {
        // Opens the talents list with the same query and the popup's title, then dismisses.
        RecommendTalentsActivity.toActivity(getContext(), "is_myjob=1", getTitle());
        dismiss();
    }

    static class ResumeAdapter extends BaseQuickAdapter<Resume, BaseViewHolder> {

        public ResumeAdapter(List<Resume> data) {
            super(R.layout.item_recommend_resume, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Resume item) {
            Context context = helper.itemView.getContext();
            helper.setText(R.id.name_view, item.getUname())
                    .setText(R.id.job_name, item.getName())
                    .setText(R.id.salary_view, CommonUtils.handleSalary(context,
                            item.getMinsalary(), item.getMaxsalary()))
                    .setText(R.id.info_view, getInfo(context, item));

            // Sex code 1 gets the male icon. Any other value, including 0 or an unset code, gets
            // the female icon.
            Drawable drawable = ContextCompat.getDrawable(context, item.getSex() == 1 ?
                    R.drawable.ic_sex_male : R.drawable.ic_sex_female);
            // setCompoundDrawables draws using the drawable's existing bounds, so they are set to
            // its intrinsic size first. Without this the icon would not appear.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            TextView view = helper.getView(R.id.name_view);
            view.setCompoundDrawables(null, null, drawable, null);
        }

        /**
         * Joins age plus its unit, education and experience with '|'. The 'unlimited' strings
         * stand in when education or experience is empty. Example: age 28, empty education and
         * experience "3-5y" give "28" + age_unit text + "|" + education_unlimited text + "|3-5y".
         */
        private String getInfo(Context context, Resume resume) {
            StringBuffer buffer = new StringBuffer();
            buffer.append(resume.getAge()).append(context.getString(R.string.age_unit)).append("|")
                    .append(TextUtils.isEmpty(resume.getEduName()) ? context.getString(R.string.education_unlimited) :
                            resume.getEduName()).append("|")
                    .append(TextUtils.isEmpty(resume.getExpName()) ? context.getString(R.string.experience_unlimited) :
                            resume.getExpName());
            return buffer.toString();
        }
    }
}
