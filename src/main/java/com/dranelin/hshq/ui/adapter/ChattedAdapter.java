/*
 * Binds each chatted job message into an item_job_delivery row: job title, company with area,
 * date, salary, recruiter name and photo, last chat date, and a tag strip of experience, education
 * and up to two welfare items. convert runs on every bind of a possibly recycled row, so each
 * branch sets both the shown and the hidden state of its views. The first bind of a view stores
 * its original text colors in view tags. Jobs with status 1 are then greyed, and any other status
 * restores those colors. The three private helpers turn empty or generic experience and education
 * values into fixed labels for the tag strip.
 */
package com.dranelin.hshq.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.ChattedResponse;
import com.dranelin.hshq.utils.CommonUtils;
import com.dranelin.hshq.widget.TagTextView;

public class ChattedAdapter extends BaseQuickAdapter<ChattedResponse.ChattedMsg, BaseViewHolder> {

    private SpannableStringBuilder mBuilder = new SpannableStringBuilder();

    public ChattedAdapter() {
        super(R.layout.item_job_delivery);
    }


    @Override
    protected void convert(BaseViewHolder helper, ChattedResponse.ChattedMsg job) {

        mBuilder.clear();

        Context context = helper.itemView.getContext();

        helper.setText(R.id.tv_job_name, job.getName());

        StringBuilder stringBuilder = new StringBuilder();
        // Company name, followed by two spaces and the area name only when the area is non-null
        // and non-empty; e.g. entName "X" with mun_name "Y" gives "X  Y", and an empty mun_name
        // gives just "X".
        stringBuilder.append(job.getEntName());
        if (job.getMun_name() != null && !job.getMun_name().equals("")) {
            stringBuilder.append("  " + job.getMun_name());
        }
        helper.setText(R.id.enterprise_name_view, stringBuilder.toString());

        helper.setText(R.id.tv_job_time_name, job.getDate());

        // Both bounds present and both zero: handleSalary formats the pair. Both present with
        // either non-zero: the server's salary_text is shown. Either bound null: the code falls
        // back to handleSalary(0, 0), the same output as the all-zero case.
        if (job.getMinsalary() != null && job.getMaxsalary() != null) {
            if (job.getMinsalary() == 0 && job.getMaxsalary() == 0) {
                helper.setText(R.id.salary_view, CommonUtils.handleSalary(helper.itemView.getContext(), job.getMinsalary(), job.getMaxsalary()));
            } else {
                helper.setText(R.id.salary_view, job.getSalary_text());
            }
        } else {
            helper.setText(R.id.salary_view, CommonUtils.handleSalary(helper.itemView.getContext(), 0, 0));
        }


        // The recruiter line "username·jobname" and the photo appear only when an HR object with a
        // username exists; otherwise both views are set to GONE, so a recycled row never keeps the
        // previous job's recruiter.
        if (job.getHR() != null && job.getHR().getUsername() != null) {
            helper.setText(R.id.switch_identity_view, job.getHR().getUsername() + "·" + job.getHR().getJobname());
            helper.getView(R.id.switch_identity_view).setVisibility(View.VISIBLE);
            GlideUtils.loadImage(context, job.getHR().getPhoto(), (ImageView) helper.getView(R.id.portrait_view));
            helper.getView(R.id.portrait_view).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.switch_identity_view).setVisibility(View.GONE);
            helper.getView(R.id.portrait_view).setVisibility(View.GONE);
        }
        // work_place_view shows the chat date in this list.
        helper.setText(R.id.work_place_view, job.getChat_date());

        // Takes at most the first two welfare entries, each defaulting to "" when the array is
        // shorter or the slot is null; e.g. {"a"} gives "a" and "", and {null, "b"} gives "" and
        // "b".
        String welfare1 = "";
        String welfare2 = "";
        if (job.getWelfare2() != null && job.getWelfare2().length > 0) {
            if (job.getWelfare2()[0] != null) {
                welfare1 = job.getWelfare2()[0];
            }
            if (job.getWelfare2().length > 1) {
                if (job.getWelfare2()[1] != null) {
                    welfare2 = job.getWelfare2()[1];
                }
            }
        }

        // A non-null welfare array, even an empty one, selects the four-argument tag call; only a
        // null array drops the welfare slots.
        if (job.getWelfare2() != null) {
            ((TagTextView) helper.getView(R.id.tv_job_tag)).setTagText(getExperience(context, job.getExp_name()), getEducation(context, job.getEdu_name()), welfare1, welfare2);
        } else {
            ((TagTextView) helper.getView(R.id.tv_job_tag)).setTagText(getExperience(context, job.getExp_name()), getEducation(context, job.getEdu_name()));
        }

        // Each view caches its own ColorStateList under a tag keyed by its own id, only when no
        // tag exists yet, so a hint color applied later is never saved as the original.
        int[] greyedIds = {R.id.tv_job_name, R.id.enterprise_name_view, R.id.salary_view, R.id.switch_identity_view, R.id.work_place_view, R.id.tv_job_time_name};
        for (int id : greyedIds) {
            TextView view = (TextView) helper.getView(id);
            if (view.getTag(id) == null) {
                view.setTag(id, view.getTextColors());
            }
        }
        // Status 1 greys all six views with the hint color and overwrites the salary text set
        // above with a fixed label.
        if (job.getStatus() == 1) {//停止招聘
            ((TextView) helper.getView(R.id.tv_job_name)).setTextColor(context.getResources().getColor(R.color.text_color_hint));
            ((TextView) helper.getView(R.id.enterprise_name_view)).setTextColor(context.getResources().getColor(R.color.text_color_hint));
            TextView tv_job_salary = (TextView) helper.getView(R.id.salary_view);
            tv_job_salary.setText("停止招聘");
            tv_job_salary.setTextColor(context.getResources().getColor(R.color.text_color_hint));
            ((TextView) helper.getView(R.id.switch_identity_view)).setTextColor(context.getResources().getColor(R.color.text_color_hint));
            ((TextView) helper.getView(R.id.work_place_view)).setTextColor(context.getResources().getColor(R.color.text_color_hint));
            ((TextView) helper.getView(R.id.tv_job_name)).setTextColor(context.getResources().getColor(R.color.text_color_hint));
            ((TextView) helper.getView(R.id.tv_job_time_name)).setTextColor(context.getResources().getColor(R.color.text_color_hint));
        } else {
            // For any other status the cached colors are put back, undoing grey left on this
            // recycled row by an earlier status-1 job.
            for (int id : greyedIds) {
                TextView view = (TextView) helper.getView(id);
                view.setTextColor((ColorStateList) view.getTag(id));
            }
        }

    }

    /**
     * Null, empty or the generic nature_unlimited text all map to the experience_unlimited label;
     * any other value is shown as is.
     */
    private String getExperience(Context context, String experience) {
        if (TextUtils.isEmpty(experience)) {
            return context.getString(R.string.experience_unlimited);
        }
        return isUnlimited(context, experience) ? context.getString(R.string.experience_unlimited) : experience;
    }

    /**
     * Same mapping as getExperience, but to the education_unlimited label.
     */
    private String getEducation(Context context, String education) {
        if (TextUtils.isEmpty(education)) {
            return context.getString(R.string.education_unlimited);
        }
        return isUnlimited(context, education) ? context.getString(R.string.education_unlimited) : education;
    }

    /**
     * Exact, case-sensitive equality with nature_unlimited; callers check emptiness first, so
     * value is not null here.
     */
    private boolean isUnlimited(Context context, String value) {
        return value.equals(context.getString(R.string.nature_unlimited));
    }

}
