/*
 * Binds a saved job to the simple job row: the name comes from the saved entry, salary and place
 * come from its nested job, and experience and education form a tag pair. A tag value that is
 * empty, or equal to the nature_unlimited string, shows the matching "unlimited" text instead. The
 * delete view is registered for child clicks.
 */
package com.dranelin.hshq.ui.my.collect;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.CollectJob;
import com.dranelin.hshq.utils.CommonUtils;
import com.dranelin.hshq.widget.TagTextView;

/**
 * Binds saved jobs to the simple job row. Salary, place and tags come from the nested job and are
 * cleared when it is absent.
 */
public class CollectAdapter extends BaseQuickAdapter<CollectJob, BaseViewHolder> {

    public CollectAdapter() {
        super(R.layout.item_simple_job);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectJob item) {
        Context context = helper.itemView.getContext();
        helper.setText(R.id.tv_job_name, item.getJobName());

        if (item.getJob() != null) {
            helper.setText(R.id.salary_view, CommonUtils.handleSalary(helper.itemView.getContext(), item.getJob().getMinsalary(), item.getJob().getMaxsalary()));
            helper.setText(R.id.place_view, item.getJob().getPlace());
            TagTextView tagTextView = helper.getView(R.id.tv_job_tag);
            tagTextView.setTagText(
                    getExperience(context, item.getJob().getExperience()),
                    getEducation(context, item.getJob().getEducation()));
        } else {
            helper.setText(R.id.salary_view, "");
            helper.setText(R.id.place_view, "");
            TagTextView tagTextView = helper.getView(R.id.tv_job_tag);
            tagTextView.setTagText("", "");
        }
        // Registers the delete view so that an item-child click listener set on this adapter
        // receives its taps.
        helper.addOnClickListener(R.id.delete_tv);
    }

    /**
     * A null or empty value gives experience_unlimited. A value equal to the nature_unlimited
     * string also gives experience_unlimited. Any other value is shown as it is.
     */
    private String getExperience(Context context, String experience) {

        if (TextUtils.isEmpty(experience)) {
            return context.getString(R.string.experience_unlimited);
        }

        return isUnlimited(context, experience) ? context.getString(R.string.experience_unlimited) : experience;
    }

    private String getEducation(Context context, String education) {

        if (TextUtils.isEmpty(education)) {
            return context.getString(R.string.education_unlimited);
        }

        return isUnlimited(context, education) ? context.getString(R.string.education_unlimited) : education;
    }

    /**
     * Exact, case-sensitive match. Callers pass only non-empty text, so text is never null here.
     */
    private boolean isUnlimited(Context context, String text) {

        return text.equals(context.getString(R.string.nature_unlimited));
    }
}
