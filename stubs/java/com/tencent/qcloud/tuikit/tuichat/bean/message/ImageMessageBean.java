// Stand-in for TUIKit chat (not served): an image message.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class ImageMessageBean extends TUIMessageBean {
    private String path;

    public String getPath() {
        return path;
    }

    @Override
    public String onGetDisplayString() {
        // Fixed text, where the library reads a localized string resource.
        return "[图片]";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        path = v2TIMMessage.getImageElem().getPath();
        setExtra(onGetDisplayString());
    }
}
