package com.dranelin.hshq.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dranelin.hshq.App;

/**
 * Values kept in the app's "share_file" preferences.
 */
public class ShareFile {
    private static final String NAME = "share_file";

    /**
     * Stores an integer under key; null removes the key.
     */
    public static void writeT(String key, Integer value) {
        SharedPreferences.Editor editor = App.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE).edit();
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putInt(key, value);
        }
        editor.apply();
    }
}
