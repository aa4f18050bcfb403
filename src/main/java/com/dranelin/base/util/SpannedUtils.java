/*
 * Helpers that append a string to the end of a SpannableStringBuilder and attach a span covering
 * exactly the appended characters. The span can be a clickable span, a foreground color, a
 * caller-supplied style, or a size plus a color together. Each helper reads the builder length
 * before appending, so the span starts where the new text begins. The two appendSpan overloads
 * skip null or empty input, while the first two helpers do not.
 */
package com.dranelin.base.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;

import com.dranelin.base.widget.span.DefaultClickSpan;

/**
 * 用来操作SpannableStringBuilder的工具类
 */
public class SpannedUtils {
    /**
     * 添加可点击的文本内容
     *
     * @param stringBuilder {@link SpannableStringBuilder}
     * @param value         {@link String}
     * @param clickListener {@link DefaultClickSpan.ClickListener}
     */
    public static void appendClickableSpan(SpannableStringBuilder stringBuilder, String value, DefaultClickSpan.ClickListener clickListener) {
        // The length before the append becomes the span start; e.g. a builder holding 5 chars plus
        // value "abc" gives a span of 5..8.
        int startIndex = stringBuilder.length();
        stringBuilder.append(value);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later from inheriting the click span.
        stringBuilder.setSpan(new DefaultClickSpan(clickListener), startIndex, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }


    public static void appendTextColorSpan(SpannableStringBuilder stringBuilder,int color, String value) {
        int startIndex = stringBuilder.length();
        stringBuilder.append(value);
        stringBuilder.setSpan(new ForegroundColorSpan(color), startIndex, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 在最后添加文本
     *
     * @param builder   {@link SpannableStringBuilder}
     * @param value     {@link String}
     * @param span      {@link CharacterStyle}
     */
    public static void appendSpan(SpannableStringBuilder builder, String value,CharacterStyle span){
        // Returning early avoids a zero-length span and a null append.
        if (TextUtils.isEmpty(value)){
            return;
        }
        int startIndex = builder.length();
        builder.append(value);
        // The end is computed from value.length(), which equals builder.length() right after the
        // append.
        builder.setSpan(span, startIndex, startIndex + value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 在最后添加文本
     *
     * @param builder   {@link SpannableStringBuilder}
     * @param value     {@link String}
     * @param textSize  int
     * @param textColor int
     */
    public static void appendSpan(SpannableStringBuilder builder, String value, int textSize, int textColor) {
        if (TextUtils.isEmpty(value)){
            return;
        }
        int startIndex = builder.length();
        builder.append(value);
        // Both spans cover the same range; AbsoluteSizeSpan(int) treats textSize as pixels.
        builder.setSpan(new AbsoluteSizeSpan(textSize), startIndex, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(textColor), startIndex, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
