/*
 * Decides whether an image load may start for a context: it returns false only when the context,
 * or a wrapper's base context, is an activity that is null, finishing or destroyed.
 */
package com.dranelin.hshq.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {

    public static boolean assertValidRequest(Context context) {
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            // Only one level of wrapping is opened; a base that is not itself an activity, such as
            // another wrapper, lets the request through.
            if (!(contextWrapper.getBaseContext() instanceof Activity)) {
                return true;
            }
            Activity activity = (Activity) contextWrapper.getBaseContext();
            return !isDestroy(activity);
        } else {
            return true;
        }
    }

    private static boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
