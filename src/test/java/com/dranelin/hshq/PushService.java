package com.dranelin.hshq;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import com.tencent.android.tpush.PushDelivery;

import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The push service: a notification the backend sent shows on the device, and the user taps it. */
public final class PushService {
    private PushService() {
    }

    /** Shows the notification (uri: the page it opens, e.g. "hshq://push?action=push&page=job&jobid=3") and taps it. */
    public static void tap(AppDriver app, String title, String content, String uri) {
        Application context = RuntimeEnvironment.getApplication();
        PushDelivery.showNotification(context, title, content, uri);
        List<Notification> shown = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        try {
            shown.get(shown.size() - 1).contentIntent.send();
        } catch (PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        app.settle();
    }
}
