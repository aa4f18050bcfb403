// Stand-in for TUIKit chat (not served): an image message, loaded from its file.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class ImageMessageHolder extends MessageContentHolder {
    private final ImageView contentImage;

    public ImageMessageHolder(@NonNull View itemView) {
        super(itemView);
        contentImage = new ImageView(itemView.getContext());
        contentImage.setAdjustViewBounds(true);
        contentImage.setMaxWidth(ScreenUtil.dip2px(160));
        contentImage.setMaxHeight(ScreenUtil.dip2px(200));
        msgContentFrame.addView(contentImage, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        Glide.with(itemView.getContext()).load(((ImageMessageBean) msg).getPath()).into(contentImage);
    }
}
