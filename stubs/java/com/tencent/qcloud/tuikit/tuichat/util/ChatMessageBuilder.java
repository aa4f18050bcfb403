// Stand-in for TUIKit chat (not served): makes unsent messages of each kind, already read into
// their beans.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.content.ContentResolver;
import android.net.Uri;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.util.FileUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import java.nio.charset.StandardCharsets;

public class ChatMessageBuilder {
    public static TUIMessageBean buildTextMessage(String text) {
        return ChatMessageParser.parseMessage(V2TIMManager.getMessageManager().createTextMessage(text));
    }

    /** data is the JSON payload; description and extension travel with it unread by this chat. */
    public static TUIMessageBean buildCustomMessage(String data, String description, byte[] extension) {
        return ChatMessageParser.parseMessage(V2TIMManager.getMessageManager()
                .createCustomMessage(data.getBytes(StandardCharsets.UTF_8), description, extension));
    }

    /** A bare path or file Uri is sent as it is; other Uris are copied to a file first. */
    public static TUIMessageBean buildImageMessage(Uri uri) {
        String path = uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())
                ? uri.getPath() : FileUtil.getPathFromUri(uri);
        return ChatMessageParser.parseMessage(V2TIMManager.getMessageManager().createImageMessage(path));
    }
}
