// Stand-in for TUIKit chat (not served): the chat's message list. Each message bean is shown by
// the holder registered for its class (or its nearest registered superclass) below.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.util.DateTimeUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.DetailResumeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ExchangeInfoMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ExchangeReqMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.InterviewMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ResumeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SendResumesMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SubmitResumeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TipsMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.DetailResumeMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.ExchangeMessageViewHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.ImageMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.InfoMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.InterviewMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.RTCTMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.ResumeMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.ShowSendResumesMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.SubmitResumeMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.TextMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.TipsMessageHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageRecyclerView extends RecyclerView {
    private static final Map<Class<?>, Class<? extends MessageBaseHolder>> HOLDERS = new HashMap<>();

    static {
        HOLDERS.put(TextMessageBean.class, TextMessageHolder.class);
        HOLDERS.put(TipsMessageBean.class, TipsMessageHolder.class);
        HOLDERS.put(ImageMessageBean.class, ImageMessageHolder.class);
        HOLDERS.put(CustomMessageBean.class, RTCTMessageHolder.class);
        HOLDERS.put(ResumeMessageBean.class, ResumeMessageHolder.class);
        HOLDERS.put(SubmitResumeMessageBean.class, SubmitResumeMessageHolder.class);
        HOLDERS.put(DetailResumeMessageBean.class, DetailResumeMessageHolder.class);
        HOLDERS.put(SendResumesMessageBean.class, ShowSendResumesMessageHolder.class);
        HOLDERS.put(InterviewMessageBean.class, InterviewMessageHolder.class);
        HOLDERS.put(ExchangeReqMessageBean.class, ExchangeMessageViewHolder.class);
        HOLDERS.put(ExchangeInfoMessageBean.class, InfoMessageHolder.class);
    }

    /** A time line shows above a message sent over five minutes after the one before it. */
    private static final long TIME_GAP = 5 * 60;

    private final MessageProperties properties = new MessageProperties();
    private final MessageAdapter adapter = new MessageAdapter();
    private OnItemClickListener onItemClickListener;
    private int selectedPosition = -1;

    public MessageRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public MessageRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setAvatarRadius(int radius) {
        properties.setAvatarRadius(radius);
    }

    public void setChatContextFontSize(int size) {
        properties.setChatContextFontSize(size);
    }

    public void setRightChatContentFontColor(int color) {
        properties.setRightChatContentFontColor(color);
    }

    public void setLeftChatContentFontColor(int color) {
        properties.setLeftChatContentFontColor(color);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    /** Shows the message list, scrolled to its end. */
    public void setMessages(List<TUIMessageBean> messages) {
        adapter.messages = new ArrayList<>(messages);
        adapter.notifyDataSetChanged();
        if (!messages.isEmpty()) {
            scrollToPosition(messages.size() - 1);
        }
    }

    /** The menu of a long-pressed message: text can be copied. */
    public void showItemPopMenu(int index, TUIMessageBean messageInfo, View view) {
        if (!(messageInfo instanceof TextMessageBean)) {
            return;
        }
        PopupMenu menu = new PopupMenu(getContext(), view);
        menu.getMenu().add(R.string.stub_tuikit_copy);
        menu.setOnMenuItemClickListener(item -> {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("message", ((TextMessageBean) messageInfo).getSelectText()));
            return true;
        });
        menu.show();
    }

    private static Class<? extends MessageBaseHolder> holderOf(Class<?> beanClass) {
        for (Class<?> type = beanClass; type != null; type = type.getSuperclass()) {
            if (HOLDERS.containsKey(type)) {
                return HOLDERS.get(type);
            }
        }
        return TipsMessageHolder.class;
    }

    private class MessageAdapter extends RecyclerView.Adapter<MessageBaseHolder> {
        private List<TUIMessageBean> messages = new ArrayList<>();
        private final List<Class<? extends MessageBaseHolder>> viewTypes = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            Class<? extends MessageBaseHolder> holder = holderOf(messages.get(position).getClass());
            if (!viewTypes.contains(holder)) {
                viewTypes.add(holder);
            }
            return viewTypes.indexOf(holder);
        }

        @NonNull
        @Override
        public MessageBaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Class<? extends MessageBaseHolder> holder = viewTypes.get(viewType);
            View itemView = MessageBaseHolder.createItemView(parent.getContext(), MessageContentHolder.class.isAssignableFrom(holder));
            try {
                return holder.getConstructor(View.class).newInstance(itemView);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot make " + holder.getName(), e);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull MessageBaseHolder holder, int position) {
            TUIMessageBean message = messages.get(position);
            holder.properties = properties;
            holder.onItemClickListener = onItemClickListener;
            long time = message.getMessageTime();
            boolean showTime = time > 0 && (position == 0 || time - messages.get(position - 1).getMessageTime() > TIME_GAP);
            holder.chatTimeText.setVisibility(showTime ? View.VISIBLE : View.GONE);
            holder.chatTimeText.setText(showTime ? DateTimeUtil.getTimeFormatText(new Date(time * 1000)) : null);
            holder.layoutViews(message, position);
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
