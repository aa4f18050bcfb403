/*
 * Screen size helpers that read the context's current display metrics.
 */
package com.dranelin.base.util;

import android.content.Context;

public class SizeUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int px2dp(Context context, float px) {
        // Adding 0.5 before the int cast rounds to the nearest dp instead of truncating: 45 px at
        // density 2.0 gives 22.5 + 0.5 = 23.
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
