/*
 * Shows one interview invitation and lets the user accept or reject it. The screen opens with
 * either a full invitation or a bare number, plus a type string. initView takes the interview id
 * from the extra that matches type and, for type app, fills the views at once from the passed
 * invitation. Each onResume calls onRefresh, which asks the presenter for the details when an id
 * is known. onMyInterviewResult redraws the views and stores the result that the map tap needs,
 * and accept and reject replies show a tips dialog and reload.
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
import com.dranelin.hshq.databinding.ActivityCompanyInterviewDetailBinding;
import com.dranelin.hshq.ui.adapter.FragmentAdapter;
import com.dranelin.hshq.ui.dialog.TipsSuccessDialog;
import com.dranelin.hshq.utils.CommonUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tuikit.tuichat.bean.message.InterviewMessageBean;

import java.util.List;

public class InterviewsDetailCompanyActivity extends BaseMvpActivity<ActivityCompanyInterviewDetailBinding, InterviewsDetailPresenter> implements InterviewsDetailContract.View {
    private List<Fragment> mFragments;
    private FragmentAdapter mAdapter;
    /**
     * Invitation from the first toActivity; read only when type is app.
     */
    InterviewMsgResponse.InviteMsg msg;
    InviteMsgResponse.InviteMsg eNInviteMsg;
    /**
     * Filled from msg when type is app; the map tap builds its query from mResult instead.
     */
    String mapX = "";
    String mapY = "";
    /**
     * Latest details from the presenter; null until the first result arrives, and while null the
     * map tap does nothing.
     */
    MyInterviewResponese mResult;
    /**
     * Intent extra keys; PARAMS_ACTION_IM carries an InterviewMessageBean, read when type is im.
     */
    public static final String PARAMS_ACTION = "InterviewsDetail";
    public static final String PARAMS_ACTION_EN = "InterviewsDetailEn";
    public static final String PARAMS_ACTION_IM = "InterviewsDetailIM";
    public static final String PARAMS_TYPE = "InterviewsType";
    InterviewMessageBean messageBean;
    TipsSuccessDialog mTipsSuccessDialog;
    String type;
    /**
     * Interview id sent with every presenter request; it stays null until initView resolves it,
     * and onRefresh skips loading while it is null. The presenter methods take int, so the value
     * is unboxed at each call.
     */
    private Integer id;
    private Integer enId;

    private TabLayoutMediator mMediator;

    /**
     * Opens the detail from a full invitation; with type "app" its fields appear before the
     * network reply.
     */
    public static void toActivity(Context context, InterviewMsgResponse.InviteMsg param, String type) {
        Intent intent = new Intent(context, InterviewsDetailCompanyActivity.class);
        intent.putExtra(PARAMS_ACTION, param);
        intent.putExtra(PARAMS_TYPE, type);
        context.startActivity(intent);
    }

    /**
     * Opens the detail from a number only; with type "company" it becomes the id and all fields
     * come from the loaded result.
     */
    public static void toActivity(Context context, int entId, String type) {
        Intent intent = new Intent(context, InterviewsDetailCompanyActivity.class);
        intent.putExtra(PARAMS_ACTION_EN, entId);
        intent.putExtra(PARAMS_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected ActivityCompanyInterviewDetailBinding getViewBinding() {
        return ActivityCompanyInterviewDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected InterviewsDetailPresenter createPresenter() {
        return new InterviewsDetailPresenter(this);
    }

    @Override
    protected void initView() {
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.transparent));
        mBinding.titleBar.setOnLeftIconClickListener(v -> onBackPressed());
        mBinding.titleBar.setTitle("面试邀请详情");
        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.white));
        mBinding.titleBar.getLeftIcon().setImageResource(com.dranelin.common.R.drawable.button_ic_back_white);
        msg = (InterviewMsgResponse.InviteMsg) getIntent().getSerializableExtra(PARAMS_ACTION);
        messageBean = (InterviewMessageBean) getIntent().getSerializableExtra(PARAMS_ACTION_IM);
        // putExtra stored the int boxed, so it comes back as an Integer; without the extra it is
        // null, and casting null is allowed.
        enId = (Integer) getIntent().getSerializableExtra(PARAMS_ACTION_EN);
        type = getIntent().getStringExtra(PARAMS_TYPE);
        // Accept sends operation 5 and reject sends 6, for any type. Both need id to be set.
        mBinding.applyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.requestInterviewEdit(id, 5);
            }
        });
        mBinding.npApplyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.requestInterviewEdit(id, 6);
            }
        });
        // Only the exact values app, im and company resolve id; a null or any other type leaves id
        // null.
        if (type!=null && !type.equals("") && type.equals("app")){
            if (msg!=null) {
                // These fields show early; onMyInterviewResult later overwrites them, for example
                // entNameView becomes the result's uname and jobNameView its city, experience and
                // education line.
                id = msg.getId();
                mapX = msg.getX();
                mapY = msg.getY();
                mBinding.entNameView.setText(msg.getEntName());
                mBinding.jobNameView.setText(msg.getLinkman());
                GlideUtils.loadImage(this, msg.getLogo(), mBinding.portraitView);
                // Status text is set whenever it is non-null; a null status keeps whatever the
                // view already shows.
                if (msg.getInterview_status()!=null && msg.getInterview_status().equals("即将开始" ) ){
                    mBinding.interviewResultInfoView.setText(msg.getInterview_status());
                }else if (msg.getInterview_status() != null){
                    mBinding.interviewResultInfoView.setText(msg.getInterview_status());
                }
                // String concatenation prints null fields as "null", e.g. job "Designer" with no
                // salary text shows "Designer · null".
                mBinding.interviewJobName.setText(msg.getJobName() + " · " +msg.getSalary_text());
                mBinding.linkNameView.setText(msg.getLinkman()+ " " +msg.getLinktel());
                mBinding.addressView.setText(msg.getAddress());
            }
        }else if (type!=null && !type.equals("") && type.equals("im")){
            if (messageBean != null){
                id = messageBean.getmInterviewId();
            }
        }
        else if ( type!=null && !type.equals("") && type.equals("company")){
            if (enId != null){
                id = enId;
            }
        }

        mBinding.ivMapView.setOnClickListener(this::onNavigageClick);
    }

    /**
     * Launches a WeChat mini program page that opens a map, passing the place as query parameters.
     * For x 120.1 and y 30.2 the path begins "/pages/common/openMap/openMap?x=120.1&y=30.2&name=",
     * followed by the converted name and address. x and y are appended without conversion.
     */
    private void onNavigageClick(View view) {
        if(mResult != null){
            //1、创建IWXAPI
            IWXAPI api = WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID");
            //2、创建Req
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            //拼接url参数
            String xVal = "x="+ mResult.getX();
            String yVal = "&y="+ mResult.getY();
            String nameVal = "&name="+ CommonUtils.toQueryValue(mResult.getEntName());
            String addressVal = "&address="+ CommonUtils.toQueryValue(mResult.getAddress());
            //3、设置参数
            String path = "/pages/common/openMap/openMap?"+ xVal+ yVal+ nameVal+ addressVal;
            Log.v("path","path: "+path);
            req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
            req.path = path;
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            api.sendReq(req);
        }
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Runs after initView on first open and again whenever the screen returns to the foreground,
     * so the details reload each time the user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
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
    public void onMyInterviewResult(MyInterviewResponese result) {
        // A null result is ignored; the previous mResult and views stay as they were.
        if(result != null) {
            mResult = result;
            mBinding.hrPortraitView.setVisibility(View.GONE);
            mBinding.entNameView.setText(result.getUname());
            // Joins non-empty city, experience and education with " | ". The separator goes before
            // experience and education even when city is empty, so city "", experience "3 years"
            // and education "Bachelor" give " | 3 years | Bachelor".
            StringBuilder stringBuilder = new StringBuilder();
            Log.v("result","result:" +result.getEntName());
            if (result.getCity() != null && !result.getCity().equals("")) {
                stringBuilder.append(result.getCity());
            }
            if (result.getExp_name()!=null && !result.getExp_name().equals("")) {
                stringBuilder.append(" | ");
                stringBuilder.append(result.getExp_name());
            }
            if (result.getEdu_name()!= null&& !result.getEdu_name().equals("")) {
                stringBuilder.append(" | ");
                stringBuilder.append(result.getEdu_name());
            }
            mBinding.jobNameView.setText(stringBuilder.toString());
            GlideUtils.loadImage(this, result.getPhoto(), mBinding.portraitView);

            if (result.getInterview_status()!=null && result.getInterview_status().equals("即将开始")){
                mBinding.interviewResultInfoView.setText(result.getInterview_status());
            }else if (result.getInterview_status() != null){
                mBinding.interviewResultInfoView.setText(result.getInterview_status());
            }
            mBinding.interviewJobName.setText(result.getJobName() + " · " +result.getSalary_text());
            mBinding.linkNameView.setText(result.getLinkman()+ " " +result.getLinktel());
            mBinding.addressView.setText(result.getAddress());
            // The accept and reject row is hidden when is_browse is above 2 and shown for 2 or
            // less.
            if (result.getIs_browse() > 2) {
                mBinding.llApply.setVisibility(View.GONE);
            }else{
                mBinding.llApply.setVisibility(View.VISIBLE);
            }
            // With no map URL the map view is hidden, so it cannot be tapped.
            if(!TextUtils.isEmpty(result.getMap_url())) {
                GlideUtils.loadImage(this,result.getMap_url(), mBinding.ivMapView);
            } else {
                mBinding.ivMapView.setVisibility(View.GONE);
            }

            mBinding.timeView.setText(result.getIntertime());
        }
    }



    private void onMapClick() {
    }

    /**
     * Shows the server's title and content, then reloads so the status and the accept/reject row
     * reflect the change.
     */
    @Override
    public void onRequestInterviewEdit(InterviewEditResponse object) {
        Log.v("onRequestInterviewEdit","object："+object.getBrowse());
        showTipsDialog(object.getTitle(), object.getContent());
        onRefresh();

    }
    /**
     * Same handling as onRequestInterviewEdit, for the person variant of the edit reply.
     */
    @Override
    public void onrequestInterviewEditPerson(InterviewEditResponse object) {
        Log.v("onRequestInterviewEdit","object："+object.getBrowse());
        showTipsDialog(object.getTitle(), object.getContent());
        onRefresh();
    }

    private void showTipsDialog(String title, String content) {
        // The dialog is built again on each call so it shows the latest title and content.
        if (mTipsSuccessDialog != null && mTipsSuccessDialog.isShowing()) {
            // The old dialog is closed before its reference is replaced, so dialogs do not stack.
            mTipsSuccessDialog.dismiss();
        }
        mTipsSuccessDialog = new TipsSuccessDialog(this, title, content, new TipsSuccessDialog.OnClickListener() {
            @Override
            public void onCancelClick(DialogInterface dialog) {
            }

            @Override
            public void onSureClick(DialogInterface dialog) {
            }
        });
        mTipsSuccessDialog.show();
    }

    private void onRefresh() {
        // Without an id there is nothing to ask for, so no request is made.
        if (id != null)
            mPresenter.requestMyInterview(id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a showing dialog from outliving its activity's window.
        if (mTipsSuccessDialog != null && mTipsSuccessDialog.isShowing()) {
            mTipsSuccessDialog.dismiss();
            mTipsSuccessDialog = null;
        }
    }
}
