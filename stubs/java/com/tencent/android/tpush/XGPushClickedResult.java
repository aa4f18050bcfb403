// Stand-in for TPNS XGPushClickedResult: a tap on (or clearing of) a notification, with the page the sender asked to open.
package com.tencent.android.tpush;

public class XGPushClickedResult {
    private final int notificationId;
    private final String title;
    private final String content;
    private final String activityName;
    private final long actionType;

    public XGPushClickedResult(int notificationId, String title, String content, String activityName, long actionType) {
        this.notificationId = notificationId;
        this.title = title;
        this.content = content;
        this.activityName = activityName;
        this.actionType = actionType;
    }

    /**
     * The click target the sender set: for this app a uri such as "...?action=push&page=job&jobid=3".
     */
    public String getActivityName() {
        return activityName;
    }

    /**
     * NotificationAction.clicked or NotificationAction.delete, as its getType().
     */
    public long getActionType() {
        return actionType;
    }

    @Override
    public String toString() {
        return "XGPushClickedResult [notificationId=" + notificationId + ", title=" + title + ", content=" + content
                + ", activityName=" + activityName + ", actionType=" + actionType + "]";
    }
}
