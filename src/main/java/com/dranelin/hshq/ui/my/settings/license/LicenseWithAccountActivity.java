/*
 * Shows the accounts registered under the current enterprise's license and lets the user pick any
 * number of them to deregister. initView builds the header text and the list. onResume asks the
 * presenter for the accounts each time the screen becomes visible, and the presenter answers
 * through onLicenseWithAccountResult, which replaces the adapter data. Selection is kept as a flag
 * on each account item. The apply button joins the selected uids and passes them to
 * LogoutLicenseActivity as "param_uid".
 */
package com.dranelin.hshq.ui.my.settings.license;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.CheckBox;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.DateUtils;
import com.dranelin.base.util.SpannedUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.LicenseAccountResp;
import com.dranelin.hshq.databinding.ActivityLicenseWithAccountBinding;
import com.dranelin.hshq.ui.my.settings.logoutlicense.LogoutLicenseActivity;
import com.dranelin.hshq.utils.ViewUtils;
import com.dranelin.hshq.widget.CommonItemDecoration;

import java.util.List;

public class LicenseWithAccountActivity extends BaseMvpActivity<ActivityLicenseWithAccountBinding, LicenseWithAccountPresenter>
        implements LicenseWithAccountContract.View {

    private AccountAdapter mAdapter;

    @Override
    protected ActivityLicenseWithAccountBinding getViewBinding() {
        return ActivityLicenseWithAccountBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        mBinding.titleBar.setTitle(R.string.license_with_account);
        mBinding.titleBar.setOnLeftIconClickListener(view -> onBackPressed());

        final SpannableStringBuilder builder = new SpannableStringBuilder();
        final String companyName = mPresenter.getEnterpriseName();
        builder.append(String.format(getString(R.string.registered_license_with_account), companyName));
        // The red span starts at character 8 and runs for the name's length, so it colours only
        // the name while the localized format string places the name at index 8. With an empty
        // name the span has zero width.
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.red)), 8, 8 + companyName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.licenseTips.setText(builder);

        mAdapter = new AccountAdapter(ContextCompat.getColor(this, R.color.black_zero));
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(new CommonItemDecoration(getResources().getDimensionPixelOffset(R.dimen.margin_normal)));
        // Tapping the empty view repeats the same request, which gives the user a way to reload
        // when the list came back empty.
        mAdapter.setEmptyView(ViewUtils.getEmptyView(getLayoutInflater(), mBinding.recyclerView, view -> mPresenter.requestLicenseWithAccount()));
        mBinding.recyclerView.setAdapter(mAdapter);

        // Tapping a row flips that account's selected flag, so any number of accounts can be
        // selected at once.
        mAdapter.setOnItemClickListener((adapter, view, position) -> mAdapter.setSelectedPosition(position));
        mBinding.applyView.setOnClickListener(view -> {
            // An empty result means no account is selected, and then the user gets an error
            // message instead of moving to the next screen.
            final String result = mAdapter.getSelectedItem();
            if(!TextUtils.isEmpty(result)) {
                final Intent intent = new Intent(this, LogoutLicenseActivity.class);
                intent.putExtra("param_uid", result);
                startActivity(intent);
            }else {
                error(getString(R.string.un_choose_license_with_account));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting here rather than in initData reloads the list each time the screen is shown
        // again, for example after returning from LogoutLicenseActivity.
        mPresenter.requestLicenseWithAccount();
    }

    @Override
    protected LicenseWithAccountPresenter createPresenter() {
        return new LicenseWithAccountPresenter(this);
    }

    @Override
    public void onLicenseWithAccountResult(LicenseAccountResp t) {
        // Replaces the list with the accounts from the response, so the selected flags are those
        // of the new items.
        mAdapter.setNewData(t.getList());
    }

    @Override
    protected void initData() {

    }

    /**
     * Binds each account row and handles selection, which lives in each item's selected flag
     * rather than in the adapter.
     */
    private static class AccountAdapter extends BaseQuickAdapter<LicenseAccountResp.LicenseAccount, BaseViewHolder> {

        /**
         * createValue reuses this one builder and one colour span for every label instead of
         * creating new ones on each bind.
         */
        private SpannableStringBuilder mBuilder;
        private ForegroundColorSpan mTextColorSpan;

        public AccountAdapter(@ColorInt int textColor) {
            super(R.layout.item_license_accounts);
            mBuilder = new SpannableStringBuilder();
            mTextColorSpan = new ForegroundColorSpan(textColor);
        }

        @Override
        protected void convert(BaseViewHolder helper, LicenseAccountResp.LicenseAccount item) {
            final Context context = helper.itemView.getContext();

            helper.setText(R.id.registry_time, createValue(context.getString(R.string.license_register_time), DateUtils.toDate("yyyy-MM-dd", item.getAddtime())))
                    .setText(R.id.registry_phone, createValue(context.getString(R.string.license_register_phone), item.getLinktel()))
                    .setText(R.id.contacts_name, createValue(context.getString(R.string.license_contacts_name), item.getLinkman()))
                    .setText(R.id.contacts_phone, createValue(context.getString(R.string.license_contacts_phone), item.getLinktel()));
            ((CheckBox)helper.getView(R.id.checkbox)).setChecked(item.isSelected());
        }

        /**
         * Clears the shared builder, then appends the label followed by the value wrapped in the
         * colour span, so each call starts from empty text. The same builder object is returned
         * every time.
         */
        private SpannableStringBuilder createValue(String describe, String value) {
            mBuilder.clear();
            mBuilder.append(describe);
            SpannedUtils.appendSpan(mBuilder, value, mTextColorSpan);
            return mBuilder;
        }

        /**
         * Toggles rather than sets, so a second tap on a row deselects it. A position with no item
         * is ignored.
         */
        public void setSelectedPosition(int position) {
            final LicenseAccountResp.LicenseAccount item = getItem(position);
            if(item != null) {
                item.setSelected(!item.isSelected());
                notifyItemChanged(position);
            }
        }

        /**
         * Joins the uids of the selected accounts in list order, separated by commas, with the
         * comma added before every uid except the first. Selecting uids 12 and 34 gives "12,34",
         * and with nothing selected the result is empty.
         */
        public String getSelectedItem() {
            final StringBuffer result = new StringBuffer();
            final List<LicenseAccountResp.LicenseAccount> accounts = getData();
            for (LicenseAccountResp.LicenseAccount account : accounts) {
                if(account.isSelected()) {
                    if(result.length() > 0) {
                        result.append(",");
                    }
                    result.append(account.getUid());
                }
            }
            return result.toString();
        }
    }
}
