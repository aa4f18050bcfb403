/*
 * Hosts a one-to-one chat page and lets the user call or save a phone number that arrives by
 * broadcast. initChat checks the chat type, builds the chat fragment with its presenter and
 * arguments, and registers a receiver for the "PhoneInfo" action. The receiver stores the number
 * and name in fields and opens a call dialog. Its two buttons start a permission flow: CALL_PHONE
 * with request code 1000, or WRITE_CONTACTS with code 1001. The permission callbacks finish the
 * action from those fields, record the outcome in shared preferences and, on a permanent denial,
 * point the user to the app's settings page.
 */
package com.dranelin.hshq.ui.chat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.dranelin.base.util.SharedPreferencesUtils;
import com.dranelin.hshq.R;
import com.dranelin.hshq.ui.dialog.CallPhoneDialog;
import com.dranelin.hshq.ui.dialog.TipsPermissionsDialog;
import com.dranelin.hshq.ui.dialog.TipsPermissionsRejectDialog;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SubmitResumeMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIBaseChatActivity;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class TUIC2CChatsActivity extends TUIBaseChatActivity implements pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks {
    private static final String TAG = TUIC2CChatsActivity.class.getSimpleName();

    private C2CChatPresenter presenter;
    private TUIC2CChatFragment chatFragment;
    private CallPhoneDialog mCallPhoneDialog;
    /**
     * Created and registered by registerReceiver during initChat; onDestroy unregisters it.
     */
    MyReceiver myReceiver;
    /**
     * Request code passed to startActivityForResult when the app's system settings page is opened.
     */
    public static final int APP_SETTINGS_RC = 0x800;
    TipsPermissionsDialog mTipsPermissionsDialog;

    TipsPermissionsRejectDialog mTipsPermissionsRejectDialog;

    /**
     * Last name and phone received by MyReceiver; the call dialog's listener and
     * onPermissionsGranted read them to finish the action once permission is granted.
     */
    String name = "";
    String mPhone = "";

    @Override
    public void initChat(ChatInfo chatInfo) {
        TUIChatLog.i(TAG, "inti chat " + chatInfo);
        // A non-C2C type only logs and shows a toast; the fragment setup below still runs.
        if (!TUIChatUtils.isC2CChat(chatInfo.getType())) {
            TUIChatLog.e(TAG, "init C2C chat failed , chatInfo = " + chatInfo);
            ToastUtil.toastShortMessage("init c2c chat failed.");
        }
        chatFragment = new TUIC2CChatFragment();

        // Two of these values come from fields that are not declared here, so they are inherited
        // from TUIBaseChatActivity.
        Bundle bundle = new Bundle();
        bundle.putSerializable("chatInfo", chatInfo);
        bundle.putSerializable("select_friends", mSubmitResumeMessageBean);
        bundle.putSerializable("ResumeDetail", mDetailResumeMessageBean);
        chatFragment.setArguments(bundle);

        // The presenter's listeners are set up before the presenter is handed to the fragment.
        presenter = new C2CChatPresenter();
        presenter.initListener();
        chatFragment.setPresenter(presenter);
        // commitAllowingStateLoss lets the replace go through even after the activity state has
        // been saved, at the cost of that change being lost if the state is later restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, chatFragment).commitAllowingStateLoss();

        registerReceiver();

    }

    public SubmitResumeMessageBean getSubmitResumeMessageBean() {
        return mSubmitResumeMessageBean;
    }

    private void registerReceiver() {
        myReceiver = new MyReceiver();
        IntentFilter filter = new IntentFilter();// 创建IntentFilter对象
        filter.addAction("PhoneInfo");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        ContextCompat.registerReceiver(this, myReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The explanation dialog is closed before EasyPermissions sends the result on to
        // onPermissionsGranted or onPermissionsDenied.
        initDismissPermissionsDialog();
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * 权限申请成功后回调
     *
     * @param requestCode The request code associated with the requested permission
     * @param perms       The requested permission list. Never null.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Code 1000 resumes the call with the stored mPhone. Setting "onCallPhone" to true means
        // later requests skip the explanation dialog.
        if (requestCode == 1000) {
            callPhone(mPhone);
            SharedPreferencesUtils.getInstance().putBoolean(this, "onCallPhone", true);
        } else if (requestCode == 1001) {
            // Code 1001 calls requestContactsPermission again; this time hasPermissions passes, so
            // it goes straight to addToContacts.
            SharedPreferencesUtils.getInstance().putBoolean(this, "Contacts", false);
            requestContactsPermission(name, mPhone);
        }
        initDismissPermissionsDialog();
    }

    /**
     * 权限申请被拒绝后回调
     *
     * @param requestCode The request code associated with the requested permission
     * @param perms       The requested permission list. Never null.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Each denial stores false, so the explanation dialog shows again on the next try. A
        // permanent denial (the user chose "don't ask again") also opens the reject dialog that
        // leads to settings.
        if (requestCode == 1000) {
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                SharedPreferencesUtils.getInstance().putBoolean(this, "onCallPhone", false);
                showTipsPermissionsRejectDialog("请在设置中开启电话权限", getString(R.string.permission_call_phone_permission_detail));
            } else {
                SharedPreferencesUtils.getInstance().putBoolean(this, "onCallPhone", false);
            }
        } else if (requestCode == 1001) {
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                SharedPreferencesUtils.getInstance().putBoolean(this, "Contacts", false);
                showTipsPermissionsRejectDialog("请在设置中开启通讯录权限", getString(R.string.permission_call_phone_contacts_detail));
            } else {
                SharedPreferencesUtils.getInstance().putBoolean(this, "Contacts", false);
            }
        }

    }


    /**
     * The dialog is built only once and then reused. Its listener reads the mPhone and name fields
     * rather than these parameters, so a later broadcast's values are used.
     */
    private void showCallPhoneDialog(final String name, final String phone) {
        if (mCallPhoneDialog == null) {
            mCallPhoneDialog = new CallPhoneDialog(this);
            mCallPhoneDialog.setOnCallListener(new CallPhoneDialog.OnCallListener() {
                @Override
                public void onCallClick() {
                    requestPermission(mPhone);
                }

                @Override
                public void onSaveClick() {
                    requestContactsPermission(TUIC2CChatsActivity.this.name, mPhone);
                }
            });
        }
        mCallPhoneDialog.show(phone);
    }

    private final String[] permissions = {Manifest.permission.CALL_PHONE};

    private final String contactsPermissions = Manifest.permission.WRITE_CONTACTS;

    /**
     * With WRITE_CONTACTS already granted, the insert screen opens at once. Otherwise the result
     * comes back through onPermissionsGranted or onPermissionsDenied under code 1001.
     */
    private void requestContactsPermission(final String name, final String phone) {
        if (EasyPermissions.hasPermissions(this, contactsPermissions)) {
            addToContacts(name, phone);
        } else {
            // The explanation dialog appears only while the "Contacts" flag reads false. The
            // system request below is made either way.
            if (!SharedPreferencesUtils.getInstance().getBoolean(this, "Contacts"))
                showTipsDialog("修改通讯录权限", getString(R.string.permission_call_phone_contacts_detail));
            EasyPermissions.requestPermissions(this,
                    getString(R.string.permission_write_contacts), 1001, contactsPermissions);
        }

    }

    /**
     * ACTION_INSERT opens the contacts app's new-contact screen with the name and number already
     * filled in; the user still has to save it, and no result is read back.
     */
    private void addToContacts(String name, String phone) {
        Intent intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);
        intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
        startActivity(intent);
    }

    /**
     * Same flow as requestContactsPermission, but for CALL_PHONE with request code 1000 and the
     * "onCallPhone" flag.
     */
    private void requestPermission(final String phone) {
        if (EasyPermissions.hasPermissions(this, permissions)) {
            callPhone(phone);
        } else {
            if (!SharedPreferencesUtils.getInstance().getBoolean(this, "onCallPhone"))
                showTipsDialog("打电话权限说明", getString(R.string.permission_call_phone_permission_detail));
            EasyPermissions.requestPermissions(this,
                    getString(R.string.permission_call_phone), 1000, permissions);
        }
    }

    @SuppressLint("MissingPermission")
    private void callPhone(String phone) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }


    public class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // An "allow" value of 1 opens the call dialog. Any other value, including a missing
            // extra (which reads as 0), shows the "hint" text as a toast instead.
            String phone = intent.getStringExtra("phone");
            String hint = intent.getStringExtra("hint");
            int allow = intent.getIntExtra("allow", 0);
            mPhone = phone;
            if (allow == 1) {
                name = intent.getStringExtra("Name");
                showCallPhoneDialog(name, phone);
            } else {
                Toast.makeText(context, hint, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(myReceiver);
    }

    /**
     * A new dialog is built on every call, and both buttons do nothing.
     * initDismissPermissionsDialog closes it when the permission result arrives.
     */
    private void showTipsDialog(String tips, String content) {
        if (mTipsPermissionsDialog != null) {
            mTipsPermissionsDialog = null;
        }
        if (mTipsPermissionsDialog == null) {
            mTipsPermissionsDialog = new TipsPermissionsDialog(this, tips, content, new TipsPermissionsDialog.OnClickListener() {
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
     * A new dialog is built on every call. Confirming opens the app's settings page.
     * initDismissPermissionsDialog does not close this dialog.
     */
    private void showTipsPermissionsRejectDialog(String tips, String content) {
        if (mTipsPermissionsRejectDialog != null) {
            mTipsPermissionsRejectDialog = null;
        }
        if (mTipsPermissionsRejectDialog == null) {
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

    /**
     * Clears the reference after dismissing, so a second call does nothing.
     */
    private void initDismissPermissionsDialog() {
        if (mTipsPermissionsDialog != null) {
            mTipsPermissionsDialog.dismiss();
            mTipsPermissionsDialog = null;
        }
    }

    /**
     * The "package:" URI opens this app's own details page. NO_HISTORY and EXCLUDE_FROM_RECENTS
     * keep that page out of the back stack and the recents list.
     */
    public void goToAppSettings(int requestCode) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        Uri uri = Uri.parse("package:" + getPackageName());
        intent.setData(uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivityForResult(intent, requestCode);
    }

}
