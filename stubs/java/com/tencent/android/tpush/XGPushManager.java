// Stand-in for TPNS XGPushManager: registration and account binding; each answer reaches the app's receiver as the service's broadcast.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class XGPushManager {
    private static final String PREFS = "tpns_stand_in";
    private static final String KEY_TOKEN = "token";

    private XGPushManager() {
    }

    /**
     * Hands this install's device token to onRegisterResult; the token stays the same until
     * unregisterPush.
     */
    public static void registerPush(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_TOKEN, token).apply();
        }
        context.sendBroadcast(XGPushBaseReceiver.callback(context, XGPushBaseReceiver.TYPE_REGISTER)
                .putExtra(XGPushBaseReceiver.EXTRA_TOKEN, token));
    }

    public static void unregisterPush(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(KEY_TOKEN).apply();
        context.sendBroadcast(XGPushBaseReceiver.callback(context, XGPushBaseReceiver.TYPE_UNREGISTER));
    }

    /**
     * Binds the device to an account (the app's user id); the answer reaches onSetAccountResult.
     */
    public static void bindAccount(Context context, String account) {
        context.sendBroadcast(XGPushBaseReceiver.callback(context, XGPushBaseReceiver.TYPE_SET_ACCOUNT)
                .putExtra(XGPushBaseReceiver.EXTRA_ACCOUNT, account));
    }

    public static void delAccount(Context context, String account) {
        context.sendBroadcast(XGPushBaseReceiver.callback(context, XGPushBaseReceiver.TYPE_DELETE_ACCOUNT)
                .putExtra(XGPushBaseReceiver.EXTRA_ACCOUNT, account));
    }
}
