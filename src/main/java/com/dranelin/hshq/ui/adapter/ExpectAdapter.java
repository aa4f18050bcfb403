/*
 * Binds resume job expectations into rows: the expected position name, the salary text, a line of
 * city, job status and report info, and a line with the industry name. Each line is built by a
 * small private helper.
 */
package com.dranelin.hshq.ui.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.ResumeInfo;

public class ExpectAdapter extends BaseQuickAdapter<ResumeInfo.ExpectInfo, BaseViewHolder> {

    private ForegroundColorSpan colorSpan;
    private SpannableStringBuilder builder = new SpannableStringBuilder();

    public ExpectAdapter(int color) {
        super(R.layout.item_expect_new);
        colorSpan = new ForegroundColorSpan(color);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResumeInfo.ExpectInfo item) {
        Context context = helper.itemView.getContext();
        ((TextView) helper.getView(R.id.post_view)).setText(getCityWithJob(item));

        helper.setText(R.id.salary_view, item.getSalary_text());
        helper.setText(R.id.enterprise_name_view, getWithJob(helper.itemView.getContext(), item));
        helper.setText(R.id.info_view, getInfo(helper.itemView.getContext(), item));
    }

    private String getCityWithJob(ResumeInfo.ExpectInfo expect) {
        // Concatenation with "" turns the name into a String for setText.
        return expect.getName() + "";
    }

    private String getWithJob(Context context, ResumeInfo.ExpectInfo expect) {
        // Builds " city status·report": a leading space, a space between city and status, and a
        // middle dot before the report name; e.g. "C", "S", "R" give " C S·R".
        return " " + expect.getCityClassName() + " " + expect.getJobStatusName() + "·" + expect.getReportName();
    }

    private SpannableStringBuilder getInfo(Context context, ResumeInfo.ExpectInfo expect) {
        // A fresh builder per call, so returned text is never shared between rows; it holds a
        // space followed by the industry name.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(" ").append(expect.getHyName());
        return builder;
    }

}
