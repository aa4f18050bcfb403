/*
 * Static helpers that show a Toast, using the short duration by default and silently ignoring null
 * or empty messages.
 */
package com.dranelin.base.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 用来显示Toast的工具类
 */
public class ToastUtils {
    private ToastUtils(){
        // Throwing here blocks even reflective instantiation of this static-only class.
        throw new UnsupportedOperationException("can't initialization this class");
    }

    public static void show(Context context, String message){
        show(context, message, Toast.LENGTH_SHORT);
    }

    /**
     * 显示Toast
     *
     * @param context   {@link Context}
     * @param message   {@link String}
     * @param duration  时长
     */
    public static void show(Context context, String message, int duration){
        if (TextUtils.isEmpty(message)){
            return;
        }
        // The application context is used so the toast does not hold onto an Activity.
        Toast.makeText(context.getApplicationContext(), message, duration).show();
    }
}
