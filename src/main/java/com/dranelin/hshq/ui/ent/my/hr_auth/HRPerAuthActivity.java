/*
 * Screen where an HR user uploads front and back photos of an ID card for real-name verification.
 * On setup it asks the presenter for the current verification state, and onIsAuthIdcard stores
 * that status and fills or hides the ID rows. Tapping an image slot records which side is being
 * filled and opens a camera-or-album dialog, which passes through runtime permission checks to the
 * picture picker; the picker callback stores the chosen path. The submit button sends both paths
 * with flags built from the status and the manual-review checkbox.
 */
package com.dranelin.hshq.ui.ent.my.hr_auth;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dranelin.base.util.GlideUtils;
import com.dranelin.base.util.IntentUtils;
import com.dranelin.base.util.SharedPreferencesUtils;
import com.dranelin.base.util.SpannedUtils;
import com.dranelin.base.widget.OptionInfoView;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.AuthIDCardHRResponse;
import com.dranelin.hshq.data.bean.AuthResponse;
import com.dranelin.hshq.databinding.ActivityHrPerAuthBinding;
import com.dranelin.hshq.ui.WebActivity;
import com.dranelin.hshq.ui.dialog.AuthResultDialog;
import com.dranelin.hshq.ui.dialog.EditDialog;
import com.dranelin.hshq.ui.dialog.PortraitSelectDialog;
import com.dranelin.hshq.ui.dialog.TipsPermissionsDialog;
import com.dranelin.hshq.ui.dialog.TipsPermissionsRejectDialog;
import com.dranelin.hshq.ui.ent.my.auth.AuthActivity;
import com.dranelin.hshq.ui.home.jobfair.JobfairsActivity;
import com.dranelin.hshq.utils.PictureUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class HRPerAuthActivity extends BaseMvpActivity<ActivityHrPerAuthBinding, HRPerAuthPresenter> implements HRPerAuthContract.View, EasyPermissions.PermissionCallbacks{


	/**
	 * Request code passed to goToAppSettings when the reject dialog's confirm button opens this
	 * app's system settings page.
	 */
	public static final int APP_SETTINGS_RC = 0x800;

	/**
	 * Request codes that onPermissionsGranted and onPermissionsDenied use to tell the camera
	 * request apart from the album (storage) request.
	 */
	private final int code_camera = 100;
	private final int code_write_read = 101;
	private final String[] cameraPerms = {
			Manifest.permission.CAMERA,
	};
	private final String[] readWritePerms = {
			Manifest.permission.WRITE_EXTERNAL_STORAGE,
			Manifest.permission.READ_EXTERNAL_STORAGE
	};

	/**
	 * Set when the matching agreement link in setAgreement is tapped; the agreement box is checked
	 * only once both this flag and isReadLaw are true.
	 */
	private boolean isReadAccount=false;//用户协议
	private boolean isReadLaw=false;//法律申明

	private AuthResultDialog mAuthResultDialog;
	private EditDialog mEditDialog;
	private PortraitSelectDialog mPortraitDialog;

	/**
	 * Opens the agreement pages; when a page returns RESULT_OK the agreement box is checked only
	 * if both links have been opened, so reading one page alone leaves it unchecked.
	 */
	private ActivityResultLauncher<Intent> mAgreeLauncher;
	private int status = 0;   //实名认证状态 0没提交 1 成功 2审核中 3失败

	private int is_again=0;//0继续认证  1重新认证
	/**
	 * Toggled by the manual-review checkbox and passed as the last argument of requestAuth.
	 */
	private int is_hand=0;//0线上  1线下
	/**
	 * Local file paths of the chosen front and back images, filled by mCallbackListener; the
	 * submit button does nothing until both are non-empty.
	 */
	private String mObversePath;
	private String mReversePath;
	/**
	 * Which slot the next picked picture fills: true for the front (obverseView), false for the
	 * back. Each image click listener sets it before opening the picker dialog.
	 */
	private boolean isObverse = true;
	TipsPermissionsDialog mTipsPermissionsDialog;
	TipsPermissionsRejectDialog mTipsPermissionsRejectDialog;
	@Override
	protected ActivityHrPerAuthBinding getViewBinding() {
		return ActivityHrPerAuthBinding.inflate(getLayoutInflater());
	}

	/**
	 * Sets up the title bar, puts a placeholder into both image slots and wires the listeners,
	 * then asks the presenter for the current verification state, which comes back in
	 * onIsAuthIdcard.
	 */
	@Override
	protected void initView() {
		mBinding.titleBar.setTitle(R.string.auth_real_name);
		mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.white));
		mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));
		mAgreeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
				result -> {
					if (result.getResultCode() == Activity.RESULT_OK) {
						mBinding.agreeView.setChecked(isReadAccount&&isReadLaw);
					}
				});

		GlideUtils.loadImage(this,R.drawable.ic_choose_picture_46,mBinding.obverseView);
		GlideUtils.loadImage(this,R.drawable.ic_choose_picture_46,mBinding.reverseView);

		initListener();

		mPresenter.requestIsAuthIdcard();
		fillToStatusBar();

	}

	/**
	 * Paints the status bar white; on API 23 and later the light-status-bar flag draws dark icons
	 * so they stay visible on the white bar, and LAYOUT_FULLSCREEN lets the content lay out
	 * beneath the bar.
	 */
	private void fillToStatusBar() {
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		getWindow().setStatusBarColor(getResources().getColor(R.color.white));
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
			getWindow().getDecorView().setSystemUiVisibility(option);
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void initData() {

	}

	/**
	 * Builds the agreement text with two clickable links; each tap marks its flag and opens the
	 * page through mAgreeLauncher. LinkMovementMethod, set in initListener, is what makes the
	 * spans respond to taps.
	 */
	private void setAgreement(){
		SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.login_read_agreement));
		String account = getString(R.string.agreement_user);
		SpannedUtils.appendClickableSpan(builder, String.format("《%s》", account), () -> {
			isReadAccount=true;
			WebActivity.toActivityForResult(this, "https://agreement.example/about/2021protocol.html", account, mAgreeLauncher);
		});
		builder.append(getString(R.string.add));
		String tort = getString(R.string.agreement_legal_declaration);

		SpannedUtils.appendClickableSpan(builder, String.format("《%s》", tort), () -> {
			WebActivity.toActivityForResult(this, "https://agreement.example/about/2021statement.html", tort, mAgreeLauncher);
			isReadLaw=true;
		});

		mBinding.agreeView.setText(builder);
	}

	private void initListener(){


		mBinding.titleBar.getLeftIcon().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A positive back marker sends the user back to JobfairsActivity with the stored
				// error code and job fair id, after the marker is set to -1. finish() runs in both
				// cases.
				if (AppDataManager.getInstance().getBacks() > 0){
					AppDataManager.getInstance().setBacks(-1);
					Bundle bundle = new Bundle();
					bundle.putInt("params_action_to_next_page",AppDataManager.getInstance().getErroCode());
					bundle.putInt("params_action_to_next",AppDataManager.getInstance().getJobfairId());
					JobfairsActivity.toActivity(HRPerAuthActivity.this,bundle);
				}
				HRPerAuthActivity.this.finish();
			}
		});



		mBinding.manualReviewCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Checked gives is_hand 1 and unchecked gives 0, with a toast confirming the
				// choice.
				String toast="你取消了人工审核";
				if (isChecked){
					is_hand = 1;
					toast="你选择了人工审核";
				}else {
					is_hand = 0;
				}
				Toast.makeText(HRPerAuthActivity.this, toast, Toast.LENGTH_SHORT).show();
			}
		});


		mBinding.obverseView.setOnClickListener(view -> {
			isObverse = true;
			showPortraitDialog();
		});

		mBinding.reverseView.setOnClickListener(view -> {
			isObverse = false;
			showPortraitDialog();
		});
		// Trace of the flags: status 0 with is_hand 0 sends is_again 0 and hand 0; status 0 with
		// is_hand 1 sends 1 and 1; any other status sends is_again 1 with the current is_hand. The
		// phone argument is always an empty string and both notification flags are always 1.
		mBinding.authView.setOnClickListener(view -> {
			if(TextUtils.isEmpty(mObversePath)){
				return;
			}
			if(TextUtils.isEmpty(mReversePath)){
				return;
			}

			if (status == 0) {
				if (is_hand==0){
					mPresenter.requestAuth("",mObversePath,mReversePath,1,1,0,0);
				}else {
					mPresenter.requestAuth("",mObversePath,mReversePath,1,1,1,is_hand);
				}

			}else {
				mPresenter.requestAuth("",mObversePath,mReversePath,1,1,1,is_hand);
			}
		});

		mBinding.agreeView.setMovementMethod(LinkMovementMethod.getInstance());

	}

	/**
	 * The dialog is built once and reused; taking a photo goes through the camera permission path
	 * and choosing from the album goes through the storage permission path.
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

	/**
	 * 权限申请
	 */
	private void requestPermission(){
		// If the camera is already allowed it opens straight away and the grant is stored under
		// "cameraPerms". Otherwise the explanation dialog appears only while the stored flag is
		// false, and the system request is made; its answer comes back through
		// onRequestPermissionsResult.
		if(EasyPermissions.hasPermissions(this, cameraPerms)){
			toPhotograph();
			SharedPreferencesUtils.getInstance().putBoolean(this, "cameraPerms", true);
		}else {
			if (!SharedPreferencesUtils.getInstance().getBoolean(this, "cameraPerms")){
				showTipsPermissionsDialog("相机权限说明提示",getString(R.string.permission_camera_user_detail));
			}
			EasyPermissions.requestPermissions(this, getString(R.string.permission_camera), code_camera, cameraPerms);
		}

	}

	private void requestWriteReadPermissions(){
		// Same flow as requestPermission, using the storage permissions and the "readWritePerms"
		// flag.
		if(EasyPermissions.hasPermissions(this, readWritePerms)){
			toAlbum();
			SharedPreferencesUtils.getInstance().putBoolean(this, "readWritePerms", true);
		}else {
			if (!SharedPreferencesUtils.getInstance().getBoolean(this, "readWritePerms")){
				showTipsPermissionsDialog("获取相册图片权限使用说明",getString(R.string.permission_camera_user_detail));
			}
			EasyPermissions.requestPermissions(this, getString(R.string.permission_write_read), code_write_read, readWritePerms);
		}

	}


	/**
	 * 拍照
	 */
	private void toPhotograph(){
		PictureUtils.openCamera(this, mCallbackListener);
	}

	private void toAlbum(){
		// The album picker is limited to one selection; both pickers report to mCallbackListener.
		PictureUtils.openAlbum(this,1,mCallbackListener);
	}

	/**
	 * Created once; the entered text is written back to the view that was passed in when the
	 * dialog was first created, while each call fills the dialog with that call's option label and
	 * value.
	 */
	private void showEditDialog(OptionInfoView optionInfoView) {
		if(mEditDialog==null){
			mEditDialog = new EditDialog(this);
			mEditDialog.setOnEditListener((type, msg) -> optionInfoView.setValue(msg));
		}
		mEditDialog.show(optionInfoView.getOption(),optionInfoView.getValue(),3);
	}

	@Override
	protected HRPerAuthPresenter createPresenter() {
		return new HRPerAuthPresenter(this);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// The explanation dialog is closed before EasyPermissions dispatches the result to
		// onPermissionsGranted or onPermissionsDenied.
		initDismissPermissionsDialog();
		EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults,this);
	}

	@Override
	public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
		initDismissPermissionsDialog();
		// Continues with the action the request was made for and stores the grant, so the
		// explanation dialog is not shown on later requests.
		if(requestCode == code_camera){
			toPhotograph();
			SharedPreferencesUtils.getInstance().putBoolean(this, "cameraPerms", true);
		}else if(requestCode == code_write_read){
			toAlbum();
			SharedPreferencesUtils.getInstance().putBoolean(this, "readWritePerms", true);
		}
	}

	@Override
	public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
		if (requestCode == code_camera) {
			if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
				SharedPreferencesUtils.getInstance().putBoolean(this, "cameraPerms", false);
				showTipsPermissionsRejectDialog(getString(R.string.permission_camera_user_reject_title),getString(R.string.permission_camera_user_reject_detail));
			} else {
				SharedPreferencesUtils.getInstance().putBoolean(this, "cameraPerms", false);
			}
		}else if(requestCode == code_write_read){
			SharedPreferencesUtils.getInstance().putBoolean(this, "readWritePerms", false);
			showTipsPermissionsRejectDialog(getString(R.string.permission_readWrite_user_reject_title),getString(R.string.permission_camera_user_reject_detail));
		}

		initDismissPermissionsDialog();
	}


	@Override
	public void onIsAuthResult(AuthResponse bean) {

	}

	@Override
	public void onAuthResultResult(AuthIDCardHRResponse bean) {
		// On status 1 the certificate message is shown, AuthActivity opens and this screen closes.
		// Any other status shows the message and reveals the manual-review checkbox, so the user
		// can resubmit with is_hand set.
		if(bean.getStatus() == 1){
			Toast.makeText(HRPerAuthActivity.this, bean.getCert_info(), Toast.LENGTH_SHORT).show();
			IntentUtils.startActivity(this, AuthActivity.class);
			mBinding.manualReviewCheckbox.setVisibility(View.GONE);
			finish();
		}else {
			Toast.makeText(HRPerAuthActivity.this, bean.getCert_info(), Toast.LENGTH_SHORT).show();
			mBinding.manualReviewCheckbox.setVisibility(View.VISIBLE);

		}
	}

	@Override
	public void onIsAuthIdcard(AuthIDCardHRResponse bean) {
		// status is stored first because the submit button reads it to choose the is_again flag.
		status = bean.getStatus();
		if(bean.getStatus() == 1){
			//是否身份认证 0未认证  1认证  2认证中
			mBinding.idCardView.setVisibility(View.VISIBLE);
			// Status 1 shows the ID number with a red certified label and loads the stored front
			// and back images into the slots.
			SpannableStringBuilder builder = new SpannableStringBuilder();
			builder.append(bean.getId_card());
			SpannedUtils.appendTextColorSpan(builder, ContextCompat.getColor(this, R.color.red),"("+getString(R.string.license_state_certified)+")");
			mBinding.idCardView.setValue(builder);

			GlideUtils.loadImage(this,bean.getIdcard_zm(),R.drawable.ic_choose_picture_47,mBinding.obverseView);
			GlideUtils.loadImage(this,bean.getIdcard_fm(),R.drawable.ic_choose_picture_47,mBinding.reverseView);
		}else if(bean.getStatus() == 2){
			// Status 2 shows the ID number with a blue pending label but keeps the placeholders in
			// the image slots.
			mBinding.idCardView.setVisibility(View.VISIBLE);
			SpannableStringBuilder builder = new SpannableStringBuilder();
			builder.append(bean.getId_card());
			SpannedUtils.appendTextColorSpan(builder, ContextCompat.getColor(this, R.color.blue),"("+getString(R.string.license_state_certifying)+")");
			mBinding.idCardView.setValue(builder);

		}else {
			//没有提交认证信息
			//姓名
			mBinding.nameView.setVisibility(View.GONE);
			mBinding.idCardView.setVisibility(View.GONE);

		}
	}


	private void showTipsPermissionsDialog(String tips,String permission) {
		// A new dialog is built on every call with the given title and text. Neither button does
		// anything; the dialog is closed by initDismissPermissionsDialog when the permission
		// result arrives.
		if (mTipsPermissionsDialog != null) {
			mTipsPermissionsDialog = null;
		}
		if (mTipsPermissionsDialog == null) {
			mTipsPermissionsDialog = new TipsPermissionsDialog(this, tips,permission, new TipsPermissionsDialog.OnClickListener() {
				@Override
				public void onCancelClick(DialogInterface dialog) {
				}

				@Override
				public void onSureClick(DialogInterface dialog) {

				}
			});
		}
		mTipsPermissionsDialog.show();
	}


	/**
	 * Does nothing when no explanation dialog exists, so it can run from
	 * onRequestPermissionsResult and again from the granted or denied callbacks.
	 */
	private void initDismissPermissionsDialog() {
		if (mTipsPermissionsDialog != null) {
			mTipsPermissionsDialog.dismiss();
			mTipsPermissionsDialog = null;
		}
	}


	/**
	 * Built fresh on every call; only the confirm button acts, opening this app's settings page so
	 * the user can grant a permanently denied permission.
	 */
	private void showTipsPermissionsRejectDialog(String tips,String permission) {
		if (mTipsPermissionsRejectDialog != null) {
			mTipsPermissionsRejectDialog = null;
		}
		if (mTipsPermissionsRejectDialog == null) {
			mTipsPermissionsRejectDialog = new TipsPermissionsRejectDialog(this, tips,permission, new TipsPermissionsRejectDialog.OnClickListener() {
				@Override
				public void onCancelClick(DialogInterface dialog) {

				}

				@Override
				public void onSureClick(DialogInterface dialog) {
					goToAppSettings(APP_SETTINGS_RC);
				}
			});
		}
		mTipsPermissionsRejectDialog.show();
	}

	/**
	 * 调用系统设置
	 * @param requestCode requestCode
	 */
	public void goToAppSettings(int requestCode) {
		Intent intent = new Intent();
		intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		intent.setData(Uri.parse("package:" + getPackageName()));
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		startActivityForResult(intent, requestCode);
	}

	/**
	 * Ignores null or empty results and uses only the first item. Its available path goes into the
	 * front or back slot according to isObverse and is shown at once; a cancelled pick shows the
	 * cancel message through error().
	 */
	private final OnResultCallbackListener<LocalMedia> mCallbackListener = new OnResultCallbackListener<LocalMedia>() {
		@Override
		public void onResult(ArrayList<LocalMedia> result) {
			if (result == null || result.size() < 1){
				return;
			}

			if (isObverse) {
				LocalMedia media = result.get(0);
				mObversePath=media.getAvailablePath();
				GlideUtils.loadImage(HRPerAuthActivity.this,mObversePath,mBinding.obverseView);
			} else {
				LocalMedia media = result.get(0);
				mReversePath = media.getAvailablePath();
				GlideUtils.loadImage(HRPerAuthActivity.this,mReversePath,mBinding.reverseView);
			}
		}

		@Override
		public void onCancel() {
			error(getString(R.string.cancel));
		}
	};
}
