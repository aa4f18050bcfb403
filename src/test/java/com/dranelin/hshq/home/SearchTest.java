package com.dranelin.hshq.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranelin.hshq.AppDriver;
import com.dranelin.hshq.Party;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.Job;
import com.dranelin.hshq.ui.MainActivity;
import com.dranelin.hshq.ui.home.search.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** S4: searching jobs and companies from the feed's search box. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class SearchTest {
    private final AppDriver app = new AppDriver();

    /** The word searched is then a hot key of the search screen, and a tap on it searches it again. */
    @Test
    public void aKeywordFindsTheJobsAndTheCompaniesThatHoldIt() {
        Party hr = Party.certifiedHr("杭州蓝鲸数据有限公司");
        hr.postJob("蓝鲸数据分析师");
        hr.postJob("蓝鲸前台文员", ",\"job_post\":113");
        MainActivity main = app.loginAs(AppDriver.SEEKER, AppDriver.newPhone());
        app.click(R.id.search_view);
        SearchActivity search = app.follow();
        app.type(R.id.search_view, "数据分析");
        app.click(R.id.go_view);
        app.until("the found job", () -> app.shows("蓝鲸数据分析师"));
        assertFalse(app.shows("蓝鲸前台文员"));
        app.click(R.id.ent_view);
        app.until("the found company", () -> app.shows("杭州蓝鲸数据有限公司"));
        assertEquals(search, app.current);
        app.click(R.id.iv_back);
        app.returnTo(main);
        app.click(R.id.search_view);
        app.follow();
        app.until("the hot keys", () -> ((RecyclerView) app.view(R.id.hot_key_view)).getChildCount() > 0);
        app.clickItem(R.id.hot_key_view, "数据分析");
        app.until("the hot key's jobs", () -> found().contains("蓝鲸数据分析师") && !found().contains("蓝鲸前台文员"));
    }

    /** S4 filters: a place, then a filter, each narrows the jobs found (the list is replaced, not added to). */
    @Test
    public void thePlaceAndTheFilterNarrowTheFoundJobs() {
        Party hr = Party.certifiedHr("杭州海豚网络有限公司");
        hr.postJob("海豚西湖专科岗");
        hr.postJob("海豚滨江专科岗", ",\"three_cityid\":1014");
        hr.postJob("海豚滨江本科岗", ",\"three_cityid\":1014,\"edu\":6");
        app.loginAs(AppDriver.SEEKER, AppDriver.newPhone());
        app.click(R.id.search_view);
        SearchActivity search = app.follow();
        app.type(R.id.search_view, "海豚");
        app.click(R.id.go_view);
        app.until("the found jobs", () -> found().contains("海豚西湖专科岗"));
        app.click(R.id.area_tv);
        app.follow();
        app.until("the provinces", () -> app.shows("浙江省"));
        app.clickItem("浙江省");
        app.clickItem("杭州市");
        app.clickItem("滨江区");
        app.back(search);
        app.until("the district's jobs", () -> !found().contains("海豚西湖专科岗"));
        assertTrue(found().contains("海豚滨江专科岗"));
        app.click(R.id.filter_tv);
        app.until("the filter", () -> app.dialog() != null && app.shows("本科及以上"));
        app.clickItem("本科及以上");
        app.clickDialog("确定");
        app.until("the filtered jobs", () -> !found().contains("海豚滨江专科岗"));
        assertTrue(found().contains("海豚滨江本科岗"));
    }

    /**
     * S4 filters: the filter holds for the jobs scrolled on to, also when that page failed first, and
     * for the jobs a tab switch asks for again.
     */
    @Test
    public void theFilterHoldsOnTheNextPageAndAfterATabSwitch() {
        Party hr = Party.certifiedHr("杭州鲲鹏软件有限公司");
        for (int i = 1; i <= 11; i++) {
            hr.postJob("鲲鹏专科岗" + i);
            hr.postJob("鲲鹏本科岗" + i, ",\"edu\":6");
        }
        app.loginAs(AppDriver.SEEKER, AppDriver.newPhone());
        app.click(R.id.search_view);
        app.follow();
        app.until("the recommended jobs", () -> !found().isEmpty());
        app.type(R.id.search_view, "鲲鹏");
        app.click(R.id.go_view);
        app.until("the found jobs", () -> found().size() == 10 && found().stream().anyMatch(n -> n.startsWith("鲲鹏专科岗")));
        app.click(R.id.filter_tv);
        app.until("the filter", () -> app.dialog() != null && app.shows("本科及以上"));
        app.clickItem("本科及以上");
        app.clickDialog("确定");
        app.until("the filtered jobs", () -> found().size() == 10 && found().stream().allMatch(n -> n.startsWith("鲲鹏本科岗")));
        RecyclerView list = app.view(R.id.result_view);
        // the next page fails first; the next scroll asks for it again
        app.server.failNext("api2/index/search/perSearch");
        scrollToEnd(list);
        app.until("the failure told", () -> "服务器繁忙，请稍后再试".equals(app.toast()));
        scrollToEnd(list);
        app.until("the next page", () -> found().size() > 10);
        assertEquals(11, found().size());
        assertTrue(found().stream().allMatch(n -> n.startsWith("鲲鹏本科岗")));
        // another word (the company's), then to the companies and back: the jobs come with the filter
        app.type(R.id.search_view, "鲲鹏软件");
        app.click(R.id.ent_view);
        app.click(R.id.tv_recommend_view);
        app.until("the jobs again", () -> found().size() >= 10);
        assertTrue(found().stream().allMatch(n -> n.startsWith("鲲鹏本科岗")));
    }

    private void scrollToEnd(RecyclerView list) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            app.settle();
        }
    }

    /** The jobs the result list holds (also those scrolled out of sight). */
    private List<String> found() {
        List<String> names = new ArrayList<>();
        RecyclerView list = app.view(R.id.result_view);
        if (list.getAdapter() instanceof BaseQuickAdapter) {
            for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
                names.add(((Job) row).getName());
            }
        }
        return names;
    }

    @Test
    public void anEmptySearchIsRefused() {
        app.loginAs(AppDriver.SEEKER, AppDriver.newPhone());
        app.click(R.id.search_view);
        app.follow();
        app.click(R.id.go_view);
        assertEquals("请输入搜索内容", app.toast());
    }
}
