// Stand-in for TUIKit chat (not served): a call record; type 1 is audio, 2 video.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

public class CallingMessageBean extends TextMessageBean {
    private int callType;

    public int getCallType() {
        return callType;
    }
}
