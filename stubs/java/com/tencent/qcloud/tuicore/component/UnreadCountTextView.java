// Stand-in for TUIKit core (not served): an unread count drawn as white text on a red round badge.
package com.tencent.qcloud.tuicore.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.tencent.qcloud.tuicore.util.ScreenUtil;

/**
 * The 9dp corners on an 18dp minimum size make one digit a circle, and longer counts widen into a
 * pill.
 */
public class UnreadCountTextView extends AppCompatTextView {
    public UnreadCountTextView(Context context) {
        this(context, null);
    }

    public UnreadCountTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(Color.parseColor("#F5453A"));
        badge.setCornerRadius(ScreenUtil.dip2px(9));
        setBackground(badge);
        setTextColor(Color.WHITE);
        setTextSize(11);
        setGravity(Gravity.CENTER);
        setMinWidth(ScreenUtil.dip2px(18));
        setMinHeight(ScreenUtil.dip2px(18));
        setPadding(ScreenUtil.dip2px(4), 0, ScreenUtil.dip2px(4), 0);
    }
}
