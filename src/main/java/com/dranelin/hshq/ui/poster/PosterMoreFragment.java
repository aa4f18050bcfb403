/*
 * Shows a banner of poster icons and a ticker that cycles through notice strings for the logged-in
 * user. On the first resume it either asks the presenter for data or inflates a login prompt.
 * onPosterResult fills the banner and starts a background thread that posts each notice string to
 * mHandler about every two seconds, and the handler swaps the ticker text. The stoped flag is
 * shared by the lifecycle callbacks and that thread: onStop and onDestroyView set it, and onStart
 * restarts the ticker with a fresh flag when cached data exists.
 */
package com.dranelin.hshq.ui.poster;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranelin.base.util.GlideUtils;
import com.dranelin.common.base.BaseMvpFragment;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.ExpectChangedEvent;
import com.dranelin.hshq.data.bean.presenter.PosterData;
import com.dranelin.hshq.databinding.FragmentPosterMoreBinding;
import com.dranelin.hshq.utils.StatusBarUtil;
import com.youth.banner.indicator.CircleIndicator;

import io.reactivex.rxjava3.disposables.Disposable;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PosterMoreFragment extends BaseMvpFragment<FragmentPosterMoreBinding, PosterMorePresenter> implements PosterMoreContract.View {

    private static final String PARAM_SHOW_TITLE = "show_title";
    private PosterMoreAdapter adapter;
    /**
     * Limits the work in onResume to the first resume of this fragment instance; later resumes
     * skip it.
     */
    private boolean isFirst = true;
    private Disposable mDisposable;
    /**
     * Inflated from the view stub the first time it is needed and then reused, because a ViewStub
     * can be inflated only once.
     */
    private View unLoginView;
    /**
     * Last data delivered by the presenter, kept so onStart can restart the notice ticker after a
     * stop.
     */
    private PosterData mPosterData;
    private boolean isFirstColor = true;


    public static PosterMoreFragment newInstance(boolean isShowTitle) {
        PosterMoreFragment fragment = new PosterMoreFragment();
        Bundle args = new Bundle();
        args.putBoolean(PARAM_SHOW_TITLE, isShowTitle);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The notice thread loops while this is false. It is reset in initView and onStart and set in
     * onStop and onDestroyView. It is read only between full passes over the notice list.
     */
    private AtomicBoolean stoped = new AtomicBoolean(Boolean.FALSE);

    @Override
    protected FragmentPosterMoreBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPosterMoreBinding.inflate(inflater, container, false);
    }

    @Override
    protected PosterMorePresenter createPresenter() {
        return new PosterMorePresenter(this);
    }

    /**
     * Bound to the looper of the thread that creates the fragment. Each message carries one notice
     * string from the ticker thread, which replaces the ticker text between a slide-out and a
     * slide-in animation.
     */
    private Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // The ticker thread can keep posting until its current pass ends, even after the view
            // is gone, so the binding is checked before use.
            if (Objects.nonNull(mBinding)) {
                mBinding.posterSoundText.setAnimation(AnimationUtils.makeOutAnimation(getContext(), false));
                mBinding.posterSoundText.setText(msg.obj.toString());
                mBinding.posterSoundText.setAnimation(AnimationUtils.makeInAnimation(getContext(), false));
            }
        }
    };

    @Override
    protected void initView(@Nullable View view) {
        stoped.set(Boolean.FALSE);
        adapter = new PosterMoreAdapter();
        // 设置适配器
        mBinding.posterBannerView.setAdapter(adapter)
                .addBannerLifecycleObserver(this.getViewLifecycleOwner())
                .setIndicator(new CircleIndicator(requireContext()));
    }

    /**
     * Sticky, so an event posted before registration is still delivered; it is removed at once so
     * the next register in onStart does not deliver it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onExpectChangedEvent(ExpectChangedEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void onPosterResult(PosterData result) {
        mPosterData = result;
        if (result != null) {
            // The banner gets the flat icon list the presenter built from every poster entry.
            mBinding.posterBannerView.setDatas(result.getIcons());
            List<String> list = new ArrayList<>();
            for (PosterData.NoticeInfo item : mPosterData.getNotice()) {
                // Example: name "A", remarks "won " and money 12345 give "A won 123.45元".
                list.add(String.format("%s %s%s元", item.getName(), item.getRemarks(), fenToYuan(item.getMoneyNum())));
            }
            // The thread keeps this flag object rather than the field. When onStart swaps in a new
            // flag, an old thread still sees its own flag set and exits after its pass while the
            // new thread runs.
            final AtomicBoolean stopFlag = stoped;
            new Thread() {
                @Override
                public void run() {
                    while (!stopFlag.get()) {
                        synchronized ("lock") {
                            // Each string is posted and the thread then waits up to 2000 ms on the
                            // string-literal monitor, so each notice stays on screen about two
                            // seconds.
                            for (String item : list) {
                                Message message = new Message();
                                message.obj = item;
                                mHandler.sendMessage(message);
                                try {
                                    "lock".wait(2000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }.start();
        }
    }

    /**
     * Divides the amount by 100 and formats it: 12345 gives "123.45", 100 gives "1" because no
     * fraction digits are forced, and 5 gives "0.05". Null yields an empty string. The formatter
     * uses the default locale, so the decimal separator follows the device.
     */
    private String fenToYuan(Integer money) {
        String result = "";
        if (money != null) {
            try {
                String moneyStr = money.toString();
                NumberFormat nf = NumberFormat.getInstance();
                double m = nf.parse(moneyStr).doubleValue() / 100;
                // Grouping is turned off after parsing, so 123456789 prints as 1234567.89 instead
                // of 1,234,567.89.
                nf.setGroupingUsed(false);
                nf.setMaximumFractionDigits(2);
                result = nf.format(m);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirst) {
            isFirst = false;
            // A logged-in user gets a data request; otherwise the login prompt is shown instead of
            // loading.
            if (mPresenter.isLogin()) {
                mPresenter.requestPosterData();
            } else {
                if (unLoginView == null) {
                    unLoginView = mBinding.listViewStub.inflate();
                }
                unLoginView.setVisibility(View.VISIBLE);
            }
            if (isFirstColor) {
                StatusBarUtil.setColor(getActivity(), getActivity().getResources().getColor(R.color.white), mBinding.listTitleView);
            } else {
                StatusBarUtil.setColor(getActivity(), getActivity().getResources().getColor(R.color.white));
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (Objects.nonNull(mBinding)) {
            mBinding.posterBannerView.start();
            // After any stop the flag is set, so this restarts the ticker on return, but only when
            // data was already received.
            if (stoped.get() && mPosterData != null) {
                stoped = new AtomicBoolean(Boolean.FALSE);
                onPosterResult(mPosterData);
            }
        }
        GlideUtils.resumeRequest(requireContext());
        // Pairs with the unregister in onStop, so events arrive only while the fragment is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The ticker ends after its current pass; banner autoplay and image requests are paused
        // until onStart.
        stoped.set(Boolean.TRUE);
        if (Objects.nonNull(mBinding)) {
            mBinding.posterBannerView.stop();
        }
        GlideUtils.pauseRequest(requireContext());
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the ticker when the view is torn down, since the thread would otherwise keep
        // posting to the handler.
        stoped.set(Boolean.TRUE);
        if (Objects.nonNull(mBinding)) {
            mBinding.posterBannerView.destroy();
        }
        if (mDisposable != null) {
            if (!mDisposable.isDisposed()) {
                mDisposable.dispose();
            }
            mDisposable = null;
        }
    }
}
