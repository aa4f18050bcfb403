/*
 * Shows one interview invitation and lets the invited person answer it. Launch extras decide which
 * interview id to use, and every resume asks the presenter to load that interview so
 * onMyInterviewResult can fill the screen. The two answer buttons send an edit request with
 * operation 3 or 4 for the same id. The reply opens a tips dialog and reloads the screen. Once an
 * interview has loaded, tapping the map image opens a WeChat mini program with that interview's
 * coordinates, company name and address. The field id is set only in initView and is read by
 * onRefresh and both buttons, while mResult is written only by onMyInterviewResult.
 */
package com.dranelin.hshq.ui.my.interview.detail;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.InterviewEditResponse;
import com.dranelin.hshq.data.bean.InterviewMsgResponse;
import com.dranelin.hshq.data.bean.InviteMsgResponse;
import com.dranelin.hshq.data.bean.MyInterviewResponese;
import com.dranelin.hshq.databinding.ActivityPersonInterviewDetailBinding;
import com.dranelin.hshq.ui.adapter.FragmentAdapter;
import com.dranelin.hshq.ui.dialog.TipsSuccessDialog;
import com.dranelin.hshq.utils.CommonUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tuikit.tuichat.bean.message.InterviewMessageBean;

import java.util.List;

public class InterviewsDetailPersonActivity extends BaseMvpActivity<ActivityPersonInterviewDetailBinding, InterviewsDetailPresenter> implements InterviewsDetailContract.View {
    /**
     * These are the intent extra keys. The two toActivity overloads write either PARAMS_ACTION_EN
     * or PARAMS_ACTION together with PARAMS_TYPE, and initView reads all four keys.
     */
    public static final String PARAMS_ACTION = "InterviewsDetail";
    public static final String PARAMS_ACTION_IM = "InterviewsDetailIM";
    public static final String PARAMS_ACTION_EN = "InterviewsDetailEn";
    public static final String PARAMS_TYPE = "InterviewsType";
    private FragmentAdapter mAdapter;
    private List<Fragment> mFragments;
    private TabLayoutMediator mMediator;
    /**
     * The interview id used for loading and answering. It stays null unless initView finds the
     * type "app", "im" or "company" with a matching extra, and while it is null onRefresh sends no
     * request.
     */
    private Integer id;
    private Integer enId;
    String type;
    InterviewMessageBean messageBean;
    InviteMsgResponse.InviteMsg eNInviteMsg;
    InterviewMsgResponse.InviteMsg msg;
    MyInterviewResponese mResult;
    /**
     * These start empty and are overwritten from msg and from each loaded result, but
     * onNavigageClick reads its coordinates from mResult instead.
     */
    String mapX = "";
    String mapY = "";

    /**
     * The int is boxed into the extra, and initView reads it back with getSerializableExtra cast
     * to Integer.
     */
    public static void toActivity(Context context, int enid, String type) {
        Intent intent = new Intent(context, InterviewsDetailPersonActivity.class);
        intent.putExtra(PARAMS_ACTION_EN, enid);
        intent.putExtra(PARAMS_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected ActivityPersonInterviewDetailBinding getViewBinding() {
        return ActivityPersonInterviewDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * The invitation is read back in initView with getSerializableExtra, and the "app" branch
     * shows it before any network data arrives.
     */
    public static void toActivity(Context context, InterviewMsgResponse.InviteMsg param, String type) {
        Intent intent = new Intent(context, InterviewsDetailPersonActivity.class);
        intent.putExtra(PARAMS_ACTION, param);
        intent.putExtra(PARAMS_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.transparent));
        mBinding.titleBar.setOnLeftIconClickListener(v -> onBackPressed());
        mBinding.titleBar.setTitle("面试邀请详情");
        mBinding.titleBar.getTitleText().setVisibility(View.GONE);
        // All three extras are read whatever the type is, and any extra the launcher did not set
        // comes back null.
        msg = (InterviewMsgResponse.InviteMsg) getIntent().getSerializableExtra(PARAMS_ACTION);
        messageBean = (InterviewMessageBean) getIntent().getSerializableExtra(PARAMS_ACTION_IM);
        enId = (Integer) getIntent().getSerializableExtra(PARAMS_ACTION_EN);
        type = getIntent().getStringExtra(PARAMS_TYPE);
        mBinding.applyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends operation 3 for the current id. The reply reaches onRequestInterviewEdit,
                // which shows the dialog and reloads.
                mPresenter.requestInterviewEditPerson(id, 3);
            }
        });


        mBinding.npApplyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends operation 4 for the same id and follows the same reply path as the button
                // above.
                mPresenter.requestInterviewEditPerson(id, 4);
            }
        });
        mBinding.ivMapView.setOnClickListener(this::onNavigageClick);
        // Only the "app" branch fills header fields right away, and onMyInterviewResult later
        // overwrites them with server data. The "im" and "company" branches only pick the id.
        if (type != null && !type.equals("") && type.equals("app")) {
            if (msg != null) {
                id = msg.getId();
                mapX = msg.getX();
                mapY = msg.getY();
                mBinding.entNameView.setText(msg.getEntName());
                mBinding.jobNameView.setText(msg.getLinkman());
                GlideUtils.loadImage(this, msg.getLogo(), mBinding.portraitView);
                if (msg.getInterview_status() != null && msg.getInterview_status().equals("即将开始")) {
                    mBinding.interviewResultInfoView.setText(msg.getInterview_status());
                } else if (msg.getInterview_status() != null) {
                    mBinding.interviewResultInfoView.setText(msg.getInterview_status());
                }
                mBinding.interviewJobName.setText(msg.getJobName() + " · " + msg.getSalary_text());
                mBinding.linkNameView.setText(msg.getLinkman() + " " + msg.getLinktel());
                mBinding.addressView.setText(msg.getAddress());
            }
        }else if (type != null && !type.equals("") && type.equals("im")) {
            if (messageBean != null) {
                // In the "im" case the id comes from the chat message bean.
                id = messageBean.getmInterviewId();
            }
        }else if (type != null && !type.equals("") && type.equals("company")) {
            if (enId != null) {
                id = enId;
            }
        }
    }

    private void onNavigageClick(View view) {
        // Does nothing until a load has succeeded, because every query value comes from mResult.
        if (mResult == null) {
            return;
        }
        String appId = "YOUR_WECHAT_APP_ID";
        IWXAPI api = WXAPIFactory.createWXAPI(this, appId);
//构造访问小程序的请求
        String x = "x=" + mResult.getX();
        String y = "&y=" + mResult.getY();
        String name = "&name=" + CommonUtils.toQueryValue(mResult.getEntName());
        String address = "&address=" + CommonUtils.toQueryValue(mResult.getAddress());
        String path = "/pages/common/openMap/openMap?" + x + y + name + address;
        Log.v("path", "path: " + path);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        req.path = path;
//发送调起小程序请求
        // 0: release version of the mini program
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen comes back to the front, so the status, buttons and map
        // reflect the latest server state.
        onRefresh();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected InterviewsDetailPresenter createPresenter() {
        return new InterviewsDetailPresenter(this);
    }

    @Override
    public void onMyInterviewResult(MyInterviewResponese result) {
        // A null result is ignored, and the screen keeps what it last showed.
        if (result != null) {
            mResult = result;
            mapX = result.getX();
            mapY = result.getY();
            mBinding.hrPortraitView.setVisibility(View.VISIBLE);
            if (result.getHR() != null) {
                GlideUtils.loadImage(this, result.getHR().getPhoto(), mBinding.hrPortraitView);
            }
            mBinding.entNameView.setText(result.getEntName());
            // Joins the HR username and job name with " · " and skips empty parts. A username
            // "Ann" with job "Recruiter" gives "Ann · Recruiter", and a username alone gives just
            // "Ann".
            StringBuilder hrName = new StringBuilder();
            Log.v("result", "result:" + result.getEntName());
            if (result.getHR() != null && !TextUtils.isEmpty(result.getHR().getUsername())) {
                hrName.append(result.getHR().getUsername());
            }
            if (result.getHR() != null && !TextUtils.isEmpty(result.getHR().getJobname())) {
                if (hrName.length() > 0) {
                    hrName.append(" · ");
                }
                hrName.append(result.getHR().getJobname());
            }
            mBinding.jobNameView.setText(hrName.toString());
            GlideUtils.loadImageRoundedCorners(this, result.getLogo(), mBinding.portraitView);
            if (result.getInterview_status() != null && result.getInterview_status().equals("即将开始")) {
                mBinding.interviewResultInfoView.setText(result.getInterview_status());
            } else if (result.getInterview_status() != null) {
                mBinding.interviewResultInfoView.setText(result.getInterview_status());
            }
            mBinding.interviewJobName.setText(result.getJobName() + " · " + result.getSalary_text());
            mBinding.linkNameView.setText(result.getLinkman() + " " + result.getLinktel());
            mBinding.addressView.setText(result.getAddress());
            // An is_browse of 3 or more hides the answer buttons, and 2 or less shows them. For
            // example, 3 hides them and 2 shows them.
            if (result.getIs_browse() > 2) {
                mBinding.llApply.setVisibility(View.GONE);
            } else {
                mBinding.llApply.setVisibility(View.VISIBLE);
            }
            mBinding.timeView.setText(result.getIntertime());
            // An empty map URL hides the map image, and no code here makes it visible again for a
            // later result.
            if (!TextUtils.isEmpty(result.getMap_url())) {
                GlideUtils.loadImage(this, result.getMap_url(), mBinding.ivMapView);
            } else {
                mBinding.ivMapView.setVisibility(View.GONE);
            }
        }
    }

    private TipsSuccessDialog mTipsSuccessDialog;

    @Override
    public void onRequestInterviewEdit(InterviewEditResponse response) {
        Log.v("onRequestInterviewEdit", "object：" + response.getBrowse());
        Log.v("onRequestInterviewEdit", "object：" + response.getBrowse());
        showTipsDialog(response.getTitle(),
                response.getContent());
        onRefresh();
    }

    @Override
    public void onrequestInterviewEditPerson(InterviewEditResponse response) {
        Log.v("onRequestInterviewEdit", "object：" + response.getBrowse());
        showTipsDialog(response.getTitle(),
                response.getContent());
        onRefresh();
    }

    private void onRefresh() {
        if (id != null) {
            mPresenter.requestMyInterview(id);
        }
    }

    /**
     * A new dialog is built on each call with the given text, replacing any earlier one that is
     * still showing.
     */
    private void showTipsDialog(String message, String agreed_desc) {
        if (mTipsSuccessDialog != null && mTipsSuccessDialog.isShowing()) {
            mTipsSuccessDialog.dismiss();
        }
        // Neither dialog callback does any work.
        mTipsSuccessDialog = new TipsSuccessDialog(this, message, agreed_desc, new TipsSuccessDialog.OnClickListener() {
            @Override
            public void onCancelClick(DialogInterface dialog) {
            }

            @Override
            public void onSureClick(DialogInterface dialog) {
            }
        });
        mTipsSuccessDialog.show();
    }

    private void onMapClick() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing before the activity goes away.
        if (mTipsSuccessDialog != null && mTipsSuccessDialog.isShowing()) {
            mTipsSuccessDialog.dismiss();
            mTipsSuccessDialog = null;
        }
    }
}
