/*
 * Drives an HR's certification screens under Robolectric: the HR profile asked for at login,
 * real-name verification with both ID card pictures, and the business licence for a new or an
 * already registered company. It also checks restoring the main screen from saved state. Each test
 * that takes pictures calls Camera.install first, and Camera.portrait or Camera.shoot supply the
 * pictures once the picker is open. After a saved step the test follows the screen the server
 * names next, leaves it, and returns to the MainActivity from loginAs to check the centre.
 */
package com.dranelin.hshq.ent.cert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import androidx.test.platform.app.InstrumentationRegistry;

import com.dranelin.hshq.AppDriver;
import com.dranelin.hshq.Camera;
import com.dranelin.hshq.Party;
import com.dranelin.hshq.R;
import com.dranelin.hshq.ui.MainActivity;
import com.dranelin.hshq.ui.ent.my.auth.AuthActivity;
import com.dranelin.hshq.ui.ent.my.hr_auth.HRPerAuthActivity;
import com.dranelin.hshq.ui.ent.my.info.EntInfoActivity;
import com.dranelin.hshq.ui.ent.my.manager.hr.update.MyHRInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The recruiter's certification steps through the app's own screens: E16 HR profile, E17 HR
 * real-name verification, E18 business licence; and the refusals they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class CertTest {
    private final AppDriver app = new AppDriver();

    @Test
    public void hrProfileIsAskedForAtLoginAndSaved() {
        Camera.install();
        MainActivity main = app.loginAs(AppDriver.ENTERPRISE, AppDriver.newPhone());
        app.clickDialog("确定");                     // the main screen asks for the HR profile
        MyHRInfoActivity info = app.follow();
        Camera.portrait(app, info);
        app.type(R.id.resume_name_view, "赵敏");
        app.type(R.id.my_job_view, "招聘主管");
        app.click(R.id.save_view);
        Activity next = app.follow();
        assertEquals(HRPerAuthActivity.class, next.getClass());   // the server's next step
        // The profile screen finishes on save once the next step has been opened.
        assertTrue(info.isFinishing());
        next.onBackPressed();
        app.returnTo(main);
        app.click(R.id.shell_nav_my);
        // The centre is checked for both the saved name and the completeness text.
        app.until("the saved profile", () -> app.shows("赵敏") && app.shows("完善度100"));
    }

    @Test
    public void aNameTypedBeforeANewPortraitIsSaved() {
        Camera.install();
        // withHrInfo gives the account a profile whose name the centre shows and the test then
        // clicks.
        MainActivity main = app.loginAs(AppDriver.ENTERPRISE, Party.hr().withHrInfo().phone);
        app.click(R.id.shell_nav_my);
        app.until("the centre", () -> app.shows("王经理"));
        app.clickText("王经理");                     // the home's talent rows hold a name_view too
        MyHRInfoActivity info = app.follow();
        app.type(R.id.resume_name_view, "周芷若");
        // The name typed before the picture must survive the reload, which the later check on the
        // centre tests.
        Camera.portrait(app, info);                 // the screen reloads the profile on return
        app.click(R.id.save_view);
        app.follow().finish();                      // the server's next step
        app.returnTo(main);
        app.until("the saved name", () -> app.shows("周芷若"));
    }

    @Test
    public void hrProfileWithoutANameIsNotSaved() {
        MainActivity main = app.loginAs(AppDriver.ENTERPRISE, AppDriver.newPhone());
        app.clickDialog("确定");
        MyHRInfoActivity info = app.follow();
        app.type(R.id.my_job_view, "招聘主管");
        app.click(R.id.save_view);
        assertEquals("姓名不能为空！", app.toast());
        assertFalse(info.isFinishing());
        // The failed save leaves the screen open, so the test finishes it itself before going
        // back.
        info.finish();
        app.returnTo(main);
        app.click(R.id.shell_nav_my);
        app.until("the centre", () -> app.shows("在线简历"));
        // The job title typed on the refused screen must not have reached the centre.
        assertFalse(app.shows("招聘主管"));
    }

    @Test
    public void realNameNeedsBothIdCardPictures() {
        Camera.install();
        Party hr = Party.hr().withHrInfo();
        MainActivity main = app.loginAs(AppDriver.ENTERPRISE, hr.phone);
        app.click(R.id.shell_nav_my);
        app.until("the centre", () -> app.shows("未实名"));
        app.click(R.id.bt_shiming_view);
        HRPerAuthActivity auth = app.follow();
        // Only the front picture is taken at first, so the refusal at the first auth_view click
        // can be tested.
        app.click(R.id.obverse_view);
        app.clickDialog("拍照");
        Camera.shoot(app, auth);
        app.click(R.id.auth_view);                  // the back of the card is missing: nothing is sent
        assertFalse(auth.isFinishing());
        app.click(R.id.reverse_view);
        app.clickDialog("拍照");
        Camera.shoot(app, auth);
        app.click(R.id.auth_view);
        // The screen finishing marks the server's check as passed; the success toast and the
        // licence screen follow.
        app.until("the check", () -> auth.isFinishing());
        assertEquals("实名认证成功", app.toast());
        assertEquals(AuthActivity.class, app.follow().getClass());   // the next step: the licence
        app.current.finish();
        app.returnTo(main);
        // Back on the main screen, the centre shows the verified state once it reloads.
        app.until("the new state", () -> app.shows("已实名"));
    }

    @Test
    public void licenceOfANewCompanyIsRecognisedAndSaved() {
        Camera.install();
        // withRealName leaves the licence as the next step, so the prompt leads to AuthActivity.
        Party hr = Party.hr().withHrInfo().withRealName();
        app.loginAs(AppDriver.ENTERPRISE, hr.phone);
        app.click(R.id.shell_nav_my);
        app.click(R.id.auth_license_view);
        app.clickDialog("确定");                     // the server's next step: the licence
        AuthActivity auth = app.follow();
        app.type(R.id.name_view, "杭州青禾网络科技有限公司");
        app.click(R.id.auth_view);                  // no such company yet: certify it
        app.click(R.id.license_view);
        app.clickDialog("拍照");
        Camera.shoot(app, auth);
        // The test waits for the recognition toast before it confirms the licence with sure_view.
        app.until("the recognised name", () -> "识别成功".equals(app.toast()));
        app.click(R.id.sure_view);
        app.until("the saved licence", () -> auth.isFinishing());
        assertEquals(EntInfoActivity.class, app.follow().getClass());  // the next step: the company profile
        app.until("the company", () -> app.shows("杭州青禾网络科技有限公司"));
    }

    @Test
    public void licenceOfACompanyRegisteredBeforeIsRefused() {
        Camera.install();
        // Another HR registers a company with the same name first, so the licence below names a
        // company that is already taken.
        Party.certifiedHr("杭州长风物流有限公司");
        Party hr = Party.hr().withHrInfo().withRealName();
        app.loginAs(AppDriver.ENTERPRISE, hr.phone);
        app.click(R.id.shell_nav_my);
        app.click(R.id.auth_license_view);
        app.clickDialog("确定");
        AuthActivity auth = app.follow();
        app.type(R.id.name_view, "杭州长风物流有限公司");
        app.until("the registered company", () -> app.shows("创建企业"));
        app.click(R.id.creat_company_view);         // create it anyway
        app.click(R.id.license_view);
        app.clickDialog("拍照");
        Camera.shoot(app, auth);
        app.until("the recognised name", () -> "识别成功".equals(app.toast()));
        app.click(R.id.sure_view);
        app.until("the refusal", () -> "该企业已注册，请关联已有企业".equals(app.toast()));
        // After the refusal sure_view is disabled and the licence screen stays open.
        assertFalse(app.view(R.id.sure_view).isEnabled());
        assertFalse(auth.isFinishing());
    }

    @Test
    public void theCentreComesBackWhenTheSystemRestoresTheMainScreen() {
        MainActivity main = app.loginAs(AppDriver.ENTERPRISE, Party.hr().withHrInfo().phone);
        app.click(R.id.shell_nav_my);
        Bundle state = new Bundle();
        // Saves MainActivity's state into a Bundle through the instrumentation, as the system
        // does, then builds a new MainActivity from it, as a restore would.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(main, state);
        // The driver is pointed at the rebuilt activity, so the clicks below act on it and not on
        // the one whose state was saved.
        app.current = Robolectric.buildActivity(MainActivity.class).setup(state).get();
        app.click(R.id.shell_nav_my);
        app.until("the centre", () -> app.shows("王经理"));
    }
}
