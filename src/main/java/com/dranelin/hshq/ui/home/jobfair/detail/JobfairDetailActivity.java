/*
 * Shows one job fair's detail screen: the fair's header info, a paged list of the companies taking
 * part, sign-up buttons for job seekers and for companies, and a share dialog. The fair id comes
 * from the launch intent. onResume refetches the fair info through the presenter, and its callback
 * fills the header and caches the result in mDetail. initView requests the first company page, and
 * the adapter's load-more asks for the later pages. Sign-up replies either grey out a button or
 * open a tips dialog whose confirm action routes to another screen or requests a user-type switch,
 * which ends in onChangeResult reopening MainActivity with erroCode and the fair id.
 */
package com.dranelin.hshq.ui.home.jobfair.detail;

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
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.base.util.IntentUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.SearchJobfairComListParams;
import com.dranelin.hshq.data.bean.CheckResumeSuclResponse;
import com.dranelin.hshq.data.bean.Enterprise;
import com.dranelin.hshq.data.bean.InterviewEditResponse;
import com.dranelin.hshq.data.bean.InterviewMsgResponse;
import com.dranelin.hshq.data.bean.InviteMsgResponse;
import com.dranelin.hshq.data.bean.JobfairInfoResult;
import com.dranelin.hshq.data.bean.MyInterviewResponese;
import com.dranelin.hshq.data.bean.ProcessResp;
import com.dranelin.hshq.data.bean.ReleaseJob;
import com.dranelin.hshq.data.bean.SearchJobParams;
import com.dranelin.hshq.databinding.ActivityJobfairDetailBinding;
import com.dranelin.hshq.ui.MainActivity;
import com.dranelin.hshq.ui.adapter.EnterpriseListAdapter;
import com.dranelin.hshq.ui.dialog.ShareJobfairDialog;
import com.dranelin.hshq.ui.dialog.TipsDialog;
import com.dranelin.hshq.ui.dialog.TipsSuccessDialog;
import com.dranelin.hshq.ui.ent.my.auth.AuthActivity;
import com.dranelin.hshq.ui.ent.my.hr_auth.HRPerAuthActivity;
import com.dranelin.hshq.ui.ent.my.info.EntInfoActivity;
import com.dranelin.hshq.ui.ent.my.manager.hr.update.MyHRInfoActivity;
import com.dranelin.hshq.ui.ent.my.release.PostJobActivity;
import com.dranelin.hshq.ui.home.detail.JobDetailsActivity;
import com.dranelin.hshq.ui.home.enterprise.EnterpriseActivity;
import com.dranelin.hshq.ui.login.LoginActivity;
import com.dranelin.hshq.ui.my.resume.basicinfo.BasicInfoIntroduceActivity;
import com.dranelin.hshq.ui.my.resume.expect.ExpectActivity;
import com.dranelin.hshq.utils.ShareFile;
import com.dranelin.hshq.utils.ViewUtils;
import com.dranelin.hshq.utils.WXManager;
import com.tencent.qcloud.tuikit.tuichat.bean.message.InterviewMessageBean;

import java.util.List;

/**
 * Acts as the View of the job-fair contract; the presenter answers each request by calling one of
 * the on...Result methods below.
 */
public class JobfairDetailActivity extends BaseMvpActivity<ActivityJobfairDetailBinding, JobfairDetailPresenter> implements JobfairDetailContract.View {
    /**
     * Intent key for a serializable invite message; only the first toActivity overload sets it.
     */
    public static final String PARAMS_ACTION = "InterviewsDetail";
    /**
     * Intent key read in initView for a chat message bean; neither toActivity overload in this
     * class sets it.
     */
    public static final String PARAMS_ACTION_IM = "InterviewsDetailIM";
    /**
     * Intent key for the fair id. initView reads it as an Integer, so it stays null when absent,
     * and onRefresh then skips the info request.
     */
    public static final String PARAMS_ACTION_EN = "InterviewsDetailEn";

    public static final String PARAMS_TYPE = "InterviewsType";
    InterviewMsgResponse.InviteMsg msg;
    InviteMsgResponse.InviteMsg eNInviteMsg;
    InterviewMessageBean messageBean;
    MyInterviewResponese mResult;
    JobfairInfoResult mDetail;
    private EnterpriseListAdapter mEnterpriseListAdapter;
    /**
     * id holds the fair id from PARAMS_ACTION_EN. It is used by every fair request and by company
     * and job navigation, and it is stored in AppDataManager before a user-type switch.
     */
    private Integer id, enId;
    String type;
    private SearchJobfairComListParams mSearchParams;
    private SearchJobParams mSearchJobParams;
    private ShareJobfairDialog mDialog;
    private RecyclerView.ItemDecoration itemDecoration;
    private TipsSuccessDialog mTipsSuccessDialog;

    /**
     * Passes an invite message but no fair id, so id is null after initView.
     */
    public static void toActivity(Context context, InterviewMsgResponse.InviteMsg param, String type) {
        Intent intent = new Intent(context, JobfairDetailActivity.class);
        intent.putExtra(PARAMS_ACTION, param);
        intent.putExtra(PARAMS_TYPE, type);
        context.startActivity(intent);
    }

    /**
     * Boxes the fair id into the extra that initView reads back as an Integer; the info request,
     * the company search and both sign-ups depend on it.
     */
    public static void toActivity(Context context, int id, String type) {
        Intent intent = new Intent(context, JobfairDetailActivity.class);
        intent.putExtra(PARAMS_ACTION_EN, id);
        intent.putExtra(PARAMS_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected ActivityJobfairDetailBinding getViewBinding() {
        return ActivityJobfairDetailBinding.inflate(getLayoutInflater());
    }

    private JobfairDetailAdapter mAdapter;

    @Override
    protected void initView() {
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.transparent));
        mBinding.titleBar.setOnLeftIconClickListener(view -> onBackPressed());
        mBinding.titleBar.getTitleText().setVisibility(View.VISIBLE);
        mBinding.titleBar.getZhuanfaView().setImageResource(R.mipmap.icon_zhuanfa_white);
        mBinding.titleBar.setRightTextVisibility(View.GONE);
        mBinding.titleBar.setZhuanfaViewVisibility(View.VISIBLE);
        mBinding.titleBar.setOnZhuanfaViewClickListener(this::onShareClick);
        // All extras are read here, before mSearchParams below needs id.
        msg = (InterviewMsgResponse.InviteMsg) getIntent().getSerializableExtra(PARAMS_ACTION);
        messageBean = (InterviewMessageBean) getIntent().getSerializableExtra(PARAMS_ACTION_IM);
        id = (Integer) getIntent().getSerializableExtra(PARAMS_ACTION_EN);
        type = getIntent().getStringExtra(PARAMS_TYPE);

        mBinding.jobsView.setLayoutManager(new LinearLayoutManager(this));
        // Card spacing comes from the 8dp dimension; CustomItemDecoration splits it into half gaps
        // between cards and a full gap after the last one.
        mBinding.jobsView.addItemDecoration(new CustomItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dimen_8dp)));
        mAdapter = new JobfairDetailAdapter(ContextCompat.getColor(this, R.color.blue));
        // The empty view's retry calls onRefresh, which reloads the fair info but not the company
        // list.
        mAdapter.setEmptyView(ViewUtils.getEmptyView(getLayoutInflater(), mBinding.jobsView, view -> onRefresh()));
        mAdapter.bindToRecyclerView(mBinding.jobsView);
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setOnLoadMoreListener(this::onLoadMore, mBinding.jobsView);
        // Opens the company page with the fair id; rows without a uid do nothing.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Enterprise item = mAdapter.getItem(position);
            if (item != null && item.getUid() != null) {
                EnterpriseActivity.toActivity(JobfairDetailActivity.this, item.getUid(), id);
            }
        });
        mBinding.applyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //求职者报名
                mPresenter.requestJobfairUser(id);
            }
        });
        mBinding.npApplyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Company sign-up waits for the fetched detail, because its signup status decides
                // which branch runs.
                if (mDetail == null) {
                    return;
                }
                // A non-zero company sign status skips the sign-up request. The code 2 and the
                // fair id are saved first, because onChangeResult reads erroCode after the
                // presenter completes the user-type switch.
                if (mDetail.getSignup().getCom_sign_status() != 0) {
                    erroCode = 2;
                    AppDataManager.getInstance().setJobfairId(id);
                    AppDataManager.getInstance().setErroCode(erroCode);
                    mPresenter.requestChangeUserType();

                } else {
                    mPresenter.requestJobfairCom(id);
                }

            }
        });
        // The first company page is requested only here; onResume refreshes the fair info alone,
        // so the list is not reloaded on each resume.
        mSearchParams = new SearchJobfairComListParams();
        mSearchParams.setZid(id);
        mSearchParams.refresh();
        mPresenter.requestSearchComp(mSearchParams);
    }

    /**
     * Advances the page in the shared params before the request, so onSearchCompResult sees a
     * later page and appends instead of clearing.
     */
    private void onLoadMore() {
        mSearchParams.nextPage();
        mPresenter.requestSearchComp(mSearchParams);
    }

    /**
     * Shows content followed by tagName drawn as a rounded badge. The badge is rendered off-screen
     * to a bitmap, and an ImageSpan replaces the tag's own characters with that bitmap.
     */
    private void addTagToTextView(TextView textView, String content, String tagName) {
        if (TextUtils.isEmpty(content)) {
            content = "";
        }
        // With content "Spring Fair" and tag "Open", text has 15 characters and the span covers
        // positions 11 to 15. Null or empty content becomes "", so the badge alone fills the text.
        String text = content + tagName;
        LinearLayout linearLayout = new LinearLayout(this);
        TextView tv = new TextView(this);
        tv.setText(tagName);
        tv.setBackground(getResources().getDrawable(R.drawable.button_circle_light_yellow));
        tv.setTextSize(12);
        tv.setTextColor(Color.parseColor("#FFFFFF"));
        tv.setIncludeFontPadding(false);
        tv.setPadding(dp2px(8.0F), 1, dp2px(8.0F), 1);
        tv.setHeight(dp2px(18.0f));
        tv.setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = dp2px(6.0F);
        params.bottomMargin = dp2px(3.0F);
        linearLayout.addView(tv, params);
        linearLayout.setDrawingCacheEnabled(true);
        // The container is never attached to a window, so it is measured and laid out by hand
        // before its drawing cache can yield a bitmap.
        linearLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The width adds 9dp to the badge's own width: 6dp covers the left margin, which leaves a
        // little space to the right.
        linearLayout.layout(0, 0, tv.getMeasuredWidth() + dp2px(9.0F), tv.getMeasuredHeight());
        // The cache is copied into a new bitmap before it is destroyed, so the span keeps a bitmap
        // of its own.
        Bitmap bmp = Bitmap.createBitmap(linearLayout.getDrawingCache());
        linearLayout.destroyDrawingCache();
        ImageSpan span = new ImageSpan(this, bmp);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(span, content.length(), text.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(builder);
    }

    /**
     * Converts using the screen density and truncates toward zero; at density 2.0, 8dp gives 16px,
     * and at density 1.5, 6dp gives 9px.
     */
    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getResources().getDisplayMetrics());
    }

    private final String detailUrl = "https://www.jobfair-portal.example/";
    /**
     * Mini-program path template; %d receives the fair id, so id 42 gives a path ending in id=42.
     */
    private final String miniProgramPath = "/pages/jobfair/pages/jobfairDetail/jobfairDetail?id=%d";
    /**
     * Sharing requires login. Without it, checkLogin opens the login screen and the dialog is not
     * shown.
     */
    private void onShareClick(View view) {
        if (!checkLogin()) {
            return;
        }
        // The dialog and its callback are built once and reused. The callback reads mDetail when a
        // share way is clicked, so it always sees the latest fetched detail.
        if (mDialog == null) {
            mDialog = new ShareJobfairDialog(this,
                    (dialog, way) -> {
                        // Copying the link (way 2) does not use the detail, so only the other ways
                        // return early while mDetail is still null.
                        if (way != 2 && mDetail == null) {
                            return;
                        }
                        // The WeChat check runs before every way, so even the clipboard copy shows
                        // the not-installed error when WeChat is missing.
                        if (WXManager.getInstance(JobfairDetailActivity.this).isWxInstalled()) {
                            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_jobfair);
                            // Way 1 shares a web page, way 2 copies a fixed list link, and any
                            // other value shares the mini-program page for this fair.
                            if (way == 1) {
                                WXManager.getInstance(JobfairDetailActivity.this).shareWeb(bitmap,
                                        String.format(getString(R.string.share_recommend_jobfair), mPresenter.getAccountName()),
                                        mDetail.getTitle(),
                                        String.format(detailUrl, mDetail.getId()), way);
                            } else if (way == 2) {
                                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                Uri uri = Uri.parse("https://www.jobfair-portal.example/jobfair/#/jobfair/jobfairList");
                                // Stores the link as a URI clip and then confirms with a short
                                // toast.
                                clipboard.setPrimaryClip(ClipData.newUri(getContentResolver(), "Label", uri));
                                Toast.makeText(this, "复制分享链接成功", Toast.LENGTH_SHORT).show();
                            } else {
                                WXManager.getInstance(JobfairDetailActivity.this).shareMiniProgram(bitmap,
                                        String.format(getString(R.string.share_recommend_jobfair), mPresenter.getAccountName()),
                                        mDetail.getTitle(),
                                        String.format(miniProgramPath, mDetail.getId()), way);
                            }
                        } else {
                            error(getString(R.string.un_instance_wechat));
                        }
                    });
        }
        mDialog.show();
    }
    private boolean checkLogin() {
        // Returns the presenter's login state unchanged; the only side effect is opening the login
        // screen when the user is logged out.
        boolean isLogin = mPresenter.isLogin();
        if (!isLogin) {
            IntentUtils.startActivity(this, LoginActivity.class);
        }
        return isLogin;
    }
    @Override
    protected void initData() {

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches the fair info on each resume, so sign-up state changed on another screen shows
        // up when the user returns.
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
    protected JobfairDetailPresenter createPresenter() {
        return new JobfairDetailPresenter(JobfairDetailActivity.this);
    }

    @Override
    public void onSearchCompResult(List<Enterprise> result) {
        // The first page clears the list before adding, so a refresh replaces the companies
        // instead of appending to them.
        if (mSearchParams.isFirstPage()) {
            mAdapter.setNewData(null);
        }
        if (result != null) {
            mAdapter.addData(result);
            // With a page size of 10, 7 results end loading and disable it, while exactly 10 mark
            // the load complete so the next scroll requests page 2.
            if (result.size() < mSearchParams.getPageSize()) {
                mAdapter.loadMoreEnd();
                mAdapter.setEnableLoadMore(false);
            } else if (result.size() == mSearchParams.getPageSize()) {
                mAdapter.loadMoreComplete();
            }
        } else {
            // A null result counts as a failure and turns load-more off, so the user cannot page
            // further until the list is refreshed.
            mAdapter.loadMoreFail();
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void onRequestJobfairInfoResult(JobfairInfoResult info) {
        // mDetail is cached first; the share callback and the company sign-up button both depend
        // on it.
        mDetail = info;
        mBinding.timeView.setText("时间: " + info.getStarttime() + "至" + info.getEndtime());
        mBinding.interviewView.setText("协办: " + info.getCo_organizer());
        mBinding.linkNameView.setText("主办: " + info.getOrganizers());
        mBinding.addressView.setText("地点: " + info.getAddress());
        mBinding.titleBar.setTitle(info.getTitle());
        // A non-zero user sign status shows the server's label and disables the job-seeker button;
        // nothing here enables it again.
        if (info.getSignup().getUser_sign_status() != 0) {
            mBinding.applyView.setText(info.getSignup().getUser_sign());
            mBinding.applyView.setEnabled(false);
            mBinding.applyView.setBackground(getDrawable(R.drawable.button_circle_gray_jobfair_post));
        }
        // Fairs with typeid 2 hide the address line.
        if (info.getTypeid() == 2) {
            mBinding.addressView.setVisibility(View.GONE);
        }
        // Puts the fair title in the result view with its state name drawn as a badge after it.
        addTagToTextView(mBinding.interviewResultInfoView,
                info.getTitle(), info.getState_name());
    }

    @Override
    public void onRequestRequestJobfairUserResult(CheckResumeSuclResponse response) {
        // After a successful job-seeker sign-up, the button becomes a disabled, greyed "signed up"
        // button.
        mBinding.applyView.setText("已报名");
        mBinding.applyView.setEnabled(false);
        mBinding.applyView.setBackground(getDrawable(R.drawable.button_circle_gray_jobfair_post));
        // 求职报名成功！
        Toast.makeText(this, "求职报名成功！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestRequestJobfairComResult(CheckResumeSuclResponse response) {
        // The company button switches to a disabled "under review" state.
        mBinding.npApplyView.setText("审核中");
        mBinding.npApplyView.setEnabled(false);
        mBinding.npApplyView.setBackground(getDrawable(R.drawable.button_circle_gray_jobfair_post));
        // 企业报名成功！
        Toast.makeText(this, "企业报名成功！", Toast.LENGTH_SHORT).show();
        // Reloads the company list from page 1, so it reflects the new sign-up.
        mSearchParams.refresh();
        mPresenter.requestSearchComp(mSearchParams);
        // A success value of 1 also requests the user-type switch with code 2, as the company
        // button does when the company status is already non-zero.
        if (response.getSuccess() == 1) {
            erroCode = 2;
            AppDataManager.getInstance().setJobfairId(id);
            AppDataManager.getInstance().setErroCode(erroCode);
            mPresenter.requestChangeUserType();
        }
    }

    /**
     * erroCode is the code that onChangeResult passes to MainActivity. Each switch path sets it
     * (2, 14010 or 14002) before calling requestChangeUserType, and it starts at 0.
     */
    private int erroCode = 0;

    @Override
    public void onRequestRequestJobfairComHaveResult(String result, int code) {
        // Code 1000 greys out the company button as signed up. Codes 14010, 14002, 10002 and 1001
        // show the server message in a tips dialog, and any other code is ignored.
        if (code == 1000) {
            mBinding.npApplyView.setText("已报名");
            mBinding.npApplyView.setEnabled(false);
            mBinding.npApplyView.setBackground(getDrawable(R.drawable.button_circle_gray_jobfair_post));
        } else if (code == 14010) {
            showTipsDialog(result, code);
        } else if (code == 14002) {
            showTipsDialog(result, code);
        } else if (code == 10002) {
            showTipsDialog(result, code);
        } else if (code == 1001) {
            showTipsDialog(result, code);
        }
    }

    @Override
    public void onRequestRequestJobfairUserResultHaveResult(String result, int code) {
        // Codes 20012, 20011 and 10002 show the message in a tips dialog, and 1000 greys out the
        // job-seeker button; other codes are ignored.
        if (code == 20012) {
            showTipsDialog(result, code);
        } else if (code == 20011) {
            showTipsDialog(result, code);
        } else if (code == 1000) {
            mBinding.applyView.setEnabled(false);
            mBinding.applyView.setBackground(getDrawable(R.drawable.button_circle_gray_jobfair_post));
            mBinding.applyView.setText("已报名");
        } else if (code == 10002) {
            showTipsDialog(result, code);
        }

    }

    @Override
    public void onMyInterviewResult(MyInterviewResponese result) {

    }

    @Override
    public void onRequestInterviewEdit(InterviewEditResponse response) {

    }

    @Override
    public void onRequestJobfairAddJobViewResult(CheckResumeSuclResponse response) {

    }

    @Override
    public void onrequestInterviewEditPerson(InterviewEditResponse response) {

    }

    private TipsDialog mTipsDialog;


    /**
     * Confirming opens the job-posting screen with a blank ReleaseJob.
     */
    private void showTipsDialog(String result) {
        // The old dialog reference is dropped, so each call builds a new dialog whose listener
        // captures this call's arguments.
        if (mTipsDialog != null) {
            mTipsDialog = null;
        }
        if (mTipsDialog == null) {
            mTipsDialog = new TipsDialog(this);
            mTipsDialog.setOnClickListener(new TipsDialog.OnClickListener() {
                @Override
                public void onSureClick(DialogInterface dialog) {
                    ReleaseJob job = new ReleaseJob();
                    PostJobActivity.toActivity(JobfairDetailActivity.this, job);
                }

                @Override
                public void onCancelClick(DialogInterface dialog) {

                }
            });
        }
        mTipsDialog.show(result);
    }

    /**
     * Confirm routes by code. 20012 and 20011 store the fair id, the code and backs 0 in
     * AppDataManager before opening the basic-info or expectation screen. 10002 opens login, and
     * 14010 and 14002 request a user-type switch. Any other code, such as 1001, does nothing on
     * confirm.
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
                        AppDataManager.getInstance().setJobfairId(id);
                        AppDataManager.getInstance().setErroCode(code);
                        AppDataManager.getInstance().setBacks(0);
                        IntentUtils.startActivity(JobfairDetailActivity.this, BasicInfoIntroduceActivity.class);
                    } else if (code == 20011) {
                        AppDataManager.getInstance().setJobfairId(id);
                        AppDataManager.getInstance().setErroCode(code);
                        AppDataManager.getInstance().setBacks(0);
                        IntentUtils.startActivity(JobfairDetailActivity.this, ExpectActivity.class);
                    } else if (code == 10002) {
                        IntentUtils.startActivity(JobfairDetailActivity.this, LoginActivity.class);
                    } else if (code == 14010) {
                        // The code is stored both in the field and in AppDataManager before the
                        // switch, because onChangeResult forwards the field to MainActivity.
                        erroCode = code;
                        AppDataManager.getInstance().setJobfairId(id);
                        AppDataManager.getInstance().setErroCode(erroCode);
                        mPresenter.requestChangeUserType();//切换

                    } else if (code == 14002) {
                        erroCode = code;
                        AppDataManager.getInstance().setJobfairId(id);
                        AppDataManager.getInstance().setErroCode(erroCode);
                        mPresenter.requestChangeUserType();//切换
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
     * Shows the process message, and its confirm opens the step for next_id: 1 opens HR info in
     * type 0, 2 opens HR personal auth, 3 opens auth and 6 opens company info. Other values do
     * nothing.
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
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 0);
                        IntentUtils.startActivity(JobfairDetailActivity.this, MyHRInfoActivity.class, bundle);

                    } else if (result.getNext_id() == 2) {
                        IntentUtils.startActivity(JobfairDetailActivity.this, HRPerAuthActivity.class);
                    } else if (result.getNext_id() == 3) {
                        IntentUtils.startActivity(JobfairDetailActivity.this, AuthActivity.class);
                    } else if (result.getNext_id() == 6) {
                        IntentUtils.startActivity(JobfairDetailActivity.this, EntInfoActivity.class);
                    }
                }

                @Override
                public void onCancelClick(DialogInterface dialog) {

                }
            });
        }
        mTipsDialog.show(result.getNext_info());
    }

    @Override
    public void onCompanyprocessResult(ProcessResp result) {
        // next_id 0 goes straight to the company sign-up request; any other value shows the dialog
        // that points to the step to finish.
        if (result.getNext_id() == 0) {
            mPresenter.requestJobfairCom(id);
        } else {//弹框
            showTipsDialog(result);
        }
    }

    @Override
    public void onChangeResult() {
        // Saves the presenter's new user type before leaving, then reopens MainActivity with the
        // code and fair id of the path that caused the switch.
        ShareFile.writeT("userType", mPresenter.getUserType());
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("params_jobfair_code", erroCode);
        intent.putExtra("params_jobfair_id", id);
        startActivity(intent);
    }

    private void onRefresh() {
        // Without a fair id (for example, after the invite-message launch) no info is requested,
        // so mDetail stays null.
        if (id != null) {
            mPresenter.requestJobfairInfo(id);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Binds company cards. The single SpannableStringBuilder is shared by every row and cleared at
     * the start of each bind.
     */
    class JobfairDetailAdapter extends BaseQuickAdapter<Enterprise, BaseViewHolder> {
        private SpannableStringBuilder builder;
        private ForegroundColorSpan colorSpan;

        public JobfairDetailAdapter(@ColorInt int color) {
            super(R.layout.item_jobfair_detail_person);
            builder = new SpannableStringBuilder();
            colorSpan = new ForegroundColorSpan(color);
        }

        @Override
        protected void convert(BaseViewHolder helper, Enterprise item) {
            Context context = helper.itemView.getContext();
            GlideUtils.loadImage(context, item.getLogo(), helper.getView(R.id.portrait_view));
            helper.setText(R.id.content_view, item.getName());
            builder.clear();
            //企业性质 ｜ 行业 ｜
            if (!item.getPrName().equals("")) {
                builder.append(item.getPrName());
            }
            if (!item.getHyName().equals("")) {
                if (builder.length() > 0) {
                    builder.append(" | ");
                }
                builder.append(item.getHyName());
            }
            if (!item.getMunName().equals("")) {
                if (builder.length() > 0) {
                    builder.append(" | ");
                }
                builder.append(item.getMunName());
            }
            StringBuilder result = new StringBuilder();
            // The count line is shown only when jobCount is positive. For first job "Engineer" and
            // a count of 5, it reads "Engineer  等5" followed by the resource text.
            if (item.getJobCount() > 0) {
                helper.getView(R.id.ctl_one).setVisibility(View.VISIBLE);
                helper.getView(R.id.count_view).setVisibility(View.VISIBLE);
                if (item.getJobList() != null && item.getJobList().size() > 0) {
                    result.append(item.getJobList().get(0).getName());
                }
                helper.setText(R.id.count_view, result.append("  等" + item.getJobCount()).append(context.getString(R.string.ent_has_count_of_hot_job)).toString());
            } else {
                helper.getView(R.id.ctl_one).setVisibility(View.GONE);
                helper.getView(R.id.count_view).setVisibility(View.GONE);
            }
            helper.setText(R.id.describe_view, builder);
            // The description row is hidden when none of the three names gave any text.
            if (!builder.toString().equals("")) {
                helper.getView(R.id.describe_view).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.describe_view).setVisibility(View.GONE);
            }
            //         设置两条职位数据

            if (item.getJobList() != null && item.getJobList().size() > 0) {
                helper.getView(R.id.job_name_view).setVisibility(View.VISIBLE);
                helper.getView(R.id.salary_view).setVisibility(View.VISIBLE);
                helper.getView(R.id.switch_means_line).setVisibility(View.VISIBLE);
                helper.setText(R.id.job_name_view, item.getJobList().get(0).getName());
                helper.setText(R.id.salary_view, item.getJobList().get(0).getSalary_text());
                if (item.getJobList().size() > 1) {
                    helper.getView(R.id.ctl_second).setVisibility(View.VISIBLE);
                    helper.setText(R.id.second_job_name_view, item.getJobList().get(1).getName());
                    helper.setText(R.id.second_job_salary_view, item.getJobList().get(1).getSalary_text());
                    // The second row opens job details without the fair id, while the first row
                    // passes it. Both rows then record the job view for this fair through the
                    // presenter.
                    helper.getView(R.id.ctl_second).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            JobDetailsActivity.toActivity(JobfairDetailActivity.this, item.getJobList().get(1).getId());
                            mPresenter.requestJobfairAddJobView(id, item.getUid(), item.getJobList().get(1).getId());
                        }
                    });
                } else {
                    helper.getView(R.id.ctl_second).setVisibility(View.GONE);
                }
                helper.getView(R.id.ctl_one).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JobDetailsActivity.toActivity(JobfairDetailActivity.this, item.getJobList().get(0).getId(), id);
                        mPresenter.requestJobfairAddJobView(id, item.getUid(), item.getJobList().get(0).getId());
                    }
                });

            } else {
                helper.getView(R.id.job_name_view).setVisibility(View.GONE);
                helper.getView(R.id.salary_view).setVisibility(View.GONE);
                helper.getView(R.id.switch_means_line).setVisibility(View.GONE);
            }


        }
    }

    /**
     * Gives vertical gaps only when the layout manager is a LinearLayoutManager.
     */
    static class CustomItemDecoration extends RecyclerView.ItemDecoration {
        private int mMargin, mItemDivider;

        public CustomItemDecoration(int margin) {
            mMargin = margin;
            // With a 16px margin, the divider is 8px, so adjacent cards end up 16px apart.
            mItemDivider = margin / 2;

        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                int pos = parent.getChildAdapterPosition(view);
                // The first item gets only 8px below it, the last gets 8px above and 16px below,
                // and the rest get 8px on both sides. A single item takes the first branch, so it
                // gets no 16px bottom gap.
                if (pos == 0) {
                    outRect.bottom = mItemDivider;
                } else if (pos == linearLayoutManager.getItemCount() - 1) {
                    outRect.top = mItemDivider;
                    outRect.bottom = mMargin;
                } else {
                    outRect.top = mItemDivider;
                    outRect.bottom = mItemDivider;
                }
            }
        }
    }
}
