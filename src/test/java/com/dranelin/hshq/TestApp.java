package com.dranelin.hshq;

import androidx.core.app.JobIntentService;
import androidx.core.content.FileProvider;

import com.dranelin.hshq.data.AppDataManager;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Map;

import server.Server;

/**
 * The app as each test starts it: a fresh process. Robolectric keeps static state from one test to
 * the next, so the process-wide singletons are dropped before App starts, and the backend setting
 * points at the replacement server.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        Server.shared();
        try {
            reset("com.dranelin.hshq.data.local.AppDataBase", "INSTANCE", null);
            reset("com.dranelin.hshq.data.local.AppDataBase", "MAIN_INSTANCE", null);
            reset("com.dranelin.hshq.data.remote.OssManager", "INSTANCE", null);
            reset("com.dranelin.hshq.utils.WXManager", "INSTANCE", null);
            reset("com.tencent.map.geolocation.TencentLocationManager", "instance", null);
            reset(EventBus.class.getName(), "defaultInstance", null);
            reset("com.luck.picture.lib.utils.DoubleUtils", "lastClickTime", 0L);
            // work queues hold the job scheduler of the process that made them
            Field queues = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
            queues.setAccessible(true);
            ((Map<?, ?>) queues.get(null)).clear();
            // file-provider roots name the files directories of the process that asked first
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
            AppDataManager.init(this);
            Constructor<AppDataManager> c = AppDataManager.class.getDeclaredConstructor();
            c.setAccessible(true);
            reset(AppDataManager.class.getName() + "$Instance", "instance", c.newInstance());
            // the user has ticked "don't show" on the recommendation popup (its own tests show it again)
            AppDataManager.getInstance().putDisplayRecommend(true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    private static void reset(String className, String field, Object value) throws ReflectiveOperationException {
        Field f = Class.forName(className).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }
}
