// Stand-in for TUIKit chat (not served): the chat screen's view, built in code: title bar, message
// list, the app's option row and the input area. It hands what it sends to its presenter.
package com.tencent.qcloud.tuikit.tuichat.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView;

import java.util.List;

public class ChatView extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final MessageRecyclerView messageLayout;
    private final LinearLayout optionLayout;
    private final InputView inputLayout;
    private ChatInfo chatInfo;
    private ChatPresenter presenter;
    private ForwardSelectActivityListener forwardSelectActivityListener;

    public ChatView(Context context) {
        this(context, null);
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        addView(titleBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        messageLayout = new MessageRecyclerView(context);
        messageLayout.setBackgroundColor(Color.parseColor("#F2F3F5"));
        addView(messageLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        optionLayout = new LinearLayout(context);
        addView(optionLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        inputLayout = new InputView(context);
        addView(inputLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Connects the input area to this chat. */
    public void initDefault() {
        inputLayout.setChatLayout(this);
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public MessageRecyclerView getMessageLayout() {
        return messageLayout;
    }

    public InputView getInputLayout() {
        return inputLayout;
    }

    /** The row under the message list where the app puts its own chat options. */
    public ViewGroup getOptionLayout() {
        return optionLayout;
    }

    public void setPresenter(ChatPresenter presenter) {
        this.presenter = presenter;
        presenter.setMessageRecyclerView(messageLayout);
    }

    /** Names the title, restores the draft and has the presenter load the chat. */
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        titleBar.setTitle(TextUtils.isEmpty(chatInfo.getChatName()) ? chatInfo.getId() : chatInfo.getChatName(),
                ITitleBarLayout.Position.MIDDLE);
        inputLayout.setChatInfo(chatInfo);
        if (presenter != null) {
            presenter.setChatInfo(chatInfo);
        }
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    /** A failed send is told in a toast. */
    public void sendMessage(TUIMessageBean message, boolean retry) {
        if (presenter == null) {
            return;
        }
        presenter.sendMessage(message, retry, new IUIKitCallback<TUIMessageBean>() {
            @Override
            public void onSuccess(TUIMessageBean data) {
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastShortMessage(errMsg);
            }
        });
    }

    public void setForwardSelectActivityListener(ForwardSelectActivityListener listener) {
        forwardSelectActivityListener = listener;
    }

    public void exitChat() {
        if (presenter != null) {
            presenter.exitChat();
        }
    }

    /** Asked to pick where to forward messages; this chat offers no forwarding menu. */
    public interface ForwardSelectActivityListener {
        void onStartForwardSelectActivity(int forwardMode, List<TUIMessageBean> msgInfos);
    }
}
