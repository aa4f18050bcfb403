// Stand-in for TPNS XGPushShowedResult: a notification the push service has shown.
package com.tencent.android.tpush;

/**
 * Fields can be read only through toString in this stub, unlike TPNS, whose showed result offers
 * getters such as getTitle and getContent.
 */
public class XGPushShowedResult {
    private final int notificationId;
    private final String title;
    private final String content;
    private final String activity;

    public XGPushShowedResult(int notificationId, String title, String content, String activity) {
        this.notificationId = notificationId;
        this.title = title;
        this.content = content;
        this.activity = activity;
    }

    @Override
    public String toString() {
        return "XGPushShowedResult [notificationId=" + notificationId + ", title=" + title + ", content=" + content
                + ", activity=" + activity + "]";
    }
}
