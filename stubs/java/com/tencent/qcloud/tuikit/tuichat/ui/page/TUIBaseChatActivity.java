// Stand-in for TUIKit chat (not served): base of the chat screen. It reads the chat from the
// extras the app starts it with (chatType, chatId, chatName, isTopChat), plus the app's cards: a
// job ("JobDetail") and a resume ("ResumeDetail"), and hands the chat to initChat. Subclasses put
// their fragment into the container R.id.empty_view.
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuicore.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.DetailResumeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SubmitResumeMessageBean;

public abstract class TUIBaseChatActivity extends BaseLightActivity {
    protected SubmitResumeMessageBean mSubmitResumeMessageBean;
    protected DetailResumeMessageBean mDetailResumeMessageBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.empty_view);
        setContentView(container);
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(extras.getInt("chatType", V2TIMConversation.V2TIM_C2C));
        chatInfo.setId(extras.getString("chatId"));
        chatInfo.setChatName(extras.getString("chatName"));
        chatInfo.setTopChat(extras.getBoolean("isTopChat"));
        mSubmitResumeMessageBean = (SubmitResumeMessageBean) extras.getSerializable("JobDetail");
        mDetailResumeMessageBean = (DetailResumeMessageBean) extras.getSerializable("ResumeDetail");
        initChat(chatInfo);
    }

    public abstract void initChat(ChatInfo chatInfo);
}
