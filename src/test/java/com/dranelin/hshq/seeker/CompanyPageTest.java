package com.dranelin.hshq.seeker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;

import com.dranelin.hshq.AppDriver;
import com.dranelin.hshq.Party;
import com.dranelin.hshq.R;
import com.dranelin.hshq.WeChatApp;
import com.dranelin.hshq.ui.MainActivity;
import com.dranelin.hshq.ui.ent.my.expansion.HREntInfoActivity;
import com.dranelin.hshq.ui.home.detail.JobDetailsActivity;
import com.dranelin.hshq.ui.home.enterprise.EnterpriseActivity;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * S11 a company's page (profile, jobs, HRs, follow, call, map, share to WeChat or as a card) and S12 a recruiter's page with his
 * jobs (a tap opens one), both reached from a job's page in the seeker's home feed.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyPageTest {
    /**
     * A fresh driver for each test method, as JUnit builds a new instance for every test.
     */
    private final AppDriver app = new AppDriver();

    @Test
    public void companyPageShowsTheCompanyAndAFollowLasts() {
        Party hr = Party.certifiedHr("青松软件有限公司");
        hr.postJob("测试工程师");
        MainActivity main = app.loginAs(AppDriver.SEEKER, Party.seeker("李雷").phone);
        Steps.openJob(app, "测试工程师");
        app.click(R.id.ent_name_view);
        assertEquals(EnterpriseActivity.class, app.follow().getClass());
        app.until("the company", () -> app.shows("青松软件有限公司"));
        // The type, size and industry come from the company's record on the server and are joined
        // with " | ".
        assertTrue(app.shows("民营企业 | 20-99人 | 互联网"));
        assertTrue(app.shows("五险一金"));
        assertTrue(app.shows("测试工程师"));
        assertTrue(app.shows("王经理"));

        app.clickText("收藏");
        // Tab index 2 is the "me" tab, whose counters show the followed company.
        Steps.tab(app, main, 2);
        // The count and its label are one text, split by a newline.
        app.until("one followed company in my counts", () -> app.shows("1\n收藏"));
    }

    @Test
    public void theCompanysContactAndPlaceOpenTheDialerAndWeChatsMap() {
        WeChatApp.install();
        Party hr = Party.certifiedHr("白杨物流有限公司");
        // The contact person and phone are set on the company's record before the seeker opens its
        // page.
        hr.post("api2/company/index/updateCompanyInfo", "{\"linkman\":\"赵主管\",\"linktel\":\"13912345678\"}");
        hr.postJob("仓库管理员");
        app.loginAs(AppDriver.SEEKER, Party.seeker("韩梅梅").phone);
        Steps.openJob(app, "仓库管理员");
        app.click(R.id.ent_name_view);
        app.follow();
        app.until("the contact", () -> app.shows("赵主管 13912345678"));
        // With CALL_PHONE granted, the app is expected to start ACTION_CALL directly, with no
        // permission dialog in between.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        app.click(R.id.contact_name_view);
        // The started Intent is taken from the shadow application, because no dialer runs under
        // Robolectric.
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13912345678", call.getDataString());

        app.click(R.id.bt_location_view);
        // Exactly one mini program launch was recorded. Element 2 of the entry is its page path,
        // with the company's coordinates, name and address as query parameters.
        assertEquals(1, WeChatApp.MINI_PROGRAMS.size());
        assertEquals("/pages/common/openMap/openMap?x=120.15&y=30.27&name=白杨物流有限公司&address=西湖区文三路1号",
                WeChatApp.MINI_PROGRAMS.get(0)[2]);
    }

    @Test
    public void theCompanyIsSharedToWeChatAndAsACardSavedToTheGallery() {
        WeChatApp.install();
        Party hr = Party.certifiedHr("翠竹茶业有限公司");
        hr.postJob("茶艺师");
        app.loginAs(AppDriver.SEEKER, Party.seeker("杨柳").phone);
        Steps.openJob(app, "茶艺师");
        app.click(R.id.ent_name_view);
        app.follow();
        app.until("the company", () -> app.shows("翠竹茶业有限公司"));

        app.clickText("分享");
        app.clickDialog("微信好友");
        SendMessageToWX.Req mini = new SendMessageToWX.Req();
        mini.fromBundle(WeChatApp.request());
        // The shared page is keyed by the recruiter's uid, so the path must end in hr.uid.
        assertEquals("/pages/user/pages/companyDetails/companyDetails.html?id=" + hr.uid,
                ((WXMiniProgramObject) mini.message.mediaObject).path);

        app.clickText("分享");
        app.clickDialog("朋友圈");
        // The "朋友圈" choice first shows a card that lists the company's job.
        assertTrue(app.shows("茶艺师"));
        app.clickDialog("保存");
        app.until("the card saved", () -> "海报已保存到相册".equals(app.toast()));
        // One image in the gallery means the card was saved exactly once.
        assertEquals(1, gallery());
        SendMessageToWX.Req card = new SendMessageToWX.Req();
        card.fromBundle(WeChatApp.request());
        // The second request goes to the WeChat timeline scene rather than to a chat.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, card.scene);
    }

    /**
     * Counts the rows in external MediaStore images and treats a null cursor as zero.
     * try-with-resources closes the cursor and skips the close when it is null.
     */
    private static int gallery() {
        try (Cursor saved = RuntimeEnvironment.getApplication().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null, null, null, null)) {
            return saved == null ? 0 : saved.getCount();
        }
    }

    @Test
    public void recruitersPageShowsHimAndHisJobs() {
        Party hr = Party.certifiedHr("红枫设计有限公司");
        hr.postJob("平面设计师");
        hr.postJob("插画师");
        app.loginAs(AppDriver.SEEKER, Party.seeker("王芳").phone);
        Steps.openJob(app, "插画师");
        app.click(R.id.ctl_hr_info);
        Activity page = app.follow();
        assertEquals(HREntInfoActivity.class, page.getClass());
        app.until("his jobs", () -> app.shows("平面设计师") && app.shows("插画师"));
        assertTrue(app.shows("王经理"));
        assertTrue(app.shows("红枫设计有限公司"));
        // The count of jobs on offer covers both posted jobs.
        assertTrue(app.shows("在招职位 · 2"));
        // The recruiter's jobs are laid out under the view with id industry_view, and the row is
        // found there by the job's title.
        Steps.tapRow(app, app.view(R.id.industry_view), "平面设计师");
        assertEquals(JobDetailsActivity.class, app.follow().getClass());
        app.until("his job's page", () -> app.shows("平面设计师"));
    }
}
