/*
 * Binds one feedback record to a list row. The content and a formatted creation time are always
 * set. The reply text and the image are shown only when their fields are non-empty, and are hidden
 * otherwise, so a recycled row never keeps the previous record's reply or picture. The image URL
 * is percent-decoded as UTF-8 before it is handed to the image loader.
 */
package com.dranelin.hshq.ui.my.feedback.record;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.DateUtils;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.Feedback;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class RecordAdapter extends BaseQuickAdapter<Feedback, BaseViewHolder> {
    public RecordAdapter() {
        super(R.layout.feedback_item_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, Feedback item) {
        Context context = helper.itemView.getContext();
        helper.setText(R.id.suggest_view, item.getContent())
                .setText(R.id.time_view, DateUtils.toDate("yyyy-MM-dd HH:mm", item.getCtime()));
        //回复信息
        TextView replyView = helper.getView(R.id.handle_view);
        if (TextUtils.isEmpty(item.getHandlecontent())) {
            replyView.setVisibility(View.GONE);
        } else {
            replyView.setVisibility(View.VISIBLE);
            // The reply text fills the placeholder in the suggest_reply string resource.
            replyView.setText(String.format(context.getString(R.string.suggest_reply), item.getHandlecontent()));
        }
        //加载图片
        ImageView imageView = helper.getView(R.id.image_view);
        if (TextUtils.isEmpty(item.getUrl())) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(context, decodeUrl(item.getUrl()), imageView);
        }
    }

    /**
     * Percent-decodes the stored URL. For example, "a%20b.jpg" becomes "a b.jpg", and a literal
     * '+' also becomes a space. Returns null for an empty URL, and also if the UTF-8 charset is
     * reported unsupported.
     */
    private String decodeUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String prefix = null;
        try {
            prefix = URLDecoder.decode(url, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return prefix;
    }
}
