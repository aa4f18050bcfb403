/*
 * Drives a seeker through the messages tab (index 1) to two screens: the companies that viewed the
 * seeker's resume, and the newest jobs filtered to those nearby. Each test first builds
 * server-side data through Party calls as an HR account, then logs in as the seeker and navigates.
 * Loading is asynchronous, so results are awaited with app.until instead of being checked straight
 * away. For the nearby list, location permission is either granted before the screen opens or
 * delivered as a permission result, and only after that does app.locate feed a position.
 */
package com.dranelin.hshq.seeker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.dranelin.hshq.AppDriver;
import com.dranelin.hshq.Party;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.Job;
import com.dranelin.hshq.ui.MainActivity;
import com.dranelin.hshq.ui.home.detail.JobDetailsActivity;
import com.dranelin.hshq.ui.message.newJob.NewJobActivity;
import com.dranelin.hshq.ui.message.seemes.SeemebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * From the seeker's messages tab: S29 who viewed my resume (and refreshing it to the top), S30 the
 * newest jobs, all and nearby.
 */
@RunWith(RobolectricTestRunner.class)
public class SeekerMessagesTest {
    private final AppDriver app = new AppDriver();

    @Test
    public void companiesThatViewedMyResumeListAndOpenTheirJob() {
        Party hr = Party.certifiedHr("紫藤传媒有限公司");
        hr.postJob("新媒体运营");
        Party seeker = Party.seeker("黄蓉");
        // The HR reading this seeker's resume by uid is what records the view that the screen
        // later counts as 1.
        hr.post("api2/member/resume", "{\"uid\":" + seeker.uid + "}");
        MainActivity main = app.loginAs(AppDriver.SEEKER, seeker.phone);
        Steps.tab(app, main, 1);
        app.click(R.id.seen_view);
        assertEquals(SeemebActivity.class, app.follow().getClass());
        app.until("the company that viewed me", () -> app.shows("紫藤传媒有限公司") && app.shows("近7天您的简历查看总次数: 1"));

        // Refreshing the resume is acknowledged only by a toast, which the next line reads.
        app.click(R.id.flash_resume_view);
        assertEquals("简历已刷新", app.toast());
        // tapRow climbs from the matching text to the list's direct child and clicks that row.
        Steps.tapRow(app, app.view(R.id.recycler_view), "紫藤传媒有限公司");
        assertEquals(JobDetailsActivity.class, app.follow().getClass());
        app.until("its job", () -> app.shows("新媒体运营"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theNewestJobsListNearbyByDistanceAndOpen() {
        Party hr = Party.certifiedHr("金穗农业有限公司");
        // Sets the company's coordinates. The seeker is later placed at 118.81, 30.40, a step of
        // 0.01 in x at the same y. Taking x as longitude, that is about 0.96 km at latitude 30.4,
        // which matches the expected "1.0km".
        hr.post("api2/company/index/updateCompanyInfo", "{\"x\":\"118.80\",\"y\":\"30.40\"}");
        hr.postJob("农艺师");
        // This company gets no coordinates, so its job is posted later but must not come first in
        // the nearby list.
        Party.certifiedHr("金穗种业有限公司").postJob("育种员");   // newer, farther
        MainActivity main = app.loginAs(AppDriver.SEEKER, Party.seeker("郭靖").phone);
        // Both location permissions are granted before the screen opens, so the test does not have
        // to deliver any permission result.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Steps.tab(app, main, 1);
        app.click(R.id.new_job_view);
        assertEquals(NewJobActivity.class, app.follow().getClass());
        app.click(R.id.nearby_view);
        // The position is fed only after the nearby view is clicked, once the screen has started
        // asking for location.
        app.locate(118.81, 30.40);
        // The adapter's data is read directly so that the test can check both the order of the
        // rows and the distance string of the first row.
        BaseQuickAdapter<Job, ?> rows = (BaseQuickAdapter<Job, ?>) app.<RecyclerView>view(R.id.recycler_view).getAdapter();
        app.until("the nearest first, with its distance", () -> !rows.getData().isEmpty()
                && rows.getItem(0).getName().equals("农艺师") && "1.0km".equals(rows.getItem(0).getDistance()));
        Steps.tapRow(app, app.view(R.id.recycler_view), "农艺师");
        assertEquals(JobDetailsActivity.class, app.follow().getClass());
        app.until("the job", () -> app.shows("农艺师") && app.shows("金穗农业有限公司"));
    }

    @Test
    public void nearbyNewestJobsNeedOnlyApproximateLocation() {
        Party hr = Party.certifiedHr("青山果业有限公司");
        hr.post("api2/company/index/updateCompanyInfo", "{\"x\":\"119.80\",\"y\":\"29.40\"}");
        hr.postJob("果树技术员");
        MainActivity main = app.loginAs(AppDriver.SEEKER, Party.seeker("杨过").phone);
        Steps.tab(app, main, 1);
        app.click(R.id.new_job_view);
        NewJobActivity jobs = app.follow();
        app.click(R.id.nearby_view);
        // the user allows approximate location only
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // Request code 0 with fine location denied and coarse location granted; the shadow grant
        // made just before keeps later permission checks consistent with this result.
        jobs.onRequestPermissionsResult(0, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        // Places the seeker 0.01 away in x from the company set above, the same offset as in the
        // previous test, so the expected distance is again "1.0km".
        app.locate(119.81, 29.40);
        app.until("the nearby job with its distance", () -> app.shows("果树技术员") && app.shows("1.0km"));
    }
}
