// Stand-in for TUIKit chat (not served): the chat's input area, built in code: quick replies, a
// text box, "+" and send, over a panel that holds either the "+" actions (picture, camera, file,
// video interview) or the quick-reply list. It has no voice or emoji input.
package com.tencent.qcloud.tuikit.tuichat.ui.view.input;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.model.QuickReplyProvider;
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.quickreply.QuickReplyFragment;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import java.util.List;

public class InputView extends LinearLayout {
    private final EditText inputText;
    private final TextView moreButton;
    private final FrameLayout panel;
    private final LinearLayout morePanel;
    private final FrameLayout quickReplyPanel;
    private final TextView pictureView;
    private final TextView cameraView;
    private final TextView fileView;
    private final TextView callingView;
    private ChatView chatView;
    private ChatInfo chatInfo;
    private OnStartActivityListener startActivityListener;

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#F6F6F6"));
        int pad = ScreenUtil.dip2px(8);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad, pad, pad);
        TextView quickReplyButton = button(context, R.string.stub_tuikit_quick_reply);
        bar.addView(quickReplyButton);
        inputText = new EditText(context);
        inputText.setHint(R.string.stub_tuikit_input_hint);
        inputText.setMaxLines(4);
        bar.addView(inputText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        moreButton = button(context, R.string.stub_tuikit_more);
        bar.addView(moreButton);
        TextView sendButton = button(context, R.string.stub_tuikit_send);
        bar.addView(sendButton);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        panel = new FrameLayout(context);
        panel.setVisibility(GONE);
        morePanel = new LinearLayout(context);
        morePanel.setPadding(pad, pad, pad, pad);
        pictureView = button(context, R.string.stub_tuikit_picture);
        cameraView = button(context, R.string.stub_tuikit_camera);
        fileView = button(context, R.string.stub_tuikit_file);
        callingView = button(context, R.string.stub_tuikit_calling);
        for (TextView action : new TextView[]{pictureView, cameraView, fileView, callingView}) {
            morePanel.addView(action, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        panel.addView(morePanel);
        quickReplyPanel = new FrameLayout(context);
        quickReplyPanel.setId(View.generateViewId());
        panel.addView(quickReplyPanel, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(240)));
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        sendButton.setOnClickListener(v -> send());
        moreButton.setOnClickListener(v -> togglePanel(morePanel));
        quickReplyButton.setOnClickListener(v -> showQuickReply());
    }

    private static TextView button(Context context, int text) {
        TextView view = new TextView(context);
        int pad = ScreenUtil.dip2px(8);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor("#2B6DEB"));
        view.setText(text);
        return view;
    }

    public void setChatLayout(ChatView chatView) {
        this.chatView = chatView;
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    /** Also puts the chat's saved draft back into the text box. */
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        V2TIMManager.getConversationManager().getConversation(conversationId(), new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation conversation) {
                if (!TextUtils.isEmpty(conversation.getDraftText())) {
                    inputText.setText(conversation.getDraftText());
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /** Saves what the text box holds as the chat's draft; an empty box clears it. */
    public void setDraft() {
        if (chatInfo != null) {
            V2TIMManager.getConversationManager().setConversationDraft(conversationId(), inputText.getText().toString(), null);
        }
    }

    private String conversationId() {
        // Builds the one-to-one conversation id whatever chatInfo.getType() holds; the IM SDK
        // gives group conversations the "group_" prefix.
        return "c2c_" + chatInfo.getId();
    }

    private void send() {
        String text = inputText.getText().toString();
        if (TextUtils.isEmpty(text.trim()) || chatView == null) {
            return;
        }
        chatView.sendMessage(ChatMessageBuilder.buildTextMessage(text), false);
        inputText.setText("");
    }

    private void togglePanel(View content) {
        boolean show = panel.getVisibility() != VISIBLE || content.getVisibility() != VISIBLE;
        morePanel.setVisibility(content == morePanel ? VISIBLE : GONE);
        quickReplyPanel.setVisibility(content == quickReplyPanel ? VISIBLE : GONE);
        panel.setVisibility(show ? VISIBLE : GONE);
        if (show) {
            hideKeyboard();
        }
    }

    /** Opens the quick-reply list; a picked reply goes into the text box. */
    private void showQuickReply() {
        FragmentManager manager = fragmentManager();
        if (manager == null) {
            return;
        }
        QuickReplyFragment fragment = new QuickReplyFragment();
        fragment.setChatLayout(chatView);
        fragment.setQuickReplyList(new QuickReplyProvider().getQuickReplyLists());
        fragment.setOnQuickReplyClickListener(text -> {
            inputText.setText(text);
            inputText.setSelection(text.length());
            panel.setVisibility(GONE);
        });
        manager.beginTransaction().replace(quickReplyPanel.getId(), fragment).commitNowAllowingStateLoss();
        fragment.requestWordList();
        togglePanel(quickReplyPanel);
    }

    /** The child fragments of the chat fragment holding this view, else those of its activity. */
    private FragmentManager fragmentManager() {
        try {
            return FragmentManager.findFragment(this).getChildFragmentManager();
        } catch (IllegalStateException notInFragment) {
            Context context = getContext();
            while (context instanceof ContextWrapper && !(context instanceof FragmentActivity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            return context instanceof FragmentActivity ? ((FragmentActivity) context).getSupportFragmentManager() : null;
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(inputText.getWindowToken(), 0);
    }

    /** Hides the keyboard and the panel. */
    public void hideSoftInput() {
        hideKeyboard();
        panel.setVisibility(GONE);
    }

    public void appendText(String text) {
        inputText.append(text);
    }

    /** Adds "@name " for each member picked to be mentioned. */
    public void updateInputText(List<String> names, List<String> ids) {
        if (names != null) {
            for (String name : names) {
                inputText.append("@" + name + " ");
            }
        }
    }

    /** This input offers no voice entry, so there is nothing more to turn off. */
    public void disableAudioInput(boolean disable) {
    }

    /** This input offers no emoji entry, so there is nothing more to turn off. */
    public void disableEmojiInput(boolean disable) {
    }

    public void disableMoreInput(boolean disable) {
        moreButton.setVisibility(disable ? GONE : VISIBLE);
    }

    public void disableSendFileAction(boolean disable) {
        fileView.setVisibility(disable ? GONE : VISIBLE);
    }

    public View getPictureView() {
        return pictureView;
    }

    public View getCameraView() {
        return cameraView;
    }

    public View getFileView() {
        return fileView;
    }

    public View getCallingView() {
        return callingView;
    }

    /**
     * The listener is only stored; nothing here calls it, while the library calls it when "@" is
     * typed in a group chat.
     */
    public void setStartActivityListener(OnStartActivityListener listener) {
        startActivityListener = listener;
    }

    /** Asks the chat screen to open the member picker; one-to-one chats never ask. */
    public interface OnStartActivityListener {
        void onStartGroupMemberSelectActivity();
    }
}
