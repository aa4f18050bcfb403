// Stand-in for the TPNS service's delivery on the device: shows a notification the push server sent; its tap or clearing reaches the app's receiver.
package com.tencent.android.tpush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public final class PushDelivery {
    private static final String CHANNEL_ID = "tpns";
    private static int nextId = 1;

    private PushDelivery() {
    }

    /**
     * Shows the notification and reports it to onNotificationShowedResult. activity is the click
     * target the sender set, handed back by XGPushClickedResult.getActivityName().
     */
    public static int showNotification(Context context, String title, String content, String activity) {
        int id = nextId++;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Push", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        int icon = context.getApplicationInfo().icon;
        builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.sym_def_app_icon)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setContentIntent(action(context, id * 2, id, title, content, activity, NotificationAction.clicked))
                .setDeleteIntent(action(context, id * 2 + 1, id, title, content, activity, NotificationAction.delete));
        manager.notify(id, builder.build());
        context.sendBroadcast(XGPushBaseReceiver.callback(context, XGPushBaseReceiver.TYPE_SHOWED)
                .putExtra(XGPushBaseReceiver.EXTRA_NOTIFICATION_ID, id)
                .putExtra(XGPushBaseReceiver.EXTRA_TITLE, title)
                .putExtra(XGPushBaseReceiver.EXTRA_CONTENT, content)
                .putExtra(XGPushBaseReceiver.EXTRA_ACTIVITY, activity));
        return id;
    }

    private static PendingIntent action(Context context, int requestCode, int id, String title, String content,
                                        String activity, NotificationAction action) {
        Intent intent = XGPushBaseReceiver.callback(context, XGPushBaseReceiver.TYPE_CLICKED)
                .putExtra(XGPushBaseReceiver.EXTRA_NOTIFICATION_ID, id)
                .putExtra(XGPushBaseReceiver.EXTRA_TITLE, title)
                .putExtra(XGPushBaseReceiver.EXTRA_CONTENT, content)
                .putExtra(XGPushBaseReceiver.EXTRA_ACTIVITY, activity)
                .putExtra(XGPushBaseReceiver.EXTRA_ACTION_TYPE, (long) action.getType());
        return PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
