/*
 * Sectioned list adapter for InterviewJob items: header items are bound in convertHead with
 * my_follow_title, and the others in convert with item_interview_job.
 */
package com.dranelin.hshq.ui.my.interview;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.InterviewJob;

import java.util.List;

public class InterviewAdapter extends BaseSectionQuickAdapter<InterviewJob, BaseViewHolder> {

    public InterviewAdapter(List<InterviewJob> data) {
        // The first layout serves ordinary rows and the second serves section headers.
        super(R.layout.item_interview_job, R.layout.my_follow_title, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, InterviewJob item) {

    }

    @Override
    protected void convert(BaseViewHolder helper, InterviewJob item) {

    }
}
