/*
 * Drives the settings, privacy and account screens for a logged-in seeker or enterprise user and
 * checks each effect on local login state, the chat login, the fake server or started intents.
 * Every test logs in through AppDriver, navigates by clicks, and switches screens with follow, or
 * by setting app.current when it goes back to an earlier screen. Server work is asynchronous, so
 * outcomes such as toasts, SMS codes and switch states are awaited with app.until. The SMS tests
 * read the real code from the fake server and first submit a code guaranteed to differ from it, to
 * check the refusal. toSettings and hrPhoneSeenBy are shared helpers.
 */
package com.dranelin.hshq.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.dranelin.hshq.AppDriver;
import com.dranelin.hshq.Party;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.service.DownloadService;
import com.dranelin.hshq.ui.MainActivity;
import com.dranelin.hshq.ui.WebActivity;
import com.dranelin.hshq.ui.my.settings.SettingsActivity;
import com.google.android.material.tabs.TabLayout;
import com.tencent.qcloud.tuicore.TUILogin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.zip.ZipInputStream;

/**
 * H5 settings, instructions and log out, H6 about us and the app update, H7 feedback, H8 the
 * privacy and push switches, H9 the account's phone number, H10 deleting the account.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final AppDriver app = new AppDriver();

    /** The settings screen, from the "me" tab of the user logged in. */
    private SettingsActivity toSettings() {
        // Requires a logged-in user on the main screen; the returned activity becomes app.current.
        app.click(R.id.shell_nav_my);
        app.click(R.id.settings_item_view);
        return app.follow();
    }

    @Test
    public void logOutEndsTheAccountAndTheChat() {
        app.loginAs(AppDriver.SEEKER, AppDriver.newPhone());
        // The IM login finishes after the app login, so the test waits for it; otherwise the later
        // check that logout ended the chat could pass trivially.
        app.until("the IM login", TUILogin::isUserLogined);
        SettingsActivity settings = toSettings();
        app.click(R.id.instructions_view);
        WebActivity instructions = app.follow();
        assertEquals("https://app.example/special/h5/app_use/list.html", instructions.getIntent().getStringExtra(WebActivity.PARAMS_URL));
        // Returns the driver to settings, because the web page opened on top of it is still the
        // current screen.
        app.current = settings;

        app.click(R.id.my_tv_logout);
        assertEquals(MainActivity.class, app.follow().getClass());
        // Logging out opens the main screen and finishes the settings screen.
        assertTrue(settings.isFinishing());
        assertFalse(AppDataManager.getInstance().isLogin());
        assertFalse(TUILogin.isUserLogined());
    }

    @Test
    public void aboutUsDownloadsTheNewVersionAndAsksToInstallIt() throws Exception {
        app.loginAs(AppDriver.SEEKER, AppDriver.newPhone());
        toSettings();
        app.click(R.id.about_us_view);
        app.follow();
        app.until("the new version", () -> app.shows("发现新版本 V1.1.0"));
        app.click(R.id.version_view);
        // Clicking the version row is expected to start the download service rather than an
        // activity, so the next started service is what gets checked.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), start.getComponent().getClassName());

        // Runs the service by hand with flags 0 and start id 1, because Robolectric does not run
        // started services on its own.
        Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
        Intent[] install = new Intent[1];
        // A one-element array lets the lambda store the intent it finds, since lambdas can only
        // capture effectively final locals.
        app.until("the installer", () -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        File apk = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "hshq-1.1.0.apk");
        assertEquals(FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "com.dranelin.hshq.fileprovider", apk), install[0].getData());
        // Opens the APK through the content resolver using the FileProvider Uri, the same way an
        // installer would read it.
        try (ZipInputStream zip = new ZipInputStream(RuntimeEnvironment.getApplication().getContentResolver().openInputStream(install[0].getData()))) {
            boolean version = false;
            for (java.util.zip.ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                // Thanks to the && short-circuit, an entry's bytes are read only when its name
                // matches; readAllBytes then reads just that entry, and |= keeps a true result
                // across later entries.
                version |= e.getName().equals("assets/version.json") && new String(zip.readAllBytes(), "UTF-8").contains("\"1.1.0\"");
            }
            assertTrue(version);
        }
    }

    @Test
    public void feedbackIsSentAndListedInTheRecords() {
        String phone = AppDriver.newPhone();
        app.loginAs(AppDriver.SEEKER, phone);
        toSettings();
        app.click(R.id.feedback_view);
        app.follow();
        // The feedback form starts with the logged-in phone number already filled in.
        assertEquals(phone, ((TextView) app.view(R.id.phone_view)).getText().toString());
        app.click(R.id.submit_view);
        // Submitting with an empty suggestion is refused with the input_suggest toast.
        assertEquals(app.current.getString(R.string.input_suggest), app.toast());

        app.click(R.id.rb_complaint);
        // The suggestion field's EditText is the first child of the container view.
        EditText suggestion = (EditText) ((ViewGroup) app.view(R.id.suggest_view)).getChildAt(0);
        suggestion.setText("职位信息与实际不符，请核实");
        app.type(R.id.contacts_view, "李女士");
        app.click(R.id.submit_view);
        app.until("the feedback sent", () -> app.current.getString(R.string.submit_success).equals(app.toast()));
        // After a successful send the suggestion field is cleared.
        assertEquals("", suggestion.getText().toString());

        ((TabLayout) app.view(R.id.tab_layout)).getTabAt(1).view.performClick();
        // Tab 1 lists the records; the new item may arrive after a reload, so the test polls for
        // it.
        app.until("the feedback in the records", () -> app.shows("职位信息与实际不符，请核实"));
    }

    @Test
    public void privacyAndPushSwitchesReachTheServer() {
        Party hr = Party.certifiedHr("隐私设置科技有限公司");
        int job = hr.postJob("隐私设置测试专员");
        Party seeker = Party.seeker("张三");
        MainActivity main = app.loginAs(AppDriver.ENTERPRISE, hr.phone);
        app.click(R.id.shell_nav_my);
        app.click(R.id.privacy_view);
        app.follow();
        // The push switch reflects server state that loads asynchronously; waiting for it to turn
        // on also means the screen has loaded.
        app.until("the push setting", () -> ((CompoundButton) app.view(R.id.switch_push)).isChecked());
        assertTrue(((CompoundButton) app.view(R.id.switch_view)).isChecked());
        // Before the change, a seeker reading the job sees a non-empty HR mobile number.
        assertFalse(hrPhoneSeenBy(seeker, job).isEmpty());

        // the company's phone numbers are hidden from seekers
        app.tap(R.id.switch_view);
        // Waits until the server hides the number from the seeker's view of the job.
        app.until("the phone hidden", () -> hrPhoneSeenBy(seeker, job).isEmpty());

        // no more pushes, as the screen shows when opened again
        app.tap(R.id.switch_push);
        app.current.finish();
        // Finishing the privacy screen and returning to main lets the test reopen it, so the push
        // state is read fresh from the server.
        app.returnTo(main);
        app.click(R.id.privacy_view);
        app.follow();
        // An extra settle lets the reloaded switch state apply before the assertion.
        app.settle();
        assertFalse(((CompoundButton) app.view(R.id.switch_push)).isChecked());
    }

    private static String hrPhoneSeenBy(Party seeker, int job) {
        // Asks the server as the seeker and reads data.HR.mobile, so the check covers what the
        // server returns, not what the app shows.
        return seeker.post("api2/company/job/getJobInfo", "{\"id\":" + job + "}").getAsJsonObject("data")
                .getAsJsonObject("HR").get("mobile").getAsString();
    }

    @Test
    public void theAccountsPhoneNumberChangesWithAnSmsCode() {
        String phone = AppDriver.newPhone();
        String newPhone = AppDriver.newPhone();
        app.loginAs(AppDriver.ENTERPRISE, phone);
        // The uid is kept to show later that changing the phone number keeps the same account.
        int uid = AppDataManager.getInstance().getLoginInfo().getUid();
        toSettings();
        app.click(R.id.my_account_view);
        app.follow();
        app.until("the bound phone", () -> app.shows(phone));
        app.click(R.id.resumePhoneView);
        app.follow();
        assertTrue(app.shows("当前手机号：" + phone));
        app.type(R.id.phone_view, newPhone);
        app.click(R.id.get_verify_code);
        app.until("the SMS code", () -> app.server.lastCode(newPhone) != null);
        String code = app.server.lastCode(newPhone);

        // Picks a code sure to be wrong: "1111" when the real code is "0000", otherwise "0000".
        app.type(R.id.verify_code_view, code.equals("0000") ? "1111" : "0000");
        app.click(R.id.save_view);
        app.until("the refusal", () -> "验证码错误或已过期".equals(app.toast()));

        app.type(R.id.verify_code_view, code);
        app.click(R.id.save_view);
        app.until("the change", () -> "修改手机号成功".equals(app.toast()));
        assertEquals(newPhone, AppDataManager.getInstance().getLoginInfo().getMobile());
        // Same uid as before, so the number changed on the existing account.
        assertEquals(uid, (int) AppDataManager.getInstance().getLoginInfo().getUid());
    }

    @Test
    public void deletingTheAccountNeedsTheNoticeAndTheSmsCode() {
        String phone = AppDriver.newPhone();
        app.loginAs(AppDriver.SEEKER, phone);
        int uid = AppDataManager.getInstance().getLoginInfo().getUid();
        toSettings();
        app.click(R.id.my_account_view);
        app.follow();
        app.click(R.id.delete_view);
        // Confirming the dialog leads to the deletion-notice screen.
        app.clickDialog("确认注销");
        app.follow();
        // The delete button stays disabled until the agreement box is ticked.
        assertFalse(app.view(R.id.logout_btn).isEnabled());
        app.tap(R.id.check_agreement);
        app.click(R.id.logout_btn);
        TextView send = app.dialog().findViewById(R.id.time_text);
        // The code recorded at login is kept so that the next wait can tell when the send has
        // produced a new one.
        String loginCode = app.server.lastCode(phone);
        send.performClick();
        // Waits until the server's last code for this phone is no longer the one recorded at
        // login.
        app.until("the SMS code", () -> app.server.lastCode(phone) != loginCode);
        String code = app.server.lastCode(phone);

        ((TextView) app.dialog().findViewById(R.id.code_text)).setText(code.equals("0000") ? "1111" : "0000");
        app.clickDialog("确定");
        app.until("the refusal", () -> "验证码错误或已过期".equals(app.toast()));
        // A refused code leaves the user logged in.
        assertTrue(AppDataManager.getInstance().isLogin());

        app.click(R.id.logout_btn);
        ((TextView) app.dialog().findViewById(R.id.code_text)).setText(code);
        app.clickDialog("确定");
        // With the correct code the account is deleted, the user is logged out and the main screen
        // opens.
        assertEquals(MainActivity.class, app.follow().getClass());
        assertFalse(AppDataManager.getInstance().isLogin());

        // the number now opens a new account
        app.click(R.id.shell_nav_my);
        app.follow();
        app.click(R.id.personal_type);
        app.type(R.id.phone_view, phone);
        ((CompoundButton) app.view(R.id.agreement_view)).setChecked(true);
        app.click(R.id.login_view);
        // Waits until the countdown shows, which means the SMS code was requested.
        app.until("the SMS code", () -> app.current.findViewById(R.id.login_countdown_time) != null
                && app.view(R.id.login_countdown_time).isShown());
        app.enterCode(app.server.lastCode(phone));
        app.click(R.id.login_view);
        app.follow();
        // Logging in again with the same phone gives a different uid, so a new account was
        // created.
        assertNotEquals(uid, (int) AppDataManager.getInstance().getLoginInfo().getUid());
    }
}
