/*
 * Builds a NotificationChannel from the caller's id, name, description, importance and sound, then
 * adds fixed settings: vibration, a blue light, public lock-screen visibility and, on Android Q
 * and later, bubbles. The channel is returned without being registered, so the caller must still
 * pass it to the notification manager.
 */
package com.dranelin.base.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

/**
 * 用来构建一个通知渠道
 */
public class NotificationChannelUtils {
    public static NotificationChannel createNotificationChannel(String id, String name, String description, int importance, Uri sound) {
        NotificationChannel channel = new NotificationChannel(id, name, importance);
        channel.setDescription(description);
        //渠道是否允许震动，显示通知时是否使手机振动
        channel.enableVibration(true);
        channel.enableLights(true);
        channel.setLightColor(Color.BLUE);
        //系统锁定时的表现形式
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        // setAllowBubbles exists only from API 29 (Q), so older devices skip this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            channel.setAllowBubbles(true);
        }
        // The audio attributes mark the sound as a notification sonification rather than media.
        channel.setSound(sound, new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build());
        return channel;
    }
}
