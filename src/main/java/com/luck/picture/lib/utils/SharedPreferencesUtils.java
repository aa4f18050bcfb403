package com.luck.picture.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

public class SharedPreferencesUtils {

    private static SharedPreferences mSharedPreferences;
    private static SharedPreferencesUtils mSharedPreferencesUtils;

    private SharedPreferencesUtils() {
    }

    public static SharedPreferencesUtils getInstance() {
        if (mSharedPreferences == null) {
            mSharedPreferencesUtils = new SharedPreferencesUtils();
        }
        return mSharedPreferencesUtils;
    }

    /**
     * Kept in a static field after the first call, so later contexts are not used. Every key
     * shares the one "HistorySearch" file.
     */
    private static SharedPreferences getSharedPreferences(Context context) {
        if (mSharedPreferences == null) {
            mSharedPreferences = context.getSharedPreferences("HistorySearch",
                    Context.MODE_APPEND);
        }
        return mSharedPreferences;
    }


    /**
     * Splits the stored value on "_", so a saved entry that contains "_" comes back as several
     * items.
     */
    public ArrayList<String> readHistory(Context context, String key) {
        ArrayList<String> list = new ArrayList<>();
        String str = getInstance().getString(context, key);
        if (str != null && !str.isEmpty()) {
            String[] arr = str.split("_");
            for (int i = 0; i < arr.length; i++) {
                list.add(arr[i]);
            }
        }

        return list;

    }

    // Save String-type value
    public void putString(Context context, String key, String value) {
        // commit() writes synchronously on the calling thread.
        getSharedPreferences(context).edit().putString(key, value).commit();
    }

    // Save Boolean-type value
    public void putBoolean(Context context, String key, boolean value) {
        getSharedPreferences(context).edit().putBoolean(key, value).commit();

    }

    // Save float-type value
    public void putFloat(Context context, String key, float value) {
        getSharedPreferences(context).edit().putFloat(key, value).commit();

    }

    // Save integer-type value
    public void putInt(Context context, String key, int value) {
        getSharedPreferences(context).edit().putInt(key, value).commit();

    }

    // Save long integer-type value
    public void putLong(Context context, String key, long value) {
        getSharedPreferences(context).edit().putLong(key, value).commit();
    }

    // Get the String value corresponding to the key value
    public String getString(Context context, String key) {
        // A missing key reads as "".
        return getSharedPreferences(context).getString(key, "");
    }

    // Get the Boolean value corresponding to the key value
    public boolean getBoolean(Context context, String key) {
        // A missing key reads as false.
        return getSharedPreferences(context).getBoolean(key, false);
    }

    // Get the integer value in the key value
    public int getInt(Context context, String key) {
        // A missing key reads as 0, the same as a stored 0.
        return getSharedPreferences(context).getInt(key, 0);
    }

    // Gets the value of the long integer in the key value
    public long getLong(Context context, String key) {
        return getSharedPreferences(context).getLong(key, 0);
    }


    // Get the float value corresponding to the key value
    public float getFloat(Context context, String key) {

        return getSharedPreferences(context).getFloat(key, 0);
    }


    // Remove key-value pairs
    public void remove(Context context, String key) {
        getSharedPreferences(context).edit().remove(key).commit();
    }


}
