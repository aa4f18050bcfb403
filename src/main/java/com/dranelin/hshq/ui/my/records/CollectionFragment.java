/*
 * Hosts two pages, the collect list and then the follow list, in a view pager that a radio group
 * drives by mapping each checked button id to a fixed page index. It is wired to the message
 * presenter and view contract and registers with the default EventBus while started. Its event
 * handlers, click handler and contract callbacks have empty bodies, so events and results reaching
 * it change nothing on screen.
 */
package com.dranelin.hshq.ui.my.records;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dranelin.common.base.BaseMvpFragment;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.UnreadCount;
import com.dranelin.hshq.data.bean.event.FragmentEvent;
import com.dranelin.hshq.databinding.FragmentCollectionBinding;
import com.dranelin.hshq.ui.adapter.FragmentAdapter;
import com.dranelin.hshq.ui.message.MessageContract;
import com.dranelin.hshq.ui.message.MessagePresenter;
import com.dranelin.hshq.ui.my.collect.CollectFragment;
import com.dranelin.hshq.ui.my.follow.FollowFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectionFragment extends BaseMvpFragment<FragmentCollectionBinding, MessagePresenter> implements MessageContract.View,
        View.OnClickListener {

    private FragmentAdapter mAdapter;
    private List<Fragment> mFragments;

    public static CollectionFragment newInstance() {
        return new CollectionFragment();
    }
    /**
     * The constructor is public so the system can recreate the fragment; prefer newInstance.
     */
    public CollectionFragment() {
    }

    @Override
    protected FragmentCollectionBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCollectionBinding.inflate(inflater, container, false);
    }

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    protected void initView(View view) {

        mFragments = new ArrayList<>();
        mFragments.add(CollectFragment.newInstance());
        mFragments.add(FollowFragment.newInstance());

        mAdapter = new FragmentAdapter(this, mFragments);
        mBinding.viewPager.setAdapter(mAdapter);
        // With the limit equal to the page count, here 2, both pages stay attached instead of
        // being rebuilt each time the user switches.
        mBinding.viewPager.setOffscreenPageLimit(mFragments.size());

         mBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
             // Any checked id other than these two buttons leaves the current page unchanged.
             switch (checkedId){
                 case R.id.tv_job_view:
                     mBinding.viewPager.setCurrentItem(0);
                     break;
                 case R.id.en_view:
                     mBinding.viewPager.setCurrentItem(1);
                     break;
             }
         });

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means the @Subscribe methods receive
        // events only while the fragment is started. EventBus throws if an object is registered
        // twice, so the two calls must stay paired.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void initListener() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    private void onReadClick(View view) {

    }

    public void onRefreshEnd() {
    }

    @Override
    public void onReadAllResult() {

    }


    private void onPostRefresh() {

    }

    private void setTabBadge(int position, int count) {

    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, but the body is empty, so unread
     * counts are not shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnreadMessageCountEvent(UnreadCount even) {
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSwitchFragmentEvent(FragmentEvent event) {

    }
}
