package com.dranelin.base.widget.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Clickable text in the link colour, without underline. The TextView needs a movement method
 * (e.g. LinkMovementMethod) for the click to arrive.
 */
public class DefaultClickSpan extends ClickableSpan {
    private final ClickListener mListener;

    public DefaultClickSpan(ClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (mListener != null) {
            mListener.onClick();
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }

    public interface ClickListener {
        void onClick();
    }
}
