package com.dranelin.hshq.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The app's layouts name this tag view; it is the one of the chat package.
 */
public class TagTextView extends com.tencent.qcloud.tuikit.tuichat.ui.view.TagTextView {

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
