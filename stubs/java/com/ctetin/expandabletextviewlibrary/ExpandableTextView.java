// Stand-in for ctetin ExpandableTextView: shows its content cut to the layout's android:maxLines (4 without it); a tap expands or collapses it.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ExpandableTextView extends AppCompatTextView {
    private final int collapsedLines;
    private boolean needExpand = true;
    private boolean expanded = false;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int lines = getMaxLines();
        collapsedLines = lines > 0 && lines != Integer.MAX_VALUE ? lines : 4;
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(v -> {
            if (needExpand) {
                expanded = !expanded;
                applyLines();
            }
        });
        applyLines();
    }

    /**
     * Shows new content, collapsed.
     */
    public void setContent(String content) {
        expanded = false;
        setText(content);
        applyLines();
    }

    /**
     * With false the whole content shows and taps do nothing.
     */
    public void setNeedExpend(boolean needExpand) {
        this.needExpand = needExpand;
        applyLines();
    }

    private void applyLines() {
        setMaxLines(needExpand && !expanded ? collapsedLines : Integer.MAX_VALUE);
    }
}
