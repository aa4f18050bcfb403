package com.dranelin.base.util;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class UriUtils {

    /**
     * A content uri for a file of this app, served by the provider "<package>.fileprovider", so
     * other apps may read it.
     */
    public static Uri getUri(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
