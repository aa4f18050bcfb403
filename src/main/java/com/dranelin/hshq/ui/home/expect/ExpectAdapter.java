/*
 * Binds each job-expectation entry to an item_expect row. The title is the city in brackets
 * followed by the position name, and the info line is the salary text colored blue followed by the
 * industry name. The adapter starts with an empty list, which the activity later replaces through
 * setNewData.
 */
package com.dranelin.hshq.ui.home.expect;

import android.content.Context;
import android.text.SpannableStringBuilder;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.SpannedUtils;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.ResumeInfo;
import com.dranelin.hshq.utils.CommonUtils;

import java.util.ArrayList;

public class ExpectAdapter extends BaseQuickAdapter<ResumeInfo.ExpectInfo, BaseViewHolder> {

    public ExpectAdapter() {
        super(R.layout.item_expect, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, ResumeInfo.ExpectInfo item) {
        helper.setText(R.id.post_view, getCityWithJob(item));
        helper.setText(R.id.info_view, getInfo(helper.itemView.getContext(), item));
    }

    private String getCityWithJob(ResumeInfo.ExpectInfo expect) {
        // For city "A" and name "B" this yields "[A] B"; a null value is concatenated as the text
        // null.
        return "[" + expect.getCityName() + "] " + expect.getName();
    }

    private SpannableStringBuilder getInfo(Context context, ResumeInfo.ExpectInfo expect) {
        SpannableStringBuilder infoBuilder = new SpannableStringBuilder();
        // Appends the salary text that handleSalary builds from the min and max values with the
        // blue color. It then appends a space and the industry name in the default color.
        SpannedUtils.appendTextColorSpan(

                infoBuilder, ContextCompat.getColor(context, R.color.blue),
                CommonUtils.handleSalary(context, expect.getMinSalary(), expect.getMaxSalary())

        );
        infoBuilder.append(" ").append(expect.getHyName());
        return infoBuilder;
    }
}
