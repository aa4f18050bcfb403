package com.dranelin.hshq.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.dranelin.base.util.DeviceUtils;
import com.dranelin.base.util.IntentUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.EntCenterInfo;
import com.dranelin.hshq.data.bean.PhoneInfo;
import com.dranelin.hshq.data.bean.ProcessResp;
import com.dranelin.hshq.data.bean.ReleaseJob;
import com.dranelin.hshq.data.bean.UnreadCount;
import com.dranelin.hshq.data.bean.VersionResp;
import com.dranelin.hshq.data.bean.event.MsgEvent;
import com.dranelin.hshq.data.bean.event.NotificationClickEvent;
import com.dranelin.hshq.databinding.ActivityMainBinding;
import com.dranelin.hshq.service.DownloadService;
import com.dranelin.hshq.ui.adapter.FragmentAdapter;
import com.dranelin.hshq.ui.dialog.TipsDialog;
import com.dranelin.hshq.ui.dialog.VersionDialog;
import com.dranelin.hshq.ui.ent.message.MessagesEnFragment;
import com.dranelin.hshq.ui.ent.my.EnterpriseCenterFragment;
import com.dranelin.hshq.ui.ent.my.auth.AuthActivity;
import com.dranelin.hshq.ui.ent.my.hr_auth.HRPerAuthActivity;
import com.dranelin.hshq.ui.ent.my.info.EntInfoActivity;
import com.dranelin.hshq.ui.ent.my.manager.hr.update.MyHRInfoActivity;
import com.dranelin.hshq.ui.ent.my.release.PostJobActivity;
import com.dranelin.hshq.ui.home.HomeFragment;
import com.dranelin.hshq.ui.home.jobfair.detail.JobfairDetailActivity;
import com.dranelin.hshq.ui.message.MessagesFragment;
import com.dranelin.hshq.ui.my.PersonalCenterFragment;
import com.dranelin.hshq.ui.my.resume.basicinfo.BasicInfoIntroduceActivity;
import com.dranelin.hshq.ui.my.resume.expect.ExpectActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: home, messages and "me" tabs of the seeker (type 1, also guests) or of the
 * enterprise (type 2). It also answers the chat's phone and resume broadcasts, keeps the unread
 * badge and offers app updates.
 */
public class MainActivity extends BaseMvpActivity<ActivityMainBinding, MainPresenter> implements MainContract.View {
    public static final String PARAMS_JOBFAIR_CODE = "params_jobfair_code";
    public static final String PARAMS_JOBFAIR_ID = "params_jobfair_id";

    private static final int[] NAV_ITEMS = {R.id.shell_nav_home, R.id.shell_nav_message, R.id.shell_nav_my};

    private FragmentAdapter mAdapter;
    private int mUserType = -1;
    /**
     * The job fair a user-type switch was made for, acted on once the tabs of the new type stand.
     */
    private int mJobfairCode;
    private int mJobfairId;
    /**
     * Name of the chat partner whose phone number was asked for.
     */
    private String mCallName;
    private BroadcastReceiver mChatReceiver;
    private VersionDialog mVersionDialog;
    private TipsDialog mTipsDialog;

    @Override
    protected ActivityMainBinding getViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initView() {
        mAdapter = new FragmentAdapter(this, null);
        mBinding.viewPager.setAdapter(mAdapter);
        mBinding.viewPager.setUserInputEnabled(false);
        mBinding.viewPager.setOffscreenPageLimit(NAV_ITEMS.length);
        mBinding.navView.inflateMenu(R.menu.shell_main_nav);
        mBinding.navView.setOnItemSelectedListener(item -> {
            for (int i = 0; i < NAV_ITEMS.length; i++) {
                if (NAV_ITEMS[i] == item.getItemId()) {
                    mBinding.viewPager.setCurrentItem(i, false);
                }
            }
            return true;
        });
        registerChatReceiver();
        EventBus.getDefault().register(this);
        readJobfairExtras(getIntent());
        mPresenter.requestUserType();
        mPresenter.checkAppVersion(DeviceUtils.getAppVersion(this));
    }

    @Override
    protected void initData() {

    }

    /**
     * Login, logout, an identity switch and the job fairs come back here: the tabs follow the user
     * type again.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readJobfairExtras(intent);
        mUserType = -1;
        mPresenter.requestUserType();
    }

    private void readJobfairExtras(Intent intent) {
        mJobfairCode = intent.getIntExtra(PARAMS_JOBFAIR_CODE, 0);
        mJobfairId = intent.getIntExtra(PARAMS_JOBFAIR_ID, 0);
    }

    /**
     * Switches to the tab at index: 0 home, 1 messages, 2 me.
     */
    public void onSwitchFragment(int index) {
        if (index >= 0 && index < NAV_ITEMS.length) {
            mBinding.navView.setSelectedItemId(NAV_ITEMS[index]);
        }
    }

    @Override
    public void onUserTypeResult(int userType) {
        if (userType != mUserType) {
            mUserType = userType;
            List<Fragment> fragments = new ArrayList<>();
            if (userType == 2) {
                fragments.add(com.dranelin.hshq.ui.ent.home.HomeFragment.newInstance());
                fragments.add(MessagesEnFragment.newInstance());
                fragments.add(EnterpriseCenterFragment.newInstance());
            } else {
                fragments.add(HomeFragment.newInstance());
                fragments.add(MessagesFragment.newInstance());
                fragments.add(PersonalCenterFragment.newInstance());
            }
            // Counts of an earlier user or identity are not this one's.
            EventBus.getDefault().removeStickyEvent(UnreadCount.class);
            mAdapter.setNewData(fragments);
            onSwitchFragment(0);
        }
        if (mJobfairCode != 0 && mJobfairId != 0) {
            onJobfairAction();
        }
    }

    /**
     * After switching identity for a job fair: the enterprise goes on to post a job for it once
     * its certification allows, the seeker to the fair or to the missing part of the resume.
     */
    private void onJobfairAction() {
        if (mUserType == 2) {
            mPresenter.requestCompanyprocess();
            return;
        }
        int code = mJobfairCode;
        int id = mJobfairId;
        mJobfairCode = 0;
        mJobfairId = 0;
        if (code == 20011 || code == 20012) {
            AppDataManager.getInstance().setJobfairId(id);
            AppDataManager.getInstance().setErroCode(code);
            AppDataManager.getInstance().setBacks(0);
            IntentUtils.startActivity(this, code == 20012 ? BasicInfoIntroduceActivity.class : ExpectActivity.class);
        } else {
            JobfairDetailActivity.toActivity(this, id, "0");
        }
    }

    @Override
    public void onCompanyprocessResult(ProcessResp processResp) {
        int code = mJobfairCode;
        int id = mJobfairId;
        mJobfairCode = 0;
        mJobfairId = 0;
        if (processResp.getNext_id() != null && processResp.getNext_id() == 15) {
            PostJobActivity.toActivity(this, new ReleaseJob(), code, id);
            return;
        }
        Integer next = processResp.getNext_id();
        showTips(processResp.getNext_info(), () -> {
            if (next == null) {
                return;
            }
            if (next == 1) {
                IntentUtils.startActivity(this, MyHRInfoActivity.class);
            } else if (next == 2) {
                IntentUtils.startActivity(this, HRPerAuthActivity.class);
            } else if (next == 3 || next == 4) {
                IntentUtils.startActivity(this, AuthActivity.class);
            } else if (next == 6) {
                IntentUtils.startActivity(this, EntInfoActivity.class);
            }
        });
    }

    @Override
    public void onCompleteEntHRInfo(boolean complete, EntCenterInfo entCenterInfo) {
        if (!complete) {
            showTips(getString(R.string.shell_complete_hr_info), () -> MyHRInfoActivity.toActivity(this,
                    entCenterInfo.getHR(), entCenterInfo.getCompany().getHyName(), entCenterInfo.getCompany().getMunName()));
        }
    }

    @Override
    public void onCompleteEntInfo(boolean complete) {
        // MainPresenter does not report this.
    }

    @Override
    public void onHasResume(boolean hasResume) {
        if (!hasResume) {
            showTips(getString(R.string.app_tips_personal_basic_info_is_null),
                    () -> IntentUtils.startActivity(this, BasicInfoIntroduceActivity.class));
        }
    }

    private void showTips(String tips, Runnable onSure) {
        if (mTipsDialog != null && mTipsDialog.isShowing()) {
            mTipsDialog.dismiss();
        }
        mTipsDialog = new TipsDialog(this, new TipsDialog.OnClickListener() {
            @Override
            public void onCancelClick(DialogInterface dialog) {
            }

            @Override
            public void onSureClick(DialogInterface dialog) {
                onSure.run();
            }
        });
        mTipsDialog.show(tips);
    }

    /**
     * The badge of the messages tab; the messages tabs take their counters from the same event.
     */
    @Override
    public void onUnreadResult(UnreadCount unread, boolean isLogin) {
        if (isLogin && unread.getTotal() > 0) {
            mBinding.navView.getOrCreateBadge(R.id.shell_nav_message).setNumber(unread.getTotal());
        } else {
            mBinding.navView.removeBadge(R.id.shell_nav_message);
        }
        EventBus.getDefault().postSticky(unread);
    }

    @Override
    public void onUpdateVersionResult(VersionResp versionResp) {
        // State 0: no newer version. State 2 must be installed, so a chosen pause does not apply.
        if (versionResp == null || versionResp.getState() == 0) {
            return;
        }
        if (versionResp.getState() != 2 && !mPresenter.shouldUpdate()) {
            return;
        }
        if (mVersionDialog == null) {
            mVersionDialog = new VersionDialog(this);
        }
        mVersionDialog.setOnClickListener(() -> {
            Intent intent = new Intent(this, DownloadService.class);
            intent.putExtra("ext", versionResp);
            startService(intent);
        });
        mVersionDialog.show(versionResp, mPresenter.hasAppDownloadTask());
    }

    /**
     * Hands the number to the chat screen, which calls it or shows the hint.
     */
    @Override
    public void onPhoneResult(PhoneInfo phoneInfo) {
        Intent intent = new Intent("PhoneInfo");
        intent.setPackage(getPackageName());
        intent.putExtra("phone", phoneInfo.getTelphone());
        intent.putExtra("hint", phoneInfo.getHint());
        intent.putExtra("allow", phoneInfo.getAllow());
        intent.putExtra("Name", mCallName);
        sendBroadcast(intent);
    }

    /**
     * The chat asks, by broadcast, for the partner's phone ("CallPhone") and delivers a resume for a
     * job ("SubmitResume").
     */
    private void registerChatReceiver() {
        mChatReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if ("CallPhone".equals(intent.getAction())) {
                    String id = intent.getStringExtra("ID");
                    if (!TextUtils.isEmpty(id) && TextUtils.isDigitsOnly(id)) {
                        mCallName = intent.getStringExtra("Name");
                        mPresenter.requestPhone(Integer.valueOf(id));
                    }
                } else if ("SubmitResume".equals(intent.getAction())) {
                    int jobId = intent.getIntExtra("ID", 0);
                    if (jobId != 0) {
                        mPresenter.requestApply(jobId, 0);
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("CallPhone");
        filter.addAction("SubmitResume");
        ContextCompat.registerReceiver(this, mChatReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MsgEvent event) {
        mPresenter.requestUnreadCount();
    }

    /**
     * A push for the seeker's or the enterprise's home page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationClickEvent(NotificationClickEvent event) {
        onSwitchFragment(0);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        unregisterReceiver(mChatReceiver);
        if (mTipsDialog != null && mTipsDialog.isShowing()) {
            mTipsDialog.dismiss();
        }
        if (mVersionDialog != null && mVersionDialog.isShowing()) {
            mVersionDialog.dismiss();
        }
        super.onDestroy();
    }
}
