/*
 * Shows the user's stored current location and hands it back to the caller when the user leaves.
 * During initView the presenter is asked for the stored location and answers straight into
 * onLocationResult. A non-null location is kept and its name is shown in addressView, while null
 * starts the location permission check, as does tapping locationView. Permission results go
 * through EasyPermissions, and back press returns the kept location as an OK result, or else does
 * the default back action.
 */
package com.dranelin.hshq.ui.home.nearby;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.CurrentLocation;
import com.dranelin.hshq.databinding.ActivityNearbyBinding;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class NearbyActivity extends BaseMvpActivity<ActivityNearbyBinding, NearbyPresenter>
        implements NearbyContract.View, EasyPermissions.PermissionCallbacks {

    /**
     * Action of the result Intent built in onBackPressed; the location goes in that Intent under
     * PARAM_LOCATION.
     */
    public static final String ACTION_LOCATION = "action.location";
    public static final String PARAM_LOCATION = "param_location";

    private ActivityResultLauncher<Intent> mLauncher;
    /**
     * Both location permissions are requested together, though requestPermission treats coarse
     * alone as enough.
     */
    private final String[] perms = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * Set only by a non-null onLocationResult; whether it is null decides which path onBackPressed
     * takes.
     */
    private CurrentLocation mLocation;

    @Override
    protected ActivityNearbyBinding getViewBinding() {
        return ActivityNearbyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected NearbyPresenter createPresenter() {
        return new NearbyPresenter(this);
    }

    @Override
    protected void initView() {
        // registerForActivityResult has to be called before the activity is started, and onDestroy
        // unregisters this launcher, so initView must have run before destruction.
        mLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    Intent data = result.getData();
                    int resultCode = result.getResultCode();
                });
        initHeader(R.id.left_icon, R.id.title_view);
        mHeaderTitleTv.setText(R.string.current_location);
        mBinding.locationView.setOnClickListener(v -> {
            requestPermission();
        });
        mBinding.addressView.setOnClickListener(v -> {
        });

        // This call comes after the listeners because the answer arrives synchronously and either
        // writes to addressView or calls requestPermission.
        mPresenter.getCurrentLocation();
    }

    @Override
    protected void initData() {
    }


    private void requestPermission() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            getCurLocation();
        } else {
            // Request code 0 is not checked by any of the permission callbacks below.
            EasyPermissions.requestPermissions(this, getString(R.string.permission_location), 0, perms);
        }
    }

    private void getCurLocation() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions sorts the grants and denials and calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // This goes back through requestPermission, where coarse location alone is enough, so a
        // partial grant goes on.
        requestPermission();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onSaveResult() {

    }

    @Override
    public void onLocationResult(CurrentLocation location) {
        // With nothing stored, opening the screen goes straight to the permission check: if coarse
        // location is already granted, getCurLocation runs; otherwise the system prompt appears.
        if (location == null) {
            requestPermission();
        } else {
            mLocation = location;
            mBinding.addressView.setOption(location.getName());
        }
    }

    @Override
    public void onBackPressed() {
        if (mLocation != null) {
            Intent intent = new Intent(ACTION_LOCATION);
            intent.putExtra(PARAM_LOCATION, mLocation);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        mLauncher.unregister();
        super.onDestroy();
    }
}
