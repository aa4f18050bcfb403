package com.dranelin.hshq.seeker;

import static org.junit.Assert.assertEquals;

import com.dranelin.hshq.AppDriver;
import com.dranelin.hshq.Party;
import com.dranelin.hshq.R;
import com.dranelin.hshq.ui.MainActivity;
import com.dranelin.hshq.ui.home.detail.JobDetailsActivity;
import com.dranelin.hshq.ui.message.newJob.NewJobActivity;
import com.dranelin.hshq.ui.message.seemes.SeemebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * From the seeker's messages tab: S29 who viewed my resume (and refreshing it to the top), S30 the
 * newest jobs.
 */
@RunWith(RobolectricTestRunner.class)
public class SeekerMessagesTest {
    private final AppDriver app = new AppDriver();

    @Test
    public void companiesThatViewedMyResumeListAndOpenTheirJob() {
        Party hr = Party.certifiedHr("紫藤传媒有限公司");
        hr.postJob("新媒体运营");
        Party seeker = Party.seeker("黄蓉");
        hr.post("api2/member/resume", "{\"uid\":" + seeker.uid + "}");
        MainActivity main = app.loginAs(AppDriver.SEEKER, seeker.phone);
        Steps.tab(app, main, 1);
        app.click(R.id.seen_view);
        assertEquals(SeemebActivity.class, app.follow().getClass());
        app.until("the company that viewed me", () -> app.shows("紫藤传媒有限公司") && app.shows("近7天您的简历查看总次数: 1"));

        app.click(R.id.flash_resume_view);
        assertEquals("简历已刷新", app.toast());
        Steps.tapRow(app, app.view(R.id.recycler_view), "紫藤传媒有限公司");
        assertEquals(JobDetailsActivity.class, app.follow().getClass());
        app.until("its job", () -> app.shows("新媒体运营"));
    }

    @Test
    public void theNewestJobsListAndOpen() {
        Party.certifiedHr("金穗农业有限公司").postJob("农艺师");
        MainActivity main = app.loginAs(AppDriver.SEEKER, Party.seeker("郭靖").phone);
        Steps.tab(app, main, 1);
        app.click(R.id.new_job_view);
        assertEquals(NewJobActivity.class, app.follow().getClass());
        Steps.tapRow(app, app.view(R.id.recycler_view), "农艺师");
        assertEquals(JobDetailsActivity.class, app.follow().getClass());
        app.until("the job", () -> app.shows("农艺师") && app.shows("金穗农业有限公司"));
    }
}
