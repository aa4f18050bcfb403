/*
 * Tests job fairs reached from the home tile "招聘会". A seeker signs up, browses a fair's companies
 * and their jobs, and shares the fair to WeChat. A seeker with no resume is sent to fill it in
 * first. A company sign-up without certification switches the app to the enterprise identity.
 * Every test goes through openFairs, and then taps the fair named FAIR, which the server holds
 * with id 1.
 */
package com.dranelin.hshq.seeker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.dranelin.hshq.AppDriver;
import com.dranelin.hshq.Party;
import com.dranelin.hshq.R;
import com.dranelin.hshq.WeChatApp;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.ui.MainActivity;
import com.dranelin.hshq.ui.ent.my.EnterpriseCenterFragment;
import com.dranelin.hshq.ui.home.detail.JobDetailsActivity;
import com.dranelin.hshq.ui.home.enterprise.EnterpriseActivity;
import com.dranelin.hshq.ui.home.jobfair.detail.JobfairDetailActivity;
import com.dranelin.hshq.ui.my.resume.basicinfo.BasicInfoIntroduceActivity;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * S13 job fairs from the home tile: the list, a fair's page with its companies and their jobs, a seeker's
 * sign-up (and the resume it needs), sharing it to WeChat, and the company sign-up that switches to the enterprise
 * identity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class JobfairTest {
    /**
     * The title of the fair held on the server, used both to find its row and to check the shared
     * description.
     */
    private static final String FAIR = "春季综合人才招聘会";
    private final AppDriver app = new AppDriver();

    @Test
    public void aSeekerSignsUpForAFairAndSeesItsCompanies() {
        Party hr = Party.certifiedHr("松林建设有限公司");
        hr.postJob("施工员");
        // The recruiter signs his company up for fair 1, so that the fair's page lists it.
        hr.post("api2/jobfair/index/jobfairCom", "{\"id\":1}");
        app.loginAs(AppDriver.SEEKER, Party.seeker("孙悦").phone);
        Activity fairs = openFairs();
        Steps.tapRow(app, app.view(R.id.recycler_view), FAIR);
        assertEquals(JobfairDetailActivity.class, app.follow().getClass());
        app.until("the fair", () -> app.shows("主办: 杭州市人才服务中心") && app.shows("地点: 杭州市西湖区文三路人才市场一楼"));

        app.click(R.id.apply_view);
        // The toast is read right after the click, so the sign-up reply must already have been
        // handled by then.
        assertEquals("求职报名成功！", app.toast());
        Steps.tapRow(app, app.view(R.id.jobsView), "松林建设有限公司");
        assertEquals(EnterpriseActivity.class, app.follow().getClass());
        app.until("the company's jobs", () -> app.shows("施工员"));

        // the fair's page opened again shows the sign-up the server holds
        app.current = fairs;
        Steps.tapRow(app, app.view(R.id.recycler_view), FAIR);
        app.follow();
        app.until("the sign-up", () -> app.shows("已报名"));
        // Once the server holds the sign-up, the button reads "已报名" and no longer takes clicks.
        assertFalse(app.view(R.id.apply_view).isEnabled());
        // a job under its company opens the job's page
        Steps.tap(app, "施工员");
        assertEquals(JobDetailsActivity.class, app.follow().getClass());
        app.until("the job", () -> app.shows("施工员") && app.shows("王经理"));
    }

    @Test
    public void signingUpWithoutAResumeLeadsToFillingItIn() {
        app.loginAs(AppDriver.SEEKER, AppDriver.newPhone());
        openFairs();
        Steps.tapRow(app, app.view(R.id.recycler_view), FAIR);
        app.follow();
        app.click(R.id.apply_view);
        assertTrue(app.shows("报名前请先完善简历基本信息"));
        app.clickDialog("确定");
        assertEquals(BasicInfoIntroduceActivity.class, app.follow().getClass());
    }

    @Test
    public void aCompanySignUpSwitchesToTheEnterpriseIdentity() {
        app.loginAs(AppDriver.SEEKER, Party.seeker("钱进").phone);
        openFairs();
        Steps.tapRow(app, app.view(R.id.recycler_view), FAIR);
        app.follow();
        app.click(R.id.np_apply_view);
        assertTrue(app.shows("报名前请先完成企业认证"));
        app.clickDialog("确定");
        // Confirming the prompt returns to MainActivity instead of opening a form.
        MainActivity main = app.follow();
        // The switch counts as finished once an EnterpriseCenterFragment is among the main
        // screen's fragments.
        app.until("the enterprise tabs", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof EnterpriseCenterFragment) {
                    return true;
                }
            }
            return false;
        });
        // User type 2 is the value the app stores after the switch.
        assertEquals(2, AppDataManager.getInstance().getUserType());
    }

    @Test
    public void aFairIsSharedToWeChat() {
        WeChatApp.install();
        app.loginAs(AppDriver.SEEKER, Party.seeker("马丽").phone);
        openFairs();
        Steps.tapRow(app, app.view(R.id.recycler_view), FAIR);
        app.follow();
        app.until("the fair", () -> app.shows("主办: 杭州市人才服务中心"));
        // The forward button's id comes from the common module's R class.
        app.click(com.dranelin.common.R.id.zhuanfa_view);
        app.clickDialog("微信好友");
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.fromBundle(WeChatApp.request());
        // The shared message carries the fair's title as its description, and the path carries the
        // fair's id of 1.
        assertEquals(FAIR, req.message.description);
        assertEquals("/pages/jobfair/pages/jobfairDetail/jobfairDetail.html?id=1", ((WXMiniProgramObject) req.message.mediaObject).path);
    }

    /**
     * Opens the fair list from the home tile, waits until FAIR is shown, and returns the list
     * screen so that a test can come back to it.
     */
    private Activity openFairs() {
        Steps.tap(app, "招聘会");
        Activity fairs = app.follow();
        app.until("the fairs", () -> app.shows(FAIR));
        return fairs;
    }
}
