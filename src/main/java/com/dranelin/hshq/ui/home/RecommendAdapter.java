/*
 * Shows each recommended job as a row built from the home_item_recommend_job layout, with its
 * image loaded as a circle and its name as text.
 */
package com.dranelin.hshq.ui.home;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.HomePageInfo;

public class RecommendAdapter extends BaseQuickAdapter<HomePageInfo.Recommend, BaseViewHolder> {

    public RecommendAdapter() {
        super(R.layout.home_item_recommend_job);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageInfo.Recommend item) {
        // mContext is supplied by the BaseQuickAdapter base class.
        GlideUtils.loadCircleImage(mContext, item.getUrl(), (ImageView) helper.getView(R.id.iv_post));
        helper.setText(R.id.tv_post_name, item.getName());
    }
}
