// Stand-in for TUIKit conversation (not served): the logged-in user's conversations, latest first,
// each with its name, last message (or draft), time and unread count. It follows the IM stand-in
// while on screen; a tap opens the chat.
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.util.DateTimeUtil;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.tencent.qcloud.tuikit.tuiconversation.R;
import com.tencent.qcloud.tuikit.tuiconversation.databinding.ConversationListItemLayoutBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ConversationListLayout extends RecyclerView {
    private final ConversationAdapter adapter = new ConversationAdapter();
    private final V2TIMConversationListener listener = new V2TIMConversationListener() {
        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            adapter.setData(conversationList);
        }
    };

    public ConversationListLayout(@NonNull Context context) {
        this(context, null);
    }

    public ConversationListLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        V2TIMManager.getConversationManager().addConversationListener(listener);
        loadConversation();
    }

    @Override
    protected void onDetachedFromWindow() {
        V2TIMManager.getConversationManager().removeConversationListener(listener);
        super.onDetachedFromWindow();
    }

    /** Reads the list again; empty while no one is logged in to IM. */
    public void loadConversation() {
        V2TIMManager.getConversationManager().getConversationList(new V2TIMValueCallback<List<V2TIMConversation>>() {
            @Override
            public void onSuccess(List<V2TIMConversation> conversations) {
                adapter.setData(conversations);
            }

            @Override
            public void onError(int code, String desc) {
                adapter.setData(new ArrayList<>());
            }
        });
    }

    private static class ConversationHolder extends RecyclerView.ViewHolder {
        final ConversationListItemLayoutBinding binding;

        ConversationHolder(ConversationListItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private static class ConversationAdapter extends RecyclerView.Adapter<ConversationHolder> {
        private List<V2TIMConversation> data = new ArrayList<>();

        void setData(List<V2TIMConversation> data) {
            this.data = new ArrayList<>(data);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ConversationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ConversationListItemLayoutBinding binding = ConversationListItemLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // These four parts stay hidden in every row, whereas TUIKit shows the @ mark, send
            // status, do-not-disturb icon and selection box when they apply.
            binding.conversationAtMsg.setVisibility(View.GONE);
            binding.messageStatusLayout.setVisibility(View.GONE);
            binding.notDisturb.setVisibility(View.GONE);
            binding.selectCheckbox.setVisibility(View.GONE);
            return new ConversationHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ConversationHolder holder, int position) {
            V2TIMConversation conversation = data.get(position);
            ConversationListItemLayoutBinding binding = holder.binding;
            Context context = binding.getRoot().getContext();
            binding.conversationTitle.setText(conversation.getShowName());
            // The avatar is the last message's sender picture, or none when there is no last
            // message or the user sent it, whereas TUIKit uses the conversation's own face URL.
            binding.conversationIcon.setFaceUrl(conversation.getLastMessage() == null || conversation.getLastMessage().isSelf()
                    ? null : conversation.getLastMessage().getFaceUrl());
            if (!TextUtils.isEmpty(conversation.getDraftText())) {
                binding.conversationLastMsg.setText(context.getString(R.string.stub_tuikit_draft, conversation.getDraftText()));
            } else if (conversation.getLastMessage() != null) {
                binding.conversationLastMsg.setText(ChatMessageParser.parseMessage(conversation.getLastMessage()).onGetDisplayString());
            } else {
                binding.conversationLastMsg.setText(null);
            }
            binding.conversationTime.setText(conversation.getLastMessage() == null ? null
                    : DateTimeUtil.getTimeFormatText(new Date(conversation.getLastMessage().getTimestamp() * 1000)));
            int unread = conversation.getUnreadCount();
            binding.conversationUnread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            binding.conversationUnread.setText(unread > 99 ? "99+" : String.valueOf(unread));
            binding.getRoot().setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // Every tap opens a one-to-one chat keyed by the conversation's user ID, whereas
                // TUIKit opens a group chat for group conversations.
                bundle.putInt("chatType", V2TIMConversation.V2TIM_C2C);
                bundle.putString("chatId", conversation.getUserID());
                bundle.putString("chatName", conversation.getShowName());
                TUICore.startActivity(context, "TUIC2CChatActivity", bundle);
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
