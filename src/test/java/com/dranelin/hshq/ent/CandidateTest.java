/*
 * Checks what an enterprise account sees of a candidate's resume and what it can do with it.
 * openFromFeed logs in as the HR, opens the named seeker from the feed and waits until the detail
 * screen has its name view; tests then collect and share the resume, try to call the candidate, or
 * meet the certification gate as an account never certified. Collecting is checked at the backend
 * and sharing through the WeChat request captured by WeChatApp.
 */
package com.dranelin.hshq.ent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.dranelin.hshq.AppDriver;
import com.dranelin.hshq.Party;
import com.dranelin.hshq.R;
import com.dranelin.hshq.WeChatApp;
import com.dranelin.hshq.ui.ent.home.detail.ResumeDetailsActivity;
import com.dranelin.hshq.ui.ent.my.manager.hr.update.MyHRInfoActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** E5 a candidate's resume (gated by certification), collect, share; E6 the candidate's phone. */
@RunWith(RobolectricTestRunner.class)
public class CandidateTest {
    private final AppDriver app = new AppDriver();

    /** From the feed to a candidate's whole resume, then into the company's collected talents. */
    private ResumeDetailsActivity openFromFeed(String hrPhone, String name) {
        app.loginAs(AppDriver.ENTERPRISE, hrPhone);
        app.until("the feed", () -> app.shows(name));
        app.clickText(name);
        ResumeDetailsActivity detail = app.follow();
        // The name can also show on the feed card, so the wait needs name_view as well before the
        // detail is used.
        app.until("the resume", () -> app.shows(name) && detail.findViewById(R.id.name_view) != null);
        return detail;
    }

    @Test
    public void certifiedCompanySeesTheWholeResumeCollectsAndSharesIt() {
        // WeChatApp.install gives the share a handler whose request is read back below.
        WeChatApp.install();
        Party hr = Party.certifiedHr("杭州观澜科技");
        hr.postJob("Java开发");
        Party seeker = Party.seeker("陈观澜");
        openFromFeed(hr.phone, "陈观澜");
        assertTrue(app.shows("浙江大学"));
        app.click(R.id.tv_shouchang_view);
        // Collecting is checked at the server: the attention list must carry the seeker's uid.
        assertTrue(hr.post("api2/company/settings/atnlist", "{}").toString().contains("\"uid\":" + seeker.uid));
        app.click(R.id.tv_zhuanfa_view);
        app.clickDialog("微信好友");
        // The captured Bundle is turned back into a SendMessageToWX.Req so the mini-program path
        // can be read.
        SendMessageToWX.Req share = new SendMessageToWX.Req();
        share.fromBundle(WeChatApp.request());
        // The path ends with the seeker's uid as id, so the shared page opens this resume.
        assertEquals("/pages/company/pages/resumeDetails/resumeDetails.html?id=" + seeker.uid,
                ((WXMiniProgramObject) share.message.mediaObject).path);
    }

    @Test
    public void candidateWhoAppliedCanBeCalledFromTheResume() {
        Party hr = Party.certifiedHr("杭州拨号通信");
        int job = hr.postJob("客服专员");
        Party seeker = Party.seeker("卫拨号");
        // Applying to the HR's job is what makes the number available to the HR.
        seeker.post("api2/member/position/addJobApply", "{\"id\":" + job + "}");
        // CALL_PHONE is granted beforehand so the dial can start without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        openFromFeed(hr.phone, "卫拨号");
        app.click(R.id.contact_view);
        app.clickDialog("拨打");
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + seeker.phone, call.getDataString());
    }

    @Test
    public void phoneOfACandidateWhoNeverMadeContactStaysHidden() {
        Party hr = Party.certifiedHr("杭州未联系贸易");
        hr.postJob("外贸专员");
        // This seeker never applies, chats or accepts an invitation.
        Party.seeker("蒋未联");
        openFromFeed(hr.phone, "蒋未联");
        app.click(R.id.contact_view);
        assertEquals("对方投递简历、与您沟通或接受面试邀请后才能查看电话", app.toast());
        // Either no dialog opened, or the one shown offers no dial button.
        assertTrue(app.dialog() == null || !app.shows("拨打"));
    }

    @Test
    public void uncertifiedCompanySeesNoDetailsAndIsLedToTheFirstMissingStep() {
        Party.seeker("褚未认");
        // An enterprise login on a new phone has no certification, so the education section stays
        // hidden.
        ResumeDetailsActivity detail = openFromFeed(AppDriver.newPhone(), "褚未认");
        assertEquals(View.GONE, detail.findViewById(R.id.educations_info_view).getVisibility());
        app.click(R.id.auth_view);
        app.clickDialog("确定");
        // For such an account the first missing step is the HR information screen.
        assertEquals(MyHRInfoActivity.class, app.follow().getClass());
    }
}
