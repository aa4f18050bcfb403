/*
 * Tests the seeker's records screens, each opened from a counter or a list on the "me" or messages
 * tab. These are applications sent, saved jobs and followed companies, jobs talked about, and
 * interview invitations. The data is usually made on the server through Party before login. The
 * lists are found with Steps.list by fragment class and read with Steps.lists and Steps.rows.
 * app.server.failNext makes a chosen API's next reply fail. secondPageLoadsAfterItFailed is shared
 * by the paging tests: it uses eleven records against a first page of ten, so that a failed second
 * page can be retried by scrolling to the end again.
 */
package com.dranelin.hshq.seeker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dranelin.hshq.AppDriver;
import com.dranelin.hshq.Party;
import com.dranelin.hshq.R;
import com.dranelin.hshq.WeChatApp;
import com.dranelin.hshq.ui.MainActivity;
import com.dranelin.hshq.ui.home.detail.JobDetailsActivity;
import com.dranelin.hshq.ui.message.delivery.DeliveryFragment;
import com.dranelin.hshq.ui.my.chatted.ChattedListFragment;
import com.dranelin.hshq.ui.my.collect.CollectFragment;
import com.dranelin.hshq.ui.my.follow.FollowFragment;
import com.dranelin.hshq.ui.my.interview.detail.InterviewsDetailPersonActivity;
import com.dranelin.hshq.ui.my.interview.notice.InterviewAllFragment;
import com.dranelin.hshq.ui.my.interview.notice.InterviewedFragment;
import com.dranelin.hshq.ui.my.records.InterviewedRecordFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The seeker's records, opened from the counters of the "me" tab: S25 applications sent, S26 saved
 * jobs and followed companies (unsave, unfollow), S27 the jobs whose recruiters he talked to, S28
 * interview invitations (detail, accept, decline, map).
 */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
    /**
     * A fresh driver for each test, because JUnit builds a new instance of the class for every
     * test method.
     */
    private final AppDriver app = new AppDriver();

    @Test
    public void applicationsSentListTheJobAndOpenIt() {
        Party hr = Party.certifiedHr("远山科技有限公司");
        hr.postJob("前端工程师");
        app.loginAs(AppDriver.SEEKER, Party.seeker("周杰").phone);
        Steps.openJob(app, "前端工程师");
        app.click(R.id.apply_view);
        // The toast is read right after the click, so the application's reply has already been
        // handled.
        assertEquals("投递成功", app.toast());

        // the HR reads the application: the next start counts it unread on the messages tab (B4)
        hr.post("api2/message/index/getResumeRead", "{\"id\":0}");
        // app.launch restarts the app, and the MainActivity it opens counts the read application
        // again at start.
        MainActivity main = app.launch().follow();
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        // getBadge returns null until the app creates a badge, so both parts are checked before
        // the badge's number must reach 1.
        app.until("the badge", () -> nav.getBadge(R.id.shell_nav_message) != null && nav.getBadge(R.id.shell_nav_message).getNumber() == 1);
        Steps.tab(app, main, 2);
        app.click(R.id.delivery_view);
        app.follow();
        // Steps.list finds the list held by DeliveryFragment, and the row is found there by the
        // job's title.
        Steps.tapRow(app, Steps.list(app, DeliveryFragment.class, R.id.recycler_view), "前端工程师");
        assertEquals(JobDetailsActivity.class, app.follow().getClass());
        // The job's page shows "已投递" for a job that was already applied for.
        app.until("the job applied for", () -> app.shows("前端工程师") && app.shows("已投递"));
        // Opening the read application clears the badge, which getBadge then reports as null.
        app.until("no badge once opened", () -> nav.getBadge(R.id.shell_nav_message) == null);
    }

    /** S25: a later page of applications that fails to load is asked for again on the next scroll to the end. */
    @Test
    public void aLaterPageOfApplicationsThatFailedIsAskedForAgain() {
        Party hr = Party.certifiedHr("百川物流有限公司");
        Party seeker = Party.seeker("秦岚");
        // Eleven applications, one more than the first page of ten that the shared helper waits
        // for.
        for (int i = 1; i <= 11; i++) {
            // postJob returns the new job's id, which is sent as the job to apply for.
            seeker.post("api2/member/position/addJobApply", "{\"id\":" + hr.postJob("理货员" + i) + "}");
        }
        MainActivity main = app.loginAs(AppDriver.SEEKER, seeker.phone);
        Steps.tab(app, main, 2);
        app.click(R.id.delivery_view);
        app.follow();
        secondPageLoadsAfterItFailed(Steps.list(app, DeliveryFragment.class, R.id.recycler_view), "api2/member/position/applyJobList");
    }

    @Test
    public void savedJobsAndFollowedCompaniesListAndCanBeDropped() {
        Party.certifiedHr("长河食品有限公司").postJob("品控专员");
        Party seeker = Party.seeker("吴敏");
        MainActivity main = app.loginAs(AppDriver.SEEKER, seeker.phone);
        Steps.openJob(app, "品控专员");
        app.clickText("收藏");
        app.click(R.id.ent_name_view);
        app.follow();
        app.until("the company", () -> app.shows("长河食品有限公司"));
        // The company page uses the same "收藏" label, and there it follows the company.
        app.clickText("收藏");

        Steps.tab(app, main, 2);
        app.click(R.id.collection_count_view);
        app.follow();
        RecyclerView jobs = Steps.list(app, CollectFragment.class, R.id.recycler_view);
        // Saved jobs and followed companies each have their own fragment, and so their own
        // RecyclerView.
        RecyclerView companies = Steps.list(app, FollowFragment.class, R.id.recycler_view);
        app.until("the saved job", () -> Steps.lists(jobs, "品控专员"));
        // en_view switches to the followed companies list, which is then waited on separately.
        app.click(R.id.en_view);
        app.until("the followed company", () -> Steps.lists(companies, "长河食品有限公司"));

        // unfollow from the list; unsave from the job's page, the one place that offers it
        companies.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete_tv).performClick();
        app.until("the company gone", () -> !Steps.lists(companies, "长河食品有限公司"));
        // tv_job_view switches back to the saved jobs before their row is tapped.
        app.click(R.id.tv_job_view);
        Steps.tapRow(app, jobs, "品控专员");
        app.follow();
        app.until("the saved job's page", () -> app.shows("品控专员"));
        // Tapping "收藏" again on a saved job's page unsaves it.
        app.clickText("收藏");

        // saved and followed meanwhile on another phone: the lists opened afresh show these once loaded
        Party other = Party.certifiedHr("青禾食品有限公司");
        // Both the save and the follow are made straight on the server, as from another phone,
        // with nothing done in the app.
        seeker.post("api2/member/position/addFav", "{\"id\":" + other.postJob("包装工") + "}");
        // The company's com_id is looked up by name through isComNameReg, then sent to follow it.
        seeker.post("api2/member/position/addAtnCom", "{\"com_id\":" + seeker.post("api2/company/index/isComNameReg",
                "{\"com_name\":\"青禾食品有限公司\"}").getAsJsonObject("data").get("com_id").getAsInt() + "}");
        Steps.tab(app, main, 2);
        app.click(R.id.collection_count_view);
        app.follow();
        RecyclerView jobsNow = Steps.list(app, CollectFragment.class, R.id.recycler_view);
        RecyclerView companiesNow = Steps.list(app, FollowFragment.class, R.id.recycler_view);
        app.until("the saved jobs", () -> Steps.lists(jobsNow, "包装工"));
        // The job unsaved earlier must be gone from the reloaded list, not only the new one added.
        assertFalse(Steps.lists(jobsNow, "品控专员"));
        app.click(R.id.en_view);
        app.until("the followed companies", () -> Steps.lists(companiesNow, "青禾食品有限公司"));
        assertFalse(Steps.lists(companiesNow, "长河食品有限公司"));
    }

    /** S26: a pull on the saved jobs whose reload fails stops the spinner and says why. */
    @Test
    public void aFailedPullOnTheSavedJobsStopsTheSpinner() throws ReflectiveOperationException {
        Party seeker = Party.seeker("韩悦");
        seeker.post("api2/member/position/addFav", "{\"id\":" + Party.certifiedHr("远帆物流有限公司").postJob("调度员") + "}");
        MainActivity main = app.loginAs(AppDriver.SEEKER, seeker.phone);
        Steps.tab(app, main, 2);
        app.click(R.id.collection_count_view);
        app.follow();
        RecyclerView jobs = Steps.list(app, CollectFragment.class, R.id.recycler_view);
        app.until("the saved job", () -> Steps.lists(jobs, "调度员"));

        // Only the next favlist call fails, so the pull below gets the error.
        app.server.failNext("api2/member/position/favlist");
        // The saved jobs list sits directly inside the SwipeRefreshLayout that the pull is made
        // on.
        SwipeRefreshLayout layout = (SwipeRefreshLayout) jobs.getParent();
        Steps.pull(app, layout);
        // String.valueOf turns a missing toast into "null" rather than failing. endsWith lets the
        // failure text carry a prefix.
        app.until("the failure told", () -> String.valueOf(app.toast()).endsWith("服务器繁忙，请稍后再试"));
        // The spinner must stop after a failure as well as after a success.
        assertFalse(layout.isRefreshing());
    }

    /** S26: a second company is unfollowed while the first one's reply waits; both leave the list. */
    @Test
    public void twoCompaniesUnfollowedInARowBothLeaveTheList() throws InterruptedException {
        Party seeker = Party.seeker("陈双");
        // Both companies are certified and then followed through the API, so the list opens with
        // two rows.
        for (String name : new String[]{"东篱科技有限公司", "南山科技有限公司"}) {
            Party.certifiedHr(name);
            seeker.post("api2/member/position/addAtnCom", "{\"com_id\":" + seeker.post("api2/company/index/isComNameReg",
                    "{\"com_name\":\"" + name + "\"}").getAsJsonObject("data").get("com_id").getAsInt() + "}");
        }
        MainActivity main = app.loginAs(AppDriver.SEEKER, seeker.phone);
        Steps.tab(app, main, 2);
        app.click(R.id.collection_count_view);
        app.follow();
        RecyclerView companies = Steps.list(app, FollowFragment.class, R.id.recycler_view);
        app.click(R.id.en_view);
        app.until("the followed companies", () -> Steps.lists(companies, "东篱科技有限公司") && Steps.lists(companies, "南山科技有限公司"));

        // Row 0 is unfollowed first, and its reply is left waiting.
        companies.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete_tv).performClick();
        // Polls the server directly, up to 100 times 20 ms apart, until it holds at most one
        // followed company. The app's main looper is not run in the meantime, so the first reply
        // is still unhandled when the next row is tapped.
        for (int i = 0; i < 100 && seeker.post("api2/member/position/atnlist", "{\"page\":1}")
                .getAsJsonObject("data").getAsJsonArray("list").size() > 1; i++) {
            Thread.sleep(20);
        }
        // The list has not been updated yet, so the second company is still at position 1.
        companies.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.delete_tv).performClick();
        app.until("both companies gone", () -> !Steps.lists(companies, "东篱科技有限公司") && !Steps.lists(companies, "南山科技有限公司"));
    }

    @Test
    public void jobsTalkedAboutListAndOpenTheJob() {
        Party.certifiedHr("晨曦教育科技有限公司").postJob("课程顾问");
        MainActivity main = app.loginAs(AppDriver.SEEKER, Party.seeker("郑爽").phone);
        Steps.openJob(app, "课程顾问");
        app.click(R.id.chat_view);
        // Opening the chat is enough to count the job as talked about, with no message sent.
        app.follow();

        Steps.tab(app, main, 2);
        // The counter and its label are one text, split by a newline.
        app.until("one chat in my counts", () -> app.shows("1\n沟通过"));
        app.click(R.id.follow_count_view);
        app.follow();
        Steps.tapRow(app, Steps.list(app, ChattedListFragment.class, R.id.recycler_view), "课程顾问");
        assertEquals(JobDetailsActivity.class, app.follow().getClass());
        app.until("the job talked about", () -> app.shows("课程顾问") && app.shows("晨曦教育科技有限公司"));
    }

    /** S27: the second page of the chats fails once; scrolling to the end again loads it. */
    @Test
    public void aFailedSecondPageOfChatsLoadsOnTheNextScroll() {
        Party seeker = Party.seeker("何畅");
        for (int i = 1; i <= 11; i++) {
            Party hr = Party.certifiedHr("翠谷" + i + "号科技有限公司");
            // Each recruiter's job is opened and his IM account checked through the API, the same
            // pair of calls used below for one talked-about job.
            seeker.post("api2/company/job/getJobInfo", "{\"id\":" + hr.postJob("店员") + "}");
            seeker.post("api2/imchat/account/account_check", "{\"UserID\":\"" + hr.imId + "\"}");
        }
        MainActivity main = app.loginAs(AppDriver.SEEKER, seeker.phone);
        Steps.tab(app, main, 2);
        app.click(R.id.follow_count_view);
        app.follow();
        secondPageLoadsAfterItFailed(Steps.list(app, ChattedListFragment.class, R.id.recycler_view), "api2/member/position/chattedList");
    }

    @Test
    public void aJobTalkedAboutThatIsOpenedAgainIsNoLongerGreyed() {
        Party seeker = Party.seeker("严谈");
        Party hr = Party.certifiedHr("朝阳教育科技有限公司");
        int job = hr.postJob("助教");
        seeker.post("api2/company/job/getJobInfo", "{\"id\":" + job + "}");
        seeker.post("api2/imchat/account/account_check", "{\"UserID\":\"" + hr.imId + "\"}");
        // Status 1 stops the job, so its row shows "停止招聘"; status 0 below opens it again.
        hr.post("api2/company/job/open_job", "{\"id\":" + job + ",\"status\":1}");
        MainActivity main = app.loginAs(AppDriver.SEEKER, seeker.phone);
        Steps.tab(app, main, 2);
        app.click(R.id.follow_count_view);
        Activity chatted = app.follow();
        RecyclerView list = Steps.list(app, ChattedListFragment.class, R.id.recycler_view);
        app.until("the stopped job", () -> Steps.lists(list, "停止招聘"));

        hr.post("api2/company/job/open_job", "{\"id\":" + job + ",\"status\":0}");
        Steps.tapRow(app, list, "助教");
        // The job's page is closed at once, because only the return to the list matters here.
        app.follow().finish();
        app.back(chatted);
        // Coming back to the list reloads it, so the reopened job loses its stopped label.
        app.until("the open job", () -> Steps.lists(list, "助教") && !Steps.lists(list, "停止招聘"));
        TextView name = list.getChildAt(0).findViewById(R.id.tv_job_name);
        // The job name must no longer use the hint colour that greys out a stopped job.
        assertNotEquals(chatted.getColor(R.color.text_color_hint), name.getCurrentTextColor());
    }

    @Test
    public void anInterviewInvitationOpensAndIsAccepted() {
        Party hr = Party.certifiedHr("蓝鲸网络有限公司");
        int job = hr.postJob("运维工程师");
        Party seeker = Party.seeker("冯坤");
        // The interview time is in seconds, two days from now: 2 times 86400 seconds added to the
        // current epoch second.
        long at = System.currentTimeMillis() / 1000 + 2 * 86400;
        hr.post("api2/company/interview/invite_interview", "{\"uid\":" + seeker.uid + ",\"jobid\":" + job + ",\"type\":1,\"intertime\":" + at
                + ",\"content\":\"请带上简历\",\"linkman\":\"王经理\",\"linktel\":\"13700000000\",\"entName\":\"蓝鲸网络有限公司\",\"entAddress\":\"文三路1号\"}");
        MainActivity main = app.loginAs(AppDriver.SEEKER, seeker.phone);

        Steps.tab(app, main, 2);
        // The counter and its label are one text, split by a newline.
        app.until("one invitation in my counts", () -> app.shows("1\n面试"));
        app.click(R.id.see_me_view);
        app.follow();
        Steps.tapRow(app, Steps.list(app, InterviewedRecordFragment.class, R.id.recycler_view), "蓝鲸网络有限公司");
        assertEquals(InterviewsDetailPersonActivity.class, app.follow().getClass());
        app.until("the invitation", () -> app.shows("待接受") && app.shows("王经理 13700000000") && app.shows("文三路1号"));
        // The job line joins the title and the salary of the posted job with " · ".
        assertTrue(app.shows("运维工程师 · 10K-15K"));

        app.click(R.id.apply_view);
        // An accepted invitation turns to "即将开始", and its accept and decline buttons are hidden.
        app.until("the acceptance", () -> app.shows("即将开始"));
        assertTrue(app.view(R.id.ll_apply).getVisibility() != android.view.View.VISIBLE);
    }

    /** S28 from the messages tab's invitations: the place opens in WeChat's map, and the invitation is declined. */
    @Test
    public void anInvitationShowsItsPlaceAndIsDeclined() {
        WeChatApp.install();
        Party hr = Party.certifiedHr("白鹭网络有限公司");
        Party seeker = Party.seeker("钟离");
        hr.invite(seeker.uid, hr.postJob("测试工程师"));
        MainActivity main = app.loginAs(AppDriver.SEEKER, seeker.phone);
        // Tab index 1 is the messages tab, which offers the invitations too.
        Steps.tab(app, main, 1);
        app.click(R.id.invitation_view);
        app.follow();
        Steps.tapRow(app, Steps.list(app, InterviewedFragment.class, R.id.recycler_view), "白鹭网络有限公司");
        app.follow();
        app.until("the invitation", () -> app.shows("待接受"));
        app.click(R.id.iv_map_view);
        // The map opens as a WeChat mini program whose path carries the company's coordinates,
        // name and address.
        assertEquals("/pages/common/openMap/openMap?x=120.15&y=30.27&name=白鹭网络有限公司&address=西湖区文三路1号",
                WeChatApp.MINI_PROGRAMS.get(0)[2]);

        // np_apply_view declines the invitation, while apply_view accepts it in the test above.
        app.click(R.id.np_apply_view);
        app.until("the refusal", () -> app.shows("已拒绝"));
        assertTrue(app.view(R.id.ll_apply).getVisibility() != android.view.View.VISIBLE);
    }

    /** S28's "all" tab: each invitation shows its own company's logo. */
    @Test
    public void anInvitationInTheAllTabShowsItsCompanysLogo() {
        Party hr = Party.certifiedHr("青鸟网络有限公司");
        // The logo URL is made unique per recruiter uid, so the check below can tell whose logo
        // was loaded.
        String logo = "https://osscdn.recruit.example/data/upload/logo/" + hr.uid + ".png";
        hr.post("api2/company/index/updateCompanyInfo", "{\"logo\":\"" + logo + "\"}");
        Party seeker = Party.seeker("卫青");
        hr.invite(seeker.uid, hr.postJob("产品经理"));
        MainActivity main = app.loginAs(AppDriver.SEEKER, seeker.phone);
        Steps.tab(app, main, 1);
        app.click(R.id.invitation_view);
        Activity invitations = app.follow();
        ((TabLayout) invitations.findViewById(R.id.tab_layout)).getTabAt(2).view.performClick();
        app.settle();

        RecyclerView list = Steps.list(app, InterviewAllFragment.class, R.id.recycler_view);
        app.until("the invitation", () -> Steps.lists(list, "青鸟网络有限公司"));
        // The only invitation is child 0 of the list.
        ImageView portrait = list.getChildAt(0).findViewById(R.id.portrait_view);
        // Glide keeps its request as a tag on the image view, and the request's text names the
        // model being loaded, which must be this company's logo URL.
        assertTrue(String.valueOf(portrait.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).contains("[model=" + logo + ","));
    }

    /** S28: the second page of the invitations fails once; scrolling to the end again loads it. */
    @Test
    public void aFailedSecondPageOfInvitationsLoadsOnTheNextScroll() {
        Party hr = Party.certifiedHr("海燕网络有限公司");
        int job = hr.postJob("客服专员");
        Party seeker = Party.seeker("林晓");
        // Eleven invitations for one job, one more than the first page of ten.
        for (int i = 0; i < 11; i++) {
            hr.invite(seeker.uid, job);
        }
        MainActivity main = app.loginAs(AppDriver.SEEKER, seeker.phone);
        Steps.tab(app, main, 2);
        app.click(R.id.see_me_view);
        app.follow();
        secondPageLoadsAfterItFailed(Steps.list(app, InterviewedRecordFragment.class, R.id.recycler_view), "api2/message/index/myInterviewList");
    }

    /** Scrolls a list of ten rows to its end while the next page fails, then once more: the eleventh row comes. */
    private void secondPageLoadsAfterItFailed(RecyclerView list, String api) {
        app.until("the first page", () -> Steps.rows(list) == 10);
        // Only the next call to this API fails, so the retry gets a normal reply.
        app.server.failNext(api);
        Steps.scrollToEnd(app, list);
        // The toast is compared in full, unlike in the pull test, which allows a prefix.
        app.until("the failure told", () -> "服务器繁忙，请稍后再试".equals(app.toast()));
        Steps.scrollToEnd(app, list);
        app.until("the second page", () -> Steps.rows(list) == 11);
    }
}
