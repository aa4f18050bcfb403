package com.dranelin.hshq.utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public class FileUtils {

    /**
     * A path in the app's own external files directory (the internal one when there is no external
     * storage); the file itself is not created.
     */
    public static String getExternalFilePath(Context context, String fileName) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return new File(dir, fileName).getAbsolutePath();
    }

    /**
     * The file at path, created empty with its folders if it does not exist yet.
     */
    public static File createFile(String path) {
        File file = new File(path);
        try {
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            file.createNewFile();
        } catch (IOException e) {
            throw new IllegalStateException("Could not create file: " + path, e);
        }
        return file;
    }
}
