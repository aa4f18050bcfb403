package com.dranelin.hshq.widget;

import android.text.TextPaint;
import android.text.style.URLSpan;

import androidx.annotation.NonNull;

/**
 * A link drawn in the link colour without underline.
 */
public class NotUnderLineSpan extends URLSpan {

    public NotUnderLineSpan(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
