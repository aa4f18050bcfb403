/*
 * Drives the enterprise app under Robolectric from the talent feed into one candidate's resume,
 * then checks chat, interview invitation and video interview both on screen and in server replies
 * fetched through Party.post. Each test builds its own HR and seeker with Party and posts a job,
 * then reaches ResumeDetailsActivity through openFromFeed. The shared AppDriver holds the current
 * activity that follow, returnTo and the view lookups act on. Replies are checked either as whole
 * JSON text with contains, or by walking to one field, as minutesLeft does.
 */
package com.dranelin.hshq.ent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dranelin.hshq.AppDriver;
import com.dranelin.hshq.Party;
import com.dranelin.hshq.R;
import com.dranelin.hshq.ui.chat.TUIC2CChatsActivity;
import com.dranelin.hshq.ui.ent.home.detail.ResumeDetailsActivity;
import com.dranelin.hshq.ui.ent.home.invite.InviteActivity;
import com.tencent.liteav.trtccalling.ui.base.BaseCallActivity;
import com.tencent.liteav.trtccalling.ui.prepare.PrepareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** E7 chat with a candidate from the resume, E8 interview invitation, E9 video interview. */
@RunWith(RobolectricTestRunner.class)
public class InterviewTest {
    /**
     * JUnit builds a fresh test instance for each test method, so every test gets its own driver
     * and no current activity carries over between tests.
     */
    private final AppDriver app = new AppDriver();

    /**
     * Every caller creates the seeker and posts a job before calling, because the feed is read
     * right after login. The second wait needs the school as well as the name, so it holds only
     * once resume content beyond the name is on screen.
     */
    private ResumeDetailsActivity openFromFeed(String hrPhone, String name) {
        app.loginAs(AppDriver.ENTERPRISE, hrPhone);
        app.until("the feed", () -> app.shows(name));
        app.clickText(name);
        ResumeDetailsActivity detail = app.follow();
        app.until("the resume", () -> app.shows(name) && app.shows("浙江大学"));
        return detail;
    }

    @Test
    public void chatFromTheResumeSendsTheResumeCardAndText() {
        Party hr = Party.certifiedHr("杭州言谈咨询");
        hr.postJob("咨询顾问");
        Party seeker = Party.seeker("沈言谈");
        openFromFeed(hr.phone, "沈言谈");
        app.click(R.id.chat_view);
        assertEquals(TUIC2CChatsActivity.class, app.follow().getClass());
        // The chat input is the first EditText found depth-first under the window's decor view,
        // not one looked up by id.
        EditText input = editText(app.current.getWindow().getDecorView());
        input.setText("你好，方便聊聊吗");
        app.clickText("发送");
        // The school text stands for the resume card sent along with the typed message.
        assertTrue(app.shows("你好，方便聊聊吗") && app.shows("浙江大学"));
        // the company now talks with the candidate, which opens the phone number to it
        String phone = hr.post("api2/company/job/lookPhone", "{\"uid\":" + seeker.uid + "}").toString();
        // The reply text is also the failure message, so a failing run prints what the server
        // returned.
        assertTrue(phone, phone.contains(seeker.phone));
    }

    @Test
    public void invitationWithJobDateTimeAndPlaceReachesTheCandidate() {
        Party hr = Party.certifiedHr("杭州邀约科技");
        hr.postJob("测试工程师");
        Party seeker = Party.seeker("韩邀约");
        openFromFeed(hr.phone, "韩邀约");
        app.click(R.id.invite_view);
        assertEquals(InviteActivity.class, app.follow().getClass());
        app.click(R.id.job_view);
        app.clickText("测试工程师");
        app.click(R.id.date_view);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // Calendar.add carries over month and year, so a 31 December today becomes 1 January of
        // the next year; Calendar.MONTH is zero-based, as updateDate expects.
        date.getDatePicker().updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.click(R.id.time_view);
        // The time picker is accepted with its preset value.
        app.clickDialog("确定");
        app.click(R.id.invite_view);
        // Success is read as the invite screen finishing; the result is then checked from the
        // seeker's side.
        app.until("the invitation sent", () -> app.current.isFinishing());
        String invites = seeker.post("api2/message/index/myInterviewList", "{}").toString();
        // The address is never typed in this test, so it must come from the job data prepared
        // through Party.
        assertTrue(invites, invites.contains("测试工程师") && invites.contains("西湖区文三路1号"));
    }

    @Test
    public void invitationWithoutAJobIsNotSent() {
        Party hr = Party.certifiedHr("杭州缺岗商贸");
        hr.postJob("店长");
        Party seeker = Party.seeker("杨缺岗");
        openFromFeed(hr.phone, "杨缺岗");
        app.click(R.id.invite_view);
        app.follow();
        app.click(R.id.invite_view);
        assertEquals("请选择面试职位", app.toast());
        // An empty list under data means the refused invitation never reached the server.
        assertEquals("{\"list\":[]}", seeker.post("api2/message/index/myInterviewList", "{}").get("data").toString());
    }

    @Test
    public void videoInterviewWithBoughtMinutesOpensTheCallAndUsesTheTime() {
        Party hr = Party.certifiedHr("杭州视讯传媒");
        hr.postJob("视频剪辑");
        Party seeker = Party.seeker("秦视讯");
        hr.buyBeans(10);
        // Beans are bought first and then exchanged for interview time, so PrepareActivity finds
        // time and enables the enter button.
        hr.post("api2/moneypay/bean/interview", "{\"total\":100}");
        ResumeDetailsActivity detail = openFromFeed(hr.phone, "秦视讯");
        app.click(R.id.direct_invite_view);
        assertEquals(PrepareActivity.class, app.follow().getClass());
        app.until("the minutes checked", () -> app.view(R.id.enter_room_btn).isEnabled());
        app.click(R.id.enter_room_btn);
        assertEquals(BaseCallActivity.class, app.follow().getClass());
        assertTrue(app.shows(String.valueOf(seeker.uid)));
        app.clickText("挂断");
        // Hanging up is not enough on its own: the wait lasts until the server's interview_time
        // has dropped below 6000, after the call has used some of it.
        app.until("the room closed", () -> minutesLeft(hr) < 6000);
        // the chat's video interview opens the call once the minutes are checked, with the time left
        long left = minutesLeft(hr);
        app.returnTo(detail);
        app.click(R.id.chat_view);
        app.follow();
        app.click(R.id.request_resume_tv);
        assertEquals(PrepareActivity.class, app.follow().getClass());
        // On this path the prepare screen opens the call by itself, without a click on
        // enter_room_btn, so two follows come in a row.
        assertEquals(BaseCallActivity.class, app.follow().getClass());
        // left is split with / and % and zero-padded: 5990 gives 99:50, and 125 gives 02:05.
        assertTrue(app.shows(String.format("剩余时长 %02d:%02d", left / 60, left % 60)));
    }

    @Test
    public void videoInterviewWithoutMinutesIsRefused() {
        Party hr = Party.certifiedHr("杭州无时长网络");
        hr.postJob("运营专员");
        Party.seeker("尤无时");
        ResumeDetailsActivity detail = openFromFeed(hr.phone, "尤无时");
        app.click(R.id.direct_invite_view);
        app.follow();
        app.until("the refusal", () -> app.shows("视频面试时长不足，请先兑换面试时长"));
        // The enter button stays disabled, so no call can be started from this screen.
        assertTrue(!app.view(R.id.enter_room_btn).isEnabled());
        // nor does the chat's video interview open a call
        app.clickDialog("确定");
        app.returnTo(detail);
        app.click(R.id.chat_view);
        app.follow();
        app.click(R.id.request_resume_tv);
        assertEquals(PrepareActivity.class, app.follow().getClass());
        app.until("the refusal", () -> app.shows("视频面试时长不足，请先兑换面试时长"));
        // No further activity was started after the prepare screen, so no call screen opened.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static long minutesLeft(Party hr) {
        // Reads data.member.interview_time from the appEnum reply as a long; a missing object or
        // field on that path ends in an exception, not a zero.
        return hr.post("api2/moneypay/wechatpay/appEnum", "{}").getAsJsonObject("data").getAsJsonObject("member").get("interview_time").getAsLong();
    }

    /**
     * Searches depth-first, children in index order, and returns the first EditText it meets. It
     * returns null when the tree holds none, and a leaf of neither type also yields null.
     */
    private static EditText editText(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = editText(((ViewGroup) v).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }
}
