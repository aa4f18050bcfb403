/*
 * Drives the enterprise home's talent screens under Robolectric: the feed and its education
 * filter, the recommend popup, keyword search with sort and experience filters, and the nearby and
 * matching tiles. Seekers are created through Party, some with resume fields changed by upResume,
 * before the HR logs in. Lists are read with names, which takes the rows from the adapter data
 * rather than from the views, so rows outside the visible area still count.
 */
package com.dranelin.hshq.ent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranelin.hshq.AppDriver;
import com.dranelin.hshq.Party;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.Resume;
import com.dranelin.hshq.ui.ent.home.recommend.RecommendTalentsActivity;
import com.dranelin.hshq.ui.ent.home.search.SearchActivity;
import com.dranelin.hshq.ui.ent.home.social.SocialTalentsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** E1 talent feed (and its recommend popup), E2 talent search, E3 recommended talents, E4 social talents per posted job. */
@RunWith(RobolectricTestRunner.class)
public class TalentsTest {
    private final AppDriver app = new AppDriver();

    @Test
    public void feedListsSeekersWhoFitEachPostedJob() {
        Party hr = Party.certifiedHr("杭州云帆科技");
        hr.postJob("安卓开发工程师");
        Party.seeker("周云帆");
        app.loginAs(AppDriver.ENTERPRISE, hr.phone);
        app.until("the feed", () -> app.shows("周云帆"));
        assertTrue(app.shows("安卓开发工程师"));
    }

    @Test
    public void feedFilterOnTwoEducationsKeepsOnlyTheirTalents() {
        Party hr = Party.certifiedHr("杭州双学历教育");
        hr.postJob("课程顾问");
        Party.seeker("金本科");
        // The second seeker gets edu 4 through upResume, so the education filter can keep one
        // seeker and drop the other.
        Party.seeker("魏大专").post("api2/member/resume/upResume", "{\"name\":\"魏大专\",\"edu\":4}");
        app.loginAs(AppDriver.ENTERPRISE, hr.phone);
        app.until("the feed", () -> names(R.id.jobs_view).contains("金本科") && names(R.id.jobs_view).contains("魏大专"));
        app.click(R.id.filter_tv);
        // The list is scrolled first so the option further down is laid out before clickText looks
        // for it.
        scrollDialogListTo("硕士");
        app.clickText("大专");
        app.clickText("硕士");
        app.clickText("确定");
        app.until("the filtered feed", () -> names(R.id.jobs_view).contains("魏大专") && !names(R.id.jobs_view).contains("金本科"));
        // The two chosen educations show as the count in the filter label.
        assertEquals("筛选(2项)", ((TextView) app.view(R.id.filter_tv)).getText().toString());
    }

    /** E1 the recommend popup on the home: talents for the company's open jobs; its "see more" lists them (E3). */
    @Test
    public void recommendPopupOffersTalentsForTheOpenJobsAndListsMore() {
        Party hr = Party.certifiedHr("杭州推荐弹窗");
        hr.postJob("安卓岗位");
        Party.seeker("邹弹窗");
        // The recommend display flag is stored as false before login, ahead of the home that shows
        // the popup.
        AppDataManager.getInstance().putDisplayRecommend(false);
        app.loginAs(AppDriver.ENTERPRISE, hr.phone);
        app.until("the popup", () -> app.shows("根据杭州推荐弹窗的在招职位，为您推荐以下人才"));
        app.clickDialog("查看");
        assertEquals(RecommendTalentsActivity.class, app.follow().getClass());
        app.until("the recommended talents", () -> app.shows("邹弹窗"));
    }

    /** The people a talent list holds (also those scrolled out of sight). */
    private List<String> names(int list) {
        List<String> names = new ArrayList<>();
        // Each row from getData is cast to Resume, so a list holding other row types fails with
        // ClassCastException. Names keep the adapter's order, which the exact equals check in the
        // search test relies on.
        for (Object row : ((BaseQuickAdapter<?, ?>) ((RecyclerView) app.view(list)).getAdapter()).getData()) {
            names.add(((Resume) row).getUname());
        }
        return names;
    }

    @Test
    public void searchFindsTalentByKeywordAndNarrowsByExperience() {
        Party hr = Party.certifiedHr("杭州青禾网络");
        Party.seeker("吴青禾");
        // This seeker's exp is set to 4 through upResume; the test expects this seeker alone to
        // remain after the 3-5 year filter.
        Party.seeker("青禾林").post("api2/member/resume/upResume", "{\"name\":\"青禾林\",\"exp\":4}");
        app.loginAs(AppDriver.ENTERPRISE, hr.phone);
        app.click(R.id.search_view);
        assertEquals(SearchActivity.class, app.follow().getClass());
        // The search screen shows its four filter labels before any search is made.
        assertTrue(app.texts().containsAll(List.of("区域", "智能排序", "工作经验", "更多筛选")));
        app.type(R.id.search_view, "青禾");
        app.click(R.id.go_view);
        app.until("the talents", () -> names(R.id.jobsView).containsAll(List.of("吴青禾", "青禾林")));
        app.click(R.id.intelligent_sort_tv);
        app.clickText("活跃优先");
        // The sort label takes on the chosen option's text.
        assertEquals("活跃优先", ((TextView) app.view(R.id.intelligent_sort_tv)).getText().toString());
        app.click(R.id.work_experience_tv);
        app.clickText("3-5年");
        app.clickText("确定");
        // Exact equality: the narrowed list holds this one name and nothing else.
        app.until("the narrowed list", () -> names(R.id.jobsView).equals(List.of("青禾林")));
    }

    @Test
    public void searchListsTalentsBeforeAnyKeyword() {
        Party hr = Party.certifiedHr("杭州开屏检索");
        Party.seeker("陶开屏");
        app.loginAs(AppDriver.ENTERPRISE, hr.phone);
        app.click(R.id.search_view);
        app.follow();
        app.until("the talents", () -> names(R.id.jobsView).contains("陶开屏"));
    }

    @Test
    public void searchWithoutKeywordAsksForOne() {
        app.loginAs(AppDriver.ENTERPRISE, Party.certifiedHr("杭州空白检索").phone);
        app.click(R.id.search_view);
        app.follow();
        app.click(R.id.go_view);
        // An empty keyword is answered with a toast.
        assertEquals("请输入搜索内容", app.toast());
    }

    @Test
    public void nearbyTileListsTalentsOfTheCompanysCity() {
        Party hr = Party.certifiedHr("杭州近邻人力");
        Party.seeker("郑近邻");
        app.loginAs(AppDriver.ENTERPRISE, hr.phone);
        app.clickText("附近人才");
        assertEquals(RecommendTalentsActivity.class, app.follow().getClass());
        app.until("nearby talents", () -> app.shows("郑近邻"));
    }

    @Test
    public void matchingTileShowsATabPerPostedJobWithItsTalents() {
        Party hr = Party.certifiedHr("杭州匹配软件");
        hr.postJob("移动端开发");
        Party.seeker("冯匹配");
        app.loginAs(AppDriver.ENTERPRISE, hr.phone);
        app.clickText("匹配人才");
        assertEquals(SocialTalentsActivity.class, app.follow().getClass());
        app.until("the job's tab and its talents", () -> app.shows("移动端开发") && app.shows("冯匹配"));
    }

    /** Scrolls the list of the dialog on top until the text shows, as a user's swipe does. */
    private void scrollDialogListTo(String text) {
        // Stops at the first position after which the text shows, or once every position has been
        // tried. It does not fail when the text never appears, which leaves that to the click that
        // follows.
        RecyclerView list = app.dialog().findViewById(R.id.filter_view);
        for (int i = 0; i < list.getAdapter().getItemCount() && !app.shows(text); i++) {
            list.scrollToPosition(i);
            // Each scroll is followed by running the main looper, so the new rows are laid out
            // before app.shows checks again.
            ShadowLooper.idleMainLooper();
        }
        app.settle();
    }
}
