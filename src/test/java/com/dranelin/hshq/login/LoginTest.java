/*
 * Drives the app's login flows end to end under Robolectric through an AppDriver, the one handle
 * each test has on screens, the fake server and toasts. toPhoneStep walks from a first launch past
 * the consent dialog and the skip button to the login screen with a user type chosen; most tests
 * start there, while others begin already logged in through loginAs. WeChat sign-in is played by
 * WeChatApp: install makes it present, request reads what the app sent to it, and handBack
 * delivers a SendAuth response built by signedIn. Outcomes are checked against the login info held
 * by AppDataManager, against toasts and against the activities started.
 */
package com.dranelin.hshq.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dranelin.hshq.AppDriver;
import com.dranelin.hshq.Party;
import com.dranelin.hshq.R;
import com.dranelin.hshq.WeChatApp;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.ui.MainActivity;
import com.dranelin.hshq.ui.ent.my.EnterpriseCenterFragment;
import com.dranelin.hshq.ui.login.LoginActivity;
import com.dranelin.hshq.ui.login.bind.BindFragment;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * H1 log in with phone and SMS code (agreement consent, wrong code, expired token), H2 WeChat login
 * and binding a phone to it, H3 guest mode, H4 switching identity.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own driver.
     */
    private final AppDriver app = new AppDriver();

    /** From the launcher on a first start to the login screen's phone step. */
    private LoginActivity toPhoneStep(int userType) {
        app.launch();
        // The consent dialog of a first start is answered before following on; the skip button on
        // the next screen then leads to the login screen.
        app.clickDialog("同意");
        app.follow();
        app.click(R.id.skip_view);
        LoginActivity login = app.follow();
        // Any userType other than ENTERPRISE, SEEKER included, picks the personal type.
        app.click(userType == AppDriver.ENTERPRISE ? R.id.enterprise_type : R.id.personal_type);
        return login;
    }

    /** The user agrees in WeChat to sign in: WeChat answers with an authorisation code. */
    private static SendAuth.Resp signedIn(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        // Only the code varies between calls; the tests build it from the phone, so the same phone
        // always stands for the same WeChat user.
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        // ERR_OK together with the code makes this a successful sign-in answer rather than a
        // cancelled or denied one.
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        return resp;
    }

    private void enterCodeAgain(String code) {
        View codeView = app.view(R.id.verify_code);
        // Four delete presses clear the field before typing; the codes typed here have four
        // digits, and a longer code already in the field would leave digits behind.
        for (int i = 0; i < 4; i++) {
            codeView.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        }
        app.enterCode(code);
    }

    @Test
    public void smsLoginAsksForTheAgreementAndRefusesAWrongCode() {
        String phone = AppDriver.newPhone();
        toPhoneStep(AppDriver.SEEKER);
        app.type(R.id.phone_view, phone);
        app.click(R.id.login_view);
        // The first login click shows the agreement text instead of sending a code; confirming it
        // is what sends the code.
        assertTrue(app.shows(app.current.getString(R.string.agree_content)));
        app.clickDialog("确定");
        // Waits until the server has recorded a code for this phone and the code field has
        // appeared.
        app.until("the SMS code", () -> app.server.lastCode(phone) != null && app.current.findViewById(R.id.verify_code) != null);
        String code = app.server.lastCode(phone);

        // Chooses a code sure to differ from the real one: a server code of 0000 gives 1111, any
        // other gives 0000.
        enterCodeAgain(code.equals("0000") ? "1111" : "0000");
        app.click(R.id.login_view);
        app.until("the refusal", () -> "验证码错误或已过期".equals(app.toast()));
        assertFalse(AppDataManager.getInstance().isLogin());

        enterCodeAgain(code);
        app.click(R.id.login_view);
        app.follow();
        assertTrue(AppDataManager.getInstance().isLogin());
        assertEquals(phone, AppDataManager.getInstance().getLoginInfo().getMobile());
    }

    @Test
    public void aNumberThatIsNoPhoneIsPointedOut() {
        toPhoneStep(AppDriver.SEEKER);
        // The warning shows on typing alone, with no click on the login button.
        app.type(R.id.phone_view, "12012345678");
        assertTrue(app.shows("请输入正确的电话号码！"));
    }

    @Test
    public void anExpiredTokenIsRenewedWithoutAskingTheUser() {
        String phone = AppDriver.newPhone();
        app.loginAs(AppDriver.SEEKER, phone);
        // The token from before expiry, to compare with the one held after the renewal.
        String token = AppDataManager.getInstance().getLoginInfo().getToken();
        app.server.expireToken(phone);
        app.click(R.id.shell_nav_my);
        app.click(R.id.ll_red_envelopes);
        app.follow();
        // The balance appearing shows that the request made with the expired token went through in
        // the end.
        app.until("the bean balance", () -> app.shows("0金豆"));
        assertNotEquals(token, AppDataManager.getInstance().getLoginInfo().getToken());
        assertTrue(AppDataManager.getInstance().isLogin());
    }

    @Test
    public void weChatLoginBindsAPhoneOnceAndLogsStraightInAfter() {
        String phone = AppDriver.newPhone();
        // Without install the app reports WeChat as missing, as the agreement test below checks.
        WeChatApp.install();
        LoginActivity login = toPhoneStep(AppDriver.SEEKER);
        // The agreement is ticked first; without it the WeChat button only shows a toast.
        app.tap(R.id.agreement_view);
        app.click(R.id.wechat_view);
        Bundle request = WeChatApp.request();
        assertEquals("snsapi_userinfo", request.getString("_wxapi_sendauth_req_scope"));
        WeChatApp.handBack(app, WeChatApp.answer(signedIn("wx-user-" + phone)));
        // A WeChat user with no phone yet gets the bind step, shown as BindFragment on the same
        // login screen.
        app.until("the phone to bind", () -> login.getSupportFragmentManager().findFragmentByTag(BindFragment.TAG) != null
                && login.findViewById(R.id.next_view) != null);
        app.type(R.id.phone_view, phone);
        app.click(R.id.next_view);
        app.until("the SMS code", () -> app.server.lastCode(phone) != null && app.current.findViewById(R.id.verify_code) != null);
        app.enterCode(app.server.lastCode(phone));
        app.click(R.id.login_view);
        app.follow();
        // Kept to show that the later WeChat-only login reaches this same account.
        int uid = AppDataManager.getInstance().getLoginInfo().getUid();

        // log out, then WeChat alone logs the same account in
        app.click(R.id.shell_nav_my);
        app.click(R.id.settings_item_view);
        app.follow();
        app.click(R.id.my_tv_logout);
        app.follow();
        assertFalse(AppDataManager.getInstance().isLogin());
        // Logged out, the same entry leads to the login screen, where the personal type is picked
        // again.
        app.click(R.id.ll_red_envelopes);
        app.follow();
        app.click(R.id.personal_type);
        app.click(R.id.wechat_view);
        // The second request is read but not checked.
        WeChatApp.request();
        WeChatApp.handBack(app, WeChatApp.answer(signedIn("wx-user-" + phone)));
        // No bind step this time: the answer leads straight on, with the uid and the mobile of the
        // first login.
        app.follow();
        assertEquals(uid, (int) AppDataManager.getInstance().getLoginInfo().getUid());
        assertEquals(phone, AppDataManager.getInstance().getLoginInfo().getMobile());
    }

    @Test
    public void weChatLoginNeedsTheAgreementAndWeChat() {
        toPhoneStep(AppDriver.SEEKER);
        app.click(R.id.wechat_view);
        // The agreement is checked before WeChat's presence; only once it is ticked does the
        // missing-WeChat toast appear.
        assertEquals(app.current.getString(R.string.must_read_agreement_before), app.toast());
        app.tap(R.id.agreement_view);
        app.click(R.id.wechat_view);
        assertEquals(app.current.getString(R.string.un_instance_wechat), app.toast());
    }

    @Test
    public void aGuestBrowsesJobsButIsAskedToLogInForTheirOwnPage() {
        // A job posted by a certified HR, so there is something for a guest to find in the feed.
        Party.certifiedHr("游客浏览科技有限公司").postJob("游客可见的测试工程师");
        toPhoneStep(AppDriver.SEEKER);
        app.clickText(app.current.getString(R.string.mode_tourist));
        MainActivity main = app.follow();
        assertFalse(AppDataManager.getInstance().isLogin());
        app.until("the posted job in the feed", () -> app.shows("游客可见的测试工程师"));
        app.click(R.id.shell_nav_my);
        // As a guest the "me" tab opens the login screen rather than the user's page.
        assertEquals(LoginActivity.class, app.follow().getClass());
    }

    @Test
    public void aGuestWhoBacksOutOfTheLoginStaysOnTheirPage() {
        toPhoneStep(AppDriver.SEEKER);
        app.clickText(app.current.getString(R.string.mode_tourist));
        MainActivity main = app.follow();
        app.click(R.id.shell_nav_my);
        // Backing out of that login returns to the main screen, and no further activity is started
        // afterwards.
        app.follow().onBackPressed();
        app.returnTo(main);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void switchingIdentityTurnsTheSeekerIntoAnEnterprise() {
        String phone = AppDriver.newPhone();
        app.loginAs(AppDriver.SEEKER, phone);
        app.click(R.id.shell_nav_my);
        app.click(R.id.switch_identity_view);
        app.follow();
        assertTrue(app.shows(app.current.getString(R.string.user_type_enterprise)));
        app.click(R.id.choose_view);
        MainActivity main = app.follow();
        // The enterprise tabs count as present once an EnterpriseCenterFragment is among the main
        // screen's fragments; the stored user type must then be 2.
        app.until("the enterprise tabs", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof EnterpriseCenterFragment) {
                    return true;
                }
            }
            return false;
        });
        assertEquals(2, (int) AppDataManager.getInstance().getLoginInfo().getUsertype());
    }
}
