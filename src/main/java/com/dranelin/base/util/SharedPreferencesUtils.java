package com.dranelin.base.util;

/**
 * The app's preference helper is the one of the picture library package; this name hands it out.
 */
public class SharedPreferencesUtils {

    public static com.luck.picture.lib.utils.SharedPreferencesUtils getInstance() {
        return com.luck.picture.lib.utils.SharedPreferencesUtils.getInstance();
    }
}
