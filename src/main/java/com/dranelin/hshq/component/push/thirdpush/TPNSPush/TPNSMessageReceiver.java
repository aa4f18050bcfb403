/*
 * Receives TPNS push callbacks and acts on two of them: registration and notification clicks. A
 * successful registration stores the token in ThirdPushTokenMgr and then forwards it to TIM. A
 * clicked notification's activity name is read as a URI, and its query parameters choose a native
 * screen, an event bus post or a web page. The registration and click callbacks both return early
 * unless PushSetting.isTPNSChannel is set. Several other callbacks are empty.
 */
package com.dranelin.hshq.component.push.thirdpush.TPNSPush;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.dranelin.hshq.component.push.thirdpush.PushSetting;
import com.dranelin.hshq.component.push.thirdpush.ThirdPushTokenMgr;
import com.dranelin.hshq.component.push.utils.DemoLog;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.event.NotificationClickEvent;
import com.dranelin.hshq.ui.WebActivity;
import com.dranelin.hshq.ui.ent.home.detail.ResumeDetailActivity;
import com.dranelin.hshq.ui.home.detail.JobDetailsActivity;
import com.dranelin.hshq.ui.home.enterprise.EnterpriseActivity;
import com.dranelin.hshq.ui.my.envelopes.MyWalletActivity;
import com.tencent.android.tpush.NotificationAction;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * TPNS推送消息接收器
 */
public class TPNSMessageReceiver extends XGPushBaseReceiver {

    public static final String LogTag = "TPNSMessageReceiver";
    public static final String UPDATE_LISTVIEW_ACTION = "com.qq.xgdemo.activity.UPDATE_LISTVIEW";
    public static final String TEST_ACTION = "com.qq.xgdemo.activity.TEST_ACTION";

    // 注册结果回调
    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message) {
        // Nothing is stored when the context or result is missing, or when TPNS is not the
        // selected push channel.
        if (context == null || message == null || !PushSetting.isTPNSChannel) {
            return;
        }
        String text = "";
        if (errorCode == 0) {
            String token = message.getToken();
            text = "注册成功1. token：" + token;
            // The token is saved in the manager before the argument-less setPushTokenToTIM call,
            // so the stored value is current when it is sent on.
            ThirdPushTokenMgr.getInstance().setThirdPushToken(token);
            ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
        } else {
            // A failed registration is only logged; nothing here retries it.
            text = message + "注册失败，错误码：" + errorCode;
        }
        DemoLog.d(LogTag, text);
    }

    // 反注册结果回调
    @Override
    public void onUnregisterResult(Context context, int errorCode) {
        // Unlike registration, this callback does not check the push channel and only logs.
        if (context == null) {
            return;
        }
        String text = "";
        if (errorCode == 0) {
            text = "反注册成功";
        } else {
            text = "反注册失败" + errorCode;
        }
        DemoLog.d(LogTag, text);
    }

    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
    }

    // 点击通知的回调
    @Override
    public void onNotificationClickedResult(Context context,
                                            XGPushClickedResult message) {
        if (context == null || message == null || !PushSetting.isTPNSChannel) {
            return;
        }
        DemoLog.d(LogTag, message.toString());
        // Only the clicked action leads to navigation. A delete action is only logged, and other
        // action types are ignored.
        if (message.getActionType() == NotificationAction.clicked.getType()) {
            // 通知在通知栏被打开
            DemoLog.d(LogTag, "通知被打开 :" + message);
            // The notification's activity name field carries the deep-link URI that drives
            // navigation.
            onNotificationClickResult(context, message.getActivityName());
        } else if (message.getActionType() == NotificationAction.delete
                .getType()) {
            // 通知被清除
            DemoLog.d(LogTag, "通知被清除 :" + message);
        }

    }

    private void onNotificationClickResult(Context context, String data) {
        Uri uri;
        try {
            uri = Uri.parse(data);
            Log.i(LogTag, "onNewIntent get data uri: " + uri);
            if (uri != null) {
                String action = uri.getQueryParameter("action");
                // If the action or page parameter is missing, the code ends in the catch block, so
                // no screen opens.
                if (action.equals("push")) {//原生跳转
                    // Native pages need a logged-in user. The h5 branch has no login check.
                    if (!AppDataManager.getInstance().isLogin()) {
                        return;
                    }
                    String page = uri.getQueryParameter("page");
                    // per_index and com_index post the same NotificationClickEvent, so the
                    // subscriber decides which home screen to show.
                    if (page.equals("per_index")) {
                        // 跳转到求职者首页
                        EventBus.getDefault().post(new NotificationClickEvent());
                    } else if (page.equals("company")) {
                        // 跳转到企业详情
                        if (AppDataManager.getInstance().getUserType() == 2) {
                            // User type 2 gets no enterprise detail page from a notification.
                            return;
                        }
                        // Integer.valueOf throws on a missing or non-numeric com_uid, and the
                        // catch below swallows it.
                        EnterpriseActivity.toNewTaskActivity(context, Integer.valueOf(uri.getQueryParameter("com_uid")));
                    } else if (page.equals("per_hongbao")) {
                        // 跳转到普通会员红包列表
                        MyWalletActivity.toNewTaskActivity(context);
                    } else if (page.equals("com_index")) {
                        // 跳转到企业端首页
                        EventBus.getDefault().post(new NotificationClickEvent());
                    } else if (page.equals("resume_detail")) {
                        // 跳转到简历详情
                        if (AppDataManager.getInstance().getUserType() == 1) {
                            // User type 1 gets no resume detail page.
                            return;
                        }
                        ResumeDetailActivity.toNewTaskActivity(context, Integer.valueOf(uri.getQueryParameter("uid")));
                    } else if (page.equals("com_hongbao")) {
                        // 跳转到企业端红包列表
                        MyWalletActivity.toNewTaskActivity(context);
                    } else if (page.equals("job")) {
                        // 跳转到职位详情
                        if (AppDataManager.getInstance().getUserType() == 2) {
                            // User type 2 gets no job detail page, the same rule as for company.
                            return;
                        }
                        JobDetailsActivity.toNewTaskActivity(context, Integer.valueOf(uri.getQueryParameter("jobid")));
                    }
                } else if (action.equals("h5")) {//H5跳转
                    String url = uri.getQueryParameter("url");
                    String title = uri.getQueryParameter("title");
                    // A missing or empty url opens nothing. The title is passed as it is, even if
                    // absent.
                    if (!TextUtils.isEmpty(url)) {
                        WebActivity.toNewTaskActivity(context, url, title);
                    }
                }
            }
        } catch (Exception e) {
            // Any parse or navigation error is printed and dropped, so a malformed payload has no
            // visible effect.
            e.printStackTrace();
        }
    }

    // 通知展示
    @Override
    public void onNotificationShowedResult(Context context,
                                           XGPushShowedResult notifiShowedRlt) {
    }

    /**
     * Account, tag and attribute results are not acted on by this receiver.
     */
    @Override
    public void onSetAccountResult(Context context, int errorCode, String account) {

    }

    @Override
    public void onDeleteAccountResult(Context context, int errorCode, String account) {

    }

    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {

    }

    @Override
    public void onDeleteAttributeResult(Context context, int errorCode, String attributeName) {

    }

    @Override
    public void onQueryTagsResult(Context context, int errorCode, String data, String operateName) {

    }

    @Override
    public void onSetAttributeResult(Context context, int errorCode, String attributeName) {

    }

    /**
     * Text (pass-through) messages are received but not handled.
     */
    @Override
    public void onTextMessage(Context context, XGPushTextMessage xgPushTextMessage) {

    }
}
