/*
 * Binds welfare entries into rows showing a circularly cropped icon loaded through GlideUtils and
 * the welfare name.
 */
package com.dranelin.hshq.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.Welfare;

public class EnWelfareAdapter extends BaseQuickAdapter<Welfare, BaseViewHolder> {

    public EnWelfareAdapter() {
        super(R.layout.item_en_welfare);
    }

    @Override
    protected void convert(BaseViewHolder helper, Welfare welfare) {
        // The icon URL goes through the same circle loader used for recruiter photos.
        GlideUtils.loadCircleImage(mContext, welfare.getIcon(), (ImageView) helper.getView(R.id.portrait_view));

        helper.setText(R.id.content_view, welfare.getName());
    }

}
