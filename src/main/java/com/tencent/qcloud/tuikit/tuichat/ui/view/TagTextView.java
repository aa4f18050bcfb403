/*
 * Renders each non-empty string as a tag image inside the text. The strings are joined into one
 * text, then each string's span of characters is covered by an ImageSpan whose bitmap comes from
 * inflating the tag layout off-screen.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.tencent.qcloud.tuikit.tuichat.R;

public class TagTextView extends AppCompatTextView {


    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TagTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTagText(String... text) {
        // A null array leaves the current text unchanged; null or empty elements are skipped in
        // both loops.
        if (text == null) {
            return;
        }

        StringBuffer content = new StringBuffer();

        for (String s : text) {
            if (!TextUtils.isEmpty(s)) {
                content.append(s);
            }
        }

        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);

        int start = 0;
        // This loop must skip exactly the same elements as the first one, so that the offsets line
        // up. For example, ("VIP", "", "New") gives the text "VIPNew" with spans 0 to 3 and 3 to
        // 6.
        for (String s : text) {
            if (!TextUtils.isEmpty(s)) {
                ImageSpan imageSpan = new ImageSpan(getContext(), getTagBitmap(s));
                spannableString.setSpan(imageSpan, start, start + s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                start += s.length();
            }
        }

        setText(spannableString);
    }

    /**
     * 将标签文字渲染成位图
     *
     * @return Bitmap
     */
    private Bitmap getTagBitmap(String text) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.tag_view, null);
        TextView contentText = contentView.findViewById(R.id.tag_text);
        contentText.setText(text);

        // Unspecified specs let the tag size itself to its text before layout gives it bounds to
        // draw into.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        contentView.layout(0, 0, contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
        contentView.buildDrawingCache();

        // The bitmap is the view's drawing cache at the size measured above.
        return contentView.getDrawingCache();
    }

}
