/*
 * Screen that lists the accounts linked to an enterprise and lets the user tick any number of
 * them. The user can then send an apply or reject request for each ticked account, or unbind the
 * company after a confirmation dialog. Intent extras supply the tips text and the starting com_id.
 * onResume asks the presenter for the registration list, and onGetComRegListResult replaces com_id
 * and the adapter rows with what comes back. Apply and reject send one requestBindMyComHR per
 * ticked account and store the chosen status in a field that onBindMyComHR later reads, so every
 * reply's toast follows whichever button was pressed last.
 */
package com.dranelin.hshq.ui.ent.my.LinkPerson;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.dranelin.base.util.SpannedUtils;
import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.ApplyBindComHRResp;
import com.dranelin.hshq.data.bean.IsComNameResp;
import com.dranelin.hshq.data.bean.LicenseAccountResp;
import com.dranelin.hshq.data.bean.LinkComResp;
import com.dranelin.hshq.data.bean.MyComHRListResp;
import com.dranelin.hshq.databinding.ActivityLinkPersonBinding;
import com.dranelin.hshq.ui.dialog.TipsDialog;
import com.dranelin.hshq.utils.ViewUtils;
import com.dranelin.hshq.widget.CommonItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class LinkPersonActivity extends BaseMvpActivity<ActivityLinkPersonBinding, LinkPersonPresenter> implements LinkPersonContract.View {
    /**
     * These are the intent extra keys: toActivity writes them and initView reads them back.
     */
    public final static String PARAMS_INFO = "params_info";
    public final static String PARAMS_MOBILE = "params_mobile";
    public final static String PARAMS_UID = "params_uid";
    public final static String PARAMS_COM_INFO = "params_com_info";
    private String mobile;
    private int uid;
    /**
     * Starts as the PARAMS_COM_INFO extra, or -1 when that extra is absent. Each
     * onGetComRegListResult overwrites it, and both the list refresh in onResume and the unbind
     * dialog read it.
     */
    private int com_id;
    private AccountAdapter mAdapter;
    private TipsDialog mTipsDialog;
    IsComNameResp mIsComNameResp;

    private List<LinkComResp.LicenseAccount> list=new ArrayList<>();
    /**
     * Shared result buffer for getSelectedItemPosition. It is cleared and refilled on every call,
     * so a list returned earlier changes when that method runs again.
     */
    private List<LinkComResp.LicenseAccount> listSelect=new ArrayList<>();

    private String enterpriseName;
    /**
     * Holds the last status sent by the apply button (1) or the reject button (0); onBindMyComHR
     * reads it to choose its message.
     */
    private int status;
    @Override
    protected ActivityLinkPersonBinding getViewBinding() {
        return ActivityLinkPersonBinding.inflate(getLayoutInflater());
    }

    /**
     * Short form that sets only PARAMS_INFO, so mobile stays null and uid and com_id fall back to
     * -1 in initView.
     */
    public static void toActivity(Context context, String enterpriseName) {
        Intent intent = new Intent(context, LinkPersonActivity.class);
        intent.putExtra(PARAMS_INFO, enterpriseName);
        context.startActivity(intent);
    }
    public static void toActivity(Context context,String mobile, int uid, String enterpriseName, int com_id) {
        Intent intent = new Intent(context, LinkPersonActivity.class);
        intent.putExtra(PARAMS_MOBILE, mobile);
        intent.putExtra(PARAMS_UID, uid);
        intent.putExtra(PARAMS_INFO, enterpriseName);
        intent.putExtra(PARAMS_COM_INFO, com_id);
        context.startActivity(intent);
    }



    @Override
    protected void initView() {
        mBinding.titleBar.setTitle(R.string.license_with_account);
        mBinding.titleBar.setOnLeftIconClickListener(v -> onBackPressed());
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.white));
        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));
        String enterpriseName = getIntent().getStringExtra(PARAMS_INFO);
         mobile = getIntent().getStringExtra(PARAMS_MOBILE);
         // -1 marks an extra that was not supplied; for example, the short toActivity leaves both
         // uid and com_id at -1.
         uid = getIntent().getIntExtra(PARAMS_UID,-1);
         com_id = getIntent().getIntExtra(PARAMS_COM_INFO,-1);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        this.enterpriseName=enterpriseName;

        // Without a name, the tips text is left unset.
        if (enterpriseName != null) {
            builder.append(String.format(getString(R.string.to_license_with_account), enterpriseName));
            // Colours enterpriseName.length() characters starting at index 8 of the formatted
            // text. setSpan needs the text to reach at least that end, so a 4-character name needs
            // 12 characters of text.
            builder.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(this, R.color.red)),
                    8,
                    enterpriseName.length() + 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
            mBinding.licenseTips.setText(builder);
        }
        mAdapter = new AccountAdapter(ContextCompat.getColor(this, R.color.black_zero));
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.addItemDecoration(
                new CommonItemDecoration(getResources().getDimensionPixelOffset(R.dimen.margin_normal))
        );
        // 空白布局展示刷新按钮
        mAdapter.setEmptyView(ViewUtils.getEmptyView(
                getLayoutInflater(),
                mBinding.recyclerView,
                view -> mPresenter.requestLicenseWithAccount()
        ));
        mBinding.recyclerView.setAdapter(mAdapter);
        // A tap toggles that row's selected flag instead of making a single choice, so several
        // rows can be ticked at once.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.setSelectedPosition(position);
        });
        mBinding.applyView.setOnClickListener(view -> {
            // The selection is read once before the loop because the returned list is the shared
            // listSelect buffer.
            List<LinkComResp.LicenseAccount>  selectedAccounts = mAdapter.getSelectedItemPosition();
            for (int i = 0; i < selectedAccounts.size(); i++) {
                // status is stored before each request so that onBindMyComHR can tell an apply
                // reply from a reject reply.
                status=1;
                mPresenter.requestBindMyComHR(selectedAccounts.get(i).getMobile(),status);
            }
        });
        // Both buttons start hidden, but their click handlers stay attached for when they are
        // shown.
        mBinding.applyView.setVisibility(View.GONE);
        mBinding.rejuectView.setVisibility(View.GONE);
        mBinding.rejuectView.setOnClickListener(view -> {
            List<LinkComResp.LicenseAccount>  selectedAccounts = mAdapter.getSelectedItemPosition();
            for (int i = 0; i < selectedAccounts.size(); i++) {
                status=0;
                mPresenter.requestBindMyComHR(selectedAccounts.get(i).getMobile(),status);
            }
        });

        mBinding.unbindingView.setText("解除关联");
        mBinding.unbindingView.setOnClickListener(view -> {
            showTipsDialog("是否确认解除关联？");
        });
        fillToStatusBar();
    }

    /**
     * Builds a fresh TipsDialog on every call. Confirming sends the unbind for the com_id current
     * at click time, and cancelling does nothing.
     */
    private void showTipsDialog(String s) {
        if (mTipsDialog != null) {
            mTipsDialog = null;
        }
        if (mTipsDialog == null) {
            mTipsDialog = new TipsDialog(this);
            mTipsDialog.setOnClickListener(new TipsDialog.OnClickListener() {
                @Override
                public void onSureClick(DialogInterface dialog) {
                    mPresenter.requestUnbindingComHR(com_id);
                }

                @Override
                public void onCancelClick(DialogInterface dialog) {

                }
            });
        }
        mTipsDialog.show(s);
    }


    /**
     * Lets the window draw its own white status bar. On API 23 and later it also asks for dark
     * status-bar icons so they stay visible on white, with LAYOUT_FULLSCREEN letting content lay
     * out under the bar.
     */
    private void fillToStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            );
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the list on every resume, including the first, using an empty name and the
        // current com_id.
        mPresenter.requestGetComRegList("", com_id);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected LinkPersonPresenter createPresenter() {
        return new LinkPersonPresenter(this);
    }

    @Override
    public void onLicenseWithAccountResult(LicenseAccountResp result) {

    }

    @Override
    public void onGetComRegListResult(LinkComResp mLinkComResp) {
        // Takes com_id from the server's reply, so a later unbind uses the id from the response
        // rather than the one from the intent.
        com_id=mLinkComResp.getCom_id();
        list = mLinkComResp.getList();
        // Ticks are stored on the item objects, so the replaced list starts from whatever selected
        // state the new items carry.
        mAdapter.setNewData(list);
    }

    @Override
    public void onApplyBindComHR(ApplyBindComHRResp mApplyBindComHRResp) {
        Toast.makeText(this, mApplyBindComHRResp.getInfo(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUnbindingComHRResult(ApplyBindComHRResp mApplyBindComHRResp) {
        // Closes the screen after a successful unbind.
        Toast.makeText(this, "解绑成功！", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onIsComNameRegResult(IsComNameResp mIsComNameResp) {
        this.mIsComNameResp=mIsComNameResp;
        int yyzz_status = mIsComNameResp.getYyzz_status();

    }

    @Override
    public void onrequestMyComHRLisResult(MyComHRListResp mMyComHRListResp) {

    }

    @Override
    public void onBindMyComHR(ApplyBindComHRResp mApplyBindComHRResp) {
        // A toast appears only when success equals 1; any other value shows nothing.
        if (mApplyBindComHRResp.getSuccess()==1){
           if (status==1){
               Toast.makeText(this, "关联操作成功", Toast.LENGTH_SHORT).show();
           }else {
               Toast.makeText(this, "注销操作成功", Toast.LENGTH_SHORT).show();
           }
        }
        // The HR list is requested after every bind reply, whether or not it succeeded.
        mPresenter.requestMyComHRLis("",0);
    }

    /**
     * Row adapter: each row shows the application time, phone, contact name and job, plus a
     * checkbox mirroring the item's selected flag and an admin_name view when role_id is 1.
     */
    private class AccountAdapter extends BaseQuickAdapter<LinkComResp.LicenseAccount, BaseViewHolder> {
        /**
         * One builder and one colour span are shared by all createValue calls.
         */
        private SpannableStringBuilder mBuilder = new SpannableStringBuilder();
        private ForegroundColorSpan mTextColorSpan;

        public AccountAdapter(int valueColor) {
            super(R.layout.item_license_person_accounts);
            this.mTextColorSpan = new ForegroundColorSpan(valueColor);
        }

        @Override
        protected void convert(BaseViewHolder helper, LinkComResp.LicenseAccount item) {
            Context context = helper.itemView.getContext();
            helper.setText(
                    R.id.registry_time, createValue("申请时间：",  item.getCtime_date())
            ).setText(
                    R.id.registry_phone,
                    createValue(context.getString(R.string.license_register_phone), item.getMobile())
            ).setText(
                    R.id.contacts_name,
                    createValue(context.getString(R.string.license_contacts_name), item.getUsername())
            ).setText(
                    R.id.contacts_phone,
                    createValue("在岗职位：", item.getJob_name())
            );
            CheckBox checkBox = helper.getView(R.id.checkbox);
            // The check state is set on every bind because recycled rows would otherwise keep the
            // previous item's state.
            checkBox.setChecked(item.isSelected());
            // Both branches set the visibility, so a recycled row never keeps the admin_name view
            // from an earlier item.
            if (item.getRole_id()==1){
                helper.getView(R.id.admin_name).setVisibility(View.VISIBLE);
            }else {
                helper.getView(R.id.admin_name).setVisibility(View.GONE);
            }

        }

        /**
         * Clears and refills the shared builder with the plain label followed by the value in the
         * value colour. Every call returns that same object, so each result's contents are
         * replaced by the next call.
         */
        private SpannableStringBuilder createValue(String describe, String value) {
            mBuilder.clear();
            mBuilder.append(describe);
            SpannedUtils.appendSpan(mBuilder, value, mTextColorSpan);
            return mBuilder;
        }

        /**
         * Flips the flag on the item at that position and redraws only that row; a null item is
         * ignored.
         */
        public void setSelectedPosition(int position) {
            LinkComResp.LicenseAccount item = getItem(position);
            if (item != null) {
                item.setSelected(!item.isSelected());
                notifyItemChanged(position);
            }
        }

        /**
         * Joins the selected uids with commas in list order; for example, ticked uids 3 and 7 give
         * "3,7". With nothing ticked, the result is an empty string.
         */
        public String getSelectedItem() {
            StringBuffer sb = new StringBuffer();
            for (LinkComResp.LicenseAccount item : getData()) {
                if (item.isSelected()) {
                    if (sb.length() > 0) sb.append(",");
                    sb.append(item.getUid());
                }
            }
            return sb.toString();
        }

        /**
         * Returns the selected items themselves, in list order, inside the shared listSelect
         * buffer.
         */
        public List<LinkComResp.LicenseAccount> getSelectedItemPosition() {
            listSelect.clear();
            for (LinkComResp.LicenseAccount item : getData()) {
                if (item.isSelected()) {
                    listSelect.add(item);
                }
            }
            return listSelect;
        }
    }
}
