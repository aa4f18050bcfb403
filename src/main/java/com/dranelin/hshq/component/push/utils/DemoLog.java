package com.dranelin.hshq.component.push.utils;

import android.util.Log;

/**
 * Log of the push component.
 */
public class DemoLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
