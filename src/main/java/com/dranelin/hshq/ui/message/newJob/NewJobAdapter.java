/*
 * Binds each Job to one row of the item_job_new layout, filling name, enterprise, salary, update
 * time, a new-item marker, the HR contact line and photo, place with distance, and a tag line.
 * BaseQuickAdapter calls convert once per bound row. One SpannableStringBuilder is reused across
 * all those calls and is cleared at the start of each. Missing experience or education, and values
 * equal to the nature_unlimited string, are shown as the matching "unlimited" text.
 */
package com.dranelin.hshq.ui.message.newJob;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.base.util.SpannedUtils;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.Job;
import com.dranelin.hshq.utils.CommonUtils;
import com.dranelin.hshq.widget.TagTextView;

public class NewJobAdapter extends BaseQuickAdapter<Job, BaseViewHolder> {
    /**
     * Shared by every convert call and written only when a distance is shown; it is created once
     * in the constructor instead of once per row.
     */
    private SpannableStringBuilder mBuilder;

    public NewJobAdapter() {
        super(R.layout.item_job_new);
        mBuilder = new SpannableStringBuilder();
    }

    @Override
    protected void convert(BaseViewHolder helper, Job item) {
        // Must run before anything is appended, or the place text from the previously bound row
        // would remain in front of this row's text.
        mBuilder.clear();
        final Context context = helper.itemView.getContext();
        helper.setText(R.id.tv_job_name, item.getName())
                .setText(R.id.enterprise_name_view, item.getEnterpriseInfo());

        // Both bounds present and both 0 gives handleSalary(0, 0), and either bound null gives the
        // same. Both present with any nonzero value shows the server's salary_text unchanged; for
        // example min 3000 and max 0 shows salary_text.
        if (item.getMinsalary() != null && item.getMaxsalary() != null) {
            if (item.getMinsalary() == 0 && item.getMaxsalary() == 0) {
                helper.setText(R.id.salary_view, CommonUtils.handleSalary(helper.itemView.getContext(), item.getMinsalary(), item.getMaxsalary()));
            }else { helper.setText(R.id.salary_view, item.getSalary_text());}

        } else {
            helper.setText(R.id.salary_view, CommonUtils.handleSalary(helper.itemView.getContext(), 0, 0));
        }
        helper.setText(R.id.job_release_view, item.getLastupdate_name());

        // A null is_new counts as not new, and only the value 1 shows the marker.
        if (item.getIs_new() != null && item.getIs_new() == 1) {
            helper.getView(R.id.detail_radio).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.detail_radio).setVisibility(View.GONE);
        }

        // Only username is checked. The photo and the job name are passed on as they are, with the
        // job name joined to the username by a middle dot.
        if (item.getHR() != null && item.getHR().getUsername() != null) {
            helper.setText(R.id.switch_identity_view, item.getHR().getUsername() + "·" + item.getHR().getJobname());
            helper.getView(R.id.switch_identity_view).setVisibility(View.VISIBLE);
            GlideUtils.loadImage(context, item.getHR().getPhoto(), helper.getView(R.id.portrait_view));
            helper.getView(R.id.portrait_view).setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the space these views take in the row, unlike the GONE used for the
            // marker above.
            helper.getView(R.id.switch_identity_view).setVisibility(View.INVISIBLE);
            helper.getView(R.id.portrait_view).setVisibility(View.INVISIBLE);
        }

        // With a distance, place and distance are joined by two spaces and only the distance is
        // coloured orange. For example, place "A" and distance "2km" give "A  2km" with "2km" in
        // orange. Without a distance the plain place string is set and the builder is left empty.
        if (!TextUtils.isEmpty(item.getDistance())) {
            mBuilder.append(item.getPlace())
                    .append("  ");
            SpannedUtils.appendTextColorSpan(mBuilder, ContextCompat.getColor(context, R.color.orange), item.getDistance());
            helper.setText(R.id.work_place_view, mBuilder);
        } else {
            helper.setText(R.id.work_place_view, item.getPlace());
        }

        // Null entries and a too-short array leave these as "". Only the first entry reaches the
        // tag view below.
        String firstWelfare = "";
        String secondWelfare = "";
        if (item.getWelfare2() != null && item.getWelfare2().length > 0) {
            if (item.getWelfare2()[0] != null) {
                firstWelfare = item.getWelfare2()[0];
            }
            if (item.getWelfare2().length > 1 && item.getWelfare2()[1] != null) {
                secondWelfare = item.getWelfare2()[1];
            }
        }
        // Any non-null welfare array, even an empty one, picks the three-argument form, so the
        // third tag can be "".
        if (item.getWelfare2() != null) {
            ((TagTextView) helper.getView(R.id.tv_job_tag)).setTagText(getExperience(context, item.getExperience()), getEducation(context, item.getEducation()), firstWelfare);
        } else {
            ((TagTextView) helper.getView(R.id.tv_job_tag)).setTagText(getExperience(context, item.getExperience()), getEducation(context, item.getEducation()));
        }

    }

    /**
     * A null or empty value gives experience_unlimited. A value equal to nature_unlimited is also
     * replaced by experience_unlimited. Any other value is returned unchanged.
     */
    private String getExperience(Context context, String experience) {
        if (TextUtils.isEmpty(experience)) {
            return context.getString(R.string.experience_unlimited);
        } else {
            return isUnlimited(context,experience) ? context.getString(R.string.experience_unlimited) : experience;
        }
    }

    /**
     * Same mapping as getExperience, but with education_unlimited as the replacement text.
     */
    private String getEducation(Context context, String education) {
        if (TextUtils.isEmpty(education)) {
            return context.getString(R.string.education_unlimited);
        } else {
            return isUnlimited(context,education) ? context.getString(R.string.education_unlimited) : education;
        }
    }

    /**
     * Does an exact, case-sensitive comparison with the localized string. The value must be
     * non-null, which both callers guarantee by checking isEmpty first.
     */
    private boolean isUnlimited(Context context,String value) {
        return value.equals(context.getString(R.string.nature_unlimited));
    }
}
