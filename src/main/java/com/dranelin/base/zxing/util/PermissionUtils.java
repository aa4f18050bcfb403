/*
 * Wraps runtime permission checks and requests for activities and fragments, and reads the results
 * delivered to the permission callback. Single-permission requests are wrapped into one-element
 * arrays and passed to the array overloads. The array form of requestPermissionsResult checks each
 * requested permission through the single-permission form.
 */
package com.dranelin.base.zxing.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

/**
 * AndroidM权限的申请
 */

public class PermissionUtils {

    /**
     * Throwing here stops even reflective code from creating an instance of this static-only
     * helper.
     */
    private PermissionUtils() {
        throw new AssertionError();
    }

    public static boolean checkPermission(Context context, String permission) {
        return ActivityCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermission(Activity activity, String permission, int requestCode) {
        requestPermissions(activity, new String[]{permission}, requestCode);
    }

    public static void requestPermission(Fragment fragment, String permission, int requestCode) {
        requestPermissions(fragment, new String[]{permission}, requestCode);
    }

    public static void requestPermissions(Activity activity, String[] permission, int requestCode) {
        ActivityCompat.requestPermissions(activity, permission, requestCode);
    }

    public static void requestPermissions(Fragment fragment, String[] permission, int requestCode) {
        // The request goes through the fragment so the result is delivered to the fragment's own
        // onRequestPermissionsResult.
        fragment.requestPermissions(permission, requestCode);
    }

    public static boolean requestPermissionsResult(String permission, String[] permissions, int[] grantResults) {
        // The callback arrays are read in parallel, so grantResults[i] is the result for
        // permissions[i]. If a permission is listed more than once, one granted entry is enough to
        // return true.
        for (int i = 0, len = permissions.length; i < len; i++) {
            if (permission.equals(permissions[i]) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * 检测请求的权限是否全部被授予
     *
     * @param requestedPermissions 需要检测的权限
     * @param permissions          回调中的权限
     * @param grantResults         权限请求的结果
     * @return true-需要检测的权限全部被授予
     */
    public static boolean requestPermissionsResult(String[] requestedPermissions, String[] permissions, int[] grantResults) {
        // Every requested permission must appear in the callback with a granted result. A requested
        // permission missing from the callback fails, so empty callback arrays return false.
        for (int i = 0; i < requestedPermissions.length; i++) {
            if (!requestPermissionsResult(requestedPermissions[i], permissions, grantResults)) {
                return false;
            }
        }
        return true;
    }

}
