/*
 * Shows the user's points screen: a header of referral counts and a paged list of recipients,
 * filled by IntegralPresenter through onIntegralResult. initView builds the list and calls
 * onRefresh at once. Pull-to-refresh, the empty view and load-more all go through mPageConfig and
 * requestIntegral, and onIntegralResult checks mPageConfig.isFirstPage() to decide whether to
 * clear the list or append to it. Tapping a phone number opens a dialog that can either call the
 * number or insert it as a contact. Each action waits for a runtime permission handled by
 * EasyPermissions, and the number is kept in fields so the permission callbacks can finish the
 * action.
 */
package com.dranelin.hshq.ui.my.integral;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dranelin.base.util.IntentUtils;
import com.dranelin.base.util.SharedPreferencesUtils;
import com.dranelin.common.R;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.data.bean.IntegralResponse;
import com.dranelin.hshq.data.bean.PageConfig;
import com.dranelin.hshq.databinding.EmptyViewBinding;
import com.dranelin.hshq.databinding.IntegralActivityBinding;
import com.dranelin.hshq.ui.WebActivity;
import com.dranelin.hshq.ui.dialog.CallPhoneDialog;
import com.dranelin.hshq.ui.dialog.TipsPermissionsDialog;
import com.dranelin.hshq.ui.dialog.TipsPermissionsRejectDialog;
import com.dranelin.hshq.ui.my.integral.detail.IntegralDetailActivity;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 积分
 */
public class IntegralActivity extends BaseMvpActivity<IntegralActivityBinding, IntegralPresenter> implements IntegralContract.View, EasyPermissions.PermissionCallbacks {
    //打电话权限
    private final String[] permissions = {Manifest.permission.CALL_PHONE};
    //通讯录权限
    private final String contactsPermissions = Manifest.permission.WRITE_CONTACTS;
    /**
     * Request code passed to startActivityForResult when the user is sent to this app's system
     * settings page after a permanent denial.
     */
    public static final int APP_SETTINGS_RC = 2048;

    /**
     * Name and number from the last showCallPhoneDialog call. onPermissionsGranted has no other
     * way to know which number to call or save, so these must be set before any permission
     * request.
     */
    private String mName, mPhone;

    private IntegralAdapter mAdapter;
    private PageConfig mPageConfig;
    private CallPhoneDialog mDialog;

    /**
     * Explanation dialog shown before the system permission prompt. It is dismissed and nulled
     * once a permission result arrives.
     */
    TipsPermissionsDialog mTipsPermissionsDialog;
    TipsPermissionsRejectDialog mTipsPermissionsRejectDialog;

    @Override
    protected void initData() {

    }

    @Override
    protected IntegralActivityBinding getViewBinding() {
        return IntegralActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Lets the layout draw behind a transparent status bar, so the header area extends to the
        // top of the screen.
        this.fillToStatusBar();
        mPageConfig = new PageConfig();
        mBinding.toolbar.setNavigationIcon(R.drawable.ic_back_white);
        mBinding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        mBinding.recyclerView.setBackgroundColor(ContextCompat.getColor(this, com.dranelin.hshq.R.color.white));

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The item decoration gets the normal margin in pixels. It applies the full margin to the
        // sides and half of it between rows.
        mBinding.recyclerView.addItemDecoration(new CustomItemDecoration(getResources().getDimensionPixelOffset(com.dranelin.hshq.R.dimen.margin_normal)));
        mAdapter = new IntegralAdapter();
        mAdapter.bindToRecyclerView(mBinding.recyclerView);
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setEnableLoadMore(false);
        mAdapter.setEmptyView(getEmptyView());
        initListener();

        //刷新数据
        onRefresh();
    }

    private void fillToStatusBar() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    private void initListener() {
        mAdapter.setOnLoadMoreListener(this::onLoadMore, mBinding.recyclerView);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            IntegralResponse.Integral item = mAdapter.getItem(position);
            if (item != null && !TextUtils.isEmpty(item.getRecipient_mobile())) {
                showCallPhoneDialog(item.getRecipient_name(), item.getRecipient_mobile());
            }
        });
        // Both pull-to-refresh and the empty view's click go through onRefresh, which resets
        // paging to the first page.
        mBinding.refreshView.setOnRefreshListener(this::onRefresh);
        // A vertical offset of 0 means the app bar is fully expanded. Refresh is allowed only
        // then, so pulling down while the bar is collapsed scrolls the bar back out instead of
        // starting a refresh.
        mBinding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> mBinding.refreshView.setEnabled(verticalOffset >= 0));
        mBinding.ruleView.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    // Opens a fixed points-rules web page. show_self_title false, together with
                    // the given title, is passed in the bundle to WebActivity.
                    bundle.putString("params_url", "https://app.example/special/h5/integral.html");
                    bundle.putString("params_title", getString(com.dranelin.hshq.R.string.integral_explain));
                    bundle.putBoolean("show_self_title", false);
                    WebActivity.toActivity(this, bundle);
                }
        );
        //积分明细
        mBinding.detailTv.setOnClickListener(v -> IntentUtils.startActivity(this, IntegralDetailActivity.class));
    }

    /**
     * 拨打电话
     */
    private void showCallPhoneDialog(String name, @NonNull String phone) {
        // Stored before any dialog is shown, because onPermissionsGranted reads mName and mPhone
        // after the asynchronous permission prompt.
        mName = name;
        mPhone = phone;
        // A new dialog is built for every tap, so the listener closes over the current name and
        // phone.
        mDialog = null;
        mDialog = new CallPhoneDialog(this);
        mDialog.setOnCallListener(new CallPhoneDialog.OnCallListener() {
            @Override
            public void onSaveClick() {
                requestContactsPermission(name, phone);
            }

            @Override
            public void onCallClick() {
                requestPermission(phone);
            }
        });
        mDialog.show(phone);
    }

    /*
     * 请求写入通讯录权限
     * */
    private void requestContactsPermission(String name, String phone) {
        if (EasyPermissions.hasPermissions(this, contactsPermissions)) {
            addToContacts(name, phone);
        } else {
            // The explanation dialog appears unless the "Contacts" preference is stored as true.
            // The system request below is made either way, and its result arrives through
            // onRequestPermissionsResult with request code 1001.
            if (!SharedPreferencesUtils.getInstance().getBoolean(this, "Contacts"))
                showTipsDialog("修改通讯录权限", getString(com.dranelin.hshq.R.string.permission_call_phone_contacts_detail));

            EasyPermissions.requestPermissions(this, getString(com.dranelin.hshq.R.string.permission_write_contacts), 1001, contactsPermissions);
        }
    }

    //添加到通讯录
    private void addToContacts(String name, String phone) {
        //  注意：是actionInsert 不是 ACTION_INSERT_OR_EDIT
        Intent intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);

        // Prefills the system insert-contact screen. name is null when the call comes from the
        // contact-service button, so only the number is filled in.
        intent.putExtra(ContactsContract.Intents.Insert.NAME,
                name);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE,
                phone);
        startActivity(intent);
    }


    /*
     * 请求打电话权限
     * */
    private void requestPermission(String phone) {
        if (EasyPermissions.hasPermissions(this, permissions)) {
            onCallPhone(phone);
        } else {
            // Same pattern as the contacts request. onPermissionsGranted sets the "onCallPhone"
            // flag to true, so after a grant the explanation is skipped. A denial sets it to
            // false, so the explanation shows again next time. Request code 1000 routes the result
            // to the call branch.
            if (!SharedPreferencesUtils.getInstance().getBoolean(this, "onCallPhone"))
                showTipsDialog("打电话权限说明", getString(com.dranelin.hshq.R.string.permission_call_phone_permission_detail));

            EasyPermissions.requestPermissions(this, getString(com.dranelin.hshq.R.string.permission_call_phone), 1000, permissions);
        }
    }

    /**
     * In the shown code, onCallPhone is reached from two places: after hasPermissions returns
     * true, or from the grant callback for request 1000.
     */
    @SuppressLint("MissingPermission")
    private void onCallPhone(String phone) {
        Intent intentPhone = new Intent();
        intentPhone.setAction(Intent.ACTION_CALL);
        // ACTION_CALL dials at once instead of opening the dialer, which is why CALL_PHONE must be
        // granted first.
        intentPhone.setData(Uri.parse("tel:" + phone));
        startActivity(intentPhone);
    }

    /**
     * 获取空布局
     */
    private View getEmptyView() {
        // Inflated against the RecyclerView with attachToRoot false, so it gets the right layout
        // params. The adapter then shows it as its own empty view, and tapping it retries the
        // first page.
        EmptyViewBinding emptyViewBinding = EmptyViewBinding.inflate(getLayoutInflater(), mBinding.recyclerView, false);
        emptyViewBinding.getRoot().setOnClickListener(v -> onRefresh());
        return emptyViewBinding.getRoot();
    }

    /**
     * Advances the page in mPageConfig and requests it. onIntegralResult then appends the rows,
     * because isFirstPage() is false.
     */
    private void onLoadMore() {
        mPageConfig.nextPage();
        mPresenter.requestIntegral(mPageConfig);
    }

    protected void onRefresh() {
        // Resets mPageConfig to the first page, so onIntegralResult clears the old list before
        // adding the new rows.
        mPageConfig.refresh();
        mPresenter.requestIntegral(mPageConfig);
    }

    @Override
    protected IntegralPresenter createPresenter() {
        return new IntegralPresenter(this);
    }


    @Override
    public void onIntegralResult(IntegralResponse result) {
        mBinding.countView.setText(String.valueOf(result.getCountMsg().getUserIntegral()));
        mBinding.integralLayout.lv1RecCountView.setText(String.valueOf(result.getCountMsg().getTotalCount()));
        mBinding.integralLayout.lv1RecSucCountView.setText(String.valueOf(result.getCountMsg().getTotalSuccessCount()));
        mBinding.integralLayout.perRecCountView.setText(String.valueOf(result.getCountMsg().getNextPerNum()));
        mBinding.integralLayout.perRecSucCountView.setText(String.valueOf(result.getCountMsg().getNextPerNumSuc()));
        mBinding.integralLayout.entRecCountView.setText(String.valueOf(result.getCountMsg().getNextComNum()));
        mBinding.integralLayout.entRecSucCountView.setText(String.valueOf(result.getCountMsg().getNextComNumSuc()));
        mBinding.integralLayout.lv2PerRecCountView.setText(String.valueOf(result.getCountMsg().getL2PerNum()));
        mBinding.integralLayout.lv2PerRecSucCountView.setText(String.valueOf(result.getCountMsg().getL2PerSucNum()));
        mBinding.integralLayout.lv2EntRecCountView.setText(String.valueOf(result.getCountMsg().getL2ComNum()));
        mBinding.integralLayout.lv2EntRecSucCountView.setText(String.valueOf(result.getCountMsg().getL2ComSucNum()));

        // The contact-service listener is attached again on every result. It opens the call dialog
        // with a fixed service number and no name.
        mBinding.contactServicer.setOnClickListener(view -> showCallPhoneDialog(null,"13800000000"));

        // A first-page result stops the refresh spinner and clears the adapter, so a refresh
        // replaces the list instead of adding to it.
        if (mPageConfig.isFirstPage()) {
            mBinding.refreshView.setRefreshing(false);
            mAdapter.setNewData(null);
        }

        if (result.getList() != null && !result.getList().isEmpty()) {
            // Page size is taken as 10. For example, 7 rows ends paging. A final page of exactly
            // 10 costs one more request, which comes back empty and ends paging below.
            if (result.getList().size() < 10) {
                mAdapter.loadMoreEnd();
                // Turns load-more off after marking the end, so scrolling to the bottom triggers
                // no further requests until the next refresh.
                mAdapter.setEnableLoadMore(false);
                mAdapter.addData(result.getList());
            } else {
                // A full page ends the current load-more state, so the adapter may fire onLoadMore
                // again for the next page.
                mAdapter.loadMoreComplete();
                mAdapter.addData(result.getList());
            }
        } else {
            // A null or empty first page is reported as a failed load and the cleared adapter
            // shows the empty view. An empty later page ends paging.
            if (mPageConfig.isFirstPage()) {
                mAdapter.loadMoreFail();
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * 权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Any explanation dialog is dismissed first. EasyPermissions then splits the result into
        // onPermissionsGranted or onPermissionsDenied for the matching request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        initDismissPermissionsDialog();
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    //权限申请成功
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // 1000 is the call request and 1001 the contacts request, as passed to requestPermissions
        // above. Each branch finishes the action the user first tapped, using the stored mPhone
        // and mName.
        if (requestCode == 1000) {
            onCallPhone(mPhone);
            SharedPreferencesUtils.getInstance().putBoolean(this, "onCallPhone", true);
        } else if (requestCode == 1001) {
            SharedPreferencesUtils.getInstance().putBoolean(this, "Contacts", false);
            addToContacts(mName, mPhone);
        }
        initDismissPermissionsDialog();
    }

    //权限被拒绝
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 1000) {
            // When the user has chosen never to be asked again, the system prompt will not appear
            // any more. The reject dialog then offers to open the app settings page instead.
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                SharedPreferencesUtils.getInstance().putBoolean(this, "onCallPhone", false);
                //显示到设置中打开权限提示的dialog
                showTipsPermissionsRejectDialog("请在设置中开启电话权限", getString(com.dranelin.hshq.R.string.permission_call_phone_permission_detail));
            } else
                SharedPreferencesUtils.getInstance().putBoolean(this, "onCallPhone", false);
        } else if (requestCode == 1001) {
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                SharedPreferencesUtils.getInstance().putBoolean(this, "Contacts", false);
                showTipsPermissionsRejectDialog("请在设置中开启通讯录权限", getString(com.dranelin.hshq.R.string.permission_call_phone_contacts_detail));
            } else
                SharedPreferencesUtils.getInstance().putBoolean(this, "Contacts", false);
        }
    }

    //显示权限说明
    private void showTipsDialog(String tips, String content) {
        // Drops any previous reference and builds a new dialog with the given title and text. Both
        // button handlers are empty, so the dialog only explains; the system request goes ahead
        // regardless.
        if (mTipsPermissionsDialog != null)
            mTipsPermissionsDialog = null;
        if (mTipsPermissionsDialog == null) {
            mTipsPermissionsDialog = new TipsPermissionsDialog(this, tips, content, new TipsPermissionsDialog.OnClickListener() {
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

    //显示去设置中开启权限的对话框
    private void showTipsPermissionsRejectDialog(String tips, String content) {
        if (mTipsPermissionsRejectDialog != null)
            mTipsPermissionsRejectDialog = null;
        if (mTipsPermissionsRejectDialog == null) {
            // Confirming opens this app's settings page, where a permanently denied permission can
            // be turned on by hand.
            mTipsPermissionsRejectDialog = new TipsPermissionsRejectDialog(this, tips, content, new TipsPermissionsRejectDialog.OnClickListener() {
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

    /*
     * 销毁对话框
     * */
    private void initDismissPermissionsDialog() {
        // Called from both the raw result and the grant callback. The null check and reset make
        // the second call a no-op.
        if (mTipsPermissionsDialog != null) {
            mTipsPermissionsDialog.dismiss();
            mTipsPermissionsDialog = null;
        }
    }

    /*
     * 打开设置界面设置或开启权限
     * */
    public void goToAppSettings(int requestCode) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The "package:" URI points the details screen at this app. NO_HISTORY and
        // EXCLUDE_FROM_RECENTS keep the settings screen off the back stack and out of the recents
        // list.
        intent.setData(Uri.parse("package:" + getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivityForResult(intent, requestCode);
    }


    /**
     * 自定义ItemDecoration
     */
    public static class CustomItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Full margin, used on the left and right and below the last item.
         */
        private int mMargin;
        /**
         * Half the margin, used above every item and below all items except the last. For a margin
         * of 16 px, neighbouring items are 8 + 8 = 16 px apart, and the last item ends 16 px above
         * the list's bottom.
         */
        private int mItemDivider;

        public CustomItemDecoration(int margin) {
            this.mMargin = margin;
            this.mItemDivider = margin / 2;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            RecyclerView.LayoutManager manager = parent.getLayoutManager();
            // Offsets are set only for LinearLayoutManager. With any other layout manager, the
            // rect is left as it arrives.
            if (manager instanceof LinearLayoutManager) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
                int position = parent.getChildAdapterPosition(view);
                outRect.left = mMargin;
                outRect.right = mMargin;
                if (position == layoutManager.getItemCount() - 1) {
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
