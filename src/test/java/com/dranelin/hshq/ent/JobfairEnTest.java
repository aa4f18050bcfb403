/*
 * Drives the enterprise side of the job fair screens under Robolectric, reaching the fair named by
 * FAIR through openFair, which also returns the fair list so a test can reopen the fair. Tests
 * cover a certified company's sign-up and its candidate list, the chain of certification prompts
 * for an HR without it, and the seeker sign-up that switches the stored user type.
 */
package com.dranelin.hshq.ent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.dranelin.hshq.AppDriver;
import com.dranelin.hshq.Party;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.ui.MainActivity;
import com.dranelin.hshq.ui.ent.my.hr_auth.HRPerAuthActivity;
import com.dranelin.hshq.ui.home.jobfair.en_detail.JobfairDetailEnActivity;
import com.dranelin.hshq.ui.my.resume.basicinfo.BasicInfoIntroduceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * E24 job fairs for companies: a fair opened from the enterprise home tile, its candidates, the company's
 * sign-up, the certification it needs and the seeker sign-up that switches to the seeker identity.
 */
@RunWith(RobolectricTestRunner.class)
public class JobfairEnTest {
    private static final String FAIR = "春季综合人才招聘会";
    private final AppDriver app = new AppDriver();

    @Test
    public void aCertifiedCompanySignsUpAndSeesTheFairsCandidates() {
        Party hr = Party.certifiedHr("杭州展会科技有限公司");
        hr.postJob("展会策划");
        // The seeker signs up to fair 1 through the API before the HR logs in, so the fair's
        // candidate list already holds them.
        Party.seeker("韩博览").post("api2/jobfair/index/jobfairUser", "{\"id\":1}");
        app.loginAs(AppDriver.ENTERPRISE, hr.phone);
        Activity fairs = openFair();
        app.until("the fair's candidates", () -> app.shows("韩博览") && app.shows("主办: 杭州市人才服务中心"));

        app.click(R.id.np_apply_view);
        assertEquals("企业报名成功！", app.toast());

        // the fair opened again shows the company's sign-up the server holds
        app.current = fairs;
        app.clickItem(R.id.recycler_view, FAIR);
        app.follow();
        app.until("the sign-up", () -> "已报名".equals(((TextView) app.view(R.id.np_apply_view)).getText().toString()));
        // Once the company has signed up, the button shows the signed-up text and is disabled.
        assertFalse(app.view(R.id.np_apply_view).isEnabled());
    }

    @Test
    public void anUncertifiedCompanyIsLedToItsNextCertificationStep() {
        app.loginAs(AppDriver.ENTERPRISE, Party.hr().withHrInfo().phone);
        openFair();
        app.click(R.id.np_apply_view);
        assertTrue(app.shows("报名前请先完成企业认证"));
        app.clickDialog("确定");
        // The second prompt's text comes from the server's next certification step, hence the
        // wait.
        app.until("the server's next step", () -> app.shows("请先完成实名认证"));
        app.clickDialog("确定");
        assertEquals(HRPerAuthActivity.class, app.follow().getClass());
    }

    @Test
    public void aSeekerSignUpSwitchesToTheSeekerIdentity() {
        app.loginAs(AppDriver.ENTERPRISE, Party.certifiedHr("杭州换身份咨询有限公司").phone);
        openFair();
        app.click(R.id.apply_view);
        assertTrue(app.shows("报名前请先完善简历基本信息"));
        app.clickDialog("确定");
        assertEquals(MainActivity.class, app.follow().getClass());
        // The stored user type reads 1 after the switch; it is checked between the main screen and
        // the basic-info screen that follows it.
        assertEquals(1, AppDataManager.getInstance().getUserType());
        assertEquals(BasicInfoIntroduceActivity.class, app.follow().getClass());
    }

    /** From the enterprise home tile to the fair's page; returns the fair list. */
    private Activity openFair() {
        app.clickText("招聘会");
        Activity fairs = app.follow();
        // Waits for the fair's title before clicking its row in recycler_view.
        app.until("the fairs", () -> app.shows(FAIR));
        app.clickItem(R.id.recycler_view, FAIR);
        assertEquals(JobfairDetailEnActivity.class, app.follow().getClass());
        return fairs;
    }
}
