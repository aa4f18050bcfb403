/*
 * Treats text as HTML when it contains an opening p or span tag; null or empty text is false.
 */
package com.dranelin.hshq.utils;

import android.text.TextUtils;

public class HtmlUtils {

    public static boolean isHtmlStyle(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        return str.contains("<p") || str.contains("<span");
    }
}
