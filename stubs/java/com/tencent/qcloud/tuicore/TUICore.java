// Stand-in for TUIKit core (not served): the service and event registry, and startActivity by
// name. A name is the simple class name of an activity (or activity-alias) in the app's manifest;
// an alias starts its target activity.
package com.tencent.qcloud.tuicore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuicore.interfaces.ITUIService;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps services and event listeners in static concurrent maps. Listeners are keyed by key + "/" +
 * subKey, and a listener is added only once for each pair. startActivity resolves a name by
 * scanning the activities the package declares for an exact match or a match after a dot. The
 * first match wins, and for an alias the target activity is returned. An unknown name is logged
 * and nothing starts.
 */
public class TUICore {
    private static final String TAG = "TUICore";
    private static final Map<String, ITUIService> SERVICES = new ConcurrentHashMap<>();
    private static final Map<String, List<ITUINotification>> EVENTS = new ConcurrentHashMap<>();

    public static void registerService(String serviceName, ITUIService service) {
        SERVICES.put(serviceName, service);
    }

    public static void unregisterService(String serviceName) {
        SERVICES.remove(serviceName);
    }

    /** Returns the service's answer, or null when no service is registered under that name. */
    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        ITUIService service = SERVICES.get(serviceName);
        if (service == null) {
            Log.w(TAG, "no service " + serviceName);
            return null;
        }
        return service.onCall(method, param);
    }

    public static void registerEvent(String key, String subKey, ITUINotification notification) {
        List<ITUINotification> list = EVENTS.get(key + "/" + subKey);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            EVENTS.put(key + "/" + subKey, list);
        }
        if (!list.contains(notification)) {
            list.add(notification);
        }
    }

    public static void unRegisterEvent(String key, String subKey, ITUINotification notification) {
        List<ITUINotification> list = EVENTS.get(key + "/" + subKey);
        if (list != null) {
            list.remove(notification);
        }
    }

    public static void notifyEvent(String key, String subKey, Map<String, Object> param) {
        List<ITUINotification> list = EVENTS.get(key + "/" + subKey);
        if (list != null) {
            for (ITUINotification notification : list) {
                notification.onNotifyEvent(key, subKey, param);
            }
        }
    }

    public static void startActivity(String activityName, Bundle param) {
        startActivity((Context) null, activityName, param);
    }

    /** Without a context (or an activity one) the application context starts it in a new task. */
    public static void startActivity(Context context, String activityName, Bundle param) {
        if (context == null) {
            context = TUIConfig.getAppContext();
        }
        TUIConfig.setAppContext(context);
        Intent intent = intent(context, activityName, param);
        if (intent == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivity(Fragment fragment, String activityName, Bundle param, int requestCode) {
        Intent intent = intent(fragment.requireContext(), activityName, param);
        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    private static Intent intent(Context context, String activityName, Bundle param) {
        String className = find(context, activityName);
        if (className == null) {
            Log.e(TAG, "no activity named " + activityName);
            return null;
        }
        Intent intent = new Intent();
        intent.setClassName(context, className);
        if (param != null) {
            intent.putExtras(param);
        }
        return intent;
    }

    private static String find(Context context, String activityName) {
        try {
            ActivityInfo[] activities = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            if (activities != null) {
                for (ActivityInfo info : activities) {
                    if (info.name.equals(activityName) || info.name.endsWith("." + activityName)) {
                        return info.targetActivity != null ? info.targetActivity : info.name;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "startActivity", e);
        }
        return null;
    }
}
