/*
 * Shows one job fair's details, lets a job seeker or a company sign up for it, lists resumes tied
 * to the fair with paging, and offers sharing. initView reads the fair id and other intent extras,
 * wires the buttons and sets up the resume list. onResume reloads both the list and the fair info
 * through the presenter, whose results arrive in the on…Result callbacks. Those callbacks update
 * the sign-up buttons or open a TipsDialog chosen by a server code. mDetail stays null until fair
 * info arrives and gates the apply and share actions. Some paths store the fair id and erroCode in
 * AppDataManager and request a user-type change, which ends in onChangeResult opening MainActivity
 * with the same values.
 */
package com.dranelin.hshq.ui.home.jobfair.en_detail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranelin.base.util.GlideUtils;
import com.dranelin.base.util.IntentUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.SearchJobfairResumeParam;
import com.dranelin.hshq.data.bean.CheckResumeSuclResponse;
import com.dranelin.hshq.data.bean.InterviewMsgResponse;
import com.dranelin.hshq.data.bean.InviteMsgResponse;
import com.dranelin.hshq.data.bean.JobfairInfoResult;
import com.dranelin.hshq.data.bean.PageConfig;
import com.dranelin.hshq.data.bean.ProcessResp;
import com.dranelin.hshq.data.bean.ReleaseJob;
import com.dranelin.hshq.data.bean.Resume;
import com.dranelin.hshq.databinding.ActivityJobfairDetailEnBinding;
import com.dranelin.hshq.ui.MainActivity;
import com.dranelin.hshq.ui.dialog.ShareJobfairDialog;
import com.dranelin.hshq.ui.dialog.TipsDialog;
import com.dranelin.hshq.ui.ent.home.detail.ResumeDetailsActivity;
import com.dranelin.hshq.ui.ent.my.auth.AuthActivity;
import com.dranelin.hshq.ui.ent.my.hr_auth.HRPerAuthActivity;
import com.dranelin.hshq.ui.ent.my.info.EntInfoActivity;
import com.dranelin.hshq.ui.ent.my.manager.hr.update.MyHRInfoActivity;
import com.dranelin.hshq.ui.ent.my.release.PostJobActivity;
import com.dranelin.hshq.ui.login.LoginActivity;
import com.dranelin.hshq.utils.ShareFile;
import com.dranelin.hshq.utils.ViewUtils;
import com.dranelin.hshq.utils.WXManager;
import com.tencent.qcloud.tuikit.tuichat.bean.message.InterviewMessageBean;

import java.util.List;

/**
 * The presenter reports every request made here back through the overridden View callbacks below,
 * so all screen updates after loading happen in those methods.
 */
public class JobfairDetailEnActivity extends BaseMvpActivity<ActivityJobfairDetailEnBinding, JobfairDetailEnPresenter> implements JobfairDetailEnContract.View {

    /**
     * Extra keys: PARAMS_ACTION carries a serializable InviteMsg, PARAMS_ACTION_EN carries the int
     * fair id, and PARAMS_TYPE carries a string.
     */
    public static final String PARAMS_ACTION = "InterviewsDetail";
    public static final String PARAMS_ACTION_IM = "InterviewsDetailIM";
    public static final String PARAMS_ACTION_EN = "InterviewsDetailEn";
    public static final String PARAMS_TYPE = "InterviewsType";


    InterviewMsgResponse.InviteMsg msg;
    InviteMsgResponse.InviteMsg eNInviteMsg;
    InterviewMessageBean messageBean;
    /**
     * Fair id used for every sign-up, search and share call. initView overwrites it with the
     * extra, so it is null when the intent has no PARAMS_ACTION_EN.
     */
    private Integer id = 0;
    private Integer enId;
    /**
     * Holds 1 after a signed-up user is sent to switch type, or the server code 20012/20011.
     * onChangeResult passes it to MainActivity.
     */
    private int erroCode = 0;

    String type;
    private PageConfig mPageConfig;
    /**
     * Resume search paging state with page size from mPageConfig; its current page decides whether
     * onJobResult clears the list.
     */
    private SearchJobfairResumeParam mSearchParam;
    private ResumeAdapter mResumeAdapter;
    JobfairInfoResult mDetail;
    private final String detailUrl = "https://www.jobportal.example/";
    /**
     * The %d is filled with the fair id, so id 42 gives a path ending in "jobfairDetail?id=42".
     */
    private final String miniProgramPath = "/pages/jobfair/pages/jobfairDetail/jobfairDetail?id=%d";
    /**
     * Created on the first share click and reused afterwards; its callback reads mDetail at click
     * time, so later info reloads are still picked up.
     */
    private ShareJobfairDialog mDialog;

    /**
     * Launches by fair id; the int is autoboxed into the extra that initView reads back as an
     * Integer.
     */
    public static void toActivity(Context context, int id,String type) {
        Intent intent = new Intent(context, JobfairDetailEnActivity.class);
        intent.putExtra(PARAMS_ACTION_EN, id);
        intent.putExtra(PARAMS_TYPE, type);
        context.startActivity(intent);
    }



    @Override
    protected ActivityJobfairDetailEnBinding getViewBinding() {
        return ActivityJobfairDetailEnBinding.inflate(getLayoutInflater());
    }


    /**
     * This overload puts no fair id, so id ends up null and onResume skips the fair info request.
     */
    public static void toActivity(Context context, InterviewMsgResponse.InviteMsg param,String type) {
        Intent intent = new Intent(context, JobfairDetailEnActivity.class);
        intent.putExtra(PARAMS_ACTION, param);
        intent.putExtra(PARAMS_TYPE, type);
        context.startActivity(intent);
    }



    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // The title bar has a transparent background and a white share icon; the right text is
        // hidden in favour of the share view.
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.transparent));
        mBinding.titleBar.setOnLeftIconClickListener(view ->
                onBackPressed()
        );
        // Fixed title text shown until onrequestJobfairInfoResult sets the real title.
        mBinding.titleBar.setTitle("广州市番禺区退役军人、军属专场招聘会招聘会招聘会");
        mBinding.titleBar.getTitleText().setVisibility(View.VISIBLE);
        mBinding.titleBar.getZhuanfaView().setImageResource(R.mipmap.icon_zhuanfa_white);
        mBinding.titleBar.setRightTextVisibility(View.GONE);
        mBinding.titleBar.setZhuanfaViewVisibility(View.VISIBLE);
        mBinding.titleBar.setOnZhuanfaViewClickListener(this::onShareClick);
        // The extras must be read before the listeners and mSearchParam below use id.
        msg = (InterviewMsgResponse.InviteMsg) getIntent().getSerializableExtra(PARAMS_ACTION);
        messageBean = (InterviewMessageBean) getIntent().getSerializableExtra(PARAMS_ACTION_IM);
        id = (Integer) getIntent().getSerializableExtra(PARAMS_ACTION_EN);
        type = getIntent().getStringExtra(PARAMS_TYPE);
        // Job seeker sign-up does nothing until fair info is loaded. A nonzero user_sign_status
        // skips the sign-up request: the code stores id and erroCode 1 and asks for a user-type
        // change, which leads to onChangeResult.
        mBinding.applyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDetail == null) {
                    return;
                }
                if(mDetail.getSignup().getUser_sign_status()!=0){
                    erroCode=1;
                    AppDataManager.getInstance().setJobfairId(id);
                    AppDataManager.getInstance().setErroCode(erroCode);
                    mPresenter.requestChangeUserType();
                }else{
                    mPresenter.requestJobfairUser(id);
                }

            }
        });
        // Company sign-up does not wait for mDetail; the result comes back through
        // onRequestRequestJobfairComResult or onRequestRequestJobfairComHaveResult.
        mBinding.npApplyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.requestJobfairCom(id);
            }
        });
        // Draws the fixed title with its status tag right away; the tag is redrawn when the info
        // arrives.
        addTagToTextView(mBinding.interviewResultInfoView, "广州市番禺区退役军人、军属专场招聘会招聘会招聘会", "报名中");
        mPageConfig = new PageConfig(10);
        mSearchParam = new SearchJobfairResumeParam();
        // Scopes the resume search to this fair.
        mSearchParam.setZid(id);
        GlideUtils.bindRecyclerView(mBinding.jobsView);
        mResumeAdapter = new ResumeAdapter(ContextCompat.getColor(this, R.color.text_color_dark));
        mResumeAdapter.bindToRecyclerView(mBinding.jobsView);
        // Keeps the load-more footer off when the first page does not fill the screen.
        mResumeAdapter.disableLoadMoreIfNotFullPage();
        // 创建 LinearLayoutManager 布局管理器
        mBinding.jobsView.setLayoutManager(new LinearLayoutManager(this));
        // 添加分割线
        mBinding.jobsView.addItemDecoration(new CustomItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dimen_8dp)));
        // The empty view's tap reloads from the first page.
        mResumeAdapter.setEmptyView(ViewUtils.getEmptyView(getLayoutInflater(), mBinding.jobsView, view -> onRefresh()));
        initListener();
    }


    private void initListener() {
        // A null name or company name becomes an empty string, so the details screen always gets
        // non-null text.
        mResumeAdapter.setOnItemClickListener((adapter, view, position) -> {
            Resume resume = mResumeAdapter.getItem(position);
            if (resume != null) {
                String name = resume.getName() != null ? resume.getName() : "";
                String comName=(resume.getResume_work() != null && resume.getResume_work().getCom_name() != null) ? resume.getResume_work().getCom_name() : "";
                // 点击列表item跳转至简历详情
                ResumeDetailsActivity.toActivity(this,resume.getUid(), name,comName,id);
            }
        });



        // Load-more requests are tied to jobsView and feed onLoadMore.
        mResumeAdapter.setOnLoadMoreListener(this::onLoadMore, mBinding.jobsView);
    }

    /**
     * Login comes first: a logged-out user is sent to LoginActivity and nothing else happens.
     * Sharing also waits for mDetail. Dialog type 1 shares a web page, type 2 copies a link, and
     * any other type shares a mini program. Every option, the copy included, needs WXManager to
     * report the app installed; otherwise an error message is shown.
     */
    private void onShareClick(View view) {
        if (!checkLogin()) {
            return;
        }
        if (mDetail == null) {
            return;
        }
        if (mDialog == null) {
            mDialog = new ShareJobfairDialog(this, (dialog, type) -> {
                if (WXManager.getInstance(this).isWxInstalled()) {

                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_jobfair);
                    if (type == 1) {
                        // The share title puts the account name into a string resource; the
                        // description is the fair title.
                        WXManager.getInstance(this).shareWeb(bitmap, String.format(getString(R.string.share_recommend_jobfair), mPresenter.getAccountName()),
                                mDetail.getTitle(), String.format(detailUrl, mDetail.getId()), type);
                    } else if (type == 2) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // The copied link is detailUrl plus a fixed list path, so it does not
                        // include this fair's id.
                        Uri uri = Uri.parse(detailUrl + "jobfair/#/jobfair/jobfairList");
                        ClipData clipData = ClipData.newUri(getContentResolver(), "Label", uri);
                        clipboard.setPrimaryClip(clipData);
                        Toast.makeText(this, "复制分享链接成功", Toast.LENGTH_SHORT).show();
                    } else {
                        WXManager.getInstance(this).shareMiniProgram(bitmap, String.format(getString(R.string.share_recommend_jobfair), mPresenter.getAccountName()),
                                mDetail.getTitle(), String.format(miniProgramPath, mDetail.getId()), type);
                    }
                } else {
                    error(getString(R.string.un_instance_wechat));
                }
            });
        }
        mDialog.show();
    }

    /**
     * Returns the presenter's login state and opens LoginActivity as a side effect when logged
     * out.
     */
    private boolean checkLogin() {
        boolean isLogin = mPresenter.isLogin();
        if (!isLogin) {
            IntentUtils.startActivity(this, LoginActivity.class);
        }
        return isLogin;
    }

    /**
     * Advances the page before the request so the response is appended rather than replacing the
     * list.
     */
    private void onLoadMore() {
        mSearchParam.nextPage();
        mPresenter.requestJob(mSearchParam);
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Runs on every return to the screen, so the list and the sign-up state reload after the user
     * comes back from login, posting or auth screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        onRefresh();
        if (id != null) {
            mPresenter.requestJobfairInfo(id);
        }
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
    protected JobfairDetailEnPresenter createPresenter() {
        return new JobfairDetailEnPresenter(this);
    }

    /**
     * Resets paging to the first page, which makes onJobResult clear the adapter before adding.
     */
    private void onRefresh() {
        mSearchParam.refresh();
        mPresenter.requestJob(mSearchParam);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Page size 10: 10 results completes the load and leaves more enabled, 7 results ends loading,
     * and null results count as a failure and stop load-more.
     */
    @Override
    public void onJobResult(List<Resume> results, String error) {
        // Checked when the response arrives, so a first-page response empties the old items before
        // they are replaced.
        if (mSearchParam.isFirstPage()) {
            mResumeAdapter.setNewData(null);
        }
        if (results != null) {
            mResumeAdapter.addData(results);
            if (results.size() < mSearchParam.getPageSize()) {
                mResumeAdapter.loadMoreEnd();
                mResumeAdapter.setEnableLoadMore(false);
            } else if (results.size() == mSearchParam.getPageSize()) {
                mResumeAdapter.loadMoreComplete();
            }
        } else {
            mResumeAdapter.loadMoreFail();
            mResumeAdapter.setEnableLoadMore(false);
        }
    }

    /**
     * Storing mDetail here enables the apply and share actions. A nonzero com_sign_status locks
     * the company button with the server's text, and typeid 2 hides the address row.
     */
    @Override
    public void onrequestJobfairInfoResult(JobfairInfoResult info) {
        mDetail = info;
        mBinding.timeView.setText("时间: " + info.getStarttime()+"至"+info.getEndtime());
        mBinding.interviewView.setText("协办: " + info.getCo_organizer());
        mBinding.linkNameView.setText("主办: " + info.getOrganizers());
        mBinding.addressView.setText("地点: " + info.getAddress());
        mBinding.titleBar.setTitle(info.getTitle());
        if(info.getSignup().getCom_sign_status()!=0){
            mBinding.npApplyView.setText(info.getSignup().getCom_sign());
            mBinding.npApplyView.setEnabled(false);
            mBinding.npApplyView.setBackground(getDrawable(com.dranelin.hshq.R.drawable.button_circle_gray_jobfair_post));
        }
        if(info.getTypeid()==2){
            mBinding.addressView.setVisibility(View.GONE);
        }
        mBinding.titleBar.setTitle(""+info.getTitle());
        // Redraws the heading with the fair title and its state name as the image tag.
        addTagToTextView(mBinding.interviewResultInfoView, info.getTitle(), info.getState_name());
    }

    /**
     * Successful company sign-up locks the company button in the grey reviewing state.
     */
    @Override
    public void onRequestRequestJobfairComResult(CheckResumeSuclResponse response) {
        mBinding.npApplyView.setText("审核中");
        mBinding.npApplyView.setEnabled(false);
        mBinding.npApplyView.setBackground(getDrawable(com.dranelin.hshq.R.drawable.button_circle_gray_jobfair_post));
        Toast.makeText(this, "企业报名成功！", Toast.LENGTH_SHORT).show();
    }

    /**
     * Locks the seeker button and reloads the list so the new entry shows. When success is 1, it
     * also follows the same user-type change path as the apply click, with erroCode 1.
     */
    @Override
    public void onRequestRequestJobfairUserResult(CheckResumeSuclResponse response) {
        mBinding.applyView.setText("已报名");
        mBinding.applyView.setEnabled(false);
        mBinding.applyView.setBackground(getDrawable(com.dranelin.hshq.R.drawable.button_circle_gray_jobfair_post));
        Toast.makeText(this, "求职报名成功！", Toast.LENGTH_SHORT).show();
        onRefresh();
        if(response.getSuccess()==1){
            erroCode=1;
            AppDataManager.getInstance().setJobfairId(id);
            AppDataManager.getInstance().setErroCode(erroCode);
            mPresenter.requestChangeUserType();
        }
    }

    /**
     * 20012 and 20011 are kept in erroCode and open a dialog whose confirm requests a user-type
     * change. 1000 only locks the button as signed up. 10002 opens a dialog whose confirm goes to
     * login. Any other code is ignored.
     */
    @Override
    public void onRequestRequestJobfairUserResultHaveResult(String msg, int code) {
        if (code == 20012) {
            erroCode=code;
            showTipsDialog(msg, code);
        } else if (code == 20011) {
            erroCode=code;
            showTipsDialog(msg, code);
        } else if (code == 1000) {
            mBinding.applyView.setEnabled(false);
            mBinding.applyView.setBackground(getDrawable(com.dranelin.hshq.R.drawable.button_circle_gray_jobfair_post));
            mBinding.applyView.setText("已报名");
        } else if(code == 10002){
            showTipsDialog(msg, code);
        }
    }
    private TipsDialog mTipsDialog;

    /**
     * Each call builds a new dialog, because the field is cleared first, so the listener always
     * acts on this call's code rather than an older one.
     */
    private void showTipsDialog(String result, int code) {
        if (mTipsDialog != null) {
            mTipsDialog = null;
        }
        if (mTipsDialog == null) {
            mTipsDialog = new TipsDialog(this);
            mTipsDialog.setOnClickListener(new TipsDialog.OnClickListener() {

                @Override
                public void onSureClick(DialogInterface dialog) {
                    if (code == 20012) {
                        mPresenter.requestChangeUserType();
                    } else if (code == 20011) {
                        mPresenter.requestChangeUserType();
                    } else if (code == 10002) {
                        IntentUtils.startActivity(JobfairDetailEnActivity.this, LoginActivity.class);
                        finish();
                    }else if(code==14002){
                        AppDataManager.getInstance().setJobfairId(id);
                        AppDataManager.getInstance().setErroCode(14002);
                        AppDataManager.getInstance().setBacks(0);
                        mPresenter.requestCompanyprocess();
                    }else if(code==14010){
                        AppDataManager.getInstance().setJobfairId(id);
                        AppDataManager.getInstance().setErroCode(14010);
                        AppDataManager.getInstance().setBacks(0);
                        ReleaseJob job = new ReleaseJob();
                        PostJobActivity.toActivity(JobfairDetailEnActivity.this,job);
                    }
                }

                @Override
                public void onCancelClick(DialogInterface dialog) {

                }
            });
        }
        mTipsDialog.show(result);

    }

    /**
     * Company-side codes: 1000 locks the company button as signed up. 14002, 14010 and 10002 get
     * dialogs with confirm actions. 1001 shows the message, but its confirm matches no branch and
     * does nothing.
     */
    @Override
    public void onRequestRequestJobfairComHaveResult(String msg, int code) {
        if (code == 1000) {
            mBinding.npApplyView.setText("已报名");
            mBinding.npApplyView.setEnabled(false);
            mBinding.npApplyView.setBackground(getDrawable(com.dranelin.hshq.R.drawable.button_circle_gray_jobfair_post));
        }else if(code == 14002){
            showTipsDialog(msg, code);
        }else if(code == 14010){
            showTipsDialog(msg, code);
        }else if(code == 10002){
            showTipsDialog(msg, code);
        }else if(code == 1001){
            showTipsDialog(msg, code);
        }
    }

    /**
     * next_id 0 shows nothing; any other value shows the server's next_info in a dialog.
     */
    @Override
    public void onCompanyprocessResult(ProcessResp result) {
        if(result.getNext_id()!=0){
            showTipsDialog(result);
        }
    }

    /**
     * Saves the presenter's user type through ShareFile before opening MainActivity with the code
     * and fair id extras; this activity is not finished.
     */
    @Override
    public void onChangeResult() {
        ShareFile.writeT("userType", mPresenter.getUserType());
        Intent intent = new Intent(JobfairDetailEnActivity.this, MainActivity.class);
        intent.putExtra("params_jobfair_code",erroCode);
        intent.putExtra("params_jobfair_id",id);
        startActivity(intent);
    }





    /**
     * On confirm, next_id 1 opens MyHRInfoActivity, 2 opens HRPerAuthActivity, 3 and 4 open
     * AuthActivity, and 6 opens EntInfoActivity. Other values close with no navigation.
     */
    private void showTipsDialog(ProcessResp result) {
        if (mTipsDialog != null) {
            mTipsDialog = null;
        }
        if (mTipsDialog == null) {
            mTipsDialog = new TipsDialog(this);
            mTipsDialog.setOnClickListener(new TipsDialog.OnClickListener() {

                @Override
                public void onSureClick(DialogInterface dialog) {
                    if (result.getNext_id() == 1) {
                        IntentUtils.startActivity(JobfairDetailEnActivity.this, MyHRInfoActivity.class);
                    } else if (result.getNext_id() == 2) {
                        IntentUtils.startActivity(JobfairDetailEnActivity.this, HRPerAuthActivity.class);
                    } else if (result.getNext_id() == 3) {
                        IntentUtils.startActivity(JobfairDetailEnActivity.this, AuthActivity.class);
                    } else if (result.getNext_id() == 4) {
                        IntentUtils.startActivity(JobfairDetailEnActivity.this, AuthActivity.class);
                    } else if (result.getNext_id() == 6) {
                        IntentUtils.startActivity(JobfairDetailEnActivity.this, EntInfoActivity.class);
                    }
                }

                @Override
                public void onCancelClick(DialogInterface dialog) {

                }
            });
        }
        mTipsDialog.show(result.getNext_info());

    }

    /**
     * Same fresh-dialog pattern; confirm always opens job posting with an empty ReleaseJob.
     */
    private void showTipsDialog(String result) {
        if (mTipsDialog != null) {
            mTipsDialog = null;
        }
        if (mTipsDialog == null) {
            mTipsDialog = new TipsDialog(this);
            mTipsDialog.setOnClickListener(new TipsDialog.OnClickListener() {

                @Override
                public void onSureClick(DialogInterface dialog) {
                    ReleaseJob job = new ReleaseJob();
                    PostJobActivity.toActivity(JobfairDetailEnActivity.this,job);
                }

                @Override
                public void onCancelClick(DialogInterface dialog) {

                }
            });
        }
        mTipsDialog.show(result);

    }


    /**
     * The tag text is rendered as a bitmap through an off-screen LinearLayout, and that image
     * stands in for the tag characters after the title. For title "ABC" and tag "报名中", str has
     * length 6 and the span covers 3 to 6. An empty or null title becomes "", so the span starts
     * at 0.
     */
    private void addTagToTextView(TextView textView, String title, String tagText) {
        if (TextUtils.isEmpty(title))
            title = "";
        String str = title + tagText;
        //动态创建TextView标签
        LinearLayout linearLayout = new LinearLayout(this);
        TextView tagTextView = new TextView(this);
        tagTextView.setText(tagText);
        int bgResId = R.drawable.button_circle_light_yellow;
        tagTextView.setBackground(getResources().getDrawable(bgResId));
        tagTextView.setTextSize(12);
        tagTextView.setTextColor(Color.parseColor("#FFFFFF"));
        tagTextView.setIncludeFontPadding(false);
        // Vertical padding is 2 raw pixels, not dp, while horizontal padding and height use dp2px.
        tagTextView.setPadding(dp2px(6), 2, dp2px(6), 2);
        tagTextView.setHeight(dp2px(18));
        tagTextView.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = dp2px(6);
        layoutParams.bottomMargin = dp2px(3);
        linearLayout.addView(tagTextView, layoutParams);
        //用来设置tagTextView的宽高测量属性
        linearLayout.setDrawingCacheEnabled(true);
        // Unspecified specs let the tag take its natural size. The layout width adds 9dp: the 6dp
        // left margin plus 3dp of space on the right.
        linearLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        //设置布局中控件的摆放位置
        linearLayout.layout(0, 0, tagTextView.getMeasuredWidth() + dp2px(9), tagTextView.getMeasuredHeight());
        //生成指定大小的bitmap以创建Span对象
        Bitmap infoBitmap = Bitmap.createBitmap(linearLayout.getDrawingCache());
        linearLayout.destroyDrawingCache();
        //创建Span对象
        ImageSpan infoSpan = new ImageSpan(this, infoBitmap);
        //设置字体显示效果
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(str);
        // With an inclusive end, text typed right after the tag would join the image span.
        stringBuilder.setSpan(infoSpan, title.length(), str.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        //将ImageSpan设置给TextView进行展示
        textView.setText(stringBuilder);
    }

    /**
     * Converts dp to pixels with the display density and truncates. For example, 6dp at density
     * 2.75 gives 16.5, which becomes 16.
     */
    private int dp2px(float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal,
                getResources().getDisplayMetrics());
    }

    /**
     * Spaces list items so that neighbours share a full margin: each inner edge gets half of it,
     * and the last item gets the full margin below. It acts only with a LinearLayoutManager; other
     * managers get no offsets.
     */
    static class CustomItemDecoration extends RecyclerView.ItemDecoration {

        private int mMargin;
        private int mItemDivider;

        public CustomItemDecoration(int margin) {
            super();
            this.mMargin = margin;
            // Integer division, so a 9px margin gives a 4px half gap.
            this.mItemDivider = margin / 2;
        }


        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            RecyclerView.LayoutManager manager = parent.getLayoutManager();
            if (manager instanceof LinearLayoutManager) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
                int position = parent.getChildAdapterPosition(view);
                // A single-item list takes this branch only, so it gets just the half gap below
                // and not the full bottom margin.
                if (position == 0) {
                    outRect.bottom = mItemDivider;
                } else if (position == layoutManager.getItemCount() - 1) {
                    outRect.top = mItemDivider;
                    outRect.bottom = mMargin;//最后一项底部留出完整边距
                } else {
                    outRect.top = mItemDivider;
                    outRect.bottom = mItemDivider;
                }
            }
        }
    }


}
