/*
 * Shows one enterprise's profile screen. The enterprise id from the launching intent goes to the
 * presenter, and onDetailResult later fills the header, contact rows, work-time rows and four
 * lists (jobs, HRs, welfare, company pictures) from the returned EnterpriseDetail. That result is
 * kept in mDetail, which the follow, share, call, map and welfare handlers read, so most of them
 * do nothing until the detail has arrived. Following goes through the presenter, and
 * onFollowResult then flips the local flag and icon. Calls go through EasyPermissions with request
 * code 1000 and resume in onPermissionsGranted. The poster share saves a JPEG to the public
 * Pictures collection on a worker thread before sharing it.
 */
package com.dranelin.hshq.ui.home.enterprise;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.base.util.IntentUtils;
import com.dranelin.base.util.SpannedUtils;
import com.dranelin.base.widget.span.RoundBackgroundColorSpan;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.CheckResumeSuclResponse;
import com.dranelin.hshq.data.bean.EnterpriseDetail;
import com.dranelin.hshq.data.bean.HR;
import com.dranelin.hshq.data.bean.Job;
import com.dranelin.hshq.databinding.ActivityEnterpriseBinding;
import com.dranelin.hshq.ui.adapter.EnComPicAdapter;
import com.dranelin.hshq.ui.adapter.EnHRAdapter;
import com.dranelin.hshq.ui.adapter.EnWelfareAdapter;
import com.dranelin.hshq.ui.dialog.ShareComCodeDialog;
import com.dranelin.hshq.ui.dialog.ShareDialog;
import com.dranelin.hshq.ui.dialog.WelfareDetailDialog;
import com.dranelin.hshq.ui.ent.my.expansion.HREntInfoActivity;
import com.dranelin.hshq.ui.home.detail.JobDetailsActivity;
import com.dranelin.hshq.ui.home.school.SpaceItemDecoration;
import com.dranelin.hshq.ui.login.LoginActivity;
import com.dranelin.hshq.utils.BitmapUtils;
import com.dranelin.hshq.utils.CommonUtils;
import com.dranelin.hshq.utils.HtmlUtils;
import com.dranelin.hshq.utils.WXManager;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tuicore.util.BackgroundTasks;
import com.tencent.qcloud.tuicore.util.ThreadHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class EnterpriseActivity extends BaseMvpActivity<ActivityEnterpriseBinding, EnterprisePresenter>
        implements EnterpriseContract.View
        , EasyPermissions.PermissionCallbacks {

    /**
     * Intent extra key for the enterprise uid. initView reads it back with getSerializableExtra,
     * so the detail is requested only when the value is an Integer.
     */
    private static final String PARAMS_ENTERPRISE = "params_enterprise";

    /**
     * Last detail delivered by the presenter. It is null until onDetailResult runs, and
     * onFollowResult updates its follow flag in place.
     */
    private EnterpriseDetail mDetail;

    private JobAdapter mAdapter;

    private EnHRAdapter mEnHRAdapter;

    /**
     * Share-target dialog, created on the first share and reused after that; onDestroy dismisses
     * and clears it.
     */
    private ShareDialog mDialog;

    private EnWelfareAdapter mEnWelfareAdapter;

    private EnComPicAdapter mEnComPicAdapter;
    /**
     * Built with the mDetail current at first use and then reused, so a later detail result is not
     * passed into it.
     */
    private WelfareDetailDialog mWelfareDialog;
    /**
     * Poster dialog, built once with the mDetail current at that moment and reused on later
     * shares.
     */
    private ShareComCodeDialog mHbDialog;
    /**
     * The same array is passed to EasyPermissions both for the check and for the request in
     * onCallPhone.
     */
    private String[] permissions = {Manifest.permission.CALL_PHONE};//拨打电话权限
    private static final String PARAMS_ZID = "params_zid";
    /**
     * Job-fair id. The default 0 means the screen was not opened from a job fair, and initListener
     * handles null and 0 the same way.
     */
    private Integer zid = 0;

    /**
     * Format string whose %d takes the enterprise uid in toFrientShape, giving the web link
     * attached to the poster share.
     */
    private final String detailUrl = "https://www.recruit-portal.example/wap/c_company-a_show-id_%d.html";
    /**
     * Mini program page path; onShare fills the %d with the enterprise uid before sharing the
     * card.
     */
    private final String miniProgramPath = "/pages/user/pages/companyDetails/companyDetails?id=%d";

    /**
     * Opens the screen for an enterprise uid with no job-fair id, so zid stays 0.
     */
    public static void toActivity(Context context, Integer uid) {
        Intent intent = new Intent(context, EnterpriseActivity.class);
        intent.putExtra(PARAMS_ENTERPRISE, uid);
        context.startActivity(intent);
    }

    /**
     * Also passes a job-fair id. This makes job clicks open the job details in job-fair context
     * and report a job view.
     */
    public static void toActivity(Context context, Integer uid, Integer zid) {
        Intent intent = new Intent(context, EnterpriseActivity.class);
        intent.putExtra(PARAMS_ENTERPRISE, uid);
        intent.putExtra(PARAMS_ZID, zid);
        context.startActivity(intent);
    }

    /**
     * The NEW_TASK flag lets a context that is not an Activity start this screen.
     */
    public static void toNewTaskActivity(Context context, Integer uid) {
        Intent intent = new Intent(context, EnterpriseActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(PARAMS_ENTERPRISE, uid);
        context.startActivity(intent);
    }

    @Override
    protected ActivityEnterpriseBinding getViewBinding() {
        return ActivityEnterpriseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The right-text listener points at onShare even though the right text is hidden below;
        // the visible share entry is the forward text view wired in initListener.
        mBinding.titleBar.setOnRightTextClickListener(this::onShare);
        mBinding.titleBar.setTitle(R.string.enterprise_detail);
        mBinding.titleBar.setOnLeftIconClickListener(view -> onBackPressed());
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.en_ifo_bg));
        mBinding.titleBar.setRightTextVisibility(View.GONE);
        mBinding.titleBar.setZhuanfaViewVisibility(View.GONE);
        mBinding.titleBar.setShouChangViewVisibility(View.GONE);
        mBinding.titleBar.setTVZhuanfaViewVisibility(View.VISIBLE);
        mBinding.titleBar.setTVShouChangViewVisibility(View.VISIBLE);
        mBinding.titleBar.getTVShouChangView().setTextColor(getResources().getColor(R.color.white));
        mBinding.titleBar.getTVZhuanfaView().setTextColor(getResources().getColor(R.color.share));
        // Bounds are set to the intrinsic size because setCompoundDrawables, unlike its
        // WithIntrinsicBounds variant, draws nothing when the bounds are empty.
        @SuppressLint("UseCompatLoadingForDrawables")
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_shouchang_white);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mBinding.titleBar.getTVShouChangView().setCompoundDrawables(null, drawable, null, null);
        @SuppressLint("UseCompatLoadingForDrawables")
        Drawable drawable_zf = getResources().getDrawable(R.drawable.icon_wechat_share);
        drawable_zf.setBounds(0, 0, drawable_zf.getIntrinsicWidth(), drawable_zf.getIntrinsicHeight());
        mBinding.titleBar.getTVZhuanfaView().setCompoundDrawables(null, drawable_zf, null, null);
        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.white));
        mBinding.titleBar.getLeftIcon().setImageResource(com.dranelin.common.R.drawable.button_ic_back_white);
        // A missing extra, or one that is not an Integer, sends no request, which leaves the
        // screen blank with mDetail null.
        Serializable paramsSerializable = getIntent().getSerializableExtra(PARAMS_ENTERPRISE);
        if (paramsSerializable instanceof Integer) {
            mPresenter.requestDetail((Integer) paramsSerializable);
        }
        Serializable zid = getIntent().getSerializableExtra(PARAMS_ZID);
        // If the extra is missing or not an Integer, zid keeps its default of 0.
        if (zid != null && zid instanceof Integer) {
            this.zid = (Integer) zid;
        }
        mBinding.jobView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new JobAdapter();
        mBinding.jobView.setAdapter(mAdapter);
        // A one-row staggered grid with HORIZONTAL orientation makes this list scroll sideways.
        mBinding.enHrRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        mEnHRAdapter = new EnHRAdapter();
        mBinding.enHrRecyclerView.setAdapter(mEnHRAdapter);
        // Tapping an HR opens that HR's profile by uid; a null item is ignored.
        mEnHRAdapter.setOnItemClickListener((adapter, view, position) -> {
            HR item = mEnHRAdapter.getItem(position);
            if (item != null) {
                HREntInfoActivity.toActivity(this, item.getUid());
            }
        });
        mBinding.welfareRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        int spaceX = (int) getResources().getDimension(R.dimen.dimen_10dp); // 左右间距
        int spaceY = (int) getResources().getDimension(R.dimen.dimen_10dp); // 上下间距
        SpaceItemDecoration wfItemDecoration = new SpaceItemDecoration(spaceX, spaceY);
        mBinding.welfareRecyclerView.addItemDecoration(wfItemDecoration);
        mEnWelfareAdapter = new EnWelfareAdapter();
        mBinding.welfareRecyclerView.setAdapter(mEnWelfareAdapter);
        // Every welfare item opens the same dialog for the whole enterprise, so the position is
        // not used.
        mEnWelfareAdapter.setOnItemClickListener((adapter, view, position) -> {
            showWelfareDialog();
        });
        mBinding.comPicRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL));
        int comPicSpaceX = (int) getResources().getDimension(R.dimen.dimen_6dp); // 左右间距
        int comPicSpaceY = (int) getResources().getDimension(R.dimen.dimen_10dp); // 上下间距
        SpaceItemDecoration compItemDecoration = new SpaceItemDecoration(comPicSpaceX, comPicSpaceY);
        mBinding.comPicRecyclerView.addItemDecoration(compItemDecoration);
        mEnComPicAdapter = new EnComPicAdapter();
        mBinding.comPicRecyclerView.setAdapter(mEnComPicAdapter);
        mEnComPicAdapter.setOnItemClickListener((adapter, view, position) -> {
        });

        // initListener runs after the adapters are created because it sets the click listener on
        // mAdapter.
        initListener();
        fillToStatusBar();
    }

    /**
     * Drawing the system bar backgrounds and clearing the translucent flag are both needed before
     * setStatusBarColor has an effect. The colour matches the title bar background.
     */
    private void fillToStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.en_ifo_bg));
    }

    private void initListener() {
        // With zid 5, a job click opens its details with zid 5 and asks the presenter to record a
        // view for job-fair 5, the enterprise uid and the job id. With zid 0 only the details
        // open.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Job item = mAdapter.getItem(position);
            if (item != null) {
                if (zid != null) {
                    if (zid!=0) {
                        JobDetailsActivity.toActivity(this, item.getId(), zid);
                    }else {
                        JobDetailsActivity.toActivity(this, item.getId());
                    }
                }else {
                    JobDetailsActivity.toActivity(this, item.getId());
                }
            }
            if(zid!=null){
                if(zid!=0){  //如果zid 有传值，则是招聘会招聘中心的数据，统计职位浏览量
                    mPresenter.requestJobfairAddJobView(zid, mDetail.getUid(), item.getId());
                }
            }

        });
        mBinding.contactNameView.setOnClickListener(this::onCallPhone);
        mBinding.locationView.setOnClickListener(this::onAddressClick);
        mBinding.btLocationView.setOnClickListener(this::onAddressClick);
        mBinding.titleBar.setOnTVShouChangViewClickListener(this::onShouChangClick);
        mBinding.titleBar.setOnTVZhuanfaViewClickListener(this::onShare);
        mBinding.onWorkView.setOnClickListener(this::onShowWelfare);
        mBinding.experienceRestView.setOnClickListener(this::onShowWelfare);
        mBinding.overtimeView.setOnClickListener(this::onShowWelfare);
        mBinding.portraitView.setOnClickListener(this::onShowWelfare);
    }

    private void onShowWelfare(View view) {
        showWelfareDialog();
    }

    /**
     * Login is required; checkLogin has already opened the login screen when this returns early.
     */
    private void onShouChangClick(View view) {
        if (!checkLogin()) {
            return;
        }
        if (mDetail != null) {
            // Sends the current follow state as 1 or 0. The local flag and icon change only later,
            // in onFollowResult.
            mPresenter.requestFollow(mDetail.getUid(), mDetail.isFollow() ? 1 : 0);
        }
    }

    /**
     * Launches the released mini program's map page with the enterprise's coordinates, name and
     * address as query parameters.
     */
    private void onAddressClick(View view) {
        if (mDetail == null) return;
        String WXAPPID = "YOUR_WX_APP_ID";
        IWXAPI wxApi;
        wxApi = WXAPIFactory.createWXAPI(this, WXAPPID);
        String xParams = "x=" + mDetail.getX();
        String yParams = "&y=" + mDetail.getY();
        String nameParams = "&name=" + CommonUtils.toQueryValue(mDetail.getName());
        String addressParams = "&address=" + CommonUtils.toQueryValue(mDetail.getAddress());
        // Only the characters that would split the query are escaped. For example, x 1.5, y 2.5,
        // name A and address B give "/pages/common/openMap/openMap?x=1.5&y=2.5&name=A&address=B".
        String path = "/pages/common/openMap/openMap?" + xParams + yParams + nameParams + addressParams;
        // Logs the full path at verbose level.
        Log.v("path", "path: " + path);
        //这里需要小程序的支持接口进行设置参数
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        req.path = path;  //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        wxApi.sendReq(req);
    }

    /**
     * ACTION_CALL dials straight away and needs CALL_PHONE. Without it, EasyPermissions asks with
     * code 1000, and onPermissionsGranted places the same call once the user grants it.
     */
    private void onCallPhone(View view) {
        if (mDetail == null) return;
        if (EasyPermissions.hasPermissions(this, permissions)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);
            // Only linktel is dialled; the landline linkphone shown in its own row is not used for
            // calling.
            intent.setData(Uri.parse("tel:" + mDetail.getLinktel()));
            startActivity(intent);
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, getString(R.string.permission_call_phone), 1000, permissions);
        }

    }

    /**
     * Requires login. The share dialog and its callback are built once, so the callback reads
     * mDetail when it is tapped rather than when it is created.
     */
    private void onShare(View view) {
        if (!checkLogin()) {
            return;
        }
        if (mDialog == null) {
            // A shareType of 1 opens the poster dialog. Any other value shares a mini program
            // card, with the same shareType passed on as the target.
            mDialog = new ShareDialog(this, (dialog, shareType) -> {
                if (WXManager.getInstance(this).isWxInstalled()) {
                    if (mDetail != null) {
                        // Snapshot of the enterprise layout at its current on-screen size, used as
                        // the card's cover image.
                        Bitmap bitmap = BitmapUtils.viewToBitmap(mBinding.enterpriseLayout, mBinding.enterpriseLayout.getWidth(), mBinding.enterpriseLayout.getHeight());
                        if (shareType == 1) {
                            showShareCodeDialog();
                        } else {
                            WXManager.getInstance(this).shareMiniProgram(bitmap, String.format(getString(R.string.recommend_enterprise), mPresenter.getAccountName()), mDetail.getName(),
                                    String.format(miniProgramPath, mDetail.getUid()), shareType);
                        }
                    }
                } else {
                    // error is the base class's message display and is also used here for the
                    // no-client notice.
                    error(getString(R.string.un_instance_wechat));
                }
            });
        }
        mDialog.show();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected EnterprisePresenter createPresenter() {
        return new EnterprisePresenter(this);
    }

    @Override
    protected void onDestroy() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        if (mWelfareDialog != null) {
            if (mWelfareDialog.isShowing()) {
                mWelfareDialog.dismiss();
                mWelfareDialog = null;
            }
        }
        super.onDestroy();
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
    @Override
    public void onDetailResult(EnterpriseDetail result) {
        // The detail is stored first so that click handlers reading mDetail see the same data that
        // is shown.
        this.mDetail = result;
        GlideUtils.loadImageRoundedCorners(this, result.getLogo(), mBinding.logoView);
        mBinding.nameView.setText(result.getName());
        mBinding.infoView.setText(result.getInfo());
        // HTML content is turned into plain text through String.valueOf, which drops its spans;
        // non-HTML content is passed on unchanged.
        mBinding.expandDescribeView.setContent(HtmlUtils.isHtmlStyle(result.getContent()) ? String.valueOf(HtmlCompat.fromHtml(result.getContent(), HtmlCompat.FROM_HTML_MODE_COMPACT)) : result.getContent());
        mBinding.expandDescribeView.setNeedExpend(true);
        // The check is on getWelfare, while the tag text itself is built from getWelfareArray in
        // getWelfare(result).
        if (result.getWelfare() != null && result.getWelfare().length > 0) {
            mBinding.welfareView.setText(getWelfare(result));
        }

        mBinding.otherJobNumView.setText("在招职位 ·" + result.getJobCounts());

        mBinding.locationView.setText(result.getAddress());
        // The contact row is hidden only when all three fields are empty; otherwise it shows
        // linkman and linktel.
        if (TextUtils.isEmpty(result.getLinkman()) && TextUtils.isEmpty(result.getLinkphone()) && TextUtils.isEmpty(result.getLinktel())) {
            mBinding.contactNameView.setVisibility(View.GONE);
        } else {
            mBinding.contactNameView.setText(result.getLinkman() + " " + result.getLinktel());
        }
        if (TextUtils.isEmpty(result.getSecondlink()) && TextUtils.isEmpty(result.getSecondlinkphone())) {
            mBinding.secondLinkphone.setVisibility(View.GONE);
        } else {
            mBinding.secondLinkphone.setText(result.getSecondlink() + " " + result.getSecondlinkphone());
        }
        if (TextUtils.isEmpty(result.getLinkphone())) {
            mBinding.contactTelView.setVisibility(View.GONE);
        } else {
            mBinding.contactTelView.setText("固定电话 " + result.getLinkphone());
        }
        // The hours row shows when either time is non-empty, and a missing side becomes empty
        // text. For example, on_work "09:00" with off_work null gives "09:00-".
        if (result.getOn_work() != null && !result.getOn_work().equals("") || (result.getOff_work() != null && !result.getOff_work().equals(""))) {
            mBinding.onWorkView.setText((result.getOn_work() != null ? result.getOn_work() : "") + "-" + (result.getOff_work() != null ? result.getOff_work() : ""));
            mBinding.portraitView.setVisibility(View.VISIBLE);
        } else {
            mBinding.onWorkView.setVisibility(View.GONE);
        }
        if (result.getOvertime() != null && !result.getOvertime().equals("")) {
            mBinding.overtimeView.setText(result.getOvertime());
            mBinding.portraitView.setVisibility(View.VISIBLE);
        } else {
            mBinding.overtimeView.setVisibility(View.GONE);
        }
        if (result.getRest() != null && !result.getRest().equals("")) {
            mBinding.experienceRestView.setText(result.getRest());
            mBinding.portraitView.setVisibility(View.VISIBLE);
        } else {
            mBinding.experienceRestView.setVisibility(View.GONE);
        }

        // The portrait block is hidden when on_work, overtime and rest are all empty, even if
        // off_work is set.
        if (TextUtils.isEmpty(result.getOn_work()) && TextUtils.isEmpty(result.getOvertime()) && TextUtils.isEmpty(result.getRest())) {
            mBinding.portraitView.setVisibility(View.GONE);
        }

        // An empty job list hides the count and divider; the job list itself keeps its previous
        // data.
        if (result.getJobList() != null && !result.getJobList().isEmpty()) {
            mAdapter.setNewData(result.getJobList());
        } else {
            mBinding.otherJobNumView.setVisibility(View.GONE);
            mBinding.line.setVisibility(View.GONE);
        }
        if (result.getHrlist() != null && !result.getHrlist().isEmpty()) {
            mEnHRAdapter.setNewData(result.getHrlist());
        }

        if (result.getWelfare_list() != null && result.getWelfare_list().size() > 0) {
            mEnWelfareAdapter.setNewData(result.getWelfare_list());
        }
        if (result.getCom_pic() != null && (result.getCom_pic().getList() != null && result.getCom_pic().getList().size() > 0)) {
            mEnComPicAdapter.setNewData(result.getCom_pic().getList());
        }
        // Sets the follow icon to the server's state for the freshly loaded detail.
        if (result.isFollow()) {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_shouchang_white_choose);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            mBinding.titleBar.getTVShouChangView().setCompoundDrawables(null, drawable, null, null);
        } else {
            @SuppressLint("UseCompatLoadingForDrawables")
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_shouchang_white);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            mBinding.titleBar.getTVShouChangView().setCompoundDrawables(null, drawable, null, null);
        }
    }

    @Override
    public void onRequestJobfairAddJobViewResult(CheckResumeSuclResponse response) {
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onFollowResult(Object result) {
        if (mDetail != null) {
            // The flag is flipped on any result, taking the request to have toggled it; setFollow
            // takes 1 for followed and 0 otherwise.
            mDetail.setFollow(!mDetail.isFollow() ? 1 : 0);
            if (mDetail.isFollow()) {
                @SuppressLint("UseCompatLoadingForDrawables")
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_shouchang_white_choose);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                mBinding.titleBar.getTVShouChangView().setCompoundDrawables(null, drawable, null, null);
            } else {
                @SuppressLint("UseCompatLoadingForDrawables")
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_shouchang_white);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                mBinding.titleBar.getTVShouChangView().setCompoundDrawables(null, drawable, null, null);
            }
        }
    }

    /**
     * Each tag is appended as a rounded-background span with a 4dp radius, followed by two spaces.
     * For example, ["A","B"] gives "A  B  " with A and B each highlighted.
     */
    private SpannableStringBuilder getWelfare(EnterpriseDetail result) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (result.getWelfareArray() != null && result.getWelfareArray().length > 0) {
            for (String s : result.getWelfareArray()) {
                SpannedUtils.appendSpan(builder, s, new RoundBackgroundColorSpan(ContextCompat.getColor(this, R.color.background), getResources().getDimensionPixelSize(R.dimen.dimen_4dp)));
                builder.append("  ");
            }
        }
        return builder;
    }

    /**
     * Inner adapter for the enterprise's jobs, one item_simple_enterprise_job row per Job.
     */
    private class JobAdapter extends BaseQuickAdapter<Job, BaseViewHolder> {
        public JobAdapter() {
            super(R.layout.item_simple_enterprise_job);
        }

        @Override
        protected void convert(BaseViewHolder helper, Job item) {
            Context context = helper.itemView.getContext();
            helper.setText(R.id.tv_job_name, item.getName());
            // If either salary bound is null, handleSalary gets 0 and 0; if both are 0, it gets
            // those values. Otherwise the server's salary_text is shown as is.
            if (item.getMinsalary() == null || item.getMaxsalary() == null) {
                helper.setText(R.id.salary_view, CommonUtils.handleSalary(helper.itemView.getContext(), 0, 0));
            } else {
                if (item.getMinsalary() == 0 && item.getMaxsalary() == 0) {
                    helper.setText(R.id.salary_view, CommonUtils.handleSalary(helper.itemView.getContext(), item.getMinsalary(), item.getMaxsalary()));
                } else {
                    helper.setText(R.id.salary_view, item.getSalary_text());
                }
            }

            helper.getView(R.id.line).setVisibility(View.VISIBLE);

            //get job tag
            StringBuilder tags = new StringBuilder();
            if (item.getPlace() != null && !item.getPlace().equals("")) {
                tags.append(item.getPlace());
            }
            if (item.getExperience() != null && !item.getExperience().equals("")) {
                // getExperience receives the value with the separator already in front. It returns
                // it unchanged unless it equals the nature_unlimited string exactly.
                tags.append(getExperience(context, " | " + item.getExperience()));
            }
            if (item.getEducation() != null && !item.getEducation().equals("")) {
                tags.append(getEducation(context, " | " + item.getEducation()));
            }
            helper.setText(R.id.tv_job_tag, tags.toString());
        }

        private String getExperience(Context context, String experience) {
            if (isUnlimited(context, experience)) {
                return context.getString(R.string.experience_unlimited);
            }
            return experience;
        }

        private String getEducation(Context context, String education) {
            if (isUnlimited(context, education)) {
                return context.getString(R.string.education_unlimited);
            }
            return education;
        }

        /**
         * Exact, case-sensitive comparison against the localized nature_unlimited text.
         */
        private boolean isUnlimited(Context context, String data) {
            return data.equals(context.getString(R.string.nature_unlimited));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding lets EasyPermissions call onPermissionsGranted or onPermissionsDenied on this
        // activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // 1000 is the request code used by onCallPhone, so a grant places the call that was
        // waiting on the permission.
        if (requestCode == 1000) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + mDetail.getLinktel()));
            startActivity(intent);
        }

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }

    /**
     * Returns the presenter's login state. As a side effect it opens the login screen when that
     * state is false, so callers only need to return early.
     */
    private boolean checkLogin() {
        boolean logined = mPresenter.isLogin();
        if (!logined) {
            IntentUtils.startActivity(this, LoginActivity.class);
        }
        return logined;
    }


    /**
     * Does nothing until the detail has loaded. After that, the first dialog is shown again on
     * every later tap.
     */
    private void showWelfareDialog() {
        if (mDetail == null) return;
        if (mWelfareDialog == null) {
            mWelfareDialog = new WelfareDetailDialog(this, mDetail);
            mWelfareDialog.show();
        } else {
            mWelfareDialog.show();
        }
    }

    /**
     * Shows the poster dialog. Its listener receives the rendered poster bitmap, then saves and
     * shares it.
     */
    public void showShareCodeDialog() {
        if (mHbDialog == null) {
            mHbDialog = new ShareComCodeDialog(this, mDetail);
            mHbDialog.setOnViewShareClickListener(bitmap -> {
                // Saving and sharing run on a worker thread. The success or failure message is
                // posted back to the UI thread.
                ThreadHelper.INST.execute(() -> {
                    try {
                        // A mutable ARGB_8888 copy is written to storage, while the original
                        // bitmap is passed on for sharing.
                        savePicture(bitmap.copy(Bitmap.Config.ARGB_8888, true));
                        // Runs on the worker thread after the save succeeds, sharing the poster as
                        // an image with a web link.
                        toFrientShape(bitmap);
                        BackgroundTasks.getInstance().runOnUiThread(() -> {
                            // error is also how the success message is shown.
                            this.error(getString(R.string.poster_save_success));
                        });
                    } catch (IOException e) {
                        e.printStackTrace();
                        BackgroundTasks.getInstance().runOnUiThread(() -> this.error(e.getMessage()));
                    }

                });
            });
        }
        mHbDialog.show();
    }

    /**
     * Shares the poster image along with the enterprise's web page link, using share type 1.
     * Without the client installed it shows the not-installed message instead.
     */
    private void toFrientShape(Bitmap bitmap) {
        if (WXManager.getInstance(this).isWxInstalled()) {
            if (mDetail != null) {
                WXManager.getInstance(this).shareImageWeb(bitmap, String.format(getString(R.string.recommend_enterprise), mPresenter.getAccountName()), mDetail.getName(),
                        String.format(detailUrl, mDetail.getUid()), 1);
            }
        } else {
            error(getString(R.string.un_instance_wechat));
        }
    }

    /**
     * On Android Q and later the image is inserted into MediaStore under Pictures. Older versions
     * write a file directly into the public Pictures directory.
     */
    private void savePicture(Bitmap bitmap) throws IOException {
        // The presenter supplies the file name, which is used as the MediaStore display name or as
        // the file name on older versions.
        String fileName = mPresenter.getPosterPictureName();
        OutputStream outputStream = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = this.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            // insert returns the Uri of the new row, and openOutputStream gives the stream that
            // the JPEG bytes are written into.
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            outputStream = resolver.openOutputStream(uri);
        } else {
            File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            File image = new File(file, fileName);
            outputStream = new FileOutputStream(image);
        }
        // JPEG at quality 100, matching the image/jpeg MIME type declared for MediaStore. The
        // stream is closed even if the write fails.
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
        } finally {
            outputStream.close();
        }
    }
}
