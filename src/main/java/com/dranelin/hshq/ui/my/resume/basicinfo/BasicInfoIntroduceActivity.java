/*
 * Edits a job seeker's basic resume data and expected-job data, then registers them with the
 * server in two chained uploads. Initial values come from a serialized intent extra, which is
 * overridden by JSON cached in SharedPreferences; each later choice (radio groups, picker dialogs,
 * child activities) is written into the shared mBasicInfo, mExpectInfo and mCheckResume objects.
 * Most choices also resend mCheckResume to the presenter, whose answer can raise a tip dialog.
 * Saving validates the fields in a fixed order and calls requestUploadBasicInfo. onUploadResult
 * then uploads the expect info, and onUploadResumeExpectResult either finishes or signs up for a
 * job fair. onDestroy always writes the current form back to SharedPreferences.
 */
package com.dranelin.hshq.ui.my.resume.basicinfo;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.alibaba.fastjson.JSONObject;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.dranelin.base.util.IntentUtils;
import com.dranelin.base.util.SharedPreferencesUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.CheckResume;
import com.dranelin.hshq.data.bean.CheckResumeSuclResponse;
import com.dranelin.hshq.data.bean.EduSalaryResp;
import com.dranelin.hshq.data.bean.ExpectChangedEvent;
import com.dranelin.hshq.data.bean.ResumeInfo;
import com.dranelin.hshq.data.bean.SelectedCity;
import com.dranelin.hshq.data.bean.address.Province;
import com.dranelin.hshq.data.bean.db.Education;
import com.dranelin.hshq.data.bean.db.Experience;
import com.dranelin.hshq.data.bean.db.Industry;
import com.dranelin.hshq.data.bean.db.Marriage;
import com.dranelin.hshq.data.bean.db.Politic;
import com.dranelin.hshq.data.bean.db.Position;
import com.dranelin.hshq.data.bean.db.RegUsertype;
import com.dranelin.hshq.data.bean.db.StudentGrade;
import com.dranelin.hshq.databinding.ActivityBasicInfoIntroduceBinding;
import com.dranelin.hshq.ui.dialog.EditDialog;
import com.dranelin.hshq.ui.dialog.EduSalaryDialog;
import com.dranelin.hshq.ui.dialog.EducationDialog;
import com.dranelin.hshq.ui.dialog.EducationGradeDialog;
import com.dranelin.hshq.ui.dialog.ExperienceDialog;
import com.dranelin.hshq.ui.dialog.IdentityDialog;
import com.dranelin.hshq.ui.dialog.MarriageDialog;
import com.dranelin.hshq.ui.dialog.PoliticalDialog;
import com.dranelin.hshq.ui.dialog.PortraitSelectDialog;
import com.dranelin.hshq.ui.dialog.SexDialog;
import com.dranelin.hshq.ui.dialog.TipsPermissionsDialog;
import com.dranelin.hshq.ui.dialog.TipsPermissionsRejectDialog;
import com.dranelin.hshq.ui.dialog.TipsSuccessDialog;
import com.dranelin.hshq.ui.home.jobfair.JobfairsActivity;
import com.dranelin.hshq.ui.my.resume.address.AddressActivity;
import com.dranelin.hshq.ui.my.resume.address.AddressBottomDialog;
import com.dranelin.hshq.ui.my.resume.industry.IndustryActivity;
import com.dranelin.hshq.ui.my.resume.job.PostActivity;
import com.dranelin.hshq.ui.my.resume.soldier.SoldierActivity;
import com.dranelin.hshq.utils.CommonUtils;
import com.dranelin.hshq.utils.DatePickerUtils;
import com.dranelin.hshq.utils.PictureUtils;
import com.dranelin.hshq.utils.PortraitUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 个人信息
 */
public class BasicInfoIntroduceActivity extends BaseMvpActivity<ActivityBasicInfoIntroduceBinding, BasicInfoPresenter>
        implements BasicInfoContract.View, View.OnClickListener , EasyPermissions.PermissionCallbacks{

    /**
     * Intent key read in initView; only a ResumeInfo.BasicInfo instance stored under it is used,
     * and any other value, including none, starts from an empty BasicInfo.
     */
    public static final String PARAMS_INFO = "params_info";
    public static final String PARAMS_JOBFAIR_CODE="params_jobfair_code";//招聘会code码
    public static final String PARAMS_JOBFAIR_ID="params_jobfair_id";//招聘会id
    /**
     * The one mutable record that the radio listeners, dialog callbacks, result launchers, save
     * and cache paths all write into; initView may replace it with an object parsed from cached
     * JSON, so no other reference to it should be kept.
     */
    private ResumeInfo.BasicInfo mBasicInfo;
    /**
     * Expected job, industry, salary and city data; it starts empty in initView, may be replaced
     * from the cached "mExpectInfo" JSON, and is uploaded only after the basic info upload
     * succeeds.
     */
    private ResumeInfo.ExpectInfo mExpectInfo;
    /**
     * Path of the portrait picked from the camera or album; it stays null until the picker
     * returns, and is passed unchanged to requestUploadBasicInfo.
     */
    private String mFilePath;
    /**
     * Copies of the AppDataManager error code and job fair id, taken in onUploadResumeExpectResult
     * and reused when returning to the job fair page after the sign-up succeeds.
     */
    private  int erroCode=0;
    private  int jobfairId=0;
    private final int EDIT_NAME = 1;
    private final int EDIT_RESIDENCE_DETAIL = 2;
    private final int EDIT_PHONE = 3;
    private final int EDIT_NATION = 4;
    private final int EDIT_WECHAT = 5;
    private final int EDIT_EMAIL = 6;

    @Override
    protected ActivityBasicInfoIntroduceBinding getViewBinding() {
        return ActivityBasicInfoIntroduceBinding.inflate(getLayoutInflater());
    }

    /**
     * Picker and dialog fields are built lazily on first use and reused, so a dialog built from a
     * presenter list keeps the list it was first given; only the grade, salary and tip dialogs are
     * rebuilt on each call.
     */
    private DatePicker mDatePickerDialog;
    private DatePicker mFirstJobDateDialog;
    private SexDialog mSexDialog;
    private ExperienceDialog mExperienceDialog;
    /**
     * Stays null until the first onAddressResult, and the city click uses that null to choose
     * between fetching the provinces and reusing them.
     */
    private List<Province> mProvinces;
    private EducationGradeDialog mEducationGradeDialog;
    private MarriageDialog mMarriageDialog;
    private EducationDialog mEducationDialog;
    private PoliticalDialog mPoliticalDialog;
    private AddressBottomDialog mAddressDialog;
    private EditDialog mEditDialog;
    private PortraitSelectDialog mPortraitDialog;
    private EduSalaryDialog mSalaryDialog;

    @Override
    protected void initView() {
        initHeader(R.id.left_icon, R.id.title_view);
        mHeaderTitleTv.setText(R.string.my_resume_basic);
        // The extra is read as a Serializable and checked with instanceof, so a wrong type falls
        // back to a new object without a cast failure.
        Object params = getIntent().getSerializableExtra(PARAMS_INFO);
        if (params instanceof ResumeInfo.BasicInfo) {
            mBasicInfo = (ResumeInfo.BasicInfo) params;
            // The mobile number is always replaced by the presenter's phone, whatever the source
            // of the basic info.
            mBasicInfo.setMobile(mPresenter.getPhone());
        } else {
            mBasicInfo = new ResumeInfo.BasicInfo();
            mBasicInfo.setMobile(mPresenter.getPhone());
        }
        Log.v("SharedPreferencesUtils",""+SharedPreferencesUtils.getInstance().getString(this,"SaveBaseInfoFirst"));
         //判断是否保存过  false 未保存过
        if (SharedPreferencesUtils.getInstance().getString(this,"SaveBaseInfoFirst") != null
                && SharedPreferencesUtils.getInstance().getString(this,"SaveBaseInfoFirst") .equals("1")) {
            //获取信息
            String data= SharedPreferencesUtils.getInstance().getString(this,"SaveBaseInfo");
            //保存过在获取
            if (data!=null && !data.equals("")){
                // Cached JSON replaces the intent data as a whole, and only when the
                // "SaveBaseInfoFirst" flag is "1" and the cache is non-empty; the mobile is reset
                // again because the cached copy holds whatever was typed last time.
                mBasicInfo = JSONObject.parseObject(data,ResumeInfo.BasicInfo.class);
                mBasicInfo.setMobile(mPresenter.getPhone());
            }
        }
        // Default checks are made before initListener registers the change listeners, so neither
        // these calls nor the checks in setResumeBasicInfo write to mBasicInfo or send a
        // checkResume request.
        mBinding.radioGroup.check(R.id.man_view);
        mBinding.identityRadioGroup.check(R.id.jigong_view);
        mBinding.marriageRadioGroup.check(R.id.unmarried_view);
        // Must be created before setResumeBasicInfo, which reads it and may swap it for the cached
        // copy.
        mExpectInfo = new ResumeInfo.ExpectInfo();
        setResumeBasicInfo();
        initListener();
        fillToStatusBar();
    }

    /**
     * Paints the status bar white; on API 23 and above the light-status-bar flag turns its icons
     * dark and the layout-fullscreen flag lets the content draw under the bar.
     */
    private void fillToStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor( R.color.white));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //两个 灰色 字体
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private void initListener() {
        // Back arrow: when AppDataManager's back counter is above zero, the counter is set to -1
        // and the job fair page is opened with the stored error code and job fair id before this
        // page finishes; otherwise it just finishes.
        mBinding.titleBar.getLeftIcon().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 //需要时先回到招聘会页面再关闭
                 if(AppDataManager.getInstance().getBacks()>0){
                     AppDataManager.getInstance().setBacks(-1);
                     Bundle bundle=new Bundle();
                     bundle.putInt("params_action_to_next_page",AppDataManager.getInstance().getErroCode());
                     bundle.putInt("params_action_to_next",AppDataManager.getInstance().getJobfairId());
                     JobfairsActivity.toActivity(BasicInfoIntroduceActivity.this,bundle);
                 }
                BasicInfoIntroduceActivity.this.finish();
            }
        });
        mBinding.saveView.setOnClickListener(this);
        mBinding.accountPortraitView.setOnClickListener(this);
        mBinding.resumeNameView.setOnClickListener(this);
        mBinding.resumeSexView.setOnClickListener(this);
        mBinding.resumeBirthdayView.setOnClickListener(this);
        mBinding.firstTimeView.setOnClickListener(this);
        mBinding.resumeAddressView.setOnClickListener(this);
        mBinding.resumeIdentityView.setOnClickListener(this);
        mBinding.resumeExperienceView.setOnClickListener(this);
        mBinding.resumeEducationView.setOnClickListener(this);
        mBinding.resumeNowSdudyView.setOnClickListener(this);

        mBinding.industryView.setOnClickListener(this);
        mBinding.postView.setOnClickListener(this);
        mBinding.salaryView.setOnClickListener(this);
        mBinding.cityView.setOnClickListener(this);

        mBinding.resumePhoneView.setOnClickListener(this);

        // The soldier switch stores 1 or 0 in is_soldier and shows or hides the service-time row;
        // save later requires a start and end time only when this is 1.
        mBinding.openSoldierView.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mBasicInfo.setIs_soldier(isChecked ? 1 : 0);
            mBinding.resumeSoldierTimeView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            mBinding.resumeSoldierTitleView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });
        mBinding.resumeSoldierTimeView.setOnClickListener(this);

        // Male maps to sex 1 and female to 2, the same codes setResumeBasicInfo and the save paths
        // use.
        mBinding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.man_view:
                    mBasicInfo.setSex(1);
                    break;
                case R.id.woman_view:
                    mBasicInfo.setSex(2);
                    break;
                default:
                    break;
            }
        });
        // Identity buttons map to reg_usertype 5, 6, 7 and 8; each one records the type in
        // mBasicInfo and mCheckResume and resends the check, so the server can respond to the new
        // combination. The three non-student types hide the grade row and show first-job and
        // work-experience rows, while the student type shows the grade and first-job rows and
        // leaves the experience rows as they were.
        mBinding.identityRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.jigong_view:
                    mBasicInfo.setReg_usertype(5);
                    mBinding.resumeNowSdudyTitleView.setVisibility(View.GONE);
                    mBinding.resumeNowSdudyView.setVisibility(View.GONE);
                    mBinding.resumeTvFirstTimeView.setVisibility(View.VISIBLE);
                    mBinding.firstTimeView.setVisibility(View.VISIBLE);
                    mBinding.resumeWorkExperienceTitleView.setVisibility(View.VISIBLE);
                    mBinding.resumeExperienceView.setVisibility(View.VISIBLE);
                    // mCheckResume is created in onCreate after super.onCreate, so these listeners
                    // rely on firing only from user input after that point.
                    mCheckResume.setReg_usertype(5);
                    mPresenter.checkResume(mCheckResume);
                    break;
                case R.id.nurse_view:
                    mBasicInfo.setReg_usertype(6);
                    mBinding.resumeNowSdudyTitleView.setVisibility(View.GONE);
                    mBinding.resumeNowSdudyView.setVisibility(View.GONE);
                    mBinding.resumeTvFirstTimeView.setVisibility(View.VISIBLE);
                    mBinding.firstTimeView.setVisibility(View.VISIBLE);
                    mBinding.resumeWorkExperienceTitleView.setVisibility(View.VISIBLE);
                    mBinding.resumeExperienceView.setVisibility(View.VISIBLE);
                    mCheckResume.setReg_usertype(6);
                    mPresenter.checkResume(mCheckResume);
                    break;
                case R.id.white_collar_view:
                    mBasicInfo.setReg_usertype(7);
                    mBinding.resumeNowSdudyTitleView.setVisibility(View.GONE);
                    mBinding.resumeNowSdudyView.setVisibility(View.GONE);
                    mBinding.resumeTvFirstTimeView.setVisibility(View.VISIBLE);
                    mBinding.firstTimeView.setVisibility(View.VISIBLE);
                    mBinding.resumeWorkExperienceTitleView.setVisibility(View.VISIBLE);
                    mBinding.resumeExperienceView.setVisibility(View.VISIBLE);
                    mCheckResume.setReg_usertype(7);
                    mPresenter.checkResume(mCheckResume);
                    break;
                case R.id.student_view:
                    mBasicInfo.setReg_usertype(8);
                    mBinding.resumeNowSdudyTitleView.setVisibility(View.VISIBLE);
                    mBinding.resumeNowSdudyView.setVisibility(View.VISIBLE);
                    mBinding.resumeTvFirstTimeView.setVisibility(View.VISIBLE);
                    mBinding.firstTimeView.setVisibility(View.VISIBLE);
                    mCheckResume.setReg_usertype(8);
                    mPresenter.checkResume(mCheckResume);
                    break;
                default:
                    break;
            }
        });
        // Unmarried, married and divorced map to 11, 8 and 285; these codes are repeated in
        // setResumeBasicInfo, onSaveBasicInfo and toSaveBaseInfo and must stay in step.
        mBinding.marriageRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.unmarried_view:
                    mBasicInfo.setMarriage(11);
                    mCheckResume.setMarriage(11);
                    mPresenter.checkResume(mCheckResume);

                    break;
                case R.id.married_view:
                    mBasicInfo.setMarriage(8);
                    mCheckResume.setMarriage(8);
                    mPresenter.checkResume(mCheckResume);
                    break;
                case R.id.divorce_view:
                    mBasicInfo.setMarriage(285);
                    mCheckResume.setMarriage(285);
                    mPresenter.checkResume(mCheckResume);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Copies mBasicInfo and the cached expect info into the views; it runs before the listeners
     * exist, so the radio checks below only move the buttons and do not adjust row visibility or
     * mBasicInfo.
     */
    private void setResumeBasicInfo() {
        PortraitUtil.loadPersonal(this, mBasicInfo.getPhoto(), mBinding.accountPortraitView);
        mBinding.resumeNameView.setText(mBasicInfo.getName());
        mBinding.resumePhoneView.setText(mPresenter.getPhone());
        mBinding.resumeBirthdayView.setValue(mBasicInfo.getBirthday());
        mBinding.resumeAddressView.setValue(mBasicInfo.getLiving());
        mBinding.resumeAddressDetailView.setText(mBasicInfo.getAddress());
        // This overwrites the phone text set above with getMobile, which initView has already set
        // to the same presenter phone.
        mBinding.resumePhoneView.setText(mBasicInfo.getMobile());
        mBinding.resumeEducationView.setValue(mBasicInfo.getEduName());
        mBinding.resumeExperienceView.setValue(mBasicInfo.getExpName());
        mBinding.firstTimeView.setValue(mBasicInfo.getStart_job());
        mBinding.openSoldierView.setChecked(mBasicInfo.isSoldier());

        // A null sex or any value other than 2 shows male.
        if (mBasicInfo.getSex()!=null&&mBasicInfo.getSex() == 2) {
            mBinding.radioGroup.check(R.id.woman_view);
        } else {
            mBinding.radioGroup.check(R.id.man_view);
        }
        // A null or unknown marriage code leaves the unmarried default checked by initView.
        if (mBasicInfo.getMarriage()!=null&&mBasicInfo.getMarriage() == 11) {
            mBinding.marriageRadioGroup.check(R.id.unmarried_view);
        } else if(mBasicInfo.getMarriage()!=null&&mBasicInfo.getMarriage() == 8){
            mBinding.marriageRadioGroup.check(R.id.married_view);
        }else if(mBasicInfo.getMarriage()!=null&&mBasicInfo.getMarriage() == 285){
            mBinding.marriageRadioGroup.check(R.id.divorce_view);
        }
        // A null or unknown reg_usertype leaves the jigong default checked by initView.
        if (mBasicInfo.getReg_usertype()!=null&&mBasicInfo.getReg_usertype()==5) {
            mBinding.identityRadioGroup.check(R.id.jigong_view);
        } else if(mBasicInfo.getReg_usertype()!=null&&mBasicInfo.getReg_usertype() == 6){
            mBinding.identityRadioGroup.check(R.id.nurse_view);
        }else if(mBasicInfo.getReg_usertype()!=null&&mBasicInfo.getReg_usertype() == 7){
            mBinding.identityRadioGroup.check(R.id.white_collar_view);
        }else  if(mBasicInfo.getReg_usertype()!=null&&mBasicInfo.getReg_usertype() == 8){
            mBinding.identityRadioGroup.check(R.id.student_view);
        }
        //身份是学生类型的进行判断
        if(mBasicInfo.getReg_usertype()!=null&&mBasicInfo.getReg_usertype() == 8&&mBasicInfo.getEdu()!=null){
            //特定学历不显示年级，否则显示年级
            if(mBasicInfo.getEdu()!=5
                    &&mBasicInfo.getEdu()!=9&&mBasicInfo.getEdu()!=16&&mBasicInfo.getEdu()!=17){
                mBinding.resumeNowSdudyView.setVisibility(View.VISIBLE);
                mBinding.resumeNowSdudyTitleView.setVisibility(View.VISIBLE);
            }else {
                mBinding.resumeNowSdudyView.setVisibility(View.GONE);
                mBinding.resumeNowSdudyTitleView.setVisibility(View.GONE);
            }
        }
        //学生
        mBinding.resumeNowSdudyView.setValue(mBasicInfo.getStudent_grade_name());
        // Restores the soldier switch and row; the time is shown here as start and end joined by
        // an underscore, while a fresh pick from the result launcher joins them with a hyphen.
        if (mBasicInfo.getIs_soldier()== 1) {
            mBinding.openSoldierView.setChecked(true);
            mBinding.resumeSoldierTimeView.setVisibility(View.VISIBLE);
            mBinding.resumeSoldierTitleView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mBasicInfo.getSoldier_start()) && !TextUtils.isEmpty(mBasicInfo.getSoldier_end())) {
                mBinding.resumeSoldierTimeView.setValue(mBasicInfo.getSoldier_start() + "_" + mBasicInfo.getSoldier_end());
            }
        } else {
            mBinding.openSoldierView.setChecked(false);
            mBinding.resumeSoldierTimeView.setVisibility(View.GONE);
            mBinding.resumeSoldierTitleView.setVisibility(View.GONE);
        }
        // 期望信息
        //判断是否保存过  false 未保存过
        if (SharedPreferencesUtils.getInstance().getString(this,"mExpectInfo") != null &&
                ! SharedPreferencesUtils.getInstance().getString(this,"mExpectInfo").equals("")) {
            //获取信息
            String data=  SharedPreferencesUtils.getInstance().getString(this,"mExpectInfo");
            //保存过在获取
            if (data!=null && !data.equals("")){
                mExpectInfo = JSONObject.parseObject(data,ResumeInfo.ExpectInfo.class);
            }
            mBinding.industryView.setValue(mExpectInfo.getHyName());
            mBinding.postView.setValue(mExpectInfo.getName());
            if (mExpectInfo.getMinSalary() != null && mExpectInfo.getMaxSalary() != null) {
                // The salary range is shown as the raw "min-max" numbers here, whereas a new
                // choice in the salary dialog goes through CommonUtils.handleSalary.
                mBinding.salaryView.setValue(mExpectInfo.getMinSalary() + "-" + mExpectInfo.getMaxSalary());
            }
            mBinding.cityView.setValue(mExpectInfo.getCityName());
        }
    }

    private ActivityResultLauncher<Intent> mIntentCallback;
    private ActivityResultLauncher<Intent> mAddressResult;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mCheckResume collects usertype, marriage, edu, experience, birthday, job and salary as
        // they are chosen, and the whole object is resent each time one of them changes.
        mCheckResume = new CheckResume();
        // Address result: needs RESULT_OK and data, then stores the living text plus province,
        // city and district ids and names. The ids are read as Serializable and cast to Integer,
        // so a missing extra becomes null, while a wrong type throws inside the try and leaves the
        // fields set before it changed.
        mAddressResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getData()!=null&&result.getResultCode() == RESULT_OK) {
                try {
                    String location=result.getData().getStringExtra("result_address");
                    mBasicInfo.setLiving(location);
                    Integer provinceId= (Integer)result.getData().getSerializableExtra("params_province");
                    String province=result.getData().getStringExtra("result_address_province");
                    mBasicInfo.setProvinceId(provinceId);
                    mBasicInfo.setProvince(province);
                    Integer cityId= (Integer) result.getData().getSerializableExtra("params_city");
                    String city=result.getData().getStringExtra("result_address_city");
                    mBasicInfo.setCityId(cityId);
                    mBasicInfo.setCity(city);
                    Integer districtId=(Integer)result.getData().getSerializableExtra("params_district");
                    String threeCity=result.getData().getStringExtra("result_address_district");
                    mBasicInfo.setDistrictId(districtId);
                    mBasicInfo.setThree_city(threeCity);
                    // The displayed value is built from the three names joined by hyphens, not
                    // from the "result_address" text stored in living.
                    mBinding.resumeAddressView.setValue(province+"-"+city+"-"+threeCity);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
        // One launcher serves the post, industry and soldier-time launches; the result is routed
        // by the returned Intent's action, and results that have no data, lack RESULT_OK or carry
        // an empty action are ignored.
        mIntentCallback = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    try {
                        Intent data = result.getData();
                        if(data==null){
                            return ;
                        }
                        if (result.getResultCode() == RESULT_OK) {
                            if (!TextUtils.isEmpty(data.getAction())) {
                                String action = data.getAction();
                                switch (action) {
                                    // Job choice: stores the id and name in mExpectInfo and sends
                                    // the id to the server check; save refuses to proceed while
                                    // this job id is null.
                                    case "action.post":
                                        Position position = (Position) data.getSerializableExtra("params_post");
                                        mExpectInfo.setJobId(position.getId());
                                        mBinding.postView.setValue(position.getName());

                                        mExpectInfo.setName(position.getName());
                                        mCheckResume.setJob_id(position.getId());
                                        mPresenter.checkResume(mCheckResume);
                                        break;
                                    // Industry choice updates mExpectInfo and the view only, with
                                    // no checkResume request.
                                    case "action.industry":// 行业
                                        Industry industry = (Industry) data.getSerializableExtra("params_industry");
                                        mExpectInfo.setHy(industry.getId());
                                        mExpectInfo.setHyName(industry.getName());
                                        mBinding.industryView.setValue(industry.getName());
                                        break;
                                    // This branch reads the soldier start and end extras and shows
                                    // them joined by a hyphen; save needs both to be non-empty
                                    // when is_soldier is 1.
                                    case "action.address":
                                        String start = result.getData().getStringExtra("params_soldier_start");
                                        mBasicInfo.setSoldier_start(start);
                                        String end = result.getData().getStringExtra("params_soldier_end");
                                        mBasicInfo.setSoldier_end(end);
                                        mBinding.resumeSoldierTimeView.setValue(start + "-" + end);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                });
    }

    @Override
    protected BasicInfoPresenter createPresenter() {
        return new BasicInfoPresenter(this);
    }

    /** 相机权限 */
    private final String[] cameraPerms = new String[]{Manifest.permission.CAMERA};
    /** 读写权限 */
    private final String[] readWritePerms = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    /** 申请相机权限 */
    private void requestPermission() {
        // With the camera permission granted the picker opens at once and the "cameraPerms" flag
        // becomes true; otherwise an explanation dialog is shown while the flag is false (never
        // set, or reset by a denial) and the system request runs with code_camera.
        if (EasyPermissions.hasPermissions(this, cameraPerms)) {
            //有权限
           toPhotograph();
           SharedPreferencesUtils.getInstance().putBoolean(BasicInfoIntroduceActivity.this,"cameraPerms",true);
        } else {
            //第一次申请
           if (!(SharedPreferencesUtils.getInstance().getBoolean(BasicInfoIntroduceActivity.this,"cameraPerms"))){
               showTipsPermissionsDialog("相机权限说明提示",getString(R.string.permission_camera_user_detail));
           }
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera), code_camera, cameraPerms);
        }
    }

    /** 读写权限 */
    private void requestWriteReadPermissions() {
        // Same flow as the camera path for album access, keyed by "readWritePerms" and
        // code_write_read, with its own title but the camera detail text.
        if (EasyPermissions.hasPermissions(this, readWritePerms)) {
            //有权限
            toAlbum();
            SharedPreferencesUtils.getInstance().putBoolean(BasicInfoIntroduceActivity.this,"readWritePerms",true);
        } else {
            //第一次申请
            if (!(SharedPreferencesUtils.getInstance().getBoolean(BasicInfoIntroduceActivity.this,"readWritePerms"))){
                showTipsPermissionsDialog("获取相册图片权限使用说明",getString(R.string.permission_camera_user_detail));
            }
            EasyPermissions.requestPermissions(this, getString(R.string.permission_write_read),
                    code_write_read, readWritePerms);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The explanation dialog is dismissed before EasyPermissions dispatches to
        // onPermissionsGranted or onPermissionsDenied, so it never stays over the picker or the
        // reject dialog.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        initDismissPermissionsDialog();
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    /*权限授权成功*/
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        //权限通过
        initDismissPermissionsDialog();
        // The request code chooses the action: code_camera opens the camera and code_write_read
        // opens the album, each setting its flag so the explanation is skipped next time.
        if (requestCode == code_camera) {
           toPhotograph();
           SharedPreferencesUtils.getInstance().putBoolean(BasicInfoIntroduceActivity.this,"cameraPerms",true);
        }  //读写权限
        else if (requestCode == code_write_read){
            toAlbum();
            SharedPreferencesUtils.getInstance().putBoolean(BasicInfoIntroduceActivity.this,"readWritePerms",true);
        }
    }

    //权限授权失败
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

        //相机权限拒绝
        if (requestCode == code_camera) {
            // For the camera, only a permanent denial shows the dialog that leads to the app
            // settings; a plain denial just clears the flag, so the next attempt shows the
            // explanation again.
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {//条件判断如果有权限拒绝
                //如果被永久拒绝 提示跳手机权限设置页
               SharedPreferencesUtils.getInstance().putBoolean(BasicInfoIntroduceActivity.this,"cameraPerms",false);
               showTipsPermissionsRejectDialog(getString(R.string.permission_camera_user_reject_title),
                       getString(R.string.permission_camera_user_reject_detail));
            }
            else {
                SharedPreferencesUtils.getInstance().putBoolean(BasicInfoIntroduceActivity.this,"cameraPerms",false);
            }

        }
        //读写权限拒绝
        else if (requestCode == code_write_read){
            // For storage, any denial clears the flag and shows the settings dialog, permanent or
            // not.
            SharedPreferencesUtils.getInstance().putBoolean(BasicInfoIntroduceActivity.this,"readWritePerms",false);
            showTipsPermissionsRejectDialog(
                    getString(R.string.permission_readWrite_user_reject_title),
                    getString(R.string.permission_camera_user_reject_detail));
        }
        initDismissPermissionsDialog();
    }

    /**
     * Can be called any number of times; it dismisses and drops the explanation dialog only when
     * one exists.
     */
    private void initDismissPermissionsDialog() {
        if (mTipsPermissionsDialog != null) {
            mTipsPermissionsDialog.dismiss();
            mTipsPermissionsDialog = null;
        }
    }

    /** 选图结果回调 */
    private final OnResultCallbackListener<LocalMedia> mCallbackListener=new OnResultCallbackListener<LocalMedia>()  {
        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            // Only the first returned item is used; its available path becomes the portrait file,
            // and the preview is loaded from it at once although the upload happens only on save.
            if (result!=null && result.size()>=1) {
                LocalMedia localMedia = result.get(0);
                mFilePath = localMedia.getAvailablePath();
                PortraitUtil.loadPersonal(BasicInfoIntroduceActivity.this, mFilePath, mBinding.accountPortraitView);
            }
        }
        @Override
        public void onCancel() {
            // Cancelling the picker is reported through error() with the cancel string; the
            // previous portrait path is kept.
            error(getString(R.string.cancel));
        }
    };
    /**
     * Request codes that route the EasyPermissions callbacks; the two values must differ.
     */
    private final int code_camera = 100;
    private final int code_write_read = 101;

    /**
     * 拍照
     */
    private void toPhotograph() {
        PictureUtils.openCameraCrop(BasicInfoIntroduceActivity.this,mCallbackListener);
    }

    /**
     * 从相册中选择
     */
    private void toAlbum() {
        PictureUtils.openAlbumCrop(BasicInfoIntroduceActivity.this,1,mCallbackListener);
    }

    @Override
    public void onClick(View v) {
        // Click routing by view id; most branches either open a dialog directly or ask the
        // presenter for a list whose callback opens the dialog.
        int id = v.getId();
        if (id == R.id.save_view) {
            onSaveBasicInfo();
        } else if (id == R.id.account_portrait_view) {
            showPortraitDialog();
        } else if (id == R.id.resume_birthday_view) {
            showDateDialog();
        } else if (id == R.id.resume_identity_view) {
            showIdentityDialog();
        } else if (id == R.id.resume_marriage_view) {
            mPresenter.getMarriage();
        }else if(id==R.id.first_time_view){
            showFirstJobDateDialog();
        } else if (id == R.id.resume_address_view) {
            IntentUtils.startActivityForResult(BasicInfoIntroduceActivity.this, AddressActivity.class,mAddressResult);
        } else if (id == R.id.resume_education_view) {
            mPresenter.getEducation();
        } else if (id == R.id.resume_experience_view) {
            mPresenter.getExperience();
        } else if (id == R.id.resume_now_sdudy_view) {
            //查询当前最高学历对应的年级段
            if ( mBasicInfo.getEdu()!=null){
                  // Grades are fetched for the current highest education, so edu must be chosen
                  // first; the list comes back in onEducationGradeResult.
                  mPresenter.getEducationGrade(mBasicInfo.getEdu());
            }else {
                Toast.makeText(BasicInfoIntroduceActivity.this, "你的类型为学生，请先选择最高学历，否则不能为你提供更好的服务", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.resume_soldier_time_view) {
            Intent intent = new Intent();
            intent.setClass(this, SoldierActivity.class);
            intent.putExtra("params_soldier_type",1);
            mIntentCallback.launch(intent);
        } else if (id == R.id.city_view) {
            //显示可选城市列表弹窗
            if (mProvinces == null) {
                // The first city click fetches provinces for the current city-class ids and
                // onAddressResult opens the dialog; later clicks reuse the cached list.
                mPresenter.getAddress(mExpectInfo.getCityClassId());
            } else {
                showExpectAddressDialog();
            }
        } else if (id == R.id.industry_view) {
            IntentUtils.startActivityForResult(BasicInfoIntroduceActivity.this, IndustryActivity.class,mIntentCallback);
        } else if (id == R.id.salary_view) {
            // Salary ranges depend on the highest education, so edu must be set; after it is put
            // into AppDataManager the presenter request is answered in onEduSalaryResult.
            if ( mBasicInfo.getEdu()!=null){
                /** 最高学历  */
                AppDataManager.getInstance().setEdu(mBasicInfo.getEdu());
                mPresenter.requestEduSalary();
            }else {
                error("未选择最高学历信息");
            }
        } else if (id == R.id.post_view) {
                IntentUtils.startActivityForResult(BasicInfoIntroduceActivity.this, PostActivity.class,mIntentCallback);
        }

    }

    /**
     * Returns "" only for a null view; a non-null view whose Editable is null makes requireNonNull
     * throw NullPointerException.
     */
    private  String getText(AppCompatEditText textView){
        if (textView!=null) {
            Editable editable = textView.getText();
            return Objects.requireNonNull(editable).toString();
        }
        return  "";
    }
    /**
     * Copies the text fields and radio states into mBasicInfo, then checks the required fields one
     * by one and stops at the first gap with a message, sometimes also flagging the view; only
     * when every check passes does it upload.
     */
    private void onSaveBasicInfo() {
        mBasicInfo.setName(getText(mBinding.resumeNameView));
        mBasicInfo.setMobile(getText(mBinding.resumePhoneView));
        mBasicInfo.setAddress(getText(mBinding.resumeAddressDetailView));
        // With no sex button checked this falls to 2, with no marriage button to 285, and with no
        // identity button to 9.
        if(mBinding.radioGroup.getCheckedRadioButtonId()==R.id.man_view){
            mBasicInfo.setSex(1);
        }else {
            mBasicInfo.setSex(2);
        }
        if(mBinding.marriageRadioGroup.getCheckedRadioButtonId()==R.id.unmarried_view){
            mBasicInfo.setMarriage(11);
        }  else   if(mBinding.marriageRadioGroup.getCheckedRadioButtonId()==R.id.married_view){
            mBasicInfo.setMarriage(8);
        }else{
            mBasicInfo.setMarriage(285);
        }
        if(mBinding.identityRadioGroup.getCheckedRadioButtonId()==R.id.jigong_view){
            mBasicInfo.setReg_usertype(5);
        }  else   if(mBinding.identityRadioGroup.getCheckedRadioButtonId()==R.id.nurse_view){
            mBasicInfo.setReg_usertype(6);
        }else if(mBinding.identityRadioGroup.getCheckedRadioButtonId()==R.id.white_collar_view){
            mBasicInfo.setReg_usertype(7);
        }else if(mBinding.identityRadioGroup.getCheckedRadioButtonId()==R.id.student_view){
            mBasicInfo.setReg_usertype(8);
        }else{
            mBasicInfo.setReg_usertype(9);
        }
        // Check order: name, sex, birthday, identity, education, soldier dates, experience,
        // mobile, marriage, living city and district, student grade, then the expect job, city,
        // salary and industry; only the first gap is reported.
        if (TextUtils.isEmpty(mBasicInfo.getName())) {
            error(getString(R.string.feedback_input_contacts));
            return;
        }
        if (mBasicInfo.getSex() == null) {
            error(getString(R.string.select_sex));
            return;
        }
        if (TextUtils.isEmpty(mBasicInfo.getBirthday())) {
            error(getString(R.string.select_birthday));
            mBinding.resumeBirthdayView.setError();
            return;
        }
        if (mBasicInfo.getReg_usertype() == null) {
            error(getString(R.string.select_reg_usertype));
            return;
        }

        if (mBasicInfo.getEdu() == null) {
            error(getString(R.string.select_education));
            mBinding.resumeEducationView.setError();
            return;
        }
        if (mBasicInfo.getIs_soldier() == 1) {
            if (TextUtils.isEmpty(mBasicInfo.getSoldier_start()) || TextUtils.isEmpty(mBasicInfo.getSoldier_end())) {
                error(getString(R.string.select_work_soldier));
                mBinding.resumeSoldierTimeView.setError();
                return;
            }
        }
        if (mBasicInfo.getExp() == null) {
            error(getString(R.string.select_work_experience));
            mBinding.resumeExperienceView.setError();
            return;
        }


        if (TextUtils.isEmpty(mBasicInfo.getMobile())) {
            error(getString(R.string.select_phone));
            return;
        }
        if (mBasicInfo.getMarriage() == null) {
            error(getString(R.string.select_marriage));
            return;
        }
        if (mBasicInfo.getCityId() == null  ||mBasicInfo.getDistrictId() == null) {
            error(getString(R.string.select_city));
            mBinding.resumeAddressView.setError();
            return;
        }
        //判断学生是否选择年级段
        if(mBasicInfo.getEdu()!=5
                &&mBasicInfo.getEdu()!=9&&mBasicInfo.getEdu()!=16&&mBasicInfo.getEdu()!=17){
            if (mBasicInfo.getStudent_grade() == null  && mBasicInfo.getReg_usertype()==8) {
                error(getString(R.string.select_student_grade));
                return;
            }
        }

        // Expect info must be complete as well, since it is uploaded straight after the basic info
        // succeeds.
        if (mExpectInfo.getJobId() == null) {
            error(getString(R.string.select_post));
            mBinding.postView.setError();
            return;
        }
        // 期望信息必须完善 才能完成注册
        if (mExpectInfo.getCityClassId() == null) {
            error(getString(R.string.select_city));
            mBinding.cityView.setError();
            return;
        }
        if (mExpectInfo.getMinSalary() == null || mExpectInfo.getMaxSalary() == null) {
            error(getString(R.string.salary_discussion_new));
            return;
        }
        // 注册错误提示判断，最后提交
        if (mExpectInfo.getHy() == null) {
            error(getString(R.string.select_industry));
            return;
        }
        // 行业id为0时取界面上的行业名称
        if(mExpectInfo.getHy()==0){
            mExpectInfo.setHyName(mBinding.industryView.getValue());
        }
        // The portrait path may be null when no picture was picked; success continues in
        // onUploadResult.
        mPresenter.requestUploadBasicInfo(mBasicInfo,mFilePath);
    }

    private void showEditDialog(String hint, String default_value, int type) {
        if (mEditDialog == null) {
            mEditDialog = new EditDialog(this);
            mEditDialog.setOnEditListener((editType, value) -> {
            });
        }
        mEditDialog.show(hint, default_value, type);
    }

    /**
     * The political list is bound on first creation; the choice is stored only in mBasicInfo and
     * nothing on screen shows it.
     */
    private void showPoliticalDialog(List<Politic> politicList) {
        if (mPoliticalDialog == null) {
            mPoliticalDialog = new PoliticalDialog(this, politicList);
            mPoliticalDialog.setOnChangedListener(c -> {
                mBasicInfo.setPoliticId(c.getId());
                mBasicInfo.setPoliticName(c.getName());
            });
        }
        mPoliticalDialog.show();
    }

    /**
     * Built once with the first marriage list; the chosen id goes into mBasicInfo only, and the
     * radio group is left as it is.
     */
    private void showMarriageDialog(List<Marriage> marriageList) {
        if (mMarriageDialog == null) {
            mMarriageDialog = new MarriageDialog(this, marriageList);
            mMarriageDialog.setOnSelectedListener(m -> {
                mBasicInfo.setMarriage(m.getId());
            });
        }
        mMarriageDialog.show();
    }

    /**
     * Built once with the first education list. A choice stores the id and name, clears the chosen
     * grade when the displayed name differs from the new one, and resends the check. For a student
     * it shows the grade row unless the id is 5, 9, 16 or 17.
     */
    private void showEducationDialog(List<Education> educationList) {
        if (mEducationDialog == null) {
            mEducationDialog = new EducationDialog(this, educationList);
            mEducationDialog.setOnSelectedListener(e -> {
                // 注册用到的id
                mBasicInfo.setEdu(e.getId());
                mBasicInfo.setEduName(e.getName());
                //最高学历改变时清空已选年级
                if(mBinding.resumeEducationView.getValue()!=null&&( !mBinding.resumeEducationView.getValue().equals(e.getName()))){
                    mBinding.resumeNowSdudyView.setValue("");
                    mBasicInfo.setStudent_grade(null);
                    mBinding.resumeEducationView.setValue(e.getName());
                }else {
                    mBinding.resumeEducationView.setValue(e.getName());
                }

                mCheckResume.setEdu(e.getId());
                mPresenter.checkResume(mCheckResume);
                    //当类型为学生显示学历年级段
                    if(mBasicInfo.getReg_usertype()!=null&&mBasicInfo.getReg_usertype() == 8){
                        if(e.getId()!=5&&e.getId()!=9&&e.getId()!=16&&e.getId()!=17){
                            mBinding.resumeNowSdudyView.setVisibility(View.VISIBLE);
                            mBinding.resumeNowSdudyTitleView.setVisibility(View.VISIBLE);
                        }else {
                            mBinding.resumeNowSdudyView.setVisibility(View.GONE);
                            mBinding.resumeNowSdudyTitleView.setVisibility(View.GONE);
                        }
                    }

            });
        }
        mEducationDialog.show();
    }

    /**
     * A new grade dialog is built on every result because grades depend on the current edu; the
     * reference is dropped after a choice so stale grade lists are not reused.
     */
    private void showEducationGradeDialog(List<StudentGrade> data) {
        if (mEducationGradeDialog != null) {
            mEducationGradeDialog=null;
        }
        if (mEducationGradeDialog == null) {
            mEducationGradeDialog = new EducationGradeDialog(this, data);
            mEducationGradeDialog.setOnSelectedListener(grade -> {
                mBasicInfo.setStudent_grade(grade.getId());
                mBasicInfo.setStudent_grade_name(grade.getName());
                mBinding.resumeNowSdudyView.setValue(grade.getName());
                mEducationGradeDialog=null;
            });
        }
        mEducationGradeDialog.show();
    }

    /**
     * Birthday picker: range from 1949-01-01 to today with today preselected; the date is
     * formatted without zero padding, so 2001, 3, 7 gives "2001-3-7". The value goes to
     * mBasicInfo, the view and the server check.
     */
    private void showDateDialog() {
        if (mDatePickerDialog == null) {
            mDatePickerDialog = DatePickerUtils.createDatePicker(this, getString(R.string.my_resume_birthday),
                    (year, month, day) -> {
                        String date = String.format("%d-%d-%d", year, month, day);
                        mBasicInfo.setBirthday(date);
                        mBinding.resumeBirthdayView.setValue(date);

                        mCheckResume.setBirthday(date);
                        mPresenter.checkResume(mCheckResume);

                        mDatePickerDialog.dismiss();
                    });
            mDatePickerDialog.getWheelLayout().setRange(DateEntity.target(1949, 1, 1),
                    DateEntity.today(), DateEntity.today());
        }
        if (mBasicInfo != null) {
            if (!TextUtils.isEmpty(mBasicInfo.getBirthday())) {
            }
        }
        mDatePickerDialog.show();
    }

    /**
     * First-job date picker with the same range and format as the birthday picker; it updates only
     * mBasicInfo and the view, with no checkResume request.
     */
    private void showFirstJobDateDialog() {
        if (mFirstJobDateDialog == null) {
            mFirstJobDateDialog = DatePickerUtils.createDatePicker(this, "首次参加工作时间",
                    (year, month, day) -> {
                        String date = String.format("%d-%d-%d", year, month, day);
                        mBasicInfo.setStart_job(date);
                        mBinding.firstTimeView.setValue(date);
                        mFirstJobDateDialog.dismiss();
                    });
            mFirstJobDateDialog.getWheelLayout().setRange(DateEntity.target(1949, 1, 1),
                DateEntity.today(), DateEntity.today());
        }
        if (mBasicInfo != null) {
            if (!TextUtils.isEmpty(mBasicInfo.getBirthday())) {
            }
        }
        mFirstJobDateDialog.show();
    }

    private void showSexDialog() {
        if (mSexDialog == null) {
            mSexDialog = new SexDialog(this);
            mSexDialog.setOnSexChangedListener((sex, name) -> {
                mBasicInfo.setSex(sex);
            });
        }
        mSexDialog.show();
    }

    /**
     * Built once with the first experience list; the choice stores the id and name, updates the
     * row and resends the check, and save refuses to proceed while exp is null.
     */
    private void showExperienceDialog(List<Experience> experiences) {
        if (mExperienceDialog == null) {
            mExperienceDialog = new ExperienceDialog(this, experiences);
            mExperienceDialog.setOnSelectedListener(e -> {
                // 注册用到的id
                mBasicInfo.setExp(e.getId());
                mBasicInfo.setExpName(e.getName());
                mBinding.resumeExperienceView.setValue(e.getName());
                mCheckResume.setExp(e.getId());
                mPresenter.checkResume(mCheckResume);
            });
        }
        mExperienceDialog.show();
    }
    private IdentityDialog mIdentityDialog;
    private void showIdentityDialog() {
    }

    /**
     * Camera and album choices each go through their permission request, which opens the picker
     * directly when access is already granted.
     */
    private void showPortraitDialog() {
        if (mPortraitDialog == null) {
            mPortraitDialog = new PortraitSelectDialog(this);
            mPortraitDialog.setOnWaySelectedListener(new PortraitSelectDialog.OnWaySelectedListener() {
                @Override
                public void onPhotograph() {
                   requestPermission();
                }

                @Override
                public void onAlbum() {
                   requestWriteReadPermissions();
                }
            });
        }
        mPortraitDialog.show();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onDestroy() {
        // The form is written to SharedPreferences on every destroy, even after a successful
        // upload, so the next visit restores it; the dialogs are then dismissed and released and
        // the address launcher is unregistered.
        super.onDestroy();
        toSaveBaseInfo();
        if (mPortraitDialog != null) {
            mPortraitDialog.dismiss();
            mPortraitDialog = null;
        }
        if (mEditDialog != null) {
            mEditDialog.dismiss();
            mEditDialog = null;
        }
        if (mSexDialog != null) {
            mSexDialog.dismiss();
            mSexDialog = null;
        }
        if (mDatePickerDialog != null) {
            if (mDatePickerDialog.isShowing()) mDatePickerDialog.dismiss();
            mDatePickerDialog = null;
        }
        if (mIdentityDialog!=null){
            if (mIdentityDialog.isShowing())mIdentityDialog.dismiss();
            mIdentityDialog=null;
        }
        if (mEducationDialog != null) {
            mEducationDialog.dismiss();
            mEducationDialog = null;
        }
        if (mExperienceDialog != null) {
            mExperienceDialog.dismiss();
            mExperienceDialog = null;
        }
        if (mSalaryDialog != null) {
            mSalaryDialog.dismiss();
            mSalaryDialog = null;
        }
        if (mAddressDialog != null) {
            mAddressDialog.dismiss();
            mAddressDialog = null;
        }
        if (mTipsSuccessDialog != null) {
            mTipsSuccessDialog.dismiss();
            mTipsSuccessDialog = null;
        }
        if (mTipsPermissionsRejectDialog != null) {
            mTipsPermissionsRejectDialog.dismiss();
            mTipsPermissionsRejectDialog = null;
        }
        initDismissPermissionsDialog();
        mAddressResult.unregister();
    }
    
    /**
     * Reads the same text and radio states as onSaveBasicInfo, plus the first-job date, with no
     * validation, then serializes both records to JSON. It sets "SaveBaseInfoFirst" to "1" so
     * initView restores from "SaveBaseInfo" next time, and stores the expect info under
     * "mExpectInfo".
     */
    private void toSaveBaseInfo(){
        mBasicInfo.setName(getText(mBinding.resumeNameView));
        mBasicInfo.setMobile(getText(mBinding.resumePhoneView));
        mBasicInfo.setAddress(getText(mBinding.resumeAddressDetailView));
        if(mBinding.marriageRadioGroup.getCheckedRadioButtonId()==R.id.unmarried_view){
            mBasicInfo.setMarriage(11);
        }  else   if(mBinding.marriageRadioGroup.getCheckedRadioButtonId()==R.id.married_view){
            mBasicInfo.setMarriage(8);
        }else{
            mBasicInfo.setMarriage(285);
        }
        if(mBinding.identityRadioGroup.getCheckedRadioButtonId()==R.id.jigong_view){
            mBasicInfo.setReg_usertype(5);
        }  else   if(mBinding.identityRadioGroup.getCheckedRadioButtonId()==R.id.nurse_view){
            mBasicInfo.setReg_usertype(6);
        }else if(mBinding.identityRadioGroup.getCheckedRadioButtonId()==R.id.white_collar_view){
            mBasicInfo.setReg_usertype(7);
        }else if(mBinding.identityRadioGroup.getCheckedRadioButtonId()==R.id.student_view){
            mBasicInfo.setReg_usertype(8);
        }else{
            mBasicInfo.setReg_usertype(9);
        }
        // getValue() is used without a null check here, so the first-job row is expected to return
        // a value.
        mBasicInfo.setStart_job(mBinding.firstTimeView.getValue().toString());
        if(mBinding.radioGroup.getCheckedRadioButtonId()==R.id.man_view){
            mBasicInfo.setSex(1);
        }else {
            mBasicInfo.setSex(2);
        }
        if(mExpectInfo.getHy()!=null&&mExpectInfo.getHy()==0){
            mExpectInfo.setHyName(mBinding.industryView.getValue());
        }
        //将数据保存到本地
        String JsonData= JSONObject.toJSONString(mBasicInfo);
        SharedPreferencesUtils.getInstance().putString(this,"SaveBaseInfo",JsonData);
        SharedPreferencesUtils.getInstance().putString(this,"SaveBaseInfoFirst","1");
        //期望信息表返显
        String expData= JSONObject.toJSONString(mExpectInfo);
        SharedPreferencesUtils.getInstance().putString(this,"mExpectInfo",expData);
    }

    @Override
    public void onUploadResult(Object o) {
        // The basic info upload succeeded; RESULT_OK is set and the expect info is uploaded next
        // with type 57, and the finish or job fair step waits for onUploadResumeExpectResult.
        setResult(RESULT_OK);
        mExpectInfo.setType(57);
        mPresenter.uploadResumeExpect(mExpectInfo);
        Toast.makeText(this," 注册成功！",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onEducationResult(List<Education> data) {
        Log.v("RegUsertype","Education:"+data.size());
        showEducationDialog(data);
    }

    @Override
    public void onExperienceResult(List<Experience> data) {
        showExperienceDialog(data);
    }

    @Override
    public void onMarriageResult(List<Marriage> data) {
        showMarriageDialog(data);
    }

    @Override
    public void onPoliticResult(List<Politic> data) {
        showPoliticalDialog(data);
    }

    @Override
    public void onRegUsertypeResult(List<RegUsertype> data) {
        Log.v("RegUsertype","RegUsertype:"+data.size());
    }

    /**
     * An empty grade list opens nothing, so the row stays unchanged.
     */
    @Override
    public void onEducationGradeResult(List<StudentGrade> data) {
        if (data.size()>0){
            showEducationGradeDialog(data);
        }
    }

    @Override
    public void onAddressResult(List<Province> data) {
        // Cached so later city clicks open the dialog without another request.
        mProvinces = data;
        showExpectAddressDialog();
    }

    @Override
    public void onEduSalaryResult(EduSalaryResp data) {
        // The response parameter is not read; showSalaryDialog takes the ranges from the
        // presenter's stored getEduSalary.
        showSalaryDialog();
    }

    @Override
    public void onUploadResumeExpectResult(Object o) {
        // A sticky event is posted so subscribers that register later still see the changed
        // expectations. An error code of 0 finishes with RESULT_OK; a non-zero code with a
        // non-zero job fair id starts the job fair sign-up; a non-zero code with id 0 leaves the
        // page open.
        EventBus.getDefault().postSticky(new ExpectChangedEvent());
        erroCode= AppDataManager.getInstance().getErroCode();
        jobfairId= AppDataManager.getInstance().getJobfairId();
        if(erroCode==0){
            setResult(RESULT_OK);
            finish();
        }
        if(erroCode!=0&&jobfairId!=0){
            mPresenter.requestJobfairUser(jobfairId);

        }
    }

    /**
     * Assigned in onCreate and reused for every check, so each request carries all choices made so
     * far.
     */
    CheckResume mCheckResume;
    @Override
    public void onCheckResumeResult(CheckResumeSuclResponse response) {
        // Only a success value of 0 shows the server remarks in a tip dialog; any other value
        // shows nothing.
        if(response.getSuccess()==0){
            showTipsDialog("提示",response.getRemarks());
        }
    }


    @Override
    public void onRequestRequestJobfairUserResultHaveResult(String msg, int code) {
    }

    @Override
    public void onRequestRequestJobfairUserResult(CheckResumeSuclResponse mCheckResumeSuclResponse) {
        // Sign-up succeeded: if a return is still pending the job fair page is opened with the
        // saved code and id and the counter is set to -1; the stored id and error code are then
        // reset to 0 so a later visit does not sign up again.
        Toast.makeText(this, "求职报名成功！", Toast.LENGTH_SHORT).show();
        //需要返回时跳回招聘会页面
        if(AppDataManager.getInstance().getBacks()>0){
            Bundle bundle=new Bundle();
            bundle.putInt("params_action_to_next_page",erroCode);
            bundle.putInt("params_action_to_next",jobfairId);
            JobfairsActivity.toActivity(BasicInfoIntroduceActivity.this,bundle);
            AppDataManager.getInstance().setBacks(-1);
        }
        //清空错误码
        AppDataManager.getInstance().setJobfairId(0);
        AppDataManager.getInstance().setErroCode(0);
        finish();
    }

    /**
     * Shows nothing unless the presenter holds a non-empty salary list.
     */
    private void showSalaryDialog() {
        if (mPresenter.getEduSalary() != null && mPresenter.getEduSalary().getMinSalary() != null
                    && !mPresenter.getEduSalary().getMinSalary().isEmpty()) {
            // Dropping the old dialog before the null check forces a rebuild with the current
            // response.
            mSalaryDialog = null;
            if (mSalaryDialog == null) {
                // The dialog is built on each response, with the first EduSalary of that
                // response, so it follows the current edu.
                mSalaryDialog = new EduSalaryDialog(this, mPresenter.getEduSalary().getMinSalary().get(0));
                mSalaryDialog.setOnSelectedListener((negotiable, minSalary, maxSalary) -> {
                    try {
                        // Negotiable stores 0 for both bounds, so negotiable gives min 0 and max 0
                        // and handleSalary(0, 0); otherwise both strings must parse as integers. A
                        // parse failure is caught, but a minimum parsed before a failing maximum
                        // is already stored.
                        mExpectInfo.setMinSalary(negotiable ? 0 : Integer.parseInt(minSalary));
                        mExpectInfo.setMaxSalary(negotiable ? 0 : Integer.parseInt(maxSalary));
                        mBinding.salaryView.setValue(CommonUtils.handleSalary(this, negotiable ? 0 : Integer.parseInt(minSalary), negotiable ? 0 : Integer.parseInt(maxSalary)));
                        mCheckResume.setMaxsalary(mExpectInfo.getMaxSalary());
                        mCheckResume.setMinsalary(mExpectInfo.getMinSalary());
                        mPresenter.checkResume(mCheckResume);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
            mSalaryDialog.show();
        }
    }

    /**
     * The dialog is built once with the provinces and the presenter's selected cities at that
     * moment; later calls only show it again.
     */
    private void showExpectAddressDialog() {
        if (mAddressDialog == null) {
            mAddressDialog = new AddressBottomDialog(this, mProvinces);
            // 添加选中
            mAddressDialog.setSelectedCities(mPresenter.getSelectedCities());
            mAddressDialog.setOnViewClickListener(list -> {
                handleSelectedCity(list);
            });
        }
        mAddressDialog.show();
    }

    /** 根据选中的城市拼接期望城市id */
    private void handleSelectedCity(List<SelectedCity> list) {
        if (mExpectInfo == null) {
            return;
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                mExpectInfo.setProvinceId(list.get(0).getProvinceId());
                mExpectInfo.setCityId(list.get(0).getCityId());
                mExpectInfo.setDistrictId(list.get(0).getDistrictId());
                sb.append(list.get(0).getDistrictId() == 0 ? list.get(0).getCityId() : list.get(0).getDistrictId());
            } else {
                Integer id = list.get(i).getDistrictId() == 0 ? list.get(i).getCityId() : list.get(i).getDistrictId();

                sb.append(",").append(id);
            }
        }
        mExpectInfo.setCityClassId(sb.toString());
        // The row shows how many cities were chosen, through the city_selected_count format
        // string, rather than their names.
        mBinding.cityView.setValue(String.format(getString(R.string.city_selected_count), list.size()));
    }

    TipsSuccessDialog mTipsSuccessDialog;
    /**
     * Each call builds a new tip dialog with the given title and text; both buttons have no extra
     * action.
     */
    private void showTipsDialog(String titleTip,String contentTip){
        if(mTipsSuccessDialog!=null){
            mTipsSuccessDialog=null;
        }
        if (mTipsSuccessDialog == null) {
            mTipsSuccessDialog = new TipsSuccessDialog(BasicInfoIntroduceActivity.this,
                    titleTip,contentTip
                    , new TipsSuccessDialog.OnClickListener() {
                @Override
                public void onCancelClick(DialogInterface dialog) {
                }

                @Override
                public void onSureClick( DialogInterface dialog) {
                }
            });
        }
        mTipsSuccessDialog.show();
    }

    TipsPermissionsDialog mTipsPermissionsDialog;
    /**
     * Each call builds a new permission explanation dialog; initDismissPermissionsDialog closes it
     * once the system answers.
     */
    private void showTipsPermissionsDialog(String titleTip,String contentTip){
        if(mTipsPermissionsDialog!=null){
            mTipsPermissionsDialog=null;
        }
        if (mTipsPermissionsDialog == null) {
            mTipsPermissionsDialog = new TipsPermissionsDialog(BasicInfoIntroduceActivity.this,
                    titleTip,contentTip
                    , new TipsPermissionsDialog.OnClickListener() {
                @Override
                public void onCancelClick(DialogInterface dialog) {
                }

                @Override
                public void onSureClick( DialogInterface dialog) {
                }
            });
        }
        mTipsPermissionsDialog.show();
    }

    TipsPermissionsRejectDialog mTipsPermissionsRejectDialog;
    /**
     * Each call builds a new reject dialog; confirming opens the app's system settings page so the
     * user can grant the denied permission there.
     */
    private void showTipsPermissionsRejectDialog(String titleTip,String contentTip){
        if(mTipsPermissionsRejectDialog!=null){
            mTipsPermissionsRejectDialog=null;
        }
        if (mTipsPermissionsRejectDialog == null) {
            mTipsPermissionsRejectDialog = new TipsPermissionsRejectDialog(
                    BasicInfoIntroduceActivity.this,
                    titleTip,contentTip
                    , new TipsPermissionsRejectDialog.OnClickListener() {
                @Override
                public void onSureClick(DialogInterface dialog) {
                    goToAppSettings(APP_SETTINGS_RC);
                }

                @Override
                public void onCancelClick(DialogInterface dialog) {

                }
            });
        }
        mTipsPermissionsRejectDialog.show();
    }

    // 跳转设置界面
    public static final int APP_SETTINGS_RC = 0x800;
    /**
     * Opens the system application details page for this package; the no-history and
     * exclude-from-recents flags keep the settings screen out of the back stack and the
     * recent-apps list once the user leaves it.
     */
    public void goToAppSettings(int requestCode) {
        Intent intent=new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:"+getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivityForResult(intent, requestCode);
    }
}
