package com.dranelin.base.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class DeviceUtils {

    /**
     * The installed version name, e.g. "1.2.0"; empty if the package cannot be read.
     */
    public static String getAppVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
