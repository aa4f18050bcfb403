/*
 * Binds Nurseinfo items to the item_job_type layout, filling only the title, the enterprise line
 * and the salary. Both text views get the item's name. The salary text always comes from
 * CommonUtils.handleSalary: it uses the item's min and max when both are present, and 0 and 0 when
 * either is null. It also holds the experience and education normalising helpers used by the job
 * adapters.
 */
package com.dranelin.hshq.ui.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.Nurseinfo;
import com.dranelin.hshq.utils.CommonUtils;

public class NurseAdapter extends BaseQuickAdapter<Nurseinfo, BaseViewHolder> {

    /**
     * Cleared at the start of each bind.
     */
    private SpannableStringBuilder mBuilder = new SpannableStringBuilder();

    public NurseAdapter() {
        super(R.layout.item_job_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, Nurseinfo item) {
        mBuilder.clear();


        Context context = helper.itemView.getContext();
        helper.setText(R.id.tv_job_name, item.getName())
                .setText(R.id.enterprise_name_view, item.getName());
        // Both inner branches make the same call, so the only rule is this: non-null bounds go to
        // handleSalary unchanged, otherwise 0 and 0 are used. For example, 3000 and 5000 give
        // handleSalary(ctx, 3000, 5000), and a null min gives handleSalary(ctx, 0, 0).
        if (item.getMin_salary() != null && item.getMax_salary() != null) {
            if (item.getMin_salary()== 0 && item.getMax_salary() == 0) {
                helper.setText(R.id.salary_view, CommonUtils.handleSalary(helper.itemView.getContext(), item.getMin_salary(), item.getMax_salary()));
            } else {
                helper.setText(R.id.salary_view,  CommonUtils.handleSalary(helper.itemView.getContext(), item.getMin_salary(), item.getMax_salary()));
            }

        } else {
            helper.setText(R.id.salary_view, CommonUtils.handleSalary(helper.itemView.getContext(), 0, 0));
        }

    }
    /**
     * Null, empty or nature_unlimited input maps to experience_unlimited; other input is returned
     * as it is.
     */
    private String getExperience(Context context, @Nullable String experience) {
        if (TextUtils.isEmpty(experience)) {
            return context.getString(R.string.experience_unlimited);
        } else {
            return isUnlimited(context, experience) ? context.getString(R.string.experience_unlimited) : experience;
        }
    }

    /**
     * Same mapping as getExperience, with education_unlimited as the fallback.
     */
    private String getEducation(Context context, @Nullable String education) {
        if (TextUtils.isEmpty(education)) {
            return context.getString(R.string.education_unlimited);
        } else {
            return isUnlimited(context, education) ? context.getString(R.string.education_unlimited) : education;
        }
    }

    /**
     * Compares exactly against the nature_unlimited resource string from the given context.
     */
    private boolean isUnlimited(Context context, @NonNull String nature) {
        return nature.equals(context.getString(R.string.nature_unlimited));
    }

}
