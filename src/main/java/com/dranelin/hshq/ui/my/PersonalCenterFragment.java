/*
 * Runs the user's personal-center screen. It wires click handlers for the profile, resume, wallet,
 * points, record and settings entries, and it renders the account data that the presenter pushes
 * back through setAccountInfo. Every resume asks the presenter to reload and queries the resume.
 * Entries that need an account go through checkLogin, which opens the login screen and sets
 * mLoginShown so the next resume does not open it again. Results from launched screens return
 * through mLauncher, and a chosen resume file returns through onActivityResult under
 * REQUEST_CODE_FILE.
 */
package com.dranelin.hshq.ui.my;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.dranelin.base.retrofit.BaseObserver;
import com.dranelin.base.retrofit.NetException;
import com.dranelin.base.util.GlideUtils;
import com.dranelin.base.util.IntentUtils;
import com.dranelin.base.util.SpannedUtils;
import com.dranelin.base.zxing.CaptureActivity;
import com.dranelin.common.base.BaseMvpFragment;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.PerCenterInfo;
import com.dranelin.hshq.data.bean.RedEnvResponse;
import com.dranelin.hshq.data.bean.ResumeInfo;
import com.dranelin.hshq.databinding.FragmentPersonalCentersBinding;
import com.dranelin.hshq.ui.WebActivity;
import com.dranelin.hshq.ui.dialog.TipsDialog;
import com.dranelin.hshq.ui.dialog.TipsShowDialog;
import com.dranelin.hshq.ui.home.expect.ExpectManagersActivity;
import com.dranelin.hshq.ui.login.LoginActivity;
import com.dranelin.hshq.ui.my.auth.PerAuthActivity;
import com.dranelin.hshq.ui.my.envelopes.MyWalletActivity;
import com.dranelin.hshq.ui.my.integral.IntegralActivity;
import com.dranelin.hshq.ui.my.records.InterviewRecordActivity;
import com.dranelin.hshq.ui.my.resume.MyResumeActivity;
import com.dranelin.hshq.ui.my.resume.basicinfo.BasicInfoIntroduceActivity;
import com.dranelin.hshq.ui.my.settings.SettingsActivity;
import com.dranelin.hshq.ui.my.settings.privacy.PrivacyActivity;
import com.dranelin.hshq.ui.my.usertype.UserTypeActivity;
import com.dranelin.hshq.utils.PortraitUtil;
import com.dranelin.hshq.utils.StatusBarUtils;
import com.tencent.qcloud.tuicore.util.FileUtil;
import com.tencent.qcloud.tuicore.util.PermissionUtils;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import io.reactivex.rxjava3.disposables.Disposable;

import pub.devrel.easypermissions.EasyPermissions;

public class PersonalCenterFragment extends BaseMvpFragment<FragmentPersonalCentersBinding, MyPresenter>
        implements MyContract.View, View.OnClickListener {
    private static final String TAG = "PersonalCenterFragment";

    /**
     * Created lazily by showTipsDialog on first use and then reused, so its listener and
     * non-cancelable settings are applied only once.
     */
    private TipsDialog mTipsDialog;
    private TipsShowDialog mCallPhoneDialog;
    /**
     * Holds the ResumeInfo from the last successful queryResumeInfo request. It stays null until
     * one succeeds, and failed requests leave the previous value in place.
     */
    private ResumeInfo mResumeInfo = null;
    AppCompatTextView bt_switch_identity_view;

    /**
     * Registered in onAttach because AndroidX only accepts registerForActivityResult before the
     * fragment reaches CREATED. The resume and scan screens are started through it.
     */
    private ActivityResultLauncher<Intent> mLauncher;
    private String mName, mPhone;
    /**
     * The array form is what EasyPermissions.hasPermissions and requestPermissions take for the
     * phone-call check in onCallPhone.
     */
    private final String[] permissions = {Manifest.permission.CALL_PHONE};
    private final String contactsPermissions = Manifest.permission.WRITE_CONTACTS;
    /**
     * The last non-null account info passed to setAccountInfo. onClick reads getIsResume from it,
     * and while it is still null the resume-related entries skip the tips dialog and open their
     * screen directly.
     */
    private PerCenterInfo perCenterInfo;
    // Set when checkLogin opens the login screen, so the resume that comes back from it does not
    // open it again.
    private boolean mLoginShown;
    public static PersonalCenterFragment newInstance() {
        return new PersonalCenterFragment();
    }
    /**
     * Request code for the file picker started by startSendFile. onActivityResult matches it
     * before it reads the chosen file.
     */
    public static final int REQUEST_CODE_FILE = 1011;
    @Override
    protected FragmentPersonalCentersBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPersonalCentersBinding.inflate(inflater, container, false);
    }

    @Override
    protected MyPresenter createPresenter() {
        return new MyPresenter(this);
    }

    @Override
    protected void initView(View view) {
        mBinding.accountNameView.setOnClickListener(this);
        mBinding.portraitView.setOnClickListener(this);
        mBinding.accountResumeView.setOnClickListener(this);
        mBinding.switchMeansView.setOnClickListener(this);
        mBinding.deliveryView.setOnClickListener(this);
        mBinding.collectionCountView.setOnClickListener(this);
        mBinding.followCountView.setOnClickListener(this);
        mBinding.seeMeView.setOnClickListener(this);
        mBinding.privacyView.setOnClickListener(this);
        mBinding.llRedEnvelopes.setOnClickListener(this);
        mBinding.llIntegralView.setOnClickListener(this);
        mBinding.llcResumeView.setOnClickListener(this);
        mBinding.btShimingView.setOnClickListener(this);
        mBinding.customerServiceView.setOnClickListener(this);
        mBinding.authMy.setOnClickListener(this);
        mBinding.authMyYingye.setOnClickListener(this);
        // Some ids get the listener both through the binding and here, such as account_resume_view
        // and switch_means_view. Setting the same listener again just replaces it, so each tap
        // still reaches onClick once.
        view.findViewById(R.id.account_resume_view).setOnClickListener(this);
        view.findViewById(R.id.scan_view).setOnClickListener(this);
        view.findViewById(R.id.settings_view).setOnClickListener(this);
        view.findViewById(R.id.settings_item_view).setOnClickListener(this);
        view.findViewById(R.id.bt_switch_identity_view).setOnClickListener(this);
        view.findViewById(R.id.red_envelopes_view).setOnClickListener(this);
        view.findViewById(R.id.integral_view).setOnClickListener(this);
        view.findViewById(R.id.switch_identity_view).setOnClickListener(this);

        view.findViewById(R.id.my_resume_view).setOnClickListener(this);
        view.findViewById(R.id.switch_means_view).setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtils.setTranslucentForImageViewInFragment(getActivity(),
                mBinding.nevView);
        // This runs on every return to the screen, so counts and resume data reload each time the
        // user comes back from another screen.
        mPresenter.initData();
        queryResumeInfo();
    }

    /**
     * On API 21 and above this clears the translucent bar flags, lets content draw under the
     * status bar and makes the bar transparent. On older versions it changes nothing.
     */
    public static void setImgTransparent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only acts when the launched screen returned RESULT_OK with a data intent. An intent
        // whose action is "action.refresh" makes the presenter reload account info with
        // requestAccountInfo(true), and any other action changes nothing.
        mLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent intent = result.getData();
            if (intent != null && result.getResultCode() == Activity.RESULT_OK) {
                if ("action.refresh".equals(intent.getAction())) {
                    mPresenter.requestAccountInfo(true);
                } else {
                    Intent data = result.getData();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Ids that match no case fall through the switch, so a tap on them does nothing.
        switch (view.getId()) {
            case R.id.account_name_view:
            case R.id.portrait_view:
            case R.id.my_resume_view:
            case R.id.llc_resume_view:
                // A logged-out user gets the login screen and nothing else. For a logged-in user
                // whose loaded info reports getIsResume() == 0, the basic-info prompt opens
                // instead of the resume screen. Any other value, or info not loaded yet, opens
                // MyResumeActivity.
                if(checkLogin()){
                    if (this.perCenterInfo != null && this.perCenterInfo.getIsResume()==0){
                        showTipsDialog();
                    } else {
                        IntentUtils.startActivityForResult(requireContext(), MyResumeActivity.class, mLauncher);
                    }
                }
                break;

            case R.id.auth_my:
                toWebActivity("https://www.app.example/special/h5/authImg.html","人力资源服务许可证");
                break;
            case R.id.auth_my_yingye:
                toWebActivity("https://www.app.example/special/h5/licenseImg.html","营业执照");
                break;
            case R.id.scan_view:
                // Whatever the scanner returns goes through mLauncher, where only a RESULT_OK
                // intent with the "action.refresh" action triggers a reload.
                IntentUtils.startActivityForResult(requireContext(), CaptureActivity.class, mLauncher);
                break;
            case R.id.settings_view:
            case R.id.settings_item_view:
                IntentUtils.startActivity(requireContext(), SettingsActivity.class);
                break;

            case R.id.switch_identity_view:
            case R.id.bt_switch_identity_view:
                  IntentUtils.startActivity(requireContext(), UserTypeActivity.class);
                break;
            case R.id.customer_service_view:
                // The customer-service entry starts the storage-permission and file-picker flow,
                // and the chosen file is uploaded as a resume in onActivityResult.
                startSendFile();
                break;

            case R.id.red_envelopes_view:
            case R.id.ll_red_envelopes:
                if(checkLogin()){
                    IntentUtils.startActivity(requireContext(), MyWalletActivity.class);
                }
                break;
            case R.id.integral_view:
            case R.id.ll_integral_view:
                if(checkLogin()){
                    IntentUtils.startActivity(requireContext(), IntegralActivity.class);
                }
                break;
            case R.id.switch_means_view:
                if(checkLogin()){
                    // Same rule as the resume entries: logged in with getIsResume() == 0 shows the
                    // prompt, otherwise ExpectManagersActivity opens.
                    if (this.perCenterInfo != null && this.perCenterInfo.getIsResume()==0){
                        showTipsDialog();
                    } else {
                        IntentUtils.startActivity(requireContext(), ExpectManagersActivity.class);
                    }
                }
                break;
            case R.id.delivery_view:
                // The record entries open InterviewRecordActivity with a key string that selects
                // the list, and unlike the wallet or points entries they do not go through
                // checkLogin.
                InterviewRecordActivity.toActivity(requireContext(), "delivery_view", "");
                break;
            case R.id.bt_shiming_view:
                IntentUtils.startActivity(requireContext(), PerAuthActivity.class);
                break;
            case R.id.collection_count_view:
                InterviewRecordActivity.toActivity(requireContext(), "collection", "");
                break;
            case R.id.follow_count_view:
                InterviewRecordActivity.toActivity(requireContext(), "follow", "");
                break;
            case R.id.see_me_view:
                InterviewRecordActivity.toActivity(requireContext(), "see_me", "");
                break;
            case R.id.privacy_view:
                IntentUtils.startActivity(requireContext(), PrivacyActivity.class);
                break;
        }
    }
    private void onFileClick(View view) {
        startSendFile();
    }
    protected static final int SEND_FILE = 5;
    /**
     * Requests the storage permission group through requestPermission with SEND_FILE. Once
     * granted, it opens an ACTION_GET_CONTENT picker for any MIME type limited to openable items,
     * and the result arrives in onActivityResult. A denial is only logged.
     */
    protected void startSendFile() {
        TUIChatLog.i(TAG, "startSendFile");
        requestPermission(SEND_FILE, new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                Intent fileIntent = new Intent(Intent.ACTION_GET_CONTENT);
                fileIntent.setType("*/*");
                fileIntent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(fileIntent, REQUEST_CODE_FILE);
            }

            @Override
            public void onDenied() {
                TUIChatLog.i(TAG, "startSendFile checkPermission failed");
            }
        });
    }

    @Override
    public void setAccountInfo(PerCenterInfo perCenterInfo) {
        // A null info is treated as logged out. The four counters are hidden, prompt texts replace
        // the name and summary, and the portrait loads with an empty URL.
        if(null == perCenterInfo){
            mBinding.deliveryView.setVisibility(View.GONE);
            mBinding.collectionCountView.setVisibility(View.GONE);
            mBinding.followCountView.setVisibility(View.GONE);
            mBinding.seeMeView.setVisibility(View.GONE);
            mBinding.accountNameView.setText(getString(R.string.not_login_or_register));
            mBinding.accountResumeView.setText(R.string.click_portrait_can_login);
            PortraitUtil.loadPersonal(requireContext(),"",mBinding.portraitView);
            return;
        }else {
            // A null uid is treated as an expired session. Login data is cleared, the login screen
            // opens, a toast is shown and the host activity is finished.
            if (perCenterInfo.getUid()==null){
                AppDataManager.getInstance().onLogout();//没有uid说明登录失效，清除登录信息
                IntentUtils.startActivity(requireContext(), LoginActivity.class);
                Toast.makeText(getActivity(),"您的登录失效，请重新登录！",Toast.LENGTH_SHORT).show();
                getActivity().finish();
            }
            this.perCenterInfo = perCenterInfo;
            mBinding.deliveryView.setVisibility(View.VISIBLE);
            mBinding.collectionCountView.setVisibility(View.VISIBLE);
            mBinding.followCountView.setVisibility(View.VISIBLE);
            mBinding.seeMeView.setVisibility(View.VISIBLE);
            Long timestamp = System.currentTimeMillis();
            if (!TextUtils.isEmpty(perCenterInfo.getPhoto())){
                // Adding the current time as a query string gives the photo a new URL on each
                // render, so an image cache keyed by URL fetches it again instead of showing an
                // older portrait.
                String url = perCenterInfo.getPhoto() + "?" + timestamp;
                PortraitUtil.loadPersonal(requireContext(), url, mBinding.portraitView);
            }
            mBinding.accountNameView.setText(TextUtils.isEmpty(perCenterInfo.getName())
                    ? getString(R.string.info_not_set) : perCenterInfo.getName());
            StringBuilder builder = new StringBuilder();
            // This builds the summary line from experience, education and age. The education and
            // age parts get a "/" before them only when text already precedes them. For example
            // "3年", "本科" and "25" give "3年/本科/25岁", and with no experience the text is "本科/25岁".
            if (perCenterInfo.getResume() != null && perCenterInfo.getResume().getExpName() != null && !perCenterInfo.getResume().getExpName().equals("")) {
                builder.append(perCenterInfo.getResume().getExpName());
            }
            if (perCenterInfo.getResume() != null && perCenterInfo.getResume().getEduName() != null && !perCenterInfo.getResume().getEduName().equals("")) {
                if (builder.length() > 0) builder.append("/");
                builder.append(perCenterInfo.getResume().getEduName());
            }
            if (perCenterInfo.getAge() != null && !perCenterInfo.getAge().equals("")) {
                if (builder.length() > 0) builder.append("/");
                builder.append(perCenterInfo.getAge() + "岁");
            }
            mBinding.accountResumeView.setText(builder.toString());
            AbsoluteSizeSpan labelSizeSpan = new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.hg_balance_text_size));
            SpannableStringBuilder deliveryCountText = new SpannableStringBuilder();
            // Each counter is the number with the balance text size and the home_title_tip color,
            // followed by its plain label string. For example, a delivery count of 4 renders a
            // styled "4" followed by the my_delivery_count text.
            SpannedUtils.appendSpan(deliveryCountText, String.valueOf(perCenterInfo.getDeliveryCount()), getResources().getDimensionPixelSize(R.dimen.hg_balance_text_size), ContextCompat.getColor(getActivity(), R.color.home_title_tip));
            deliveryCountText.append(getString(R.string.my_delivery_count));
            mBinding.deliveryView.setText(deliveryCountText);
            SpannableStringBuilder collectionCountText = new SpannableStringBuilder();
            // This counter shows collected and followed counts added together. For example, 2
            // collected plus 3 followed displays 5.
            SpannedUtils.appendSpan(collectionCountText, String.valueOf(perCenterInfo.getCollectCount() + perCenterInfo.getFollowCount()), getResources().getDimensionPixelSize(R.dimen.hg_balance_text_size), ContextCompat.getColor(getActivity(), R.color.home_title_tip));
            collectionCountText.append(getString(R.string.my_collection_count));
            mBinding.collectionCountView.setText(collectionCountText);
            SpannableStringBuilder chattedCountText = new SpannableStringBuilder();
            // followCountView shows the chatted count and seeMeView shows the interview count.
            // Their taps open the "follow" and "see_me" record lists.
            SpannedUtils.appendSpan(chattedCountText, String.valueOf(perCenterInfo.getChatted_count()), getResources().getDimensionPixelSize(R.dimen.hg_balance_text_size), ContextCompat.getColor(getActivity(), R.color.home_title_tip));
            chattedCountText.append(getString(R.string.my_communicate_count));
            mBinding.followCountView.setText(chattedCountText);
            SpannableStringBuilder interviewCountText = new SpannableStringBuilder();
            SpannedUtils.appendSpan(interviewCountText, String.valueOf(perCenterInfo.getInterviewCount()), getResources().getDimensionPixelSize(R.dimen.hg_balance_text_size), ContextCompat.getColor(getActivity(), R.color.home_title_tip));
            interviewCountText.append(getString(R.string.my_interview_count));
            mBinding.seeMeView.setText(interviewCountText);
            //是不是男的 1是男
            if (perCenterInfo.getSex()!=null && perCenterInfo.getSex().intValue() == 1){
                GlideUtils.loadImage(getActivity(),R.drawable.icon_sex_man, mBinding.sexView);
            }else{
                GlideUtils.loadImage(getActivity(),R.drawable.icon_sex_woman, mBinding.sexView);
            }

            // The integrity value is appended as is after the label, with no unit or formatting
            // added.
            mBinding.integrityView.setText("完善度"+perCenterInfo.getIntegrity());
            //实名认证 1为实名
            if (perCenterInfo.getIdCartState()==1){
                mBinding.btShimingView.setText("已实名");
            }else {
                mBinding.btShimingView.setText("未实名");
            }
        }
    }

    @Override
    public void onRedEnvResult(RedEnvResponse response) {
        response.getHgCount();
    }

    /**
     * Returns the presenter's login state. When the user is logged out it also sets mLoginShown
     * and opens LoginActivity, so callers only need to act on a true result.
     */
    private boolean checkLogin() {
        boolean isLogin = mPresenter.isLogin();
        if (!isLogin) {
            mLoginShown = true;
            IntentUtils.startActivity(requireContext(), LoginActivity.class);
        }
        return isLogin;
    }


    /**
     * 查询简历信息
     */
    public void queryResumeInfo() {
        // onResume calls this method on every resume. A logged-out user is sent to the login
        // screen, but backing out of it without logging in does not open it again.
        boolean back = mLoginShown;
        mLoginShown = false;
        // Trace: after the login screen was shown (back is true), a user who is still logged out
        // returns here without a second login screen, while a logged-in user goes on. On a normal
        // resume (back is false), checkLogin runs and may open the login screen and set the flag
        // for the next resume.
        if (back ? !mPresenter.isLogin() : !checkLogin()) {
            return;
        }
        // A successful result is only stored in mResumeInfo. Errors are ignored and leave any
        // earlier value untouched.
        AppDataManager.getInstance().requestResumeInfo().subscribe(new BaseObserver<ResumeInfo>() {
            @Override
            public void start(Disposable d) {
            }

            @Override
            public void error(NetException.ResponseException responseException) {

            }

            @Override
            public void success(ResumeInfo resumeInfo) {
                mResumeInfo = resumeInfo;
            }

            @Override
            public void disposable(Disposable d) {
            }
        });
    }

    private void showTipsDialog() {
        // The dialog cannot be dismissed by back or by an outside touch, so the user must tap one
        // of its buttons. Confirm opens BasicInfoIntroduceActivity and cancel only closes it.
        if (mTipsDialog == null) {
            mTipsDialog = new TipsDialog(getActivity());
            mTipsDialog.setOnClickListener(new TipsDialog.OnClickListener() {
                @Override
                public void onSureClick(DialogInterface dialog) {
                    IntentUtils.startActivity(getActivity(), BasicInfoIntroduceActivity.class);
                }

                @Override
                public void onCancelClick(DialogInterface dialog) {
                }
            });
            mTipsDialog.setCancelable(false);
            mTipsDialog.setCanceledOnTouchOutside(false);
        }
        mTipsDialog.show(R.string.app_tips_personal_basic_info_is_null);
    }
    /**
     * 跳转h5页面
     */
    private void toWebActivity(String url, String title) {
        // WebActivity reads these bundle keys. show_self_title is false here, and the title string
        // is passed along with the page URL.
        Bundle bundle = new Bundle();
        bundle.putString("params_title", title);
        bundle.putString("params_url", url);
        bundle.putBoolean("show_self_title", false);
        WebActivity.toActivity(getActivity(),bundle);
    }

    /**
     * Set while a permission request is pending and cleared in both the granted and denied
     * callbacks. While it is set, further requestPermission calls return at once and their
     * callbacks never run.
     */
    private boolean isRequestPermission = false;

    protected void requestPermission(int from, final PermissionUtils.SimpleCallback callback) {
        if(isRequestPermission) {
            return;
        }
        isRequestPermission = true;
        String group = null;
        String reason = null;
        // Only SEND_FILE maps to a permission group and a reason text. Any other code leaves group
        // null, and the empty check below then skips the request.
        switch (from) {
            case SEND_FILE:
                reason = getResources().getString(R.string.chat_permission_storage_reason);
                group = "android.permission-group.STORAGE";
                break;
        }
        // Wraps the caller's callback so the pending flag is cleared before the result is
        // forwarded. A null callback is allowed and only clears the flag.
        PermissionUtils.SimpleCallback positiveCallback = new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                isRequestPermission = false;
                if (callback != null) {
                    callback.onGranted();
                }
            }

            @Override
            public void onDenied() {
                isRequestPermission = false;
                if (callback != null) {
                    callback.onDenied();
                }
            }
        };
        if (!TextUtils.isEmpty(group)) {
            PermissionUtils.permission(group)
                    .reason(reason)
                    .callback(positiveCallback)
                    .request();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the file-picker request code is handled here. A cancelled pick returns early, and a
        // chosen content URI is turned into a file path and sent to the presenter as a resume
        // upload.
        if(requestCode == REQUEST_CODE_FILE){
            if (resultCode != Activity.RESULT_OK) return;
            Uri uri = data.getData();
            mPresenter.requestUploadResume(FileUtil.getPathFromUri(uri));
        }

    }




    private void onCallPhone() {
        // If CALL_PHONE is already granted, the confirm dialog opens with the name from the stored
        // resume's basic info. Otherwise EasyPermissions asks for it with request code 1000.
        if (EasyPermissions.hasPermissions(getActivity(), permissions)) {
            showCallPhoneDialog(mResumeInfo.getBasicInfo().getName(), "020-55500100");
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_call_phone),
                    1000, permissions);
        }
    }


    private void showCallPhoneDialog(String name, String phone) {
        // The name and phone are kept in fields as well as passed on. The dialog itself is created
        // once and then shown again with the phone text.
        mName = name;
        mPhone = phone;
        if (mCallPhoneDialog == null) {
            mCallPhoneDialog = new TipsShowDialog(getActivity());
            mCallPhoneDialog.setOnClickListener(new TipsShowDialog.OnClickListener() {
                @Override
                public void onSureClick(DialogInterface dialog) {
                    requestContactsPermission(name, phone);
                }

                @Override
                public void onCancelClick(DialogInterface dialog) {
                }
            });
        }
        mCallPhoneDialog.show(phone);
    }

    private void requestContactsPermission(String name, String phone) {
        // WRITE_CONTACTS is checked before the contact insert. If it is missing, EasyPermissions
        // requests it with request code 1001 and the contact is not added on this call.
        if (EasyPermissions.hasPermissions(getActivity(), contactsPermissions)) {
            addToContacts(name, phone);
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_write_contacts),
                    1001, contactsPermissions);
        }
    }


    private void addToContacts(String name, String phone) {
        // ACTION_INSERT on the contacts content URI opens the system contact editor prefilled with
        // the name and phone. The contact is saved only if the user confirms there.
        Intent intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);
        intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
        startActivity(intent);
    }

}
