/*
 * Walks a seeker from the feed into a job's page and checks what can be done there: saving and
 * unsaving the job, opening the map, applying, calling the HR, and the prompt sent to a seeker
 * without a resume. openJob is the shared way in. It logs in, waits for the job in the feed, opens
 * it, and waits for the contact name the page shows, so the page has loaded before the test acts.
 * Server state is checked by posting as the seeker.
 */
package com.dranelin.hshq.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.dranelin.hshq.AppDriver;
import com.dranelin.hshq.Party;
import com.dranelin.hshq.R;
import com.dranelin.hshq.WeChatApp;
import com.dranelin.hshq.ui.home.detail.JobDetailsActivity;
import com.dranelin.hshq.ui.my.resume.basicinfo.BasicInfoIntroduceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** S8 a job's page (save, map, call the HR), S9 applying for the job, and the resume gate before it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class JobDetailTest {
    private final AppDriver app = new AppDriver();

    /** From the feed to the job's page. */
    private JobDetailsActivity openJob(String phone, String job) {
        app.loginAs(AppDriver.SEEKER, phone);
        app.until("the job in the feed", () -> app.shows(job));
        app.clickItem(job);
        JobDetailsActivity detail = app.follow();
        app.until("the job's page", () -> app.shows("王经理"));
        return detail;
    }

    @Test
    public void aSavedJobIsInTheSeekersSavedJobs() {
        int id = Party.certifiedHr("杭州木棉家居有限公司").postJob("木棉Android工程师");
        Party seeker = Party.seeker("陈晨");
        // Installed before the page opens, so the map tap has an app to hand over to, and the
        // launch is recorded in MINI_PROGRAMS.
        WeChatApp.install();
        openJob(seeker.phone, "木棉Android工程师");
        assertTrue(app.shows("杭州木棉家居有限公司"));
        // the company's place on the map opens WeChat's map
        assertTrue(app.view(R.id.iv_map_view).isShown());
        app.click(R.id.iv_map_view);
        // The third field of the first recorded launch is a page path whose query carries the
        // company's coordinates and name.
        assertTrue(WeChatApp.MINI_PROGRAMS.get(0)[2].startsWith("/pages/common/openMap/openMap?x=120.15&y=30.27&name=杭州木棉家居有限公司"));
        app.click(R.id.tv_shouchang_view);
        // Saving is a toggle on the same button; each state is polled on the seeker's saved list
        // by the job id.
        app.until("the saved job", () -> seeker.post("api2/member/position/favlist", "{}").toString().contains("\"jobId\":" + id));
        app.click(R.id.tv_shouchang_view);
        app.until("the job no longer saved", () -> !seeker.post("api2/member/position/favlist", "{}").toString().contains("\"jobId\":" + id));
    }

    @Test
    public void applyingDeliversTheResumeAndShowsTheHrsPhoneToCall() {
        Party hr = Party.certifiedHr("杭州松果软件有限公司");
        int id = hr.postJob("松果Android工程师");
        Party seeker = Party.seeker("周洋");
        openJob(seeker.phone, "松果Android工程师");
        app.click(R.id.apply_view);
        // After a successful apply, the button reads delivered and is disabled, so the seeker
        // cannot apply twice.
        app.until("the application", () -> "已投递".equals(app.<TextView>view(R.id.apply_view).getText().toString()));
        assertEquals("投递成功", app.toast());
        assertFalse(app.view(R.id.apply_view).isEnabled());
        assertTrue(seeker.post("api2/member/position/applyJobList", "{}").toString().contains("\"jobId\":" + id));
        // the HR's phone, shown once applied, dials
        assertEquals(hr.phone, app.<TextView>view(R.id.second_linkphone).getText().toString());
        // The call permission is granted before the tap, so the confirm dialog starts the call
        // intent directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        app.click(R.id.second_linkphone);
        app.dialog().findViewById(R.id.call_view).performClick();
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The intent dials the HR's number as a tel: URI.
        assertEquals("tel:" + hr.phone, call.getDataString());
    }

    @Test
    public void aJobAppliedForEarlierShowsAsDelivered() {
        int id = Party.certifiedHr("杭州榕树科技有限公司").postJob("榕树Android工程师");
        Party seeker = Party.seeker("刘洁");
        // The application is made on the server before the page opens, so the page must show it as
        // delivered from its first load.
        seeker.post("api2/member/position/addJobApply", "{\"id\":" + id + "}");
        openJob(seeker.phone, "榕树Android工程师");
        assertEquals("已投递", app.<TextView>view(R.id.apply_view).getText().toString());
        assertFalse(app.view(R.id.apply_view).isEnabled());
    }

    @Test
    public void aSeekerWithoutAResumeIsSentToWriteOne() {
        Party.certifiedHr("杭州橙子餐饮有限公司").postJob("橙子Android工程师");
        // A brand-new phone number logs in a seeker with no resume; the job is then reached by
        // search.
        app.loginAs(AppDriver.SEEKER, AppDriver.newPhone());
        app.click(R.id.search_view);
        app.follow();
        app.type(R.id.search_view, "橙子Android");
        app.click(R.id.go_view);
        app.until("the found job", () -> app.shows("橙子Android工程师"));
        app.clickItem("橙子Android工程师");
        app.follow();
        app.until("the job's page", () -> app.shows("王经理"));
        // The dialog shown before the tap is kept, so assertNotSame proves the tap opened a new
        // dialog and the test is not reading one already showing.
        Dialog before = app.dialog();
        app.click(R.id.apply_view);
        assertNotSame(before, app.dialog());
        assertTrue(app.shows("您的简历基本信息还未完善，是否前往完善？"));
        app.clickDialog("确定");
        assertTrue(app.follow() instanceof BasicInfoIntroduceActivity);
    }
}
