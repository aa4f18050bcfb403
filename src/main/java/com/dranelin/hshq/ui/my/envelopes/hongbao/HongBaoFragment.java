/*
 * Shows the user's red envelope balance and withdrawable cash above a three-page ViewPager2 of
 * tasks, cash detail and explanation, driven by a radio group, and turns presenter answers into
 * text, dialogs and screen starts. initView builds the pages and asks HongBaoPresenter for the
 * tips message and the envelope data; answers come back through the Contract.View methods. The
 * latest RedEnvResponse is kept in mRedEnv and read later by the withdrawal and envelope-opening
 * clicks. A withdraw click goes through the presenter's auth check to a verification dialog, a
 * WeChat binding dialog or the take-cash screen. WeChat's login answer, and events for finished
 * verification or withdrawal, arrive through EventBus and start new requests.
 */
package com.dranelin.hshq.ui.my.envelopes.hongbao;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.dranelin.base.util.IntentUtils;
import com.dranelin.base.util.SpannedUtils;
import com.dranelin.common.base.BaseMvpFragment;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.OpenHongBaoResp;
import com.dranelin.hshq.data.bean.RedEnvResponse;
import com.dranelin.hshq.data.bean.TipsHongbao;
import com.dranelin.hshq.data.bean.event.AuthEvent;
import com.dranelin.hshq.data.bean.event.TakeCashEvent;
import com.dranelin.hshq.databinding.FragmentHongBaosBinding;
import com.dranelin.hshq.ui.adapter.FragmentAdapter;
import com.dranelin.hshq.ui.dialog.HbDialog;
import com.dranelin.hshq.ui.dialog.TipsDialog;
import com.dranelin.hshq.ui.my.auth.PerAuthActivity;
import com.dranelin.hshq.ui.my.envelopes.cash.TDetailFragment;
import com.dranelin.hshq.ui.my.envelopes.detail.DetailFragment;
import com.dranelin.hshq.ui.my.envelopes.detail.DetailHongBaoActivity;
import com.dranelin.hshq.ui.my.envelopes.explain.ExplainFragment;
import com.dranelin.hshq.ui.my.envelopes.result.OpenResultActivity;
import com.dranelin.hshq.ui.my.envelopes.take.TakeCashActivity;
import com.dranelin.hshq.ui.my.envelopes.task.TaskFragment;
import com.dranelin.hshq.ui.my.resume.MyResumeActivity;
import com.dranelin.hshq.utils.CommonUtils;
import com.dranelin.hshq.utils.WXManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.qcloud.tuicore.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the Contract.View for HongBaoPresenter, which is created through createPresenter and
 * reached as mPresenter.
 */
public class HongBaoFragment extends BaseMvpFragment<FragmentHongBaosBinding, HongBaoPresenter> implements Contract.View {

    private TaskFragment mTaskFragment;
    private TDetailFragment mTDetailFragment;
    private ExplainFragment mDescribeFragment;
    private DetailFragment mDetailFragment;
    private PopupWindow mDescribeWindow;
    /**
     * Last envelope data from onRedEnvResult; null until the first successful load, and toTakeCash
     * and the envelope dialog's click do nothing while it is null.
     */
    private RedEnvResponse mRedEnv;
    /**
     * The dialogs are each created on first use and reused afterwards, and any that are showing
     * are dismissed in onDestroyView.
     */
    private HbDialog mHbDialog;
    private TipsDialog mTipsDialog;
    private TipsDialog mIdCardAuthDialog;
    private TipsDialog mWechatAuthDialog;

    /**
     * Handed to TakeCashActivity.toActivity so the take-cash screen is started through this
     * registration.
     */
    private ActivityResultLauncher<Intent> mLauncher;

    @Override
    protected FragmentHongBaosBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHongBaosBinding.inflate(inflater, container, false);
    }

    @Override
    protected HongBaoPresenter createPresenter() {
        return new HongBaoPresenter(this);
    }

    @Override
    protected void initView(View v) {
        // Registered on every view creation and unregistered in onDestroyView, so each view gets
        // its own registration.
        mLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
            int resultCode = result.getResultCode();
        });
        // Subscribed while the view lives (until onDestroyView), so WeChat's answer, posted while
        // this screen is stopped under WeChat, is still delivered here.
        EventBus.getDefault().register(this);

        //预先加载四页
        mBinding.viewPager.setOffscreenPageLimit(4);
        // List order fixes the page indexes: 0 tasks, 1 cash detail, 2 explanation; the radio
        // mapping in initListener and the index checks in notifyDataChanged rely on this order.
        List<Fragment> list = new ArrayList<>();
        list.add(mTaskFragment = TaskFragment.newInstance());
        list.add(mTDetailFragment = TDetailFragment.newInstance());
        list.add(mDescribeFragment = ExplainFragment.newInstance());
        FragmentAdapter adapter = new FragmentAdapter(this, list);
        mBinding.viewPager.setAdapter(adapter);
        // Swiping is off, so pages change only through the radio group or setCurrentItem calls.
        mBinding.viewPager.setUserInputEnabled(false);
        // Runs before initListener registers the check listener, so the first tab is marked
        // without triggering a page change.
        mBinding.radioGroup.check(R.id.task_radio);
        initListener();
        // Both requests return early in the presenter when the user is not logged in, so nothing
        // loads in that case.
        mPresenter.requestTipsHB();
        mPresenter.requestRedEnv();
    }

    /**
     * RefreshLayout结束刷新
     */
    public void onRefreshEnd() {
        // Also done by onRedEnvResult and onTipsHBResult when their data arrives.
        mBinding.refreshLayout.setRefreshing(false);
    }

    private void initListener() {

        //Tab切换
        mBinding.radioGroup.setOnCheckedChangeListener((v, id) -> {
            // Maps the checked radio id to a page index; an id not listed keeps index 0.
            int index = 0;
            if (id == R.id.task_radio) {
                index = 0;
            } else if (id == R.id.cash_radio) {
                index = 1;
            } else if (id == R.id.describe_radio) {
                index = 2;
            }
            // Together with onPageSelected this keeps tab and page in step; RadioGroup.check
            // ignores an id that is already checked, so the round trip ends there.
            mBinding.viewPager.setCurrentItem(index, true);
        });

        //提现
        mBinding.takeView.setOnClickListener(this::onTakeClick);

        //fragment切换
        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Only positions 0 to 2 have a radio button; any other position leaves the
                // selection unchanged.
                switch (position) {
                    case 0:
                        mBinding.radioGroup.check(R.id.task_radio);
                        break;
                    case 1:
                        mBinding.radioGroup.check(R.id.cash_radio);
                        break;
                    case 2:
                        mBinding.radioGroup.check(R.id.describe_radio);
                }
            }
        });

        //提现说明
        mBinding.cashView.setOnClickListener(this::onTakeDescribeClick);
        //去明细记录页面
        mBinding.detailRadio.setOnClickListener(this::onDetailRadioClick);

        // Pull-to-refresh repeats the two requests made in initView.
        mBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void onRefresh() {
        mPresenter.requestTipsHB();
        mPresenter.requestRedEnv();
    }

    private void onDetailRadioClick(View v) {
        //明细页面
        IntentUtils.startActivity(requireContext(), DetailHongBaoActivity.class);
    }

    /**
     * The popup is built once and reused; its width is 46% of the screen width, truncated to int,
     * e.g. 1080 px gives 496 px.
     */
    private void onTakeDescribeClick(View v) {
        if (mDescribeWindow == null) {
            View popBg = getLayoutInflater().inflate(R.layout.take_describe_layout, null);
            mDescribeWindow = new PopupWindow(requireContext());
            mDescribeWindow.setContentView(popBg);
            mDescribeWindow.setWidth((int) (ScreenUtil.getScreenWidth(requireContext()) * 0.46));
            mDescribeWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            //点击空白处时，隐藏掉pop窗口
            mDescribeWindow.setOutsideTouchable(true);
            // Focusable plus outside-touchable, together with a background drawable, lets a tap
            // outside close the popup; the background is transparent so only the inflated layout
            // shows.
            mDescribeWindow.setFocusable(true);
            mDescribeWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Shown anchored below the clicked cash text.
        mDescribeWindow.showAsDropDown(v);
    }

    /**
     * The presenter's answer decides the next step: onUnAuth, onUnBindWechat or toTakeCash.
     */
    private void onTakeClick(View v) {
        //判断个人信息
        mPresenter.requestIsAuth();
    }

    @Override
    public void onRedEnvResult(RedEnvResponse result) {
        // Stored before the texts are built so later clicks use this response.
        this.mRedEnv = result;
        // One span is used for both amounts, so the balance and the cash figure share the
        // dimension's text size while the labels keep the view's own size.
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.hg_balance_text_size));
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(getString(R.string.money_unit));
        // Balance text is the money unit followed by the formatted balance in the larger size.
        SpannedUtils.appendSpan(builder, CommonUtils.handleMoney(result.getBalance()), span);
        mBinding.balanceView.setText(builder);

        // The builder is emptied and refilled for the cash text: the take-cash label, the unit,
        // then the formatted cash amount.
        builder.clear();
        builder.append(getString(R.string.red_env_take_cash)).append(getString(R.string.money_unit));
        SpannedUtils.appendSpan(builder, CommonUtils.handleMoney(result.getCash()), span);
        mBinding.cashView.setText(builder);
        // Data is fetched here and the visible page is told to refresh.
        notifyDataChanged();
        mBinding.refreshLayout.setRefreshing(false);
    }

    /**
     * Picks the fragment to notify from the pager's current index; an index outside 0 to 2
     * notifies nothing.
     */
    private void notifyDataChanged() {
        int currentItem = mBinding.viewPager.getCurrentItem();
        if (currentItem == 0) {
            mTaskFragment.notifyDataChanged();
        } else if (currentItem == 1) {
            if (mTDetailFragment == null) return;
            mTDetailFragment.notifyDataChanged();
        } else if (currentItem == 2) {
            mTDetailFragment.notifyDataChanged();
        }
    }

    @Override
    public void onTipsHBResult(TipsHongbao result) {
        // msgType 1 shows a plain tip whose confirm opens the resume screen; 2 shows the envelope
        // dialog with the message's id as its type; any other value shows nothing but still ends
        // the refresh.
        if (result.getMsgType() == 1) {
            showTipsDialog(result.getMsg());
        } else if (result.getMsgType() == 2) {
            showHbDialog(result.getMsg(), result.getId());
        }
        mBinding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onOpenResult(OpenHongBaoResp result) {
        //拆红包结果
        Intent intent = new Intent(requireContext(), OpenResultActivity.class);
        Bundle bundle = new Bundle();
        // The open result travels to OpenResultActivity as a Serializable extra under the key
        // "hgResp".
        bundle.putSerializable("hgResp", result);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onUnAuth() {
        // Created once; later calls only show the reused dialog again with the same message.
        if (mIdCardAuthDialog == null) {
            mIdCardAuthDialog = new TipsDialog(requireContext(), new TipsDialog.OnClickListener() {
                @Override
                public void onSureClick(DialogInterface dialog) {
                    //跳转到填写个人信息界面
                    IntentUtils.startActivity(requireContext(), PerAuthActivity.class);
                }

                @Override
                public void onCancelClick(DialogInterface dialog) {

                }
            });
        }
        mIdCardAuthDialog.show(getString(R.string.confirm_to_auth));
    }

    @Override
    public void onUnBindWechat() {

        if (mWechatAuthDialog == null) {
            mWechatAuthDialog = new TipsDialog(requireContext(), new TipsDialog.OnClickListener() {
                @Override
                public void onSureClick(DialogInterface dialog) {
                    // Confirm starts WeChat login; its answer comes back later through
                    // onWechatAuth.
                    requestWechatAuth();
                }

                @Override
                public void onCancelClick(DialogInterface dialog) {

                }
            });
        }
        mWechatAuthDialog.show(getString(R.string.take_cash_before_must_bind_wechat));
    }

    private void requestWechatAuth() {
        // Without WeChat installed only an error message is shown and no login is attempted.
        if (WXManager.getInstance(requireContext()).isWxInstalled()) {
            WXManager.getInstance(requireContext()).auth();
        } else {
            error(getString(R.string.un_instance_wechat));
        }
    }

    @Override
    public void toTakeCash() {
        if (mRedEnv != null) {
            // Passes the cash amount from the last load; with no data loaded yet the click is
            // silently ignored.
            TakeCashActivity.toActivity(requireContext(), mLauncher, mRedEnv.getCash());
        }
    }

    private void showTipsDialog(String tip) {
        // Created on first use with a confirm action that opens the resume screen; later calls
        // reuse it and only change the message.
        if (mTipsDialog == null) {
            mTipsDialog = new TipsDialog(requireContext(), new TipsDialog.OnClickListener() {
                @Override
                public void onSureClick(DialogInterface dialog) {
                    //去我的简历
                    IntentUtils.startActivity(requireContext(), MyResumeActivity.class);
                }

                @Override
                public void onCancelClick(DialogInterface dialog) {
                }
            });
        }
        mTipsDialog.show(tip);
    }

    /**
     * type 0, 1 and 2 pick the id of RegRedEnv, RecRedEnv and L2RedEnv from mRedEnv. A click
     * before mRedEnv is loaded does nothing.
     */
    public void showHbDialog(String tips, int type) {
        if (mHbDialog == null) {
            mHbDialog = new HbDialog(requireContext());
        }
        // The click listener is replaced on every call, so the reused dialog always opens the
        // envelope for the latest type.
        mHbDialog.setOnViewClickListener(() -> {
            if (mRedEnv == null) return;
            Integer id = null;
            if (type == 0) {
                id = mRedEnv.getRegRedEnv().getId();
            } else if (type == 1) {
                id = mRedEnv.getRecRedEnv().getId();
            } else if (type == 2) {
                id = mRedEnv.getL2RedEnv().getId();
            }
            // A type other than 0, 1 or 2 leaves id null, so no open request is sent.
            if (id != null) mPresenter.requestOpen(id);
        });
        mHbDialog.show();
    }

    /**
     * Gives other code the last loaded data; returns null before the first successful load.
     */
    public RedEnvResponse getRedEnv() {
        return mRedEnv;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in initView; the next view creation registers again.
        mLauncher.unregister();
        // Pairs with the register call in initView, so events stop once the view is gone.
        EventBus.getDefault().unregister(this);
        // Any dialog or popup still showing is closed together with the view.
        if (mTipsDialog != null && mTipsDialog.isShowing()) mTipsDialog.dismiss();
        if (mHbDialog != null && mHbDialog.isShowing()) mHbDialog.dismiss();
        if (mIdCardAuthDialog != null && mIdCardAuthDialog.isShowing()) mIdCardAuthDialog.dismiss();
        if (mWechatAuthDialog != null && mWechatAuthDialog.isShowing()) mWechatAuthDialog.dismiss();
        if (mDescribeWindow != null && mDescribeWindow.isShowing()) mDescribeWindow.dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWechatAuth(SendAuth.Resp resp) {
        // A null response, or one without a code, is dropped and no account request is made.
        if (resp == null) return;
        if (resp.code == null) return;
        //请求微信账号信息
        mPresenter.requestWechatAccountInfo(resp.code);
    }

    //个人信息认证成功通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIdCardAuth(AuthEvent e) {
        //个人信息认证成功后，刷新红包信息
        mPresenter.requestRedEnv();
    }

    //提现结果通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTakeCash(TakeCashEvent e) {
        //提现成功后，刷新红包信息
        mPresenter.requestRedEnv();
    }

    //切换到说明页
    public void toHbDescribe() {
        mBinding.viewPager.setCurrentItem(3, true);
    }
}
