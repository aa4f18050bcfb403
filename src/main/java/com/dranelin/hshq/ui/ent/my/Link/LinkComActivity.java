/*
 * Shows the companies an HR account can link to, for the enterprise name passed in the intent, and
 * sends the bind request. Each onResume asks the presenter whether that name is registered; the
 * reply is kept in mIsComNameResp and, when its license status is 1, its HR list fills the
 * adapter. The apply button needs that reply first, then binds with its company id and the HR's
 * username and job name from AppDataManager's center info. If the current company's license status
 * is 1, a confirm dialog unbinds first, and the unbind callback then sends the bind. A successful
 * bind may forward to the job fair list and always closes this screen.
 */
package com.dranelin.hshq.ui.ent.my.Link;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.DateUtils;
import com.dranelin.base.util.SpannedUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.ApplyBindComHRResp;
import com.dranelin.hshq.data.bean.IsComNameResp;
import com.dranelin.hshq.data.bean.LicenseAccountResp;
import com.dranelin.hshq.data.bean.LinkComResp;
import com.dranelin.hshq.databinding.ActivityLicenseWithAccountBinding;
import com.dranelin.hshq.ui.dialog.TipsDialog;
import com.dranelin.hshq.ui.home.jobfair.JobfairsActivity;
import com.dranelin.hshq.utils.ViewUtils;
import com.dranelin.hshq.widget.CommonItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑定公司
 */
public class LinkComActivity extends BaseMvpActivity<ActivityLicenseWithAccountBinding, LinkComPresenter> implements LinkComContract.View {

    /**
     * Extra key for the enterprise name: written by toActivity and read back in initView.
     */
    public static final String PARAMS_INFO = "params_info";

    private AccountAdapter mAdapter;
    private String enterpriseName;
    /**
     * Replaced wholesale by the HR list of each reply with license status 1, and the adapter's
     * data is set to it.
     */
    private List<IsComNameResp.LicenseAccount> list = new ArrayList<>();
    /**
     * Each call to getSelectedItemPosition appends the selected rows to this list.
     */
    private List<IsComNameResp.LicenseAccount> listSelect = new ArrayList<>();
    /**
     * Latest reply to the company-name check. It is null until the first reply arrives, and apply
     * clicks are ignored while it is null.
     */
    IsComNameResp mIsComNameResp;
    /**
     * Built on the first showTipsDialog call and reused afterwards, so its listener is attached
     * only once.
     */
    private TipsDialog mTipsDialog;

    /**
     * 跳转Activity
     *
     * @param context activity or fragment
     */
    public static void toActivity(Context context, String info) {
        Intent intent = new Intent(context, LinkComActivity.class);
        intent.putExtra(PARAMS_INFO, info);
        context.startActivity(intent);
    }

    @Override
    protected ActivityLicenseWithAccountBinding getViewBinding() {
        return ActivityLicenseWithAccountBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.titleBar.setTitle(R.string.license_with_account);
        mBinding.titleBar.setOnLeftIconClickListener(v -> onBackPressed());
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.white));
        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));
        // This extra must not be null, because the red span below calls length() on it.
        String enterpriseName = getIntent().getStringExtra(PARAMS_INFO);
        SpannableStringBuilder tipsBuilder = new SpannableStringBuilder();
        this.enterpriseName = enterpriseName;
        tipsBuilder.append(String.format(getString(R.string.registered_license_with_account), enterpriseName));
        // Colours from offset 8 to 8 plus the name length. For example, a 4-character name colours
        // offsets 8 to 11. The name is highlighted only if the formatted string places it after
        // exactly eight characters.
        tipsBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.red)), 8, 8 + enterpriseName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.licenseTips.setText(tipsBuilder);
        // The colour is for the value part of each row; the label part keeps the default colour.
        mAdapter = new AccountAdapter(ContextCompat.getColor(this, R.color.black_zero));

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(new CommonItemDecoration(getResources().getDimensionPixelOffset(R.dimen.margin_normal)));
        // Tapping the empty view retries with requestLicenseWithAccount, not with the company-name
        // check that onResume sends.
        mAdapter.setEmptyView(ViewUtils.getEmptyView(getLayoutInflater(), mBinding.recyclerView, v -> mPresenter.requestLicenseWithAccount()));
        mBinding.recyclerView.setAdapter(mAdapter);

        // Each tap flips that row's selection, so a second tap on the same row clears it.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.setSelectedPosition(position);
        });
        mBinding.applyView.setOnClickListener(v -> {
            // Nothing can be bound until onIsComNameRegResult has supplied the target company id.
            if (mIsComNameResp == null) {
                return;
            }
            // An existing company with license status 1 must be unbound first. A missing company,
            // a null status or any other status goes straight to the bind request.
            if (AppDataManager.getInstance().getEntCenterInfo().getCompany() != null

                    && AppDataManager.getInstance().getEntCenterInfo().getCompany().getYyzz_status() != null) {
                if (AppDataManager.getInstance().getEntCenterInfo().getCompany().getYyzz_status() == 1) {
                    showTipsDialog("关联新的公司需要解绑已关联的公司，是否先解绑？");
                } else {
                    mPresenter.requestApplyBindComHR(mIsComNameResp.getCom_id(), AppDataManager.getInstance().getEntCenterInfo().getHR().getUsername(), AppDataManager.getInstance().getEntCenterInfo().getHR().getJobname());
                }

            } else {
                mPresenter.requestApplyBindComHR(mIsComNameResp.getCom_id(), AppDataManager.getInstance().getEntCenterInfo().getHR().getUsername(), AppDataManager.getInstance().getEntCenterInfo().getHR().getJobname());
            }
        });
        // Runs after the title bar is set up, so both share the white background.
        fillToStatusBar();
    }
    /**
     * Makes the status bar white. On API 23 and above it also asks for dark status icons, which
     * that API level is needed for, and lets the layout extend under the bar.
     */
    private void fillToStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Re-checks the company name each time the screen returns to the foreground, so the HR
        // list and mIsComNameResp are refreshed, for example after an unbind done elsewhere.
        mPresenter.requestIsComNameReg(enterpriseName);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected LinkComPresenter createPresenter() {
        return new LinkComPresenter(this);
    }

    @Override
    public void onLicenseWithAccountResult(LicenseAccountResp result) {

    }

    @Override
    public void onGetComRegListResult(LinkComResp result) {

    }

    @Override
    public void onApplyBindComHR(ApplyBindComHRResp result) {
        // The server message is shown whether or not the bind succeeded. A failed bind keeps the
        // user on this screen.
        Toast.makeText(LinkComActivity.this, result.getInfo(), Toast.LENGTH_SHORT).show();
        if (result.getSuccess() == 1) {
            // A positive back marker leads on to JobfairsActivity with the stored code and job fair
            // id. The marker is set to -1 before leaving.
            if (AppDataManager.getInstance().getBacks() > 0) {
                AppDataManager.getInstance().setBacks(-1);
                Bundle bundle = new Bundle();
                bundle.putInt("params_action_to_next_page", AppDataManager.getInstance().getErroCode());
                bundle.putInt("params_action_to_next", AppDataManager.getInstance().getJobfairId());
                JobfairsActivity.toActivity(this, bundle);
            }

            finish();
        }

    }

    @Override
    public void onUnbindingComHRResult(ApplyBindComHRResp result) {
        // The unbind result is not inspected, and the bind follows at once. mIsComNameResp is
        // non-null here because the unbind dialog can only be opened after the null check in the
        // apply click.
        mPresenter.requestApplyBindComHR(mIsComNameResp.getCom_id(), AppDataManager.getInstance().getEntCenterInfo().getHR().getUsername(), AppDataManager.getInstance().getEntCenterInfo().getHR().getJobname());
    }

    @Override
    public void onIsComNameRegResult(IsComNameResp result) {
        mIsComNameResp = result;
        // Other license statuses leave the current list and rows as they are, but the reply is
        // still stored for the apply button.
        if(result.getYyzz_status() == 1){
            list = result.getHR_list();
            mAdapter.setNewData(list);
        }

    }

    /**
     * Row adapter for the HR accounts. A single builder and a single colour span are shared across
     * every bound row.
     */
    private class AccountAdapter extends BaseQuickAdapter<IsComNameResp.LicenseAccount, BaseViewHolder> {

        private ForegroundColorSpan mTextColorSpan;
        private SpannableStringBuilder mBuilder = new SpannableStringBuilder();

        public AccountAdapter(int textColor) {

            // Every row inflates the same item layout. The checkbox and the admin label are
            // toggled per row in convert.
            super(R.layout.item_license_accounts_no);
            mTextColorSpan = new ForegroundColorSpan(textColor);
        }

        @Override
        protected void convert(BaseViewHolder helper, IsComNameResp.LicenseAccount item) {

            Context context = helper.itemView.getContext();
            // The four rows show the creation time formatted as yyyy-MM-dd, the mobile number, the
            // user name, and the job name, which goes into the contacts_phone view under the job
            // label.
            helper.setText(R.id.registry_time, createValue(context.getString(R.string.license_register_time_link),
                    DateUtils.toDate("yyyy-MM-dd", item.getCtime())))
                    .setText(R.id.registry_phone, createValue(context.getString(R.string.license_register_phone),
                            item.getMobile()))
                    .setText(R.id.contacts_name, createValue(context.getString(R.string.license_contacts_name),
                            item.getUsername()))
                    .setText(R.id.contacts_phone, createValue("在职岗位:",
                            item.getJob_name()));
            CheckBox radioButton = helper.getView(R.id.checkbox);
            // The checked state comes from the item's own flag, so selection survives view
            // recycling.
            radioButton.setChecked(item.isSelected());
            // Role 1 rows show the admin label and hide the checkbox. A tap on such a row still
            // flips its flag through setSelectedPosition.
            if(item.getRole_id()==1){
                helper.getView(R.id.admin_name).setVisibility(View.VISIBLE);
                radioButton.setVisibility(View.GONE);
            }else{
                helper.getView(R.id.admin_name).setVisibility(View.GONE);
                radioButton.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Returns the same shared builder on every call, cleared and refilled with the label
         * followed by the coloured value.
         */
        private SpannableStringBuilder createValue(String describe, String value) {

            mBuilder.clear();
            mBuilder.append(describe);
            SpannedUtils.appendSpan(mBuilder, value, mTextColorSpan);
            return mBuilder;
        }

        /**
         * Selection is stored on the item itself and is redrawn only for that position. A null
         * item leaves everything unchanged.
         */
        public void setSelectedPosition(int position) {

            IsComNameResp.LicenseAccount item = getItem(position);
            if (item != null) {
                item.setSelected(!item.isSelected());
                notifyItemChanged(position);
            }
        }

        /**
         * Joins the uids of the selected rows with commas. For example, selected uids 3 and 7 give
         * "3,7", and no selection gives an empty string.
         */
        public String getSelectedItem() {

            StringBuffer result = new StringBuffer();
            for (IsComNameResp.LicenseAccount entity : getData()) {
                if (entity.isSelected()) {
                    if (result.length() > 0) {
                        result.append(",");
                    }
                    result.append(entity.getUid());
                }
            }
            return result.toString();
        }

        /**
         * Appends the selected rows to the activity's listSelect and returns that list. Calling it
         * twice with two rows selected leaves four entries.
         */
        public List<IsComNameResp.LicenseAccount> getSelectedItemPosition() {

            for (IsComNameResp.LicenseAccount entity : getData()) {
                if (entity.isSelected()) {
                    listSelect.add(entity);
                }
            }
            return listSelect;
        }
    }

    /**
     * The listener is attached only when the dialog is first created. Cancel does nothing, and
     * confirm asks the presenter to unbind the current company.
     */
    private void showTipsDialog(String tips) {

        if (mTipsDialog == null) {
            mTipsDialog = new TipsDialog(this);
            mTipsDialog.setOnClickListener(new TipsDialog.OnClickListener() {

                @Override
                public void onSureClick(DialogInterface dialog) {

                    // The company is non-null here, because this dialog is only shown when that
                    // company exists with license status 1.
                    mPresenter.requestUnbindingComHR(AppDataManager.getInstance().getEntCenterInfo().getCompany().getCom_id());
                }

                @Override
                public void onCancelClick(DialogInterface dialog) {
                }
            });
        }
        mTipsDialog.show(tips);
    }
}
