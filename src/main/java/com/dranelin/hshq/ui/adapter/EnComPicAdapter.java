/*
 * Shows each company album picture by loading its URL into the row's image view through
 * GlideUtils.
 */
package com.dranelin.hshq.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.ComAlbumPicInfo;

public class EnComPicAdapter extends BaseQuickAdapter<ComAlbumPicInfo, BaseViewHolder> {

    public EnComPicAdapter() {
        super(R.layout.item_en_com_pic);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComAlbumPicInfo pic) {

        // mContext is inherited from BaseQuickAdapter, since this class declares no context of its
        // own.
        GlideUtils.loadImage(mContext, pic.getPicurl(), (ImageView) helper.getView(R.id.portrait_view));
    }

}
