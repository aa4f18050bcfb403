/*
 * Binds a saved job to the full job row: name, company name with mun name, salary, an optional HR
 * line with avatar, a place built from city and three city, and up to four tags. Experience and
 * education tags fall back to the "unlimited" strings when empty or equal to nature_unlimited. Up
 * to two welfare entries are added when the welfare array is non-null. Each branch sets or hides
 * its views explicitly, because rows are recycled and would otherwise keep a previous item's
 * values.
 */
package com.dranelin.hshq.ui.my.collect;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.CollectJob;
import com.dranelin.hshq.utils.CommonUtils;
import com.dranelin.hshq.widget.TagTextView;

/**
 * 职位 列表适配器
 */
public class CollectJobAdapter extends BaseQuickAdapter<CollectJob, BaseViewHolder> {

    private SpannableStringBuilder mBuilder = new SpannableStringBuilder();

    public CollectJobAdapter() {
        super(R.layout.item_job);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectJob item) {

        mBuilder.clear();
        Context context = helper.itemView.getContext();
        helper.setText(R.id.tv_job_name, item.getName());
        // Example: eName "A" with mun name "B" gives "A  B", joined by two spaces. A null or empty
        // mun name leaves eName alone.
        StringBuilder enterprise_name = new StringBuilder();
        enterprise_name.append(item.geteName());
        if (item.getMun_name() != null && !item.getMun_name().equals("")) {
            enterprise_name.append("  " + item.getMun_name());
        }
        helper.setText(R.id.enterprise_name_view, enterprise_name.toString());
        // When both bounds are non-null and not both zero, the server's salary_text is shown. When
        // both are zero or either is null, handleSalary gets 0 and 0, so missing and zero salaries
        // read the same.
        if (item.getMinsalary() != null && item.getMaxsalary() != null) {
            if (item.getMinsalary() == 0 && item.getMaxsalary() == 0) {
                helper.setText(R.id.salary_view, CommonUtils.handleSalary(helper.itemView.getContext(), item.getMinsalary(), item.getMaxsalary()));
            } else {
                helper.setText(R.id.salary_view, item.getSalary_text());
            }
        } else {
            helper.setText(R.id.salary_view, CommonUtils.handleSalary(helper.itemView.getContext(), 0, 0));
        }
        // The HR line reads "username·jobname". It shows, with the avatar, only when HR and its
        // username exist. Otherwise both views are hidden so a recycled row drops the previous HR.
        if (item.getHR() != null && item.getHR().getUsername() != null) {
            helper.setText(R.id.switch_identity_view, item.getHR().getUsername() + "·" + item.getHR().getJobname());
            helper.getView(R.id.switch_identity_view).setVisibility(View.VISIBLE);
            //设置头像
            GlideUtils.loadImage(context, item.getHR().getPhoto(), (ImageView) helper.getView(R.id.portrait_view));
            helper.getView(R.id.portrait_view).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.switch_identity_view).setVisibility(View.GONE);
            helper.getView(R.id.portrait_view).setVisibility(View.GONE);
        }

        // Example: city "A" with three city "B" gives "A-B". A null or empty three city leaves the
        // city alone.
        StringBuilder place = new StringBuilder();
        place.append(item.getCity());
        if (item.getThree_city() != null && !item.getThree_city().equals("")) {
            place.append("-" + item.getThree_city());
        }
        helper.setText(R.id.work_place_view, place.toString());
        String firstWelfare = "";
        String secondWelfare = "";
        // At most two welfare entries become tags. Index 0 fills firstWelfare and index 1 fills
        // secondWelfare, and null entries stay as empty strings.
        if (item.getWelfare2() != null && item.getWelfare2().length > 0) {
            if (item.getWelfare2()[0] != null) {
                firstWelfare = item.getWelfare2()[0];
            }
            if (item.getWelfare2().length > 1 && item.getWelfare2()[1] != null) {
                secondWelfare = item.getWelfare2()[1];
            }
        }
        // A non-null welfare array, even an empty one, takes the four-tag call, with empty strings
        // for missing entries. A null array gives only experience and education.
        if (item.getWelfare2() != null) {
            ((TagTextView) helper.getView(R.id.tv_job_tag)).setTagText(
                    getExperience(context, item.getExp_name()),
                    getEducation(context, item.getEdu_name()),
                    firstWelfare,
                    secondWelfare);
        } else {
            ((TagTextView) helper.getView(R.id.tv_job_tag)).setTagText(
                    getExperience(context, item.getExp_name()),
                    getEducation(context, item.getEdu_name()));
        }
    }


    /**
     * Same rule as in CollectAdapter: empty text, or text equal to nature_unlimited, becomes
     * experience_unlimited; any other text is kept.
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
     * Exact match against the resource string. Callers have already ruled out null and empty text.
     */
    private boolean isUnlimited(Context context, String text) {
        return text.equals(context.getString(R.string.nature_unlimited));
    }
}
