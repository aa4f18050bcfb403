package com.dranelin.hshq.ent.cert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dranelin.hshq.AppDriver;
import com.dranelin.hshq.Party;
import com.dranelin.hshq.R;
import com.dranelin.hshq.ui.MainActivity;
import com.dranelin.hshq.ui.ent.my.Link.LinkComActivity;
import com.dranelin.hshq.ui.ent.my.LinkPerson.LinkPersonActivity;
import com.dranelin.hshq.ui.ent.my.Linkadmin.LinkAdminActivity;
import com.dranelin.hshq.ui.ent.my.auth.AuthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * HR accounts under one licence: E19 an HR joins a company registered before (applies to be
 * linked, leaving its current one); E20 the company's admin approves or rejects the applications.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class LinkTest {
    private final AppDriver app = new AppDriver();

    /** E19: the company search finds the registered company; the application waits for its admin. */
    @Test
    public void hrAppliesToJoinARegisteredCompany() {
        Party admin = Party.certifiedHr("杭州远山贸易有限公司");
        Party hr = Party.hr().withHrInfo().withRealName();
        MainActivity main = app.loginAs(AppDriver.ENTERPRISE, hr.phone);
        app.click(R.id.shell_nav_my);
        app.click(R.id.auth_license_view);
        app.clickDialog("确定");                     // the server's next step: the licence
        assertEquals(AuthActivity.class, app.follow().getClass());
        app.type(R.id.name_view, "杭州远山贸易有限公司");
        app.until("the registered company", () -> app.shows("创建企业"));
        app.clickItem(R.id.list_view, "杭州远山贸易有限公司");
        LinkComActivity link = app.follow();
        app.until("the company's accounts", () -> app.shows(admin.phone));
        app.click(R.id.apply_view);
        app.until("the application", () -> link.isFinishing());
        assertEquals("申请已提交，请等待企业管理员审核", app.toast());
        app.returnTo(main);
        app.click(R.id.license_relation_view);      // the application waits: the company's accounts
        assertEquals(LinkPersonActivity.class, app.follow().getClass());
        app.until("the applicant among them", () -> app.shows(admin.phone) && app.shows(hr.phone));
    }

    /** E19: an HR linked to one company leaves it (confirmed) and applies to another. */
    @Test
    public void linkedHrUnbindsBeforeApplyingElsewhere() {
        Party first = Party.certifiedHr("杭州远山物业服务有限公司");
        Party other = Party.certifiedHr("杭州远山建筑工程有限公司");
        Party hr = Party.hr().withHrInfo().withRealName().applyingTo("杭州远山物业服务有限公司");
        first.post("api2/company/account/bindMyComHR", "{\"mobile\":\"" + hr.phone + "\",\"status\":1}");
        app.loginAs(AppDriver.ENTERPRISE, hr.phone);
        app.click(R.id.shell_nav_my);
        app.click(R.id.auth_license_view);
        assertEquals(AuthActivity.class, app.follow().getClass());
        app.until("the current company", () -> app.shows("杭州远山物业服务有限公司"));
        app.type(R.id.name_view, "杭州远山建筑工程有限公司");
        app.clickItem(R.id.list_view, "杭州远山建筑工程有限公司");
        LinkComActivity link = app.follow();
        app.until("the company's accounts", () -> app.shows(other.phone));
        app.click(R.id.apply_view);
        app.clickDialog("确定");                     // unbind the current company first
        app.until("the application", () -> link.isFinishing());
        assertEquals("申请已提交，请等待企业管理员审核", app.toast());
        assertFalse(first.post("api2/company/account/myComHRList", "{}").toString().contains(hr.phone));
        assertTrue(other.post("api2/company/account/myComHRList", "{}").toString().contains(hr.phone));
    }

    /** E20: the admin sees the application under the licence and approves it; the HR is then linked. */
    @Test
    public void adminApprovesAnApplication() {
        Party admin = Party.certifiedHr("杭州近水餐饮管理有限公司");
        Party hr = Party.hr().withHrInfo().withRealName().applyingTo("杭州近水餐饮管理有限公司");
        openLicenceRelation(admin, hr);
        app.click(R.id.apply_view);
        app.until("the approval", () -> "关联操作成功".equals(app.toast()));
        app.until("the linked HR", () -> app.shows("已关联") && !app.shows("待审核"));
        assertEquals(15, nextStep(hr));             // linked: every step done
    }

    /** E20: a rejected application leaves the list and the HR unlinked. */
    @Test
    public void adminRejectsAnApplication() {
        Party admin = Party.certifiedHr("杭州近水文化传媒有限公司");
        Party hr = Party.hr().withHrInfo().withRealName().applyingTo("杭州近水文化传媒有限公司");
        openLicenceRelation(admin, hr);
        app.click(R.id.rejuect_view);
        app.until("the rejection", () -> "注销操作成功".equals(app.toast()));
        app.until("the list without the applicant", () -> !app.shows(hr.phone));
        assertEquals(3, nextStep(hr));              // back to the licence step
    }

    /** The admin's "licence relation" screen with the applicant's row chosen. */
    private void openLicenceRelation(Party admin, Party hr) {
        app.loginAs(AppDriver.ENTERPRISE, admin.phone);
        app.click(R.id.shell_nav_my);
        app.click(R.id.license_relation_view);
        assertEquals(LinkAdminActivity.class, app.follow().getClass());
        app.until("the application", () -> app.shows(hr.phone) && app.shows("待审核"));
        app.clickItem(R.id.recycler_view, "注册手机：" + hr.phone);
    }

    private static int nextStep(Party hr) {
        return hr.post("api2/company/cert/process", "{}").getAsJsonObject("data").get("next_id").getAsInt();
    }
}
