/*
 * Binds Job items to item_job rows. Each row gets a title, company info, a salary string, an
 * optional HR line with photo, and a work place with the distance in orange. A TagTextView shows
 * experience, education and up to two welfare tags. One SpannableStringBuilder is cleared at the
 * start of each bind and reused for the place line. The private helpers replace missing or
 * "unlimited" experience and education values with their own "unlimited" display strings.
 */
package com.dranelin.hshq.ui.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.base.util.SpannedUtils;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.Job;
import com.dranelin.hshq.utils.CommonUtils;
import com.dranelin.hshq.widget.TagTextView;

public class JobAdapter extends BaseQuickAdapter<Job, BaseViewHolder> {

    /**
     * Shared by every row; convert clears it first so place text does not pile up across binds.
     */
    private SpannableStringBuilder mBuilder = new SpannableStringBuilder();

    public JobAdapter() {
        super(R.layout.item_job);
    }

    @Override
    protected void convert(BaseViewHolder helper, Job item) {
        mBuilder.clear();


        Context context = helper.itemView.getContext();
        helper.setText(R.id.tv_job_name, item.getName())
                .setText(R.id.enterprise_name_view, item.getEnterpriseInfo());
        // When both bounds exist and both are 0, handleSalary formats them. When either is
        // non-zero, the server's salary text is shown. When either is null, handleSalary(0, 0)
        // gives the same text as the both-zero case. For example, bounds 0 and 0 give
        // handleSalary(ctx, 0, 0), while 3000 and 5000 give getSalary_text(). The null check comes
        // first, so the == 0 comparisons never unbox a null.
        if (item.getMinsalary() != null && item.getMaxsalary() != null) {
            if (item.getMinsalary() == 0 && item.getMaxsalary() == 0) {
                helper.setText(R.id.salary_view, CommonUtils.handleSalary(helper.itemView.getContext(), item.getMinsalary(), item.getMaxsalary()));
            } else {
                helper.setText(R.id.salary_view, item.getSalary_text());
            }

        } else {
            helper.setText(R.id.salary_view, CommonUtils.handleSalary(helper.itemView.getContext(), 0, 0));
        }
        // The HR line and photo appear only when an HR object has a non-null username. Otherwise
        // both views are set GONE, so a recycled row does not keep another job's HR.
        if (item.getHR() != null && item.getHR().getUsername() != null) {
            helper.setText(R.id.switch_identity_view, item.getHR().getUsername() + "·" + item.getHR().getJobname());
            helper.getView(R.id.switch_identity_view).setVisibility(View.VISIBLE);
            GlideUtils.loadImage(context, item.getHR().getPhoto(), helper.<ImageView>getView(R.id.portrait_view));
            helper.getView(R.id.portrait_view).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.switch_identity_view).setVisibility(View.GONE);
            helper.getView(R.id.portrait_view).setVisibility(View.GONE);
        }


        // With a distance, the line is the place, two spaces, then the distance in orange, built
        // in mBuilder. Without one, the plain place string is shown.
        if (!TextUtils.isEmpty(item.getDistance())) {
            mBuilder.append(item.getPlace()).append("  ");
            SpannedUtils.appendTextColorSpan(
                    mBuilder, ContextCompat.getColor(context, R.color.orange), item.getDistance());
            helper.setText(R.id.work_place_view, mBuilder);
        } else {
            helper.setText(R.id.work_place_view, item.getPlace());
        }

        // These stay empty unless welfare2 supplies a non-null first or second entry; an array of
        // length 1 fills tag3 only.
        String tag3 = "";
        String tag4 = "";

        if (item.getWelfare2() != null && item.getWelfare2().length > 0) {
            if (item.getWelfare2()[0] != null) {
                tag3 = item.getWelfare2()[0];
            }
            if (item.getWelfare2().length > 1) {
                if (item.getWelfare2()[1] != null) {
                    tag4 = item.getWelfare2()[1];
                }
            }
        }
        // Any non-null welfare2, even an empty one, takes the four-argument setTagText, possibly
        // with empty tag3 and tag4. Only a null array takes the two-argument form.
        if(item.getWelfare2()!=null) {
            ((TagTextView) helper.getView(R.id.tv_job_tag)).setTagText(
                    getExperience(context, item.getExperience()), getEducation(context, item.getEducation()), tag3, tag4);
        }else {
            ((TagTextView) helper.getView(R.id.tv_job_tag)).setTagText(
                    getExperience(context, item.getExperience()), getEducation(context, item.getEducation()));
        }
    }

    /**
     * Null or empty input, or input equal to nature_unlimited, becomes experience_unlimited; any
     * other value is returned unchanged.
     */
    private String getExperience(Context context, @Nullable String experience) {
        if (TextUtils.isEmpty(experience)) {
            return context.getString(R.string.experience_unlimited);
        } else {
            return isUnlimited(context, experience) ? context.getString(R.string.experience_unlimited) : experience;
        }
    }

    /**
     * Same rule as getExperience, but the fallback is education_unlimited.
     */
    private String getEducation(Context context, @Nullable String education) {
        if (TextUtils.isEmpty(education)) {
            return context.getString(R.string.education_unlimited);
        } else {
            return isUnlimited(context, education) ? context.getString(R.string.education_unlimited) : education;
        }
    }

    /**
     * Exact, case-sensitive comparison with the nature_unlimited string as resolved from the
     * context's resources.
     */
    private boolean isUnlimited(Context context, @NonNull String nature) {
        return nature.equals(context.getString(R.string.nature_unlimited));
    }

}
