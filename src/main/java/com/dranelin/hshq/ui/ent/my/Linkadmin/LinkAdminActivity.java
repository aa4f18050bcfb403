/*
 * Screen that lists the HR accounts linked to a company and lets the user tick several of them,
 * then apply or reject their binding in a single tap. initView reads the company name, mobile and
 * uid from the launching Intent and builds a highlighted tip. It also wires the RecyclerView, the
 * inner AccountAdapter and the three action buttons. onResume and every bind result reload the
 * list through the presenter. Selection is stored on each LicenseAccount item. The shared status
 * field carries the last action's value from the click handler to onBindMyComHR, so the toast text
 * can match that action.
 */
package com.dranelin.hshq.ui.ent.my.Linkadmin;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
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
import com.dranelin.hshq.databinding.ActivityLinkAdminBinding;
import com.dranelin.hshq.utils.ViewUtils;
import com.dranelin.hshq.widget.CommonItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * mBinding and mPresenter used throughout come from BaseMvpActivity, built through getViewBinding
 * and createPresenter.
 */
public class LinkAdminActivity extends BaseMvpActivity<ActivityLinkAdminBinding, LinkAdminPresenter> implements
        LinkAdminContract.View {
    /**
     * Intent extra keys, shared by the toActivity launchers and initView.
     */
    public static final String PARAMS_MOBILE = "params_mobile";

    public static final String PARAMS_UID = "params_uid";

    public static final String PARAMS_INFO = "params_info";
    private AccountAdapter mAdapter;

    private String enterpriseName;

    /**
     * Both are read from the Intent in initView; uid is -1 when the launcher did not pass one.
     */
    private String  mobile;
    private int  uid;

    IsComNameResp mIsComNameResp;
    /**
     * Replaced as a whole by each list response, and handed to the adapter as its data.
     */
    private List<MyComHRListResp.LicenseAccount> list = new ArrayList<>();
    /**
     * Scratch list reused by getSelectedItemPosition. It is cleared and refilled on every call, so
     * a caller holding it sees its contents change on the next call.
     */
    private List<MyComHRListResp.LicenseAccount> listSelect = new ArrayList<>();
    /**
     * Set by a button handler before its requests are sent, and read in onBindMyComHR when a
     * response arrives to choose the toast text.
     */
    private int status;

    /**
     * Launches with only the company name, so initView reads mobile as null and uid as -1.
     */
    public static void toActivity(Context context, String info) {
        Intent intent=new Intent(context,LinkAdminActivity.class);
        intent.putExtra(PARAMS_INFO,info);
        context.startActivity(intent);
    }

    public static void toActivity(Context context, String mobile, int uid ,String info) {
        Intent intent=new Intent(context,LinkAdminActivity.class);
        intent.putExtra(PARAMS_MOBILE,mobile);
        intent.putExtra(PARAMS_UID,uid);
        intent.putExtra(PARAMS_INFO,info);
        context.startActivity(intent);
    }

    @Override
    protected ActivityLinkAdminBinding getViewBinding() {
        return ActivityLinkAdminBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {

        mBinding.titleBar.setTitle(R.string.license_with_account);
        mBinding.titleBar.setOnLeftIconClickListener(v -> onBackPressed());
        mBinding.titleBar.getClTitle().setBackground(getDrawable(R.color.white));
        mBinding.titleBar.getTitleText().setTextColor(getResources().getColor(R.color.home_title_tip));
        String info= getIntent().getStringExtra(PARAMS_INFO);
        mobile = getIntent().getStringExtra(PARAMS_MOBILE);
        // -1 is the fallback value when PARAMS_UID is absent.
        uid = getIntent().getIntExtra(PARAMS_UID,-1);



        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The tip is built only when a name was passed; otherwise licenseTips keeps the text from
        // its layout.
        if (info != null) {
            enterpriseName = info;

            builder.append(String.format(getString(R.string.registered_license_with_account), enterpriseName));

            // Colors enterpriseName red starting at the fixed index 8 of the formatted text, so
            // the span covers indexes 8 to 8 + name length. For example, a 5-character name is
            // colored over indexes 8 to 13. The span matches the name only while the format string
            // places the name at index 8.
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.red)),
                    8, enterpriseName.length() + 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            mBinding.licenseTips.setText(builder);
        }

        // Each row's values are drawn in this color, while their labels keep the TextView's own
        // color.
        mAdapter = new AccountAdapter(ContextCompat.getColor(this, R.color.black_zero));

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));


        mBinding.recyclerView.addItemDecoration(new CommonItemDecoration(getResources().getDimensionPixelOffset(R.dimen.margin_normal)));

        // Tapping the empty view calls requestLicenseWithAccount on the presenter.
        mAdapter.setEmptyView(ViewUtils.getEmptyView(getLayoutInflater(), mBinding.recyclerView, v -> {
            mPresenter.requestLicenseWithAccount();
        }));
        mBinding.recyclerView.setAdapter(mAdapter);

        // A tap toggles that row's selection rather than selecting it exclusively, so several rows
        // can be chosen at once.
        mAdapter.setOnItemClickListener((adapter, view, position) ->{
             mAdapter.setSelectedPosition(position);
        });

        mBinding.applyView.setOnClickListener(v -> {
            // Sends one bind request with status 1 for each selected account. Every response
            // triggers its own toast check and list reload, so three selected accounts produce
            // three requests and three reloads.
            List<MyComHRListResp.LicenseAccount> result = mAdapter.getSelectedItemPosition();
            for (int i = 0; i < result.size(); i++) {
                status=1;
                mPresenter.requestBindMyComHR(result.get(i).getMobile(),status);
            }

        });
        // Same loop as the apply button, but with status 0.
        mBinding.rejuectView.setOnClickListener(v -> {
            List<MyComHRListResp.LicenseAccount> result = mAdapter.getSelectedItemPosition();
            for (int i = 0; i < result.size(); i++) {
                status=0;
                mPresenter.requestBindMyComHR(result.get(i).getMobile(),status);
            }
        });
        mBinding.unbindingView.setOnClickListener(v -> {
            List<MyComHRListResp.LicenseAccount> result = mAdapter.getSelectedItemPosition();
            for (int i = 0; i < result.size(); i++) {
                status=0;
                mPresenter.requestBindMyComHR(result.get(i).getMobile(),status);
            }
        });

        fillToStatusBar();
    }

    /**
     * Makes the status bar opaque white. Drawing the system bar backgrounds and clearing
     * translucency let setStatusBarColor take effect. On API 23 and above, the light-status-bar
     * flag switches the status bar icons to dark so they stay visible on white.
     */
    private void fillToStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the account list every time the screen comes back to the foreground. It passes
        // an empty mobile and uid 0 rather than the values from the Intent.
        mPresenter.requestMyComHRLis("",0);
    }



    @Override
    protected void initData() {

    }

    @Override
    protected LinkAdminPresenter createPresenter() {
        return new LinkAdminPresenter(this);
    }



    @Override
    public void onLicenseWithAccountResult(LicenseAccountResp result) {
    }

    @Override
    public void onApplyBindComHR(ApplyBindComHRResp mApplyBindComHRResp) {
        Toast.makeText(this,mApplyBindComHRResp.getInfo(),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onIsComNameRegResult(IsComNameResp mIsComNameResp) {
        this.mIsComNameResp = mIsComNameResp;
        if (mIsComNameResp.getYyzz_status()==1){

        }else {

        }
    }

    @Override
    public void onrequestMyComHRLisResult(MyComHRListResp mMyComHRListResp) {
        // After this call, the activity's list field and the adapter share the same list instance.
        list=mMyComHRListResp.getList();
        mAdapter.setNewData(list);
    }

    @Override
    public void onBindMyComHR(ApplyBindComHRResp mApplyBindComHRResp) {
        // The toast appears only when success is 1, and its text follows the last status set. The
        // reload below runs in every case, so the list is refreshed even after a failed bind.
        if (mApplyBindComHRResp.getSuccess()==1){
            if (status==1){
                Toast.makeText(this,"关联操作成功",Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(this,"注销操作成功",Toast.LENGTH_SHORT).show();
            }

        }
        mPresenter.requestMyComHRLis("",0);

    }

    @Override
    public void onUnbindingComHRResult(ApplyBindComHRResp mApplyBindComHRResp) {

    }

    @Override
    public void onGetComRegListResult(LinkComResp mLinkComResp) {

    }

    /**
     * Binds each LicenseAccount into item_license_admin_accounts as lines of a label plus a
     * highlighted value, together with a checkbox that reflects the item's selected flag.
     */
    private class AccountAdapter extends BaseQuickAdapter<MyComHRListResp.LicenseAccount, BaseViewHolder> {
        private ForegroundColorSpan mTextColorSpan;

        /**
         * A single builder reused by createValue; each call clears it and fills it again.
         */
        private SpannableStringBuilder mBuilder = new SpannableStringBuilder();

        public AccountAdapter(int color) {
            super(R.layout.item_license_admin_accounts);

            mTextColorSpan = new ForegroundColorSpan(color);
        }


        @Override
        protected void convert(BaseViewHolder helper, MyComHRListResp.LicenseAccount item) {
            Context context = helper.itemView.getContext();
            helper.setText(R.id.registry_time, createValue( "申请时间：",item.getCtime_date()))
                    .setText(R.id.registry_phone, createValue(context.getString(R.string.license_register_phone), item.getMobile()))
                    .setText(R.id.contacts_name, createValue(context.getString(R.string.license_contacts_name), item.getUsername()))
                    .setText(R.id.contacts_phone, createValue( "在岗职位：",item.getJobname()))
                    .setText(R.id.status_view, createValue( "状态：  ",  item.getInfo()));

            CheckBox view=helper.getView(R.id.checkbox);
            // Setting the checked state from the item on every bind keeps a recycled row from
            // showing the previous item's state.
            view.setChecked(item.isSelected());
            // Rows with role_id 1 show the admin badge in place of the checkbox; every other row
            // shows the checkbox.
            if (item.getRole_id() == 1) {
                helper.getView(R.id.admin_name).setVisibility(View.VISIBLE);
                view.setVisibility(View.GONE);
            } else {
                helper.getView(R.id.admin_name).setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Returns the shared mBuilder itself, holding describe in the default color followed by
         * value in mTextColorSpan's color.
         */
        private SpannableStringBuilder createValue(String describe, String value) {
            mBuilder.clear();
            mBuilder.append(describe);
            SpannedUtils.appendSpan(mBuilder, value, mTextColorSpan);
            return mBuilder;
        }

        /**
         * Flips the selected flag of the item at position and redraws only that row; a position
         * with no item is ignored.
         */
        public void setSelectedPosition(int position) {


            MyComHRListResp.LicenseAccount account = getItem(position);
            if (account != null) {
                account.setSelected(!account.isSelected());

                notifyItemChanged(position);
            }
        }

        /**
         * Joins the uids of selected items with commas in list order. For example, selected uids 3
         * and 7 give "3,7", and no selection gives an empty string.
         */
        public String getSelectedItem() {
            StringBuffer sb = new StringBuffer();
            for (MyComHRListResp.LicenseAccount account : getData()) {
                if (account.isSelected()) {
                    if (sb.length() > 0) {
                        sb.append(",");
                    }

                    sb.append(account.getUid());
                }
            }

            return sb.toString();
        }

        /**
         * Returns the selected account objects in list order, collected into the activity's reused
         * listSelect.
         */
        public List<MyComHRListResp.LicenseAccount> getSelectedItemPosition() {
            listSelect.clear();
            List<MyComHRListResp.LicenseAccount> accounts = getData();
            for (MyComHRListResp.LicenseAccount account: accounts) {
                if (account.isSelected()){
                    listSelect.add(account);
                }
            }
            return listSelect;
        }
    }
}
