/*
 * Checks the seeker's job feed against jobs posted through Party: which jobs the seeker's
 * expectation, the filter, the device's location and a picked district let through, and the
 * recommend popup shown at start. Each test posts jobs with distinct names, logs in as a seeker
 * and polls with app.until, because the feed loads from the server. The tests run on a screen
 * 1600dp high.
 */
package com.dranelin.hshq.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.dranelin.hshq.AppDriver;
import com.dranelin.hshq.Party;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.Job;
import com.dranelin.hshq.ui.MainActivity;
import com.dranelin.hshq.ui.home.recommend.RecommendActivity;
import com.dranelin.hshq.ui.my.resume.address.AddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * S1 the seeker's job feed by expectation (recommended / nearby, filter), S3 the province / city /
 * district picker, reached from the feed's place button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class HomeFeedTest {
    private final AppDriver app = new AppDriver();

    @Test
    public void theFeedShowsTheJobsOfTheSeekersExpectation() {
        Party hr = Party.certifiedHr("杭州云帆科技有限公司");
        hr.postJob("云帆Android工程师");
        // The extra fields give this job job category ids other than the default job's; the
        // seeker's expectation does not cover them, so the job must stay off the feed.
        hr.postJob("云帆销售代表", ",\"job1\":2,\"job1_son\":21,\"job_post\":211");
        app.loginAs(AppDriver.SEEKER, Party.seeker("李明").phone);
        app.until("the expectation's jobs", () -> app.shows("云帆Android工程师"));
        assertTrue(app.shows("Android开发"));          // the expectation's tab
        assertFalse(app.shows("云帆销售代表"));
    }

    /** S1 the recommend popup: only the expectation's jobs, "see more" lists them; ticked "don't show", it stays away. */
    @Test
    @SuppressWarnings("unchecked")
    public void theRecommendPopupListsTheExpectationsJobsUntilTheSeekerTurnsItOff() {
        Party hr = Party.certifiedHr("杭州荐才科技有限公司");
        hr.postJob("荐才Android工程师");
        hr.postJob("荐才销售代表", ",\"job1\":2,\"job1_son\":21,\"job_post\":211");
        // The flag is stored before login, so it is in place when the app decides at start whether
        // to show the popup.
        AppDataManager.getInstance().putDisplayRecommend(false);
        app.loginAs(AppDriver.SEEKER, Party.seeker("赵雷").phone);
        app.until("the popup", () -> app.dialog(R.id.preview_view) != null);
        Dialog popup = app.dialog(R.id.preview_view);
        // The jobs are read from the adapter's data, so the checks cover every job the popup holds
        // and not only the rows laid out.
        List<Job> jobs = ((BaseQuickAdapter<Job, ?>) ((RecyclerView) popup.findViewById(R.id.recycler_view)).getAdapter()).getData();
        assertTrue(jobs.stream().anyMatch(job -> job.getName().equals("荐才Android工程师")));
        assertFalse(jobs.stream().anyMatch(job -> job.getName().equals("荐才销售代表")));   // not of his expectation
        CompoundButton never = popup.findViewById(R.id.checkbox);
        never.setPressed(true);
        never.performClick();
        popup.findViewById(R.id.preview_view).performClick();
        assertEquals(RecommendActivity.class, app.follow().getClass());
        app.until("the recommended jobs", () -> app.shows("荐才Android工程师"));
        // Opening the full list closes the popup.
        assertFalse(popup.isShowing());
        // the next start shows the feed without the popup
        app.launch();
        app.follow();
        app.until("the feed", () -> app.shows("荐才Android工程师"));
        assertNull(app.dialog(R.id.preview_view));
    }

    @Test
    public void theFilterKeepsOnlyTheJobsThatMatchIt() {
        Party hr = Party.certifiedHr("杭州星河信息有限公司");
        hr.postJob("星河Android专科岗");
        // The extra edu field is the only difference between the two jobs, so the education filter
        // keeps one and drops the other.
        hr.postJob("星河Android本科岗", ",\"edu\":6");
        app.loginAs(AppDriver.SEEKER, Party.seeker("王芳").phone);
        app.until("both jobs", () -> app.shows("星河Android专科岗") && app.shows("星河Android本科岗"));
        app.click(R.id.filter_view);
        app.until("the filter", () -> app.dialog() != null && app.shows("本科及以上"));
        app.clickItem("本科及以上");
        app.clickDialog("确定");
        // The filtered feed loads later, so the test polls for the other job to disappear before
        // checking what is left.
        app.until("the filtered feed", () -> !app.shows("星河Android专科岗"));
        assertTrue(app.shows("星河Android本科岗"));
    }

    @Test
    public void nearbyAsksForTheLocationAndSortsByDistance() {
        Party hr = Party.certifiedHr("杭州近邻网络有限公司");
        // The company is put at 120.30, 30.40 and the device at 120.31, 30.40. That is 0.01
        // degrees of longitude apart, about 111.3 km × cos 30.4° × 0.01 ≈ 0.96 km, which the feed
        // shows as 1.0km.
        hr.post("api2/company/index/updateCompanyInfo", "{\"x\":\"120.30\",\"y\":\"30.40\"}");
        hr.postJob("近邻Android工程师");
        app.loginAs(AppDriver.SEEKER, Party.seeker("赵强").phone);
        // The location permission is granted up front, so the nearby tab can ask for a fix without
        // a prompt.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        app.click(R.id.nearby_view);
        app.locate(120.31, 30.40);
        app.until("the distance", () -> app.shows("1.0km"));
        assertTrue(app.shows("近邻Android工程师"));
    }

    /** Nearby, then newest before the device found its place: the late fix leaves the newest feed as it is. */
    @Test
    public void aLateLocationLeavesTheNewestFeed() {
        Party hr = Party.certifiedHr("杭州迟来网络有限公司");
        hr.post("api2/company/index/updateCompanyInfo", "{\"x\":\"120.30\",\"y\":\"30.40\"}");
        hr.postJob("迟来Android工程师");
        app.loginAs(AppDriver.SEEKER, Party.seeker("钱进").phone);
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        app.click(R.id.nearby_view);
        // The switch to newest comes before any fix is sent. The fix that follows with settle must
        // leave the newest feed alone, so no distance appears.
        app.click(R.id.newest_view);
        app.until("the newest jobs", () -> app.shows("迟来Android工程师"));
        app.locate(120.31, 30.40).settle();
        assertFalse(app.shows("1.0km"));
    }

    @Test
    public void thePlacePickedOnTheFeedNarrowsItToThatDistrict() {
        Party hr = Party.certifiedHr("杭州海港物流有限公司");
        hr.postJob("海港西湖Android岗");
        // The second job gets its own district id, and the district picked below is checked to
        // keep it and drop the first.
        hr.postJob("海港滨江Android岗", ",\"three_cityid\":1014");
        MainActivity main = app.loginAs(AppDriver.SEEKER, Party.seeker("孙丽").phone);
        app.until("the feed", () -> app.shows("海港滨江Android岗") && app.shows("海港西湖Android岗"));
        app.click(R.id.place_view);
        AddressActivity picker = app.follow();
        app.until("the provinces", () -> app.shows("浙江省"));
        app.clickItem("浙江省");
        app.clickItem("杭州市");
        app.clickItem("滨江区");
        // Picking the district closes the picker at once, with no separate confirm step.
        assertTrue(picker.isFinishing());
        app.back(main);
        // The place button takes the picked district's name as its label.
        assertEquals("滨江区", app.<android.widget.TextView>view(R.id.place_view).getText().toString());
        app.until("the district's jobs", () -> !app.shows("海港西湖Android岗"));
        assertTrue(app.shows("海港滨江Android岗"));
    }
}
