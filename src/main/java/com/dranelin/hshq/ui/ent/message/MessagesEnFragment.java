/*
 * Builds the enterprise messages tab, with three shortcut entries above the conversation list.
 * Each entry, and the read-all button, runs only after checkLogin passes; otherwise the login
 * screen opens. Count badges start at 0 and are then set from sticky UnreadCount events. The
 * conversation pages and their three filter buttons are handed to ConversationFragment.attach.
 * EventBus registration runs from initView to onDestroyView, so badge updates only reach a live
 * view.
 */
package com.dranelin.hshq.ui.ent.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dranelin.base.util.IntentUtils;
import com.dranelin.common.base.BaseMvpFragment;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.UnreadCount;
import com.dranelin.hshq.databinding.FragmentMessagesEnBinding;
import com.dranelin.hshq.ui.ent.message.look.LookMeActivity;
import com.dranelin.hshq.ui.ent.message.received.ReceivedActivity;
import com.dranelin.hshq.ui.ent.my.records.InterviewRecordEnActivity;
import com.dranelin.hshq.ui.login.LoginActivity;
import com.dranelin.hshq.ui.message.ConversationFragment;
import com.dranelin.hshq.ui.message.MessageContract;
import com.dranelin.hshq.ui.message.MessagePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The enterprise's messages tab: interview invitations, received resumes and who saw us above the
 * conversations.
 */
public class MessagesEnFragment extends BaseMvpFragment<FragmentMessagesEnBinding, MessagePresenter>
        implements MessageContract.View {

    public static MessagesEnFragment newInstance() {
        return new MessagesEnFragment();
    }

    @Override
    protected FragmentMessagesEnBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMessagesEnBinding.inflate(inflater, container, false);
    }

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    protected void initView(@NonNull View view) {
        mBinding.titleView.setText(R.string.shell_messages_title);
        // The read-all result comes back through onReadAllResult.
        mBinding.readView.setOnClickListener(v -> {
            if (checkLogin()) mPresenter.requestReadAll();
        });
        mBinding.invitationView.setOnClickListener(v -> {
            // The two arguments are passed as they stand to the interview-records screen.
            if (checkLogin()) InterviewRecordEnActivity.toActivity(requireContext(), "interview_schedule_view", "");
        });
        mBinding.receivedResumeView.setOnClickListener(v -> {
            if (checkLogin()) ReceivedActivity.toActivity(requireContext(), "", getString(R.string.shell_received_resume));
        });
        mBinding.seenView.setOnClickListener(v -> {
            if (checkLogin()) LookMeActivity.toActivity(requireContext(), "", getString(R.string.shell_seen_me));
        });
        // The badges are cleared before any count arrives; the sticky event delivered on register
        // below overwrites them.
        ConversationFragment.showCount(mBinding.invitationCount, 0);
        ConversationFragment.showCount(mBinding.receivedResumeCount, 0);
        ConversationFragment.showCount(mBinding.seenCount, 0);
        // Wires the pager to the radio group and its all, unread and talking buttons.
        ConversationFragment.attach(this, mBinding.viewPager, mBinding.radioGroup,
                mBinding.rgChooseAll, mBinding.rgChooseUnRead, mBinding.rgChooseTaking);
        // Registration comes after the badges exist because the handler writes to them. Since the
        // subscriber is sticky, the last UnreadCount posted before this call is delivered at once.
        EventBus.getDefault().register(this);
    }

    /**
     * On false, the login screen is opened and the caller skips its action. After logging in, the
     * user must tap again.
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
        // Each badge takes its own count: interview, resume and look.
        ConversationFragment.showCount(mBinding.invitationCount, unread.getInterview());
        ConversationFragment.showCount(mBinding.receivedResumeCount, unread.getResume());
        ConversationFragment.showCount(mBinding.seenCount, unread.getLook());
    }

    @Override
    public void onReadAllResult() {
        // The conversation lists follow the IM change themselves.
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super stops counts from arriving once the view is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
