/*
 * Sets up recruiting records on the server through Party, namely an application, a collected
 * talent, interview invitations and a job view, then logs in as the HR and checks each record's
 * screen. Records are posted before login, so the screens find them on first load. Acting on a
 * record is then checked on the server: the received and seekerInterview helpers each read the
 * first entry of a list, and a missing entry fails the test.
 */
package com.dranelin.hshq.ent.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dranelin.hshq.AppDriver;
import com.dranelin.hshq.Party;
import com.dranelin.hshq.R;
import com.dranelin.hshq.ui.ent.home.detail.ResumeDetailsActivity;
import com.dranelin.hshq.ui.my.interview.detail.InterviewsDetailCompanyActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The recruiter's records: E12 received resumes, E13 collected talents, E14 interview schedule and
 * an interview's detail, E15 who viewed my jobs; and the refusal of an HR without a company.
 */
@RunWith(RobolectricTestRunner.class)
public class RecruitRecordsTest {
    private final AppDriver app = new AppDriver();

    @Test
    public void receivedResumeIsOpenedAndMarkedRead() {
        Party hr = Party.certifiedHr("杭州启明星科技有限公司");
        // The seeker applies to the HR's new job by its id, so this application leads the HR's
        // received list.
        int job = hr.postJob("Android工程师");
        Party seeker = Party.seeker("李明");
        seeker.post("api2/member/position/addJobApply", "{\"id\":" + job + "}");
        app.loginAs(AppDriver.ENTERPRISE, hr.phone);
        app.click(R.id.shell_nav_my);
        app.click(R.id.received_view);
        app.follow();
        app.until("the application", () -> app.shows("求职期望： Android工程师"));
        app.clickItem("李明");
        ResumeDetailsActivity detail = app.follow();
        app.until("the resume", () -> app.shows("浙江大学"));
        // Opening the resume marks the application read, which turns isRead of the first received
        // entry to 1.
        assertEquals(1, received(hr).get("isRead").getAsInt());
    }

    @Test
    public void collectedTalentIsListedAndUncollected() {
        Party hr = Party.certifiedHr("杭州星河网络有限公司");
        Party seeker = Party.seeker("周杰");
        // The talent is collected through the server before login, so the My tab and the list show
        // it straight away.
        hr.post("api2/company/settings/addAtn", "{\"uid\":" + seeker.uid + ",\"del\":0}");
        app.loginAs(AppDriver.ENTERPRISE, hr.phone);
        app.click(R.id.shell_nav_my);
        app.until("the count", () -> app.shows("收藏人才"));
        app.click(R.id.collect_view);
        Activity records = app.follow();
        app.until("the talent", () -> app.shows("周杰"));
        app.clickItem("周杰");
        app.follow();
        app.until("the resume", () -> app.shows("浙江大学"));
        // On a collected talent this button removes the collection.
        app.click(R.id.tv_shouchang_view);          // collected: a tap uncollects
        app.current.finish();
        app.returnTo(records);
        // until polls because the list may still show the talent for a moment after the resume
        // screen closes; the server list must then be empty.
        app.until("the emptied list", () -> !app.shows("周杰"));
        assertEquals(0, hr.post("api2/company/settings/atnlist", "{}").getAsJsonObject("data").getAsJsonArray("list").size());
    }

    @Test
    public void interviewOutcomeIsSentFromTheSchedule() {
        Party hr = Party.certifiedHr("杭州青松教育科技有限公司");
        int job = hr.postJob("课程顾问");
        Party seeker = Party.seeker("张伟");
        Party hired = Party.seeker("刘录用");
        // The first invitation is built by hand with its time a day ahead: the current time in
        // seconds plus 86400. The second comes from hr.invite, and both show as waiting for
        // acceptance.
        hr.post("api2/company/interview/invite_interview", "{\"uid\":" + seeker.uid + ",\"jobid\":" + job
                + ",\"type\":1,\"intertime\":" + (System.currentTimeMillis() / 1000 + 86400) + ",\"content\":\"带简历\",\"linkman\":\"王经理\",\"linktel\":\"13900000000\"}");
        hr.invite(hired.uid, job);
        app.loginAs(AppDriver.ENTERPRISE, hr.phone);
        app.click(R.id.shell_nav_my);
        app.click(R.id.interview_schedule_view);
        Activity schedule = app.follow();
        app.until("the invitations", () -> app.shows("与张伟的面试") && app.shows("与刘录用的面试") && app.shows("待接受"));
        app.clickText("与张伟的面试");
        InterviewsDetailCompanyActivity detail = app.follow();
        app.until("the detail", () -> app.shows("课程顾问 · 10K-15K"));
        // This button sends the refusal. The seeker's side then reads it back as browse 6.
        app.click(R.id.np_apply_view);
        app.until("the answer", () -> app.shows("已通知未录用"));
        app.until("the new state", () -> app.shows("未录用"));
        assertEquals(6, seekerInterview(seeker).get("browse").getAsInt());
        detail.finish();
        app.returnTo(schedule);
        app.clickText("与刘录用的面试");
        app.follow();
        app.until("the detail", () -> app.shows("课程顾问 · 10K-15K"));
        // This button sends the hire, which the hired seeker's first interview entry reads back as
        // its status.
        app.click(R.id.apply_view);
        app.until("the answer", () -> app.shows("已通知录用"));
        assertEquals("已录用", seekerInterview(hired).get("interview_status").getAsString());
    }

    @Test
    public void seekerWhoViewedAJobIsListedAndOpened() {
        Party hr = Party.certifiedHr("杭州蓝海贸易有限公司");
        int job = hr.postJob("外贸专员");
        Party seeker = Party.seeker("王芳");
        // The seeker fetches the job's details, which the HR's message tab then lists as a view.
        seeker.post("api2/company/job/getJobInfo", "{\"id\":" + job + "}");
        app.loginAs(AppDriver.ENTERPRISE, hr.phone);
        app.click(R.id.shell_nav_message);
        app.click(R.id.seen_view);
        app.follow();
        app.until("the viewer", () -> app.shows("王芳") && app.shows("查看了你"));
        app.clickItem("王芳");
        assertEquals(ResumeDetailsActivity.class, app.follow().getClass());
        // Opening the viewer's resume marks the first entry of the view list read on the server.
        assertEquals(1, hr.post("api2/message/index/look_company_list2", "{}").getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("isRead").getAsInt());
    }

    @Test
    public void recordsOfAnHrWithoutACompanyAreRefused() {
        // No licence is given, so the HR has no certified company; the received list is refused
        // with a toast and stays empty.
        Party hr = Party.hr().withHrInfo().withRealName();
        app.loginAs(AppDriver.ENTERPRISE, hr.phone);
        app.click(R.id.shell_nav_my);
        app.click(R.id.received_view);
        app.follow();
        app.until("the refusal", () -> "请先完成企业认证".equals(app.toast()));
        assertTrue(app.shows("暂无数据"));
    }

    /**
     * Returns the first received resume; get(0) throws on an empty list and so fails the test.
     */
    private static JsonObject received(Party hr) {
        return hr.post("api2/message/index/resume_received_list2", "{}").getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject();
    }

    /**
     * The seeker's interview list with type 0; the tests read its first entry, the interview they
     * just set up.
     */
    private static JsonObject seekerInterview(Party seeker) {
        return seeker.post("api2/message/index/myInterviewList", "{\"type\":0}").getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject();
    }
}
