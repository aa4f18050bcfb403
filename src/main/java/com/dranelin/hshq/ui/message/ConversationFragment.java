package com.dranelin.hshq.ui.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.databinding.FragmentConversationBinding;
import com.dranelin.hshq.ui.adapter.FragmentAdapter;
import com.dranelin.hshq.utils.PortraitUtil;
import com.dranelin.hshq.utils.ViewUtils;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The IM conversation list of a messages tab: all conversations, the unread ones, or the ones
 * where both sides have written ("chatting"). A tap opens the chat.
 */
public class ConversationFragment extends Fragment {
    public static final int FILTER_ALL = 0;
    public static final int FILTER_UNREAD = 1;
    public static final int FILTER_TAKING = 2;
    private static final String PARAMS_FILTER = "params_filter";

    private FragmentConversationBinding mBinding;
    private ConversationAdapter mAdapter;
    private int mFilter;

    private final V2TIMConversationListener mListener = new V2TIMConversationListener() {
        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            if (mBinding != null) {
                mBinding.getRoot().post(() -> showList(conversationList));
            }
        }
    };

    public static ConversationFragment newInstance(int filter) {
        ConversationFragment fragment = new ConversationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAMS_FILTER, filter);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Puts the three lists into a messages tab's pager; its radio buttons choose the list.
     */
    public static void attach(Fragment host, ViewPager2 pager, RadioGroup group,
                              RadioButton all, RadioButton unread, RadioButton taking) {
        pager.setAdapter(new FragmentAdapter(host, Arrays.asList(newInstance(FILTER_ALL),
                newInstance(FILTER_UNREAD), newInstance(FILTER_TAKING))));
        pager.setUserInputEnabled(false);
        group.setOnCheckedChangeListener((g, checkedId) -> {
            if (checkedId == all.getId()) {
                pager.setCurrentItem(FILTER_ALL, false);
            } else if (checkedId == unread.getId()) {
                pager.setCurrentItem(FILTER_UNREAD, false);
            } else if (checkedId == taking.getId()) {
                pager.setCurrentItem(FILTER_TAKING, false);
            }
        });
        group.check(all.getId());
    }

    /**
     * A tab's counter: the number, hidden at 0.
     */
    public static void showCount(TextView view, int count) {
        view.setText(String.valueOf(count));
        view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = FragmentConversationBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mFilter = getArguments() != null ? getArguments().getInt(PARAMS_FILTER) : FILTER_ALL;
        mAdapter = new ConversationAdapter();
        mBinding.convView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mAdapter.bindToRecyclerView(mBinding.convView);
        mAdapter.setOnItemClickListener((adapter, v, position) -> onOpenChat(mAdapter.getItem(position)));
        mBinding.refreshView.setOnRefreshListener(this::onRefresh);
        mBinding.readView.setOnClickListener(v -> onReadClick());
        V2TIMManager.getConversationManager().addConversationListener(mListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        onRefresh();
    }

    private void onRefresh() {
        V2TIMManager.getConversationManager().getConversationList(new V2TIMValueCallback<List<V2TIMConversation>>() {
            @Override
            public void onSuccess(List<V2TIMConversation> conversations) {
                showList(conversations);
            }

            @Override
            public void onError(int code, String desc) {
                if (mBinding == null) return;
                mBinding.refreshView.setRefreshing(false);
                mAdapter.setNewData(null);
                // Not logged in to the IM service: a guest is asked to log in.
                mAdapter.setEmptyView(ViewUtils.getLoginView(getLayoutInflater(), mBinding.convView));
            }
        });
    }

    private void showList(List<V2TIMConversation> conversations) {
        if (mBinding == null) return;
        mBinding.refreshView.setRefreshing(false);
        mAdapter.setEmptyView(ViewUtils.getEmptyView(getLayoutInflater(), mBinding.convView, v -> onRefresh()));
        List<V2TIMConversation> shown = new ArrayList<>();
        for (V2TIMConversation conversation : conversations) {
            if (mFilter == FILTER_UNREAD && conversation.getUnreadCount() == 0) continue;
            if (mFilter == FILTER_TAKING && !isTaking(conversation)) continue;
            shown.add(conversation);
        }
        mAdapter.setNewData(shown);
        mBinding.allView.setText(getString(R.string.shell_conversation_count, shown.size()));
    }

    /**
     * Both sides have written in this conversation. The in-process IM service answers the history
     * at once.
     */
    private boolean isTaking(V2TIMConversation conversation) {
        boolean[] sides = new boolean[2];
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(conversation.getUserID(), Integer.MAX_VALUE, null,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> messages) {
                        for (V2TIMMessage message : messages) {
                            sides[message.isSelf() ? 0 : 1] = true;
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
        return sides[0] && sides[1];
    }

    /**
     * Marks the listed conversations read; the list then follows the change.
     */
    private void onReadClick() {
        for (V2TIMConversation conversation : mAdapter.getData()) {
            if (conversation.getUnreadCount() > 0) {
                V2TIMManager.getMessageManager().markC2CMessageAsRead(conversation.getUserID(), null);
            }
        }
    }

    /**
     * The seeker's chat and the enterprise's chat are different screens.
     */
    private void onOpenChat(V2TIMConversation conversation) {
        if (conversation == null) return;
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", 1);
        bundle.putString("chatId", conversation.getUserID());
        bundle.putString("chatName", conversation.getShowName());
        bundle.putBoolean("isTopChat", false);
        String chat = AppDataManager.getInstance().getUserType() == 2 ? "TUIC2CChatsActivity" : "TUIC2CChatActivity";
        TUICore.startActivity(requireContext(), chat, bundle);
    }

    @Override
    public void onDestroyView() {
        V2TIMManager.getConversationManager().removeConversationListener(mListener);
        super.onDestroyView();
        mBinding = null;
    }

    private static class ConversationAdapter extends BaseQuickAdapter<V2TIMConversation, BaseViewHolder> {

        ConversationAdapter() {
            super(R.layout.item_conversation);
        }

        @Override
        protected void convert(BaseViewHolder helper, V2TIMConversation item) {
            V2TIMMessage last = item.getLastMessage();
            helper.setText(R.id.title_view, item.getShowName());
            helper.setText(R.id.content_view, preview(helper, item, last));
            helper.setText(R.id.time_view, last == null ? ""
                    : DateTimeUtil.getTimeFormatText2(new Date(last.getTimestamp() * 1000L)));
            helper.setText(R.id.count_view, String.valueOf(item.getUnreadCount()));
            helper.getView(R.id.count_view).setVisibility(item.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
            String face = last != null && !last.isSelf() ? last.getFaceUrl() : null;
            PortraitUtil.loadPersonal(helper.itemView.getContext(), face, (ImageView) helper.getView(R.id.portrait_view));
        }

        private static String preview(BaseViewHolder helper, V2TIMConversation item, V2TIMMessage last) {
            if (!TextUtils.isEmpty(item.getDraftText())) {
                return item.getDraftText();
            }
            if (last == null) {
                return "";
            }
            if (last.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                return last.getTextElem().getText();
            }
            if (last.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM
                    && !TextUtils.isEmpty(last.getCustomElem().getDescription())) {
                return last.getCustomElem().getDescription();
            }
            return helper.itemView.getContext().getString(last.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE
                    ? R.string.shell_msg_image : R.string.shell_msg_custom);
        }
    }
}
