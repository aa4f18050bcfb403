package com.dranelin.hshq.widget;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.dranelin.hshq.ui.WebActivity;

/**
 * Link handling for agreement texts: a tapped web link opens in the app's WebActivity, titled with
 * the link's text; other clickable spans get their own click.
 */
public class WebLinkMethod extends LinkMovementMethod {
    private static WebLinkMethod sInstance;

    public static MovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new WebLinkMethod();
        }
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(widget, buffer, event);
        }
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
        if (spans.length == 0) {
            return super.onTouchEvent(widget, buffer, event);
        }
        if (spans[0] instanceof URLSpan) {
            String title = buffer.subSequence(buffer.getSpanStart(spans[0]), buffer.getSpanEnd(spans[0]))
                    .toString().replace("《", "").replace("》", "");
            WebActivity.toActivity(widget.getContext(), ((URLSpan) spans[0]).getURL(), title);
        } else {
            spans[0].onClick(widget);
        }
        return true;
    }
}
