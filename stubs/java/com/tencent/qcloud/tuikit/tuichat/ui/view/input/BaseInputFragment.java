// Stand-in for TUIKit chat (not served): a panel fragment shown inside the chat's input area.
package com.tencent.qcloud.tuikit.tuichat.ui.view.input;

import com.tencent.qcloud.tuicore.component.fragments.BaseFragment;
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;

public class BaseInputFragment extends BaseFragment {
    private ChatView chatLayout;

    public ChatView getChatLayout() {
        return chatLayout;
    }

    public void setChatLayout(ChatView chatLayout) {
        this.chatLayout = chatLayout;
    }
}
