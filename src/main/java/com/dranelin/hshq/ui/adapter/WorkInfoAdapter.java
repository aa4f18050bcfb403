/*
 * Binds each resume work entry to a row of the project layout. The row shows the name, the title,
 * a "yyyy.MM-yyyy.MM" term and a formatted description that is hidden when empty. convert runs for
 * each bound row, and every branch writes its view so that a reused row never keeps another
 * entry's text.
 */
package com.dranelin.hshq.ui.adapter;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.DateUtils;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.ResumeInfo;

public class WorkInfoAdapter extends BaseQuickAdapter<ResumeInfo.WorkInfo, BaseViewHolder> {

    private ForegroundColorSpan colorSpan;
    private SpannableStringBuilder builder = new SpannableStringBuilder();

    public WorkInfoAdapter(int color) {
        super(R.layout.my_resume_item_project_en);
        colorSpan = new ForegroundColorSpan(color);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResumeInfo.WorkInfo item) {

        helper.setText(R.id.name_view, item.getName());

        TextView workTermView = helper.getView(R.id.work_term_view);
        // A null or non-positive start date clears the term, and an end date alone is never shown.
        if (item.getSdate() != null && item.getSdate() > 0) {
            String term = DateUtils.toDate("yyyy.MM", item.getSdate());
            // A null or zero end date stands for a current job, so the localized "so far" string
            // replaces the end. An example result is "2020.07-" followed by that string.
            String endTime = (item.getEdate() == null || item.getEdate() == 0) ?
                    helper.itemView.getContext().getString(R.string.time_so_far) :
                    DateUtils.toDate("yyyy.MM", item.getEdate());

            if (!TextUtils.isEmpty(term)) {
                term = term + "-" + endTime;
            }
            workTermView.setText(term);
        } else {
            workTermView.setText("");
        }

        helper.setText(R.id.post_view, item.getTitle());

        TextView contentView = helper.getView(R.id.content_view);
        // No max-lines value is set in this adapter, so the description keeps whatever line limit
        // the layout defines.
        if (!TextUtils.isEmpty(item.getContent())) {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(
                    String.format(
                            helper.itemView.getContext().getString(R.string.resume_project_description),
                            TextUtils.isEmpty(item.getContent()) ? "" : item.getContent()
                    )
            );
        } else {
            contentView.setVisibility(View.GONE);
            contentView.setText("");
        }
    }
}
