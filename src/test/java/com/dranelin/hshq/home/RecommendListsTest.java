/*
 * Opens the tiles on the seeker's home feed and checks the list behind each: only jobs of the
 * tile's category, distance from the device, campus jobs with their companies, and companies in
 * the server's own order. Jobs are posted first with extra fields that put them inside or outside
 * each list. firstCompany asks the server which company should lead, so company lists are checked
 * against the server's answer and not against a fixed name.
 */
package com.dranelin.hshq.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.dranelin.hshq.AppDriver;
import com.dranelin.hshq.Party;
import com.dranelin.hshq.R;
import com.dranelin.hshq.ui.home.enterprise.EnterpriseActivity;
import com.dranelin.hshq.ui.home.recommend.RecommendActivity;
import com.dranelin.hshq.ui.home.recommend.RecommendsActivity;
import com.dranelin.hshq.ui.home.recommend.enterprise.RecEnterpriseActivity;
import com.dranelin.hshq.ui.home.recommend.enterprise.RecHotEnterpriseActivity;
import com.dranelin.hshq.ui.home.school.SchoolRecommendActivity;
import com.dranelin.hshq.ui.home.school.SchoolRecruitsActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/**
 * The lists behind the feed's tiles: S5 category lists (housekeeping, nearby), S6 campus
 * recruitment, S7 recommended and hot companies.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class RecommendListsTest {
    private final AppDriver app = new AppDriver();

    @Test
    public void theNursingTileListsNursingJobsOnly() {
        Party hr = Party.certifiedHr("杭州康宁护理服务有限公司");
        // The extra fields give this job job category ids other than the second job's default, and
        // the tile must keep only this one.
        hr.postJob("康宁护工", ",\"job1\":4,\"job1_son\":42,\"job_post\":421");
        hr.postJob("康宁网站开发");
        app.loginAs(AppDriver.SEEKER, AppDriver.newPhone());
        app.until("the tiles", () -> app.shows("护理招聘"));
        app.clickText("护理招聘");
        app.follow();
        assertTrue(app.current instanceof RecommendsActivity);
        app.until("the nursing job", () -> app.shows("康宁护工"));
        assertFalse(app.shows("康宁网站开发"));
    }

    @Test
    public void theNearbyTileListsJobsByDistanceFromTheDevice() {
        Party hr = Party.certifiedHr("杭州邻里家政有限公司");
        hr.post("api2/company/index/updateCompanyInfo", "{\"x\":\"120.40\",\"y\":\"30.10\"}");
        // The company is put at 120.40, 30.10 and the device at 120.40, 30.12. That is 0.02
        // degrees of latitude, about 0.02 × 111.2 km ≈ 2.22 km, shown as 2.2km.
        hr.postJob("邻里保洁员", ",\"job1\":4,\"job1_son\":41,\"job_post\":413");
        app.loginAs(AppDriver.SEEKER, AppDriver.newPhone());
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        app.until("the tiles", () -> app.shows("附近工作"));
        app.clickText("附近工作");
        app.follow();
        assertTrue(app.current instanceof RecommendActivity);
        app.locate(120.40, 30.12);
        app.until("the job with its distance", () -> app.shows("邻里保洁员") && app.shows("2.2km"));
    }

    @Test
    public void campusRecruitmentShowsCampusJobsAndTheirCompanies() {
        Party hr = Party.certifiedHr("杭州青禾教育有限公司");
        // The two jobs differ only in their exp field; the campus list keeps the first and drops
        // the second.
        hr.postJob("青禾管培生", ",\"exp\":2");
        hr.postJob("青禾资深讲师", ",\"exp\":6");
        app.loginAs(AppDriver.SEEKER, Party.seeker("吴磊").phone);
        app.until("the tiles", () -> app.shows("校园招聘"));
        app.clickText("校园招聘");
        app.follow();
        assertTrue(app.current instanceof SchoolRecruitsActivity);
        app.until("the campus job and company", () -> app.shows("青禾管培生") && app.shows("杭州青禾教育有限公司"));
        assertFalse(app.shows("青禾资深讲师"));
        // The more link opens a fuller list with the same rule, so the second job must stay out
        // there too.
        app.click(R.id.more_job_hot_view);
        app.follow();
        assertTrue(app.current instanceof SchoolRecommendActivity);
        app.until("the campus job", () -> app.shows("青禾管培生"));
        assertFalse(app.shows("青禾资深讲师"));
    }

    @Test
    public void recommendedCompaniesAreTheServersAndOpenTheCompanyPage() {
        Party.certifiedHr("杭州远山建筑设计院").postJob("远山建筑设计师");
        // The expected company is fetched before login, as the server ranks it for the is_rec=1
        // action.
        JsonObject first = firstCompany("is_rec=1");
        app.loginAs(AppDriver.SEEKER, AppDriver.newPhone());
        app.until("the tiles", () -> app.shows("名企招聘"));
        app.clickText("名企招聘");
        app.follow();
        assertTrue(app.current instanceof RecEnterpriseActivity);
        app.until("the first company", () -> app.shows(first.get("name").getAsString()));
        app.clickItem(first.get("name").getAsString());
        app.follow();
        assertTrue(app.current instanceof EnterpriseActivity);
        // The company page receives the server's uid for the tapped company under
        // params_enterprise.
        assertEquals(first.get("uid").getAsInt(), app.current.getIntent().getSerializableExtra("params_enterprise"));
    }

    @Test
    public void hotCompaniesAreTheServers() {
        Party.certifiedHr("杭州热浪传媒有限公司").postJob("热浪新媒体编辑");
        // The hot list is checked against the same server query as the recommended list.
        String first = firstCompany("is_rec=1").get("name").getAsString();
        app.loginAs(AppDriver.SEEKER, AppDriver.newPhone());
        app.click(R.id.switch_means_hot_view);
        app.follow();
        assertTrue(app.current instanceof RecHotEnterpriseActivity);
        app.until("the first company", () -> app.shows(first));
    }

    /** The company the server puts first for this action. */
    private static JsonObject firstCompany(String action) {
        // A separate seeker asks the server; get(0) throws if the server returns no companies,
        // which fails the test.
        return Party.seeker("旁观者").post("api2/index/search/perSearchCom", "{\"action\":\"" + action + "\"}")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
    }
}
