/*
 * Shows one interview invitation, built entirely from Intent extras, and lets the user call the
 * recruiter. initView copies the extras into the bound views and keeps the phone number in
 * mLinkPhone. Tapping the phone text runs onCallPhone, which dials at once or asks for CALL_PHONE.
 * EasyPermissions receives the system permission result and, on a grant, calls onCallPhone again
 * so the call goes through without a second tap; a denial does nothing.
 */
package com.dranelin.hshq.ui.ent.home.invite;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.dranelin.base.util.DateUtils;
import com.dranelin.common.base.BaseActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.databinding.ActivityInterviewDetailBinding;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class InterviewDetailActivity extends BaseActivity<ActivityInterviewDetailBinding>
        implements EasyPermissions.PermissionCallbacks {

    /**
     * Set once in initView from the recruiter_phone extra. It is both the displayed text and the
     * number placed in the tel: URI, so a missing extra leaves it null.
     */
    private String mLinkPhone;

    /**
     * Single-permission array shared by the hasPermissions check and the request, so both always
     * name the same permission.
     */
    private String[] permissions = {
            Manifest.permission.CALL_PHONE
    };

    @Override
    protected ActivityInterviewDetailBinding getViewBinding() {
        return ActivityInterviewDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        setLightStatusBar();
        String name = getIntent().getStringExtra("enterprise");
        String address = getIntent().getStringExtra("enterprise_address");
        // getLongExtra yields 0 when an extra is absent, and that 0 is still formatted by
        // DateUtils.toDate rather than hiding the field.
        Long time = getIntent().getLongExtra("date", 0);
        Long interviewDate = getIntent().getLongExtra("interview_date", 0);
        String jobInfo = getIntent().getStringExtra("interview_job");
        String recruiter = getIntent().getStringExtra("recruiter");
        mLinkPhone = getIntent().getStringExtra("recruiter_phone");
        String remarks = getIntent().getStringExtra("remarks");
        mBinding.nameTv.setText(name);
        // The invite-interview string is appended directly after the formatted time, with no
        // separator in between.
        mBinding.timeTv.setText(DateUtils.toDate("yyyy-MM-dd HH:mm", time) +
                getString(R.string.app_invite_interview));
        mBinding.recruiterTv.setText(recruiter);
        mBinding.recruiterPhoneTv.setText(mLinkPhone);
        mBinding.jobInfoTv.setText(jobInfo);
        mBinding.interviewTimeTv.setText(DateUtils.toDate("yyyy-MM-dd HH:mm", interviewDate));
        mBinding.interviewAddressTv.setText(address);
        mBinding.remarksTv.setText(remarks);

        mBinding.backBtn.setOnClickListener(v -> onBackPressed());

        // The phone text is the only call trigger; there is no separate button.
        mBinding.recruiterPhoneTv.setOnClickListener(this::onCallClick);
    }

    @Override
    protected void initData() {

    }

    private void onCallClick(View v) {
        onCallPhone();
    }

    private void onCallPhone() {
        // Permission is checked first. With the permission held but an empty or null number, the
        // method returns without starting anything.
        if (EasyPermissions.hasPermissions(this, permissions)) {
            if (TextUtils.isEmpty(mLinkPhone)) return;
            Intent intent = new Intent();
            // ACTION_CALL places the call directly instead of opening the dialer, which is why
            // CALL_PHONE must be granted first.
            intent.setAction(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + mLinkPhone));
            startActivity(intent);
        } else {
            // The rationale string is shown by EasyPermissions if needed. The callbacks never
            // compare request code 1000, so any grant leads back to onCallPhone.
            EasyPermissions.requestPermissions(this, getString(R.string.permission_call_phone),
                    1000, permissions);
        }
    }

    private void setLightStatusBar() {
        WindowInsetsControllerCompat windowInsetsController =
                ViewCompat.getWindowInsetsController(getWindow().getDecorView());
        if (windowInsetsController != null) {
            // 设置状态栏为亮色模式
            windowInsetsController.setAppearanceLightStatusBars(true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding here is what routes the system result into onPermissionsGranted or
        // onPermissionsDenied, with this activity as the receiver.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // The permission is now held, so this second pass takes the dialing branch.
        onCallPhone();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }
}
