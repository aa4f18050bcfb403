// Stand-in for TPNS XGPushBaseReceiver: the app's manifest receiver; turns the push service's broadcasts (action ACTION) into these callbacks.
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.tencent.android.tpush.action.CALLBACK";

    static final String EXTRA_TYPE = "type";
    static final String EXTRA_ERROR_CODE = "errorCode";
    static final String EXTRA_TOKEN = "token";
    static final String EXTRA_ACCOUNT = "account";
    static final String EXTRA_NOTIFICATION_ID = "notificationId";
    static final String EXTRA_TITLE = "title";
    static final String EXTRA_CONTENT = "content";
    static final String EXTRA_ACTIVITY = "activity";
    static final String EXTRA_ACTION_TYPE = "actionType";

    static final int TYPE_REGISTER = 1;
    static final int TYPE_UNREGISTER = 2;
    static final int TYPE_SET_ACCOUNT = 3;
    static final int TYPE_DELETE_ACCOUNT = 4;
    static final int TYPE_SHOWED = 5;
    static final int TYPE_CLICKED = 6;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION.equals(intent.getAction())) {
            return;
        }
        int errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, 0);
        // Only six broadcast types are dispatched, so onSetTagResult, onDeleteTagResult, both
        // attribute callbacks, onQueryTagsResult and onTextMessage are never called from here,
        // whereas the push SDK's receiver also delivers tag, attribute and message results.
        switch (intent.getIntExtra(EXTRA_TYPE, 0)) {
            case TYPE_REGISTER:
                onRegisterResult(context, errorCode, new XGPushRegisterResult(intent.getStringExtra(EXTRA_TOKEN)));
                break;
            case TYPE_UNREGISTER:
                onUnregisterResult(context, errorCode);
                break;
            case TYPE_SET_ACCOUNT:
                onSetAccountResult(context, errorCode, intent.getStringExtra(EXTRA_ACCOUNT));
                break;
            case TYPE_DELETE_ACCOUNT:
                onDeleteAccountResult(context, errorCode, intent.getStringExtra(EXTRA_ACCOUNT));
                break;
            case TYPE_SHOWED:
                onNotificationShowedResult(context, new XGPushShowedResult(intent.getIntExtra(EXTRA_NOTIFICATION_ID, 0),
                        intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_CONTENT),
                        intent.getStringExtra(EXTRA_ACTIVITY)));
                break;
            case TYPE_CLICKED:
                onNotificationClickedResult(context, new XGPushClickedResult(intent.getIntExtra(EXTRA_NOTIFICATION_ID, 0),
                        intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_CONTENT),
                        intent.getStringExtra(EXTRA_ACTIVITY), intent.getLongExtra(EXTRA_ACTION_TYPE, 0)));
                break;
            default:
                break;
        }
    }

    /**
     * Broadcast for the app's own receivers (those declaring ACTION in the manifest).
     */
    static Intent callback(Context context, int type) {
        return new Intent(ACTION).setPackage(context.getPackageName()).putExtra(EXTRA_TYPE, type);
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onSetAccountResult(Context context, int errorCode, String account);

    public abstract void onDeleteAccountResult(Context context, int errorCode, String account);

    public abstract void onSetAttributeResult(Context context, int errorCode, String attributeName);

    public abstract void onDeleteAttributeResult(Context context, int errorCode, String attributeName);

    public abstract void onQueryTagsResult(Context context, int errorCode, String data, String operateName);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotificationClickedResult(Context context, XGPushClickedResult message);

    public abstract void onNotificationShowedResult(Context context, XGPushShowedResult message);
}
