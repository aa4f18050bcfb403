// Stand-in for TUIKit chat (not served): tells one-to-one chats from group chats.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMConversation;

public class TUIChatUtils {
    public static final int GROUP = 2;

    public static boolean isC2CChat(int chatType) {
        return chatType == V2TIMConversation.V2TIM_C2C;
    }

    public static boolean isGroupChat(int chatType) {
        return chatType == GROUP;
    }
}
