/*
 * Binds HotCompany items to item_msg rows, showing the logo, name, job count and a describe line.
 * The describe line is assembled from getPr_name, getHy_name and getMun_name in that order. Each
 * non-empty value is followed by " | ".
 */
package com.dranelin.hshq.ui.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.HotCompany;

public class MessageAdapte extends BaseQuickAdapter<HotCompany,BaseViewHolder>  {
    private SpannableStringBuilder builder = new SpannableStringBuilder();
    private ForegroundColorSpan colorSpan;

    public MessageAdapte() {
        super(R.layout.item_msg);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotCompany item) {
        Context context=helper.itemView.getContext();

        GlideUtils.loadImage(context, item.getLogo(),
                helper.<ImageView>getView(R.id.portrait_view));
        helper.setText(R.id.content_view,item.getName());
        // Concatenating "" turns the count into a String for setText.
        helper.setText(R.id.hb_count,item.getJob_nums()+"");
        // The builder is shared by all rows, so it is emptied before this row's describe text is
        // built.
        builder.clear();
        // With all three values non-empty, the result is "pr | hy | mun | ", keeping a separator
        // after the last one. Empty values are skipped along with their separator.
        if(!item.getPr_name().equals("")){
            builder.append(item.getPr_name()+" | ");
        }
        if(!item.getHy_name().equals("")){
            builder.append(item.getHy_name()+" | ");

        }
        if(!item.getMun_name().equals("")){
            builder.append(item.getMun_name()+" | ");

        }
        helper.setText(R.id.describe_view,builder);

    }


}
