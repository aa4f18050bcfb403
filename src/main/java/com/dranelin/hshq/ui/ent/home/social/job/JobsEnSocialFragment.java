package com.dranelin.hshq.ui.ent.home.social.job;

import com.dranelin.hshq.data.bean.ReleaseJob;
import com.dranelin.hshq.data.bean.event.SearchEnEvent;
import com.dranelin.hshq.data.bean.event.SearchSocialEnEvent;
import com.dranelin.hshq.ui.ent.home.job.JobsEnFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * JobsEnFragment for the social-talents screen: it searches on SearchSocialEnEvent instead of the
 * home screen's SearchEnEvent.
 */
public class JobsEnSocialFragment extends JobsEnFragment {

    public static JobsEnSocialFragment newInstance(ReleaseJob job) {
        JobsEnSocialFragment fragment = new JobsEnSocialFragment();
        fragment.setArguments(JobsEnFragment.newInstance(job).getArguments());
        return fragment;
    }

    /**
     * The home screen's searches are not for this list.
     */
    @Override
    public void onSearch(SearchEnEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSocialSearch(SearchSocialEnEvent event) {
        super.onSearch(new SearchEnEvent(event.id, event.params));
    }
}
