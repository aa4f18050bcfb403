/*
 * Binds each viewer-message item to a row: job name, enterprise name, an unread badge, salary
 * text, HR name and photo, the time the item was viewed, and tags for experience, education and
 * the first benefit. Missing or unlimited values are replaced with fixed string resources rather
 * than left blank.
 */
package com.dranelin.hshq.ui.message.seemes;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.LookPerResponse;
import com.dranelin.hshq.utils.CommonUtils;
import com.dranelin.hshq.widget.TagTextView;

public class SeemeAdapter extends BaseQuickAdapter<LookPerResponse.LookPerMsg, BaseViewHolder> {

    private SpannableStringBuilder mBuilder;

    public SeemeAdapter() {
        super(R.layout.item_seeme);
        this.mBuilder = new SpannableStringBuilder();
    }

    @Override
    protected void convert(BaseViewHolder helper, LookPerResponse.LookPerMsg t) {
        mBuilder.clear();
        Context context = helper.itemView.getContext();

        helper.setText(R.id.tv_job_name, t.getName())
                .setText(R.id.enterprise_name_view, t.getEntName());

        // The seen_count view serves as the unread marker and is shown until the item is read.
        if (!t.isRead()) {
            helper.getView(R.id.seen_count).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.seen_count).setVisibility(View.GONE);
        }

        // If both bounds are present and both are zero, they go through CommonUtils.handleSalary.
        // Any other pair, such as 3000 and 5000, shows the server's salary_text. A missing bound
        // is formatted as 0 to 0.
        if (t.getMinsalary() != null && t.getMaxsalary() != null) {
            if (t.getMinsalary() == 0 && t.getMaxsalary() == 0) {
                helper.setText(R.id.salary_view, CommonUtils.handleSalary(helper.itemView.getContext(), t.getMinsalary(), t.getMaxsalary()));
            } else {
                helper.setText(R.id.salary_view, t.getSalary_text());
            }
        }else{
            helper.setText(R.id.salary_view, CommonUtils.handleSalary(helper.itemView.getContext(), 0, 0));
        }

        //显示HR姓名、职位和头像
        if (t.getHR() != null && t.getHR().getUsername() != null) {
            helper.setText(R.id.switch_identity_view, t.getHR().getUsername() + "·" + t.getHR().getJobname());
            helper.getView(R.id.switch_identity_view).setVisibility(View.VISIBLE);
            GlideUtils.loadImage(context, t.getHR().getPhoto(), (ImageView) helper.getView(R.id.portrait_view));
            helper.getView(R.id.portrait_view).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.switch_identity_view).setVisibility(View.GONE);
            helper.getView(R.id.portrait_view).setVisibility(View.GONE);
        }

        //设置时间添加到那里
        helper.setText(R.id.work_place_view, t.getLook_date() + " 查看了你");

        //福利待遇
        String welfareOne = "";
        String welfareTwo = "";
        // Only the first benefit reaches the tags; a null entry becomes an empty string.
        if (t.getWelfare2() != null && t.getWelfare2().length > 0) {
            welfareOne = t.getWelfare2()[0] != null ? t.getWelfare2()[0] : "";
            welfareTwo = t.getWelfare2().length > 1 ? (t.getWelfare2()[1] != null ? t.getWelfare2()[1] : "") : "";
        }
        // A non-null array, even an empty one, yields three tags, and the third may be empty; a
        // null array yields two.
        if (t.getWelfare2() != null) {
            ((TagTextView) helper.getView(R.id.tv_job_tag)).setTagText(
                    getExperience(context, t.getExp_name()),
                    getEducation(context, t.getEdu_name()),
                    welfareOne
            );
        } else {
            ((TagTextView) helper.getView(R.id.tv_job_tag)).setTagText(
                    getExperience(context, t.getExp_name()),
                    getEducation(context, t.getEdu_name())
            );
        }
    }

    /**
     * An empty value, or one equal to the nature_unlimited text, becomes the experience_unlimited
     * text; anything else is shown as given.
     */
    private String getExperience(Context context, String str) {
        if (TextUtils.isEmpty(str)) {
            return context.getString(R.string.experience_unlimited);
        }
        return isUnlimited(context, str) ? context.getString(R.string.experience_unlimited) : str;
    }

    private String getEducation(Context context, String str) {
        if (TextUtils.isEmpty(str)) {
            return context.getString(R.string.education_unlimited);
        }
        return isUnlimited(context, str) ? context.getString(R.string.education_unlimited) : str;
    }

    /**
     * Exact, case-sensitive match against the resource text in the current locale.
     */
    private boolean isUnlimited(Context context, String str) {
        return str.equals(context.getString(R.string.nature_unlimited));
    }

}
