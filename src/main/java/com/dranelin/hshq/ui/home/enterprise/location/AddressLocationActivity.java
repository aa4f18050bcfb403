/*
 * Shows a place's name and address passed in through the launching Intent, and opens a map-choice
 * dialog when the location row is tapped. initView reads both extras once and writes them into the
 * bound text views. The dialog is built on the first tap and kept in mMapDialog, so later taps
 * reuse it. The binding reference is dropped in onDestroy.
 */
package com.dranelin.hshq.ui.home.enterprise.location;

import com.dranelin.common.base.BaseActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.databinding.AddressLocationActivityBinding;
import com.dranelin.hshq.ui.dialog.ChoiceMapDialog;

/**
 * 企业地址详细信息
 */
public class AddressLocationActivity extends BaseActivity<AddressLocationActivityBinding> {

    /**
     * Keys for the Intent extras read in initView; a missing extra gives null from getStringExtra,
     * and TextView.setText shows null as empty text.
     */
    public static String PARAM_NAME = "param_name";
    public static String PARAM_ADDRESS = "param_address";
    public static String PARAM_LOCATION = "param_location";

    private String mPlaceName;
    private String mPlaceAddress;
    private ChoiceMapDialog mMapDialog;

    @Override
    protected AddressLocationActivityBinding getViewBinding() {
        return AddressLocationActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.titleBar.setTitle(R.string.location_info);
        mBinding.titleBar.setOnLeftIconClickListener(view -> onBackPressed());

        mPlaceName = getIntent().getStringExtra(PARAM_NAME);
        mPlaceAddress = getIntent().getStringExtra(PARAM_ADDRESS);

        mBinding.placeName.setText(mPlaceName);
        mBinding.addressView.setText(mPlaceAddress);

        mBinding.locationView.setOnClickListener(view -> {
            showChoiceMapDialog();
        });
    }

    private void showChoiceMapDialog() {
        // Created only on the first tap; every later tap calls show on the same instance.
        if (mMapDialog == null) {
            mMapDialog = new ChoiceMapDialog(this);
            mMapDialog.setOnViewClickListener(which -> {
            });
        }

        mMapDialog.show();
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
    protected void onDestroy() {
        super.onDestroy();
        // Clears the binding reference so the views are not held after the activity is destroyed.
        mBinding = null;
    }
}
