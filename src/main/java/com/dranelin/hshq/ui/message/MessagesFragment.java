/*
 * Inflates the messages binding, creates a MessagePresenter and wires the tab in initView. The
 * read-all, invitation and seen entries run only after checkLogin passes; otherwise they open the
 * login screen. The badges start at zero and are then refreshed from the sticky UnreadCount event.
 * The EventBus registration made in initView is undone in onDestroyView.
 */
package com.dranelin.hshq.ui.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dranelin.base.util.IntentUtils;
import com.dranelin.common.base.BaseMvpFragment;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.UnreadCount;
import com.dranelin.hshq.databinding.FragmentMessagesBinding;
import com.dranelin.hshq.ui.login.LoginActivity;
import com.dranelin.hshq.ui.message.newJob.NewJobActivity;
import com.dranelin.hshq.ui.message.seemes.SeemebActivity;
import com.dranelin.hshq.ui.my.interview.InterviewsActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The seeker's messages tab: interview invitations, who saw me and the newest jobs above the
 * conversations.
 */
public class MessagesFragment extends BaseMvpFragment<FragmentMessagesBinding, MessagePresenter>
        implements MessageContract.View {

    public static MessagesFragment newInstance() {
        return new MessagesFragment();
    }

    @Override
    protected FragmentMessagesBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMessagesBinding.inflate(inflater, container, false);
    }

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    protected void initView(@NonNull View view) {
        mBinding.titleView.setText(R.string.shell_messages_title);
        // Read-all only reaches the presenter when logged in. onReadAllResult then does nothing,
        // because the conversation lists update themselves.
        mBinding.readView.setOnClickListener(v -> {
            if (checkLogin()) mPresenter.requestReadAll();
        });
        mBinding.invitationView.setOnClickListener(v -> {
            if (checkLogin()) IntentUtils.startActivity(requireContext(), InterviewsActivity.class);
        });
        mBinding.seenView.setOnClickListener(v -> {
            if (checkLogin()) SeemebActivity.toActivity(requireContext(), "", getString(R.string.shell_seen_me));
        });
        // Unlike the other entries, new jobs opens without a login check. It passes the "is_new=1"
        // filter along with the page title.
        mBinding.newJobView.setOnClickListener(v ->
                NewJobActivity.toActivity(requireContext(), "is_new=1", getString(R.string.shell_new_job)));
        // Both badges are set to zero first, so they show a value before any count event arrives.
        ConversationFragment.showCount(mBinding.invitationCount, 0);
        ConversationFragment.showCount(mBinding.seenCount, 0);
        ConversationFragment.attach(this, mBinding.viewPager, mBinding.radioGroup,
                mBinding.rgChooseAll, mBinding.rgChooseUnRead, mBinding.rgChooseTaking);
        // The subscriber is sticky, so on registration EventBus delivers the last UnreadCount
        // already posted, and the badges fill at once.
        EventBus.getDefault().register(this);
    }

    /**
     * Returns false and opens LoginActivity when not logged in, and the caller then skips its
     * action.
     */
    private boolean checkLogin() {
        if (!mPresenter.isLogin()) {
            IntentUtils.startActivity(requireContext(), LoginActivity.class);
            return false;
        }
        return true;
    }

    /**
     * The counts MainActivity fetched last.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUnreadCountEvent(UnreadCount unread) {
        ConversationFragment.showCount(mBinding.invitationCount, unread.getInterview());
        ConversationFragment.showCount(mBinding.seenCount, unread.getLook());
    }

    @Override
    public void onReadAllResult() {
        // The conversation lists follow the IM change themselves.
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super.onDestroyView stops count events from touching mBinding once
        // the view is being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
