/*
 * Static wrappers over Android Log at info, error and warning levels, each tagged with this
 * class's fully qualified name.
 */
package com.dranelin.base.log;

import android.util.Log;

public class LogUtils {
    public static void i(String info) {
        Log.i(LogUtils.class.getName(), info);
    }

    public static void e(String error) {
        Log.e(LogUtils.class.getName(), error);
    }

    public static void w(String warning) {
        Log.w(LogUtils.class.getName(), warning);
    }

    public static void i(String tag, String info) {
    }
}
