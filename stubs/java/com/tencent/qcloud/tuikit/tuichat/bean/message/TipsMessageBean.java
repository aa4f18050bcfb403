// Stand-in for TUIKit chat (not served): a grey line of notice text in the middle of the chat,
// sent as a custom message whose payload is {"text": ...}.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class TipsMessageBean extends TUIMessageBean {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String onGetDisplayString() {
        return text;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        setExtra(text);
    }
}
