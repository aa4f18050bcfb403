// Stand-in for TUIKit core (not served): asks for a permission group from anywhere. When not all
// of its permissions are held, a see-through PermissionActivity asks the system and reports back.
package com.tencent.qcloud.tuicore.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.tencent.qcloud.tuicore.TUIConfig;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    private static PermissionUtils pending;

    private final List<String> permissions = new ArrayList<>();
    private String reason;
    private SimpleCallback callback;

    /** Permission names, or groups: "android.permission-group.STORAGE" stands for reading and writing storage. */
    public static PermissionUtils permission(String... groups) {
        PermissionUtils request = new PermissionUtils();
        for (String group : groups) {
            if ("android.permission-group.STORAGE".equals(group)) {
                request.permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                request.permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                // Any other group name is added as one permission name as it stands, while the
                // library's PermissionUtils turns each permission group it knows, such as camera
                // or microphone, into that group's permissions.
                request.permissions.add(group);
            }
        }
        return request;
    }

    public PermissionUtils reason(String reason) {
        this.reason = reason;
        return this;
    }

    public PermissionUtils callback(SimpleCallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        Context context = TUIConfig.getAppContext();
        if (granted(context)) {
            report(true);
            return;
        }
        pending = this;
        context.startActivity(new Intent(context, PermissionActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private boolean granted(Context context) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void report(boolean granted) {
        if (callback != null) {
            if (granted) {
                callback.onGranted();
            } else {
                callback.onDenied();
            }
        }
    }

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }

    public static class PermissionActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (pending == null) {
                finish();
                return;
            }
            if (!TextUtils.isEmpty(pending.reason)) {
                Toast.makeText(this, pending.reason, Toast.LENGTH_LONG).show();
            }
            requestPermissions(pending.permissions.toArray(new String[0]), 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            PermissionUtils request = pending;
            pending = null;
            finish();
            if (request != null) {
                request.report(request.granted(this));
            }
        }
    }
}
