/*
 * Shows and edits an enterprise's basic profile. initView asks the presenter for the enterprise
 * data. onEntParamsResult copies it into mEntInfo and the form, then overlays a JSON draft from
 * SharedPreferences when the "SaveEntInfoFirst" flag is "1". Picker screens launched through
 * mIntentCallback, the edit dialog, the welfare dialog and the photo picker each write their
 * result into both mEntInfo and the matching view. Saving validates the required fields and hands
 * mEntInfo and the picked logo path to the presenter; onSaveResult sets the flag to "0", and
 * onDestroy stores a draft only while the flag is not "0". Camera and album access go through
 * EasyPermissions, with explanation and go-to-settings dialogs.
 */
package com.dranelin.hshq.ui.ent.my.info;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.fastjson.JSONObject;
import com.dranelin.base.util.IntentUtils;
import com.dranelin.base.util.SharedPreferencesUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.EntCenterInfo;
import com.dranelin.hshq.data.bean.EntParams;
import com.dranelin.hshq.data.bean.ExpectChangedEvent;
import com.dranelin.hshq.data.bean.ReleaseJob;
import com.dranelin.hshq.data.bean.db.EnterpriseNature;
import com.dranelin.hshq.data.bean.db.EnterpriseScale;
import com.dranelin.hshq.data.bean.db.Industry;
import com.dranelin.hshq.data.bean.db.Welfare;
import com.dranelin.hshq.databinding.ActivityEntInfosBinding;
import com.dranelin.hshq.ui.dialog.EditDialog;
import com.dranelin.hshq.ui.dialog.PortraitSelectDialog;
import com.dranelin.hshq.ui.dialog.TipsPermissionsDialog;
import com.dranelin.hshq.ui.dialog.TipsPermissionsRejectDialog;
import com.dranelin.hshq.ui.dialog.WelfareGridViewDialog;
import com.dranelin.hshq.ui.ent.my.auth.AuthActivity;
import com.dranelin.hshq.ui.ent.my.info.en_album.EntAlbumActivity;
import com.dranelin.hshq.ui.ent.my.info.endescribe.EnDescribeActivity;
import com.dranelin.hshq.ui.ent.my.info.nature.EntNatureActivity;
import com.dranelin.hshq.ui.ent.my.info.scale.EntScaleActivity;
import com.dranelin.hshq.ui.ent.my.info.workinghours.EntWorkingHoursActivity;
import com.dranelin.hshq.ui.ent.my.release.PostJobActivity;
import com.dranelin.hshq.ui.home.jobfair.JobfairsActivity;
import com.dranelin.hshq.ui.my.resume.address.AddressActivity;
import com.dranelin.hshq.ui.my.resume.industry.IndustryActivity;
import com.dranelin.hshq.utils.PictureUtils;
import com.dranelin.hshq.utils.PortraitUtil;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * @description : 企业基本信息
 */
public class EntInfoActivity
    extends BaseMvpActivity<ActivityEntInfosBinding, EntInfoPresenter>
    implements EntInfoContract.View, EasyPermissions.PermissionCallbacks, View.OnClickListener {

  /**
   * Request code passed to goToAppSettings when the rejection dialog sends the user to this app's
   * system settings page.
   */
  public static final int APP_SETTINGS_RC = 2048;
  /**
   * Request codes let onPermissionsGranted and onPermissionsDenied tell the camera request apart
   * from the album (storage) request.
   */
  private final int code_camera = 100;    // 相机requestCode
  private final int code_write_read = 101;    // 读写相册

  /**
   * Editable copy of the enterprise data that is sent on save and cached as a draft; it stays null
   * until onEntParamsResult runs, which onSaveClick and onDestroy check for.
   */
  private EntParams mEntInfo;
  /**
   * Shared launcher for every picker page; its callback dispatches on the returned Intent's
   * action, so each picker must set an action on its result data.
   */
  private ActivityResultLauncher<Intent> mIntentCallback;
  /**
   * Dialog types passed to EditDialog; the edit listener acts only on NAME and ADDRESS, and the
   * phone-like types only change the keyboard input type.
   */
  private final int EDIT_TYPE_NAME = 1;
  private final int EDIT_TYPE_ADDRESS = 2;
  private final int EDIT_TYPE_CONTACTS = 3;
  private final int EDIT_TYPE_CONTACTS_PHONE = 4;
  private final int EDIT_TYPE_CONTACTS_TEL = 5;
  private final int EDIT_TYPE_HR = 6;
  private final int EDIT_TYPE_HR_PHONE = 7;
  private final int EDIT_TYPE_WEBSITE = 8;
  private final int EDIT_TYPE_EMAIL = 9;
  private final int EDIT_TYPE_THIRD_NAME = 10;
  private final int EDIT_TYPE_THIRD_PHONE = 11;

  /**
   * Built lazily on first use; its listener is attached only at creation, so it is shared by every
   * later showEditDialog call.
   */
  private EditDialog mEditDialog; // 编辑框弹窗
  /**
   * Local path of the last picked and cropped picture; null until one is chosen, and passed to
   * requestSave as it is.
   */
  private String mFilePath;     // 选择的图片路径
  private PortraitSelectDialog mPortraitDialog; // 头像选择弹窗
  private final String[] cameraPerms = new String[] {
      Manifest.permission.CAMERA
  };
  private final String[] readWritePerms = new String[] {
      Manifest.permission.WRITE_EXTERNAL_STORAGE,
      Manifest.permission.READ_EXTERNAL_STORAGE
  };
  /**
   * Created when the welfare list arrives and reused afterwards, so selections made in it persist
   * between openings.
   */
  private WelfareGridViewDialog mWelfareGridViewDialog;
  /**
   * Server result kept for the welfare preselection in onWelfareResult; a restored draft never
   * replaces it.
   */
  private EntCenterInfo mEntCenterInfo;
  AppCompatTextView right_text;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registration happens in onCreate because the Activity Result API requires launchers to be
    // registered before the activity is started.
    mIntentCallback = registerForActivityResult(
        new ActivityResultContracts.StartActivityForResult(),
        result -> {
          try {
            Intent data = result.getData();

            // A result is used only when it has data, RESULT_OK and a non-empty action; the action
            // string selects the case below.
            if (data == null) return;
            if (result.getResultCode() != RESULT_OK) return;
            if (TextUtils.isEmpty(data.getAction())) return;

            switch (data.getAction()) {
              case "action.nature":
                // Nature, scale and industry results each store the picked id and name in mEntInfo
                // and show the name, so the id is sent on save while the view shows the text.
                EnterpriseNature nature = (EnterpriseNature) data.getSerializableExtra("params_nature");
                mEntInfo.setPr(nature.getId());
                mEntInfo.setPrName(nature.getName());
                mBinding.natureView.setValue(nature.getName());
                break;
              case "action.scale":
                EnterpriseScale scale = (EnterpriseScale) data.getSerializableExtra("params_scale");
                mEntInfo.setMun(scale.getId());
                mEntInfo.setMunName(scale.getName());
                mBinding.scaleView.setValue(scale.getName());
                break;
              case "action.address":
                // 地址
                String result_address = result.getData().getStringExtra("result_address");
                // The three ids are read as Integer extras; the address text is stored both as the
                // region view's value and as mEntInfo's city, which setEntInfo later reads back.
                Integer result_province_id = (Integer) result.getData().getSerializableExtra("params_province");
                mEntInfo.setProvinceid(result_province_id);
                Integer result_city_id = (Integer) result.getData().getSerializableExtra("params_city");
                mEntInfo.setCityid(result_city_id);
                Integer result_district_id = (Integer) result.getData().getSerializableExtra("params_district");
                mEntInfo.setDistrictid(result_district_id);
                mBinding.regionView.setValue(result_address);
                mEntInfo.setCity(result_address);
                break;
              case "action.workingHours":
                // 上班时间
                String onWork = result.getData().getStringExtra("action.on_work");
                String offWork = result.getData().getStringExtra("params_off_work");
                String overtime = result.getData().getStringExtra("action.on_overtime");
                String rest = result.getData().getStringExtra("params_rest");
                mEntInfo.setOff_work(offWork);
                mEntInfo.setOn_work(onWork);
                mEntInfo.setRest(rest);
                mEntInfo.setOvertime(overtime);
                if (TextUtils.isEmpty(onWork) || TextUtils.isEmpty(offWork)) {
                  mBinding.workingHoursView.setValue("");
                }
                else {
                  mBinding.workingHoursView.setValue("上午" + onWork + "-" + "下午" + offWork);
                }
                break;

              case "action.industry":
                // 行业
                Industry industry = (Industry) data.getSerializableExtra("params_industry");
                mEntInfo.setHy(industry.getId());
                mEntInfo.setHyName(industry.getName());
                mBinding.industryView.setValue(industry.getName());
                break;
              case "action.EnDescribe":
                // 公司简介
                String describe = result.getData().getStringExtra("params_endescribe");
                mEntInfo.setContent(describe);
                mBinding.describeView.setValue(describe);
                break;
              case "action.album":
                List<String> bigPicList = (List<String>) result.getData().getParcelableExtra("params_endescribe");
                break;
              case "action.album_ent":
                // The count defaults to 0 when the extra is absent, showing "已添加0张".
                int count = result.getData().getIntExtra("action.on_album", 0);
                mBinding.enAlbumView.setValue("已添加" + count + "张");
                break;
            }
          }
          catch (Exception e) {
            // Any exception while applying a result, such as a missing extra or mEntInfo still
            // being null, is printed and the page stays open.
            e.printStackTrace();
          }
        }
    );
  }

  @Override
  protected ActivityEntInfosBinding getViewBinding() {
    return ActivityEntInfosBinding.inflate(getLayoutInflater());
  }

  /**
   * Wires the title bar and form clicks, then requests the enterprise data; the form stays empty
   * until the presenter calls onEntParamsResult.
   */
  @Override
  protected void initView() {

    // 编辑保存
    mBinding.titleBar.getRightText().setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // The title bar's right text runs the same save path as the save button.
            onSaveClick();
          }
        }
    );

    // 返回键
    mBinding.titleBar.getLeftIcon().setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // When a back target is recorded (positive), it is set to -1 and the job-fair page is
            // opened with the stored error code and job-fair id before closing.
            if (AppDataManager.getInstance().getBacks() > 0) {
              AppDataManager.getInstance().setBacks(-1);
              Bundle bundle = new Bundle();
              bundle.putInt("params_action_to_next_page", AppDataManager.getInstance().getErroCode());
              bundle.putInt("params_action_to_next", AppDataManager.getInstance().getJobfairId());
              JobfairsActivity.toActivity(EntInfoActivity.this, bundle);
            }
            // The page closes on back whether or not the job-fair page was opened first.
            EntInfoActivity.this.finish();
          }
        }
    );

    mBinding.titleBar.setTitle(R.string.enterprise_info);
    mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.white));
    mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));
    mBinding.titleBar.getRightText().setText("保存");
    mBinding.titleBar.getRightText().setTextColor(getResources().getColor(R.color.home_rddio));

    // 头像
    mBinding.portraitView.setOnClickListener(this);
    // 保存
    mBinding.saveView.setOnClickListener(this);
    // 公司名称
    mBinding.nameView.setOnClickListener(this);
    // 所属行业
    mBinding.industryView.setOnClickListener(this);
    // 企业性质
    mBinding.natureView.setOnClickListener(this);
    // 公司规模
    mBinding.scaleView.setOnClickListener(this);
    // 所在城市
    mBinding.regionView.setOnClickListener(this);
    // 详细地址
    mBinding.addressView.setOnClickListener(this);
    // 联系人
    mBinding.inputView.setOnClickListener(this);
    // 公司福利
    mBinding.welfareView.setOnClickListener(view->{
      // Welfare uses its own lambda because the first tap must fetch the welfare list before any
      // dialog exists.
      showWelfareDialog();
    });
    // 上班时间
    mBinding.workingHoursView.setOnClickListener(this);
    // 公司简介
    mBinding.describeView.setOnClickListener(this);
    // 企业相册
    mBinding.enAlbumView.setOnClickListener(this);

    // 请求企业信息
    mPresenter.requestEnterpriseInfo();
    // Runs after the views are wired so the window flags apply to the laid-out page.
    fillToStatusBar();
  }

  /**
   * Fills the form from mEntInfo and is used after a draft replaces it; unlike onEntParamsResult
   * it keeps the current region when city is empty, sets welfare only when non-null, and leaves
   * the album count and status row untouched.
   */
  private void setEntInfo() {
    //为文本框设置内容
    mBinding.nameView.setText(mEntInfo.getName()); // 公司名称
    mBinding.industryView.setValue(mEntInfo.getHyName() ); // 所属行业
    mBinding.natureView.setValue(mEntInfo.getPrName()); // 企业性质
    mBinding.scaleView.setValue(mEntInfo.getMunName()); // 公司规模

    if (mEntInfo.getCity() != null && !mEntInfo.getCity().equals("")) {
      mBinding.regionView.setValue(mEntInfo.getCity()); // 所在城市
    }

    mBinding.addressView.setValue(mEntInfo.getAddress()); // 详细地址
    mBinding.linkmanView.setText(mEntInfo.getLinkman()); // 企业HR联系人
    mBinding.linkphoneView.setText(mEntInfo.getLinkphone()); // 联系人手机
    mBinding.linktelView.setText(mEntInfo.getLinktel());  // 联系人电话
    mBinding.secondLinkmanView.setText(mEntInfo.getSecondlink()); // 第三方联系人
    mBinding.secondLinktelView.setText(mEntInfo.getSecondlinkphone());//第三方联系人电话
    mBinding.websiteView.setText(mEntInfo.getWebsite()); // 公司网址
    mBinding.emailView.setText(mEntInfo.getLinkmail());  // 联系人邮箱

    mBinding.describeView.setValue(mEntInfo.getContent());   // 公司简介
    if (mEntInfo.getOn_work() == null || mEntInfo.getOff_work() == null) {
      mBinding.workingHoursView.setValue(""); // 上班时间
    }
    else {
      mBinding.workingHoursView.setValue("上午" + mEntInfo.getOn_work() + "-" +
          "下午" + mEntInfo.getOff_work());
    }

    mBinding.shortNameView.setText(mEntInfo.getShortname());

    if (mEntInfo.getWelfare() != null) {
      mBinding.welfareView.setValue(mEntInfo.getWelfare());
    }

    Long time = System.currentTimeMillis();
    // Appending the current time makes the logo URL different on each call, e.g.
    // "<logo>?1700000000000", so the image loader fetches it again instead of reusing an earlier
    // result.
    PortraitUtil.loadEnterprise(this, mEntInfo.getLogo() + "?" + time, mBinding.portraitView);
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected void initData() {
  }

  // 白色状态栏，6.0及以上使用深色状态栏图标
  private void fillToStatusBar() {
    // Drawing the system bar backgrounds and clearing the translucent flag are what let
    // setStatusBarColor take effect.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    getWindow().setStatusBarColor(getResources().getColor(R.color.white));
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      // The light status bar flag gives dark icons on the white bar, and LAYOUT_FULLSCREEN lets
      // the content lay out beneath the status bar.
      getWindow().getDecorView().setSystemUiVisibility(
          View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
  }

  @Override
  public void onClick(View v) {
    // Only the describe case fills this Intent; the other pickers are launched through IntentUtils
    // with the shared launcher.
    Intent intent = new Intent();
    switch (v.getId()) {
      case R.id.save_view:
          onSaveClick();
        break;
      case R.id.name_view:
        EntCenterInfo entCenterInfo = mEntCenterInfo;
        if (entCenterInfo == null) return;
        int status = entCenterInfo.getCompany().getYyzz_status();
        break;
      case R.id.industry_view:
        IntentUtils.startActivityForResult(this, IndustryActivity.class, mIntentCallback);
        break;
      case R.id.nature_view:
        IntentUtils.startActivityForResult(this, EntNatureActivity.class, mIntentCallback);
        break;
      case R.id.scale_view:
        IntentUtils.startActivityForResult(this, EntScaleActivity.class, mIntentCallback);
        break;
      case R.id.region_view:
        IntentUtils.startActivityForResult(this, AddressActivity.class, mIntentCallback);
        break;
      case R.id.address_view:
        // The dialog is titled with the row's option label and prefilled with its current value.
        showEditDialog(EDIT_TYPE_ADDRESS, mBinding.addressView.getOption(), mBinding.addressView.getValue());
        break;
      case R.id.working_hours_view:
        // The current working times go into the AppDataManager singleton rather than Intent extras
        // before the working-hours page is opened.
        AppDataManager.getInstance().setOn_overtime(mEntInfo.getOvertime());
        AppDataManager.getInstance().setRest(mEntInfo.getRest());
        AppDataManager.getInstance().setOff_work(mEntInfo.getOff_work());
        AppDataManager.getInstance().setOn_work(mEntInfo.getOn_work());
        IntentUtils.startActivityForResult(this, EntWorkingHoursActivity.class, mIntentCallback);
        break;
      case R.id.describe_view:
        intent.setClass(this, EnDescribeActivity.class);
        // The current description travels under the same "params_endescribe" key that the result
        // callback reads back.
        intent.putExtra("params_endescribe", mEntInfo.getContent());
        mIntentCallback.launch(intent);
        break;
      case R.id.en_album_view:
        IntentUtils.startActivityForResult(this, EntAlbumActivity.class, mIntentCallback);
        break;

      case R.id.portrait_view:
        //打开图片选择(选公司图片)
        showPortraitDialog();
        break;
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Every exit caches the unsaved text fields as a draft, once onEntParamsResult has set
    // mEntInfo.
    if (mEntInfo != null) {
      toSaveBaseInfo();
    }
  }

  /**
   * 企业联系人，电话，电子邮箱，简介，公司网站信息(用作保存)
   * 短名称
   * 不带图片
   */
  private void toSaveBaseInfo() {
    // Copies the free-text fields into mEntInfo and serializes the whole object with fastjson as
    // the "EntInfo" draft, leaving the logo path in mFilePath out of it.
    mEntInfo.setShortname(mBinding.shortNameView.getText().toString());
    mEntInfo.setWebsite(mBinding.websiteView.getText().toString()); // 公司网址
    mEntInfo.setLinkmail(mBinding.emailView.getText().toString());  // 联系人邮箱
    mEntInfo.setLinktel(mBinding.linktelView.getText().toString());  // 联系人电话
    mEntInfo.setLinkphone(mBinding.linkphoneView.getText().toString()); // 联系人手机
    mEntInfo.setLinkman(mBinding.linkmanView.getText().toString()); // 企业HR联系人
    mEntInfo.setSecondlinkphone(mBinding.secondLinktelView.getText().toString());//第三方联系人电话
    mEntInfo.setSecondlink(mBinding.secondLinkmanView.getText().toString()); // 第三方联系人

    String s = JSONObject.toJSONString(mEntInfo);
    // A draft is written when the flag is absent or "1" and skipped when it is "0"; only
    // onSaveResult sets "0", so after a successful save later exits no longer store drafts.
    if (SharedPreferencesUtils.getInstance().getString(this, "SaveEntInfoFirst") == null ||
        !SharedPreferencesUtils.getInstance().getString(this, "SaveEntInfoFirst").equals("0")) {
      SharedPreferencesUtils.getInstance().putString(this, "EntInfo", s);
      SharedPreferencesUtils.getInstance().putString(this, "SaveEntInfoFirst", "1");
    }
  }

  private void onSaveClick() {
    // Nothing is saved before the enterprise data has loaded and mEntInfo exists.
    if (mEntInfo == null) return;
    mEntInfo.setShortname(mBinding.shortNameView.getText().toString());
    mEntInfo.setWebsite(mBinding.websiteView.getText().toString());
    mEntInfo.setLinkmail(mBinding.emailView.getText().toString());
    mEntInfo.setLinktel(mBinding.linktelView.getText().toString());
    mEntInfo.setLinkphone(mBinding.linkphoneView.getText().toString()); // 联系人手机
    mEntInfo.setLinkman(mBinding.linkmanView.getText().toString());   // HR联系人
    mEntInfo.setSecondlinkphone(mBinding.secondLinktelView.getText().toString());//第三方联系人电话
    mEntInfo.setSecondlink(mBinding.secondLinkmanView.getText().toString()); // 第三方联系人
    // Every check runs even after one fails, so all empty required fields are marked in one pass;
    // the detailed address shows a toast instead of a field error.
    boolean boo = true;

    if (TextUtils.isEmpty(mBinding.industryView.getValue())) {
      mBinding.industryView.setError();
      boo = false;
    }
    if (TextUtils.isEmpty(mBinding.natureView.getValue())) {
      mBinding.natureView.setError();
      boo = false;
    }
    if (TextUtils.isEmpty(mBinding.scaleView.getValue())) {
      mBinding.scaleView.setError();
      boo = false;
    }
    if (TextUtils.isEmpty(mBinding.regionView.getValue())) {
      mBinding.regionView.setError();
      boo = false;
    }
    // 详细地址
    if (TextUtils.isEmpty(mBinding.addressView.getValue())) {
      Toast.makeText(this, "公司详细地址不能为空！", Toast.LENGTH_SHORT).show();
      boo = false;
    }

    if (boo) {
      // The region text is passed separately from mEntInfo, and mFilePath is null when no new logo
      // was picked.
      mPresenter.requestSave(mBinding.regionView.getValue(), mEntInfo, mFilePath);
    }
  }

  /**
   * 显示编辑框
   */
  private void showEditDialog(final int dialogType, String title, String value) {
    // The listener's switch compares the type against the EDIT_TYPE constants; any type other than
    // NAME and ADDRESS is ignored there.
    if (mEditDialog == null) {
      mEditDialog = new EditDialog(this);
      mEditDialog.setOnEditListener((type, text) -> {
        switch (type) {
          case EDIT_TYPE_NAME:    // 企业名称
            // A name edit updates only mEntInfo, not any view.
            mEntInfo.setName(text);
            break;
          case EDIT_TYPE_ADDRESS: // 详细地址
            mEntInfo.setAddress(text);
            mBinding.addressView.setValue(text);
            break;
        }
      });
    }

    int inputType = InputType.TYPE_CLASS_TEXT;
    // Phone and telephone types get phone input. All other types get plain text.
    if (dialogType == EDIT_TYPE_THIRD_PHONE ||
            dialogType == EDIT_TYPE_HR_PHONE ||
            dialogType == EDIT_TYPE_CONTACTS_PHONE ||
            dialogType == EDIT_TYPE_CONTACTS_TEL) {
      inputType = InputType.TYPE_CLASS_PHONE;
    }

    mEditDialog.show(title, value, dialogType, inputType);
  }

  /**
   * 头像选择弹窗
   */
  private void showPortraitDialog() {
    // Built once; taking a photo goes through the camera permission and picking from the album
    // goes through the storage permissions.
    if (mPortraitDialog == null) {
      mPortraitDialog = new PortraitSelectDialog(this);
      mPortraitDialog.setOnWaySelectedListener(new PortraitSelectDialog.OnWaySelectedListener() {
        @Override
        public void onPhotograph() {
          // 检查相机权限
          requestPermission();
        }

        @Override
        public void onAlbum() {
          // 打开相册
          requestWriteReadPermissions();
        }
      });
    }
    mPortraitDialog.show();
  }

  // 检查相机权限
  private void requestPermission() {
    // 判断相机权限
    if (EasyPermissions.hasPermissions(this, cameraPerms)) {
      // 已经打开权限
      toPhotograph();
      // The "cameraPerms" flag records a past grant; while it is false or unset, the explanation
      // dialog is shown before asking.
      SharedPreferencesUtils.getInstance().putBoolean(this, "cameraPerms", true);
    } else {
      // 没有相机权限：未记录过授权时先弹出权限使用说明，再申请权限
      if (!SharedPreferencesUtils.getInstance().getBoolean(this, "cameraPerms")) {
        String title = "相机权限说明提示";
        String detail = getString(R.string.permission_camera_user_detail);
        showTipsPermissionsDialog(title, detail);
      }
      // The request is made right after the explanation dialog is shown, without waiting for its
      // buttons; onRequestPermissionsResult dismisses that dialog.
      EasyPermissions.requestPermissions(this, getString(R.string.permission_camera), code_camera,
          cameraPerms);
    }
  }

  /** 读写权限和打开相册绑定在一起，有读写权限则直接打开相册 */
  private void requestWriteReadPermissions() {
    if (EasyPermissions.hasPermissions(this, readWritePerms)) {
      // 已经打开权限
      toAlbum();
      // Same flow as the camera request, but it records the "readWritePerms" flag and opens the
      // album once the permissions are granted.
      SharedPreferencesUtils.getInstance().putBoolean(this, "readWritePerms", true);
    } else {
      // 没有读写权限：未记录过授权时先弹出权限使用说明，再申请权限
      if (!SharedPreferencesUtils.getInstance().getBoolean(this, "readWritePerms")) {
        String title = "获取相册图片权限使用说明";
        String detail = getString(R.string.permission_camera_user_detail);
        showTipsPermissionsDialog(title, detail);
      }
      EasyPermissions.requestPermissions(this, getString(R.string.permission_write_read),
          code_write_read, readWritePerms);
    }
  }

  /**
   * Kept so the explanation dialog can be closed once the permission result arrives.
   */
  TipsPermissionsDialog mTipsPermissionsDialog;

  // 显示权限使用说明
  private void showTipsPermissionsDialog(String title, String detail) {
    // Any earlier reference is dropped so a new dialog with this title and detail is built on
    // every call; its buttons do nothing, and initDismissPermissionsDialog closes it.
    if (mTipsPermissionsDialog != null) {
      mTipsPermissionsDialog = null;
    }

    if (mTipsPermissionsDialog == null) {
      mTipsPermissionsDialog = new TipsPermissionsDialog(this, title, detail,
          new TipsPermissionsDialog.OnClickListener() {
            @Override
            public void onSureClick(DialogInterface dialog) {

            }

            @Override
            public void onCancelClick(DialogInterface dialog) {

            }
          });
    }
    mTipsPermissionsDialog.show();
  }

  // 取消权限使用说明窗口
  private void initDismissPermissionsDialog() {
    // Clearing the field after dismissing makes a repeated call do nothing.
    if (mTipsPermissionsDialog != null) {
      mTipsPermissionsDialog.dismiss();
      mTipsPermissionsDialog = null;
    }
  }

  /**
   * 打开相机
   */
  private void toPhotograph() {
    // The camera and album both report to mCallbackListener, which sets mFilePath and previews the
    // picture.
    PictureUtils.openCameraCrop(this, mCallbackListener);
  }

  /**
   * 打开相册
   */
  private void toAlbum() {
    PictureUtils.openAlbumCrop(this, 1, mCallbackListener);
  }

  @Override
  protected EntInfoPresenter createPresenter() {
    return new EntInfoPresenter(this);
  }


  @Override
  public void onRequestPermissionsResult(int requestCode,
      @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    // The explanation dialog is closed before EasyPermissions dispatches to onPermissionsGranted
    // or onPermissionsDenied.
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // 取消权限说明弹出窗口
    initDismissPermissionsDialog();
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }

  /**
   * 页面权限相关
   */
  @Override
  public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    initDismissPermissionsDialog();
    // Resumes the action that triggered the request and records the grant, so the explanation
    // dialog is skipped next time.
    if (requestCode == code_camera) {
      toPhotograph();
      SharedPreferencesUtils.getInstance().putBoolean(this, "cameraPerms", true);
    } else if (requestCode == code_write_read) {
      toAlbum();
      SharedPreferencesUtils.getInstance().putBoolean(this, "readWritePerms", true);
    }
  }

  @Override
  public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    // Every denial resets the flag so the next attempt shows the explanation again; for the camera
    // the settings dialog appears only on a permanent denial, while a storage denial always shows
    // it.
    if (requestCode == code_camera) {
      if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
        SharedPreferencesUtils.getInstance().putBoolean(this, "cameraPerms", false);
        // 权限被永久拒绝时引导用户去设置中开启
        String title = getString(R.string.permission_camera_user_reject_title);
        String detail = getString(R.string.permission_camera_user_reject_detail);
        showTipsPermissionsRejectDialog(title, detail);
      } else {
        SharedPreferencesUtils.getInstance().putBoolean(this, "cameraPerms", false);
      }
    } else if (requestCode == code_write_read) {
      SharedPreferencesUtils.getInstance().putBoolean(this, "readWritePerms", false);
      String title = getString(R.string.permission_readWrite_user_reject_title);
      String detail = getString(R.string.permission_camera_user_reject_detail);
      showTipsPermissionsRejectDialog(title, detail);
    }
    initDismissPermissionsDialog();
  }

  /**
   * 保存的回调
   * @param result  保存后的企业信息，未认证时跳转认证页
   */
  @Override
  public void onSaveResult(EntCenterInfo result) {
    // Listeners are notified first; an unauthenticated result also opens AuthActivity, and all
    // paths end by closing this page.
    EventBus.getDefault().post(new ExpectChangedEvent());
    if (!result.isAuth()) {
      IntentUtils.startActivity(this, AuthActivity.class);
    }
    // A job-posting page opens only when the company has no positive job time and both the stored
    // error code and job-fair id are non-zero; for example a null jobtime with codes 3 and 12
    // opens it.
    if (result.getCompany() == null ||
        result.getCompany().getJobtime() == null || result.getCompany().getJobtime() <= 0) {
      if (AppDataManager.getInstance().getErroCode()
          != 0 && AppDataManager.getInstance().getJobfairId() != 0) {
        PostJobActivity.toActivity(this, new ReleaseJob());
      }
    }
    // Set before finish so the draft write in onDestroy is skipped for this exit.
    SharedPreferencesUtils.getInstance().putString(this, "SaveEntInfoFirst", "0");
    finish();
  }

  @Override
  public void onEntParamsResult(EntCenterInfo result) {
    // mEntInfo is created even for a null result, which enables saving and draft caching from this
    // point on; getCompany() is assumed non-null when result is not.
    mEntInfo = new EntParams();
    this.mEntCenterInfo = result;
    if (result != null) {
      mEntInfo.setName(result.getCompany().getName());
      mEntInfo.setHy(result.getCompany().getHy());
      mEntInfo.setPr(result.getCompany().getPr());
      mEntInfo.setMun(result.getCompany().getMun());
      mEntInfo.setProvinceid(result.getCompany().getProvinceid());
      mEntInfo.setCityid(result.getCompany().getCityid());
      mEntInfo.setDistrictid(result.getCompany().getDistrictId());
      mEntInfo.setAddress(result.getCompany().getAddress());
      mEntInfo.setLinkman(result.getCompany().getLinkman());
      mEntInfo.setLinktel(result.getCompany().getLinktel());
      mEntInfo.setX(result.getCompany().getX());
      mEntInfo.setY(result.getCompany().getY());
      mEntInfo.setLinkphone(result.getCompany().getLinkphone());
      // 第三方联系人及电话
      mEntInfo.setSecondlink(result.getCompany().getSecondlink());
      mEntInfo.setSecondlinkphone(result.getCompany().getSecondlinkphone());
      mEntInfo.setContent(result.getCompany().getContent());
      mEntInfo.setWebsite(result.getCompany().getWebsite());
      mEntInfo.setLinkmail(result.getCompany().getLinkmail());
      mEntInfo.setLogo(result.getCompany().getLogo());
      mEntInfo.setMoney(result.getCompany().getMoney());
      mEntInfo.setShortname(result.getCompany().getShortname());
      //上班时间 下班时间
      mEntInfo.setOn_work(result.getCompany().getOn_work());
      mEntInfo.setOff_work(result.getCompany().getOff_work());
      mEntInfo.setRest(result.getCompany().getRest());
      mEntInfo.setOvertime(result.getCompany().getOvertime());

      //为文本框设置内容
      mBinding.nameView.setText(result.getCompany().getName()); // 公司名称
      mBinding.industryView.setValue(result.getCompany().getHyName() ); // 所属行业
      mBinding.natureView.setValue(result.getCompany().getPrName()); // 企业性质
      mBinding.scaleView.setValue(result.getCompany().getMunName()); // 公司规模
      // The region text comes from getRegion and is not copied into mEntInfo's city; only the
      // address picker sets city.
      mBinding.regionView.setValue(result.getCompany().getRegion()); // 所在城市
      mBinding.addressView.setValue(result.getCompany().getAddress()); // 详细地址
      mBinding.linkmanView.setText(result.getCompany().getLinkman()); // 企业HR联系人
      mBinding.linkphoneView.setText(result.getCompany().getLinkphone()); // 联系人手机
      mBinding.linktelView.setText(result.getCompany().getLinktel());  // 联系人电话
      mBinding.secondLinkmanView.setText(result.getCompany().getSecondlink()); // 第三方联系人
      mBinding.secondLinktelView.setText(result.getCompany().getSecondlinkphone());//第三方联系人电话
      mBinding.websiteView.setText(result.getCompany().getWebsite()); // 公司网址
      mBinding.emailView.setText(result.getCompany().getLinkmail());  // 联系人邮箱

      mBinding.describeView.setValue(result.getCompany().getContent());   // 公司简介
      if (result.getCompany().getOn_work()== null || result.getCompany().getOff_work() == null) {
        mBinding.workingHoursView.setValue(""); // 上班时间
      }else {
        mBinding.workingHoursView.setValue("上午" + result.getCompany().getOn_work() + "-" +
            "下午" + result.getCompany().getOff_work());
      }

      mBinding.shortNameView.setText(result.getCompany().getShortname());

      // Joins the welfare names with commas, e.g. ["A","B","C"] gives "A,B,C"; a null or empty
      // array gives "".
      StringBuilder stringBuilder = new StringBuilder();
      if (result.getCompany().getWelfare() != null && result.getCompany().getWelfare().length > 0){
        for (int i = 0; i < result.getCompany().getWelfare().length; i++){
          stringBuilder.append(result.getCompany().getWelfare()[i]);
          if (i < result.getCompany().getWelfare().length - 1) stringBuilder.append(",");
        }
      }
      mBinding.welfareView.setValue(stringBuilder.toString());

      mBinding.enAlbumView.setValue("已添加" + result.getCompany().getCom_pic_count() + "张");

      // The status row is hidden only for an exact empty string; a null status leaves it visible.
      if (result.getCompany().getShortname_status() != null && result.getCompany().getShortname_status().equals("")) {
        mBinding.resumeAuthView.setVisibility(View.GONE);
      }else {
        mBinding.resumeAuthView.setVisibility(View.VISIBLE);
        mBinding.resumeAuthView.setText(result.getCompany().getShortname_status());
      }
    }

    Long time = System.currentTimeMillis();
    PortraitUtil.loadEnterprise(this, mEntInfo.getLogo() + "?" + time, mBinding.portraitView);

    // With the flag at "1" and a non-empty draft, mEntInfo is replaced by the parsed draft and the
    // form is refilled, so unsaved edits take priority over the server values just shown.
    if (SharedPreferencesUtils.getInstance().getString(this, "SaveEntInfoFirst") != null &&
        SharedPreferencesUtils.getInstance().getString(this, "SaveEntInfoFirst").equals("1")) {
      String entString = SharedPreferencesUtils.getInstance().getString(this, "EntInfo");
      if (entString != null && !entString.equals("")) {
        mEntInfo = JSONObject.parseObject(entString, EntParams.class);
        if (mEntInfo != null) {
          setEntInfo();
        }
      }
    }
  }

  /**
   * 加载公司福利标签
   */
  private void showWelfareDialog() {
    // The first tap fetches the list and onWelfareResult builds and shows the dialog; later taps
    // reuse that dialog and its selections.
    if (mWelfareGridViewDialog == null) {
      mPresenter.getWelfare();
    } else {
      mWelfareGridViewDialog.show();
    }
  }

  @Override
  public void onWelfareResult(List<Welfare> result) {
    // Marks each fetched welfare whose name equals one saved on the server, comparing every item
    // with every saved name; a restored draft's welfare does not affect this.
    if (mEntCenterInfo != null && mEntCenterInfo.getCompany() != null &&
        mEntCenterInfo.getCompany().getWelfare() != null &&
        mEntCenterInfo.getCompany().getWelfare().length > 0) {
      if (result != null && result.size() > 0){
        for (int i = 0; i < result.size(); i++){
          for (int j = 0; j < mEntCenterInfo.getCompany().getWelfare().length; j++) {
            if (result.get(i).getName().equals(mEntCenterInfo.getCompany().getWelfare()[j])) {
              Welfare welfare = result.get(i);
              welfare.setSelected(true);
              result.set(i, welfare);
            }
          }
        }
      }
    }

    // The chosen selection string replaces the welfare value in both mEntInfo and the view.
    mWelfareGridViewDialog = new WelfareGridViewDialog(this, result);
    mWelfareGridViewDialog.setOnSelectedListener(s -> {
      mEntInfo.setWelfare(s);
      mBinding.welfareView.setValue(s);
    });
    mWelfareGridViewDialog.show();
  }

 TipsPermissionsRejectDialog mTipsPermissionsRejectDialog;

  // 权限已被拒绝、用户手动去授权窗口
  private void showTipsPermissionsRejectDialog(String title, String detail) {
    // As with the explanation dialog, a new reject dialog is built each time so it shows the
    // current title and detail.
    if (mTipsPermissionsRejectDialog != null) {
      mTipsPermissionsRejectDialog = null;
    }

    if (mTipsPermissionsRejectDialog == null) {
      mTipsPermissionsRejectDialog = new TipsPermissionsRejectDialog(this, title, detail,
          new TipsPermissionsRejectDialog.OnClickListener() {
            @Override
            public void onSureClick(DialogInterface dialog) {
              // 去手动授权
              goToAppSettings(APP_SETTINGS_RC);
            }

            @Override
            public void onCancelClick(DialogInterface dialog) {
            }
          });
    }

    mTipsPermissionsRejectDialog.show();
  }

  // 跳转到系统设置
  public void goToAppSettings(int requestCode) {
    // Opens this app's details page in system settings; NO_HISTORY and EXCLUDE_FROM_RECENTS keep
    // that page out of the back stack and the recents list.
    Intent intent = new Intent();
    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    intent.addCategory(Intent.CATEGORY_DEFAULT);
    intent.setData(Uri.parse("package:" + getPackageName()));
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
    startActivityForResult(intent, requestCode);
  }

  /**
   * Handles the picker result for both camera and album; the picture is only previewed here, and
   * it is sent when save passes mFilePath to the presenter.
   */
  private final OnResultCallbackListener<LocalMedia> mCallbackListener = new OnResultCallbackListener<LocalMedia>() {
    @Override
    public void onResult(ArrayList<LocalMedia> result) {
      // An empty or null result leaves the previous mFilePath unchanged, and only the first item
      // is used.
      if (result == null || result.size() < 1) return;
      LocalMedia localMedia = result.get(0);
      // 图片路径
      mFilePath = localMedia.getAvailablePath();
      PortraitUtil.loadEnterprise(EntInfoActivity.this, mFilePath, mBinding.portraitView);
    }

    @Override
    public void onCancel() {
      // A cancelled pick shows the cancel text through the base class's error display.
      error(getString(R.string.cancel));
    }
  };
}
