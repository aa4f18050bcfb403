// Stand-in for TUIKit conversation (not served): a conversation's round avatar, a grey disc until
// a picture loads.
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tuikit.tuiconversation.databinding.ProfileIconViewBinding;

public class ConversationIconView extends RelativeLayout {
    private final ProfileIconViewBinding binding;

    public ConversationIconView(Context context) {
        this(context, null);
    }

    public ConversationIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ProfileIconViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Shows a single picture only, whereas TUIKit's icon view can also compose a group avatar from
     * several members' pictures.
     */
    public void setFaceUrl(String url) {
        GradientDrawable disc = new GradientDrawable();
        disc.setShape(GradientDrawable.OVAL);
        disc.setColor(Color.parseColor("#9AA5B1"));
        Glide.with(getContext()).load(url).placeholder(disc).error(disc).circleCrop().into(binding.profileIcon);
    }
}
