/*
 * Binds a followed enterprise to a row. The logo, name, info text and address come from the item's
 * company. The delete button is registered as a child click, so the hosting screen's item-child
 * listener handles it. The span and the builder are fields reused for every row, and the builder
 * is cleared before each use.
 */
package com.dranelin.hshq.ui.my.follow;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.SpannedUtils;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.FollowEnterprise;
import com.dranelin.hshq.utils.PortraitUtil;

public class FollowAdapter extends BaseQuickAdapter<FollowEnterprise, BaseViewHolder> {
    private ForegroundColorSpan colorSpan;
    private SpannableStringBuilder builder = new SpannableStringBuilder();
    public FollowAdapter(int spanColor) {
        super(R.layout.item_enterprise);
        colorSpan = new ForegroundColorSpan(spanColor);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowEnterprise item) {
        Context context = helper.itemView.getContext();
        PortraitUtil.loadEnterprise(context,item.getCompany().getLogo(),(ImageView)helper.getView(R.id.portrait_view));
        helper.setText(R.id.content_view,item.getCompany().getName());
        helper.setText(R.id.describe_view,item.getCompany().getInfo());

        builder.clear();
        // The job count is appended with the blue span, followed by the ent_has_count_of_job text.
        SpannedUtils.appendSpan(builder,String.valueOf(item.getCompany().getJobCount()),colorSpan);
        builder.append(context.getString(R.string.ent_has_count_of_job));
        helper.setText(R.id.count_view,item.getCompany().getAddress());
        helper.addOnClickListener(R.id.delete_tv);
    }
}
