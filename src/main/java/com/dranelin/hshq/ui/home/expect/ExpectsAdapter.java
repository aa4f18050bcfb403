/*
 * Binds each job-expectation entry to an item_expect row as plain text. The title is the position
 * name after one space, and the info line joins the city, the salary text and the industry name
 * with no color spans.
 */
package com.dranelin.hshq.ui.home.expect;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.ResumeInfo;
import com.dranelin.hshq.utils.CommonUtils;

import java.util.ArrayList;

public class ExpectsAdapter extends BaseQuickAdapter<ResumeInfo.ExpectInfo, BaseViewHolder> {

    public ExpectsAdapter() {
        super(R.layout.item_expect, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, ResumeInfo.ExpectInfo item) {
        helper.setText(R.id.post_view, getCityWithJob(item));
        helper.setText(R.id.info_view, getInfo(helper.itemView.getContext(), item));
    }

    private String getCityWithJob(ResumeInfo.ExpectInfo expect) {
        // For the name "B" this yields " B"; the city does not appear in the title.
        return  " " + expect.getName();
    }

    private StringBuilder getInfo(Context context, ResumeInfo.ExpectInfo expect) {
        StringBuilder infoBuilder = new StringBuilder();

        // City and salary text are joined with no separator between them, and only the industry
        // name is preceded by a space. A null part is appended as the text null.
        infoBuilder.append(expect.getCityName()).
                append(CommonUtils.handleSalary(context, expect.getMinSalary(),expect.getMaxSalary())).
        append(" ").
        append(expect.getHyName());

        return infoBuilder;
    }
}
