package com.dranelin.base.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;

import java.io.File;

public class IntentUtils {

    public static void startActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    /**
     * The bundle becomes the intent's extras.
     */
    public static void startActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The result comes back to the launcher's callback.
     */
    public static void startActivityForResult(Context context, Class<?> cls, ActivityResultLauncher<Intent> launcher) {
        launcher.launch(new Intent(context, cls));
    }

    /**
     * Opens a Word document with whichever app handles it, through the app's file provider.
     */
    public static Intent getWordIntent(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(UriUtils.getUri(context, new File(path)), "application/msword");
        return intent;
    }
}
