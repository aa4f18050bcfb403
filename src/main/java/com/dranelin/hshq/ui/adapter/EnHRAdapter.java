/*
 * Binds recruiter entries into rows: a circular photo loaded through GlideUtils, the username and
 * the job title.
 */
package com.dranelin.hshq.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.HR;

public class EnHRAdapter extends BaseQuickAdapter<HR, BaseViewHolder> {

    public EnHRAdapter() {
        super(R.layout.item_en_hr);
    }

    @Override
    protected void convert(BaseViewHolder helper, HR hr) {
        GlideUtils.loadCircleImage(mContext, hr.getPhoto(), (ImageView) helper.getView(R.id.portrait_view));

        // count_view holds the recruiter's job name.
        helper.setText(R.id.content_view, hr.getUsername());
        helper.setText(R.id.count_view, hr.getJobname());
    }

}
