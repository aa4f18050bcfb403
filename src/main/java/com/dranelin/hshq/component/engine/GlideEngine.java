package com.dranelin.hshq.component.engine;

import com.tencent.qcloud.tuikit.tuichat.setting.ChatLayoutSetting;

/**
 * PictureSelector's image engine over Glide. The app has one, in the chat settings; this name
 * hands it out.
 */
public class GlideEngine {

    public static ChatLayoutSetting.GlideEngine createGlideEngine() {
        return ChatLayoutSetting.GlideEngine.createGlideEngine();
    }
}
