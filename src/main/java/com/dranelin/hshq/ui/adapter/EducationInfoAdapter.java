/*
 * Binds resume education entries into rows showing the name, a start-end year range and the
 * specialty. A hobby view is shown only when the entry has non-empty hobby text.
 */
package com.dranelin.hshq.ui.adapter;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.ResumeInfo;

public class EducationInfoAdapter extends BaseQuickAdapter<ResumeInfo.EducationInfo, BaseViewHolder> {

    private ForegroundColorSpan colorSpan;
    private SpannableStringBuilder builder = new SpannableStringBuilder();

    public EducationInfoAdapter(int color) {
        super(R.layout.my_resume_item_education_en);
        colorSpan = new ForegroundColorSpan(color);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResumeInfo.EducationInfo education) {
        helper.setText(R.id.content_view, education.getName());
        ((TextView) helper.getView(R.id.year_view)).setText(education.getSdate_date() + "-" + education.getEdate_date());
        helper.setText(R.id.post_view, education.getSpecialty());
        // TextUtils.isEmpty treats both null and "" as no hobby, so the view is not visible in
        // either case.
        helper.setVisible(R.id.hobby_view, !TextUtils.isEmpty(education.getHobby()));
    }

}
