/*
 * Tests the seeker's chat with a recruiter, opened from a job's page. One test sends a text and
 * then reads it back as the recruiter would, through the IM SDK. Another offers the seeker's
 * WeChat through the chat's options. A third shows that a seeker without a basic resume is sent to
 * fill it in before chatting. Each test logs in through AppDriver, sets up recruiters and jobs on
 * the server through Party, and opens the job with Steps.openJob.
 */
package com.dranelin.hshq.seeker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dranelin.hshq.AppDriver;
import com.dranelin.hshq.Party;
import com.dranelin.hshq.R;
import com.dranelin.hshq.ui.chat.TUIC2CChatsActivity;
import com.dranelin.hshq.ui.my.resume.basicinfo.BasicInfoIntroduceActivity;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** S10 chatting with a recruiter from a job's page, and the resume the app asks for first. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * A fresh driver for each test, because JUnit builds a new instance of the class for every
     * test method.
     */
    private final AppDriver app = new AppDriver();

    @Test
    public void aMessageFromTheJobsChatReachesTheRecruiter() {
        Party hr = Party.certifiedHr("海鸥电子有限公司");
        hr.postJob("嵌入式工程师");
        Party seeker = Party.seeker("陈晨");
        app.loginAs(AppDriver.SEEKER, seeker.phone);
        Steps.openJob(app, "嵌入式工程师");
        app.click(R.id.chat_view);
        // The chat button goes straight to the one-to-one chat screen, and no other screen comes
        // first.
        assertEquals(TUIC2CChatsActivity.class, app.follow().getClass());
        // The header joins the recruiter's name, the company and his title with "·", and the job's
        // card shows its requirements.
        app.until("the chat with the recruiter and the job's card", () -> app.shows("王经理·海鸥电子有限公司·人事经理") && app.shows("大专及以上1-3年"));

        // The message box is the first EditText found, depth first, in the chat window.
        input(app.current.getWindow().getDecorView()).setText("您好，这个职位还在招吗？");
        app.clickText("发送");
        app.until("the message in the chat", () -> app.shows("您好，这个职位还在招吗？"));

        // the recruiter's IM account, as his phone would read it
        V2TIMManager.getInstance().login(hr.imId, hr.userSig(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        // The list is filled by the callback. Because the check comes right after the request, it
        // passes only if the history has been delivered by then.
        List<String> got = new ArrayList<>();
        // The conversation is keyed by the seeker's uid as a string. The last 20 messages are
        // asked for, and the null last message means the history starts from the newest.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(String.valueOf(seeker.uid), 20, null,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> messages) {
                        for (V2TIMMessage m : messages) {
                            // Messages that carry no text element are skipped.
                            if (m.getTextElem() != null) {
                                got.add(m.getTextElem().getText());
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
        assertTrue(got.toString(), got.contains("您好，这个职位还在招吗？"));
    }

    @Test
    public void theSeekerOffersHisWechatFromTheChatsOptions() {
        Party.certifiedHr("海燕电子有限公司").postJob("测试工程师");
        app.loginAs(AppDriver.SEEKER, Party.seeker("林微").phone);
        Steps.openJob(app, "测试工程师");
        app.click(R.id.chat_view);
        app.follow();
        app.until("the chat with the job's card", () -> app.shows("海燕电子有限公司"));
        app.clickText("换微信");
        ((EditText) app.dialog().findViewById(R.id.content_et)).setText("linwei88");
        app.clickDialog("确定");
        // The chat shows a fixed offer text, not the ID that was typed.
        app.until("the offer in the chat", () -> app.shows("我想和您交换微信"));
    }

    @Test
    public void withoutAResumeTheChatLeadsToFillingItIn() {
        Party.certifiedHr("云帆物流有限公司").postJob("调度员");
        // A new phone number logs in a seeker with no resume at all.
        app.loginAs(AppDriver.SEEKER, AppDriver.newPhone());
        // no expectation yet, so no feed: the newest jobs
        Steps.tap(app, "最新职位");
        app.follow();
        Steps.tapRow(app, app.view(R.id.recycler_view), "调度员");
        app.follow();
        app.click(R.id.chat_view);
        // The prompt is checked without waiting, so it must already be shown once the click
        // returns.
        assertTrue(app.shows("您的简历基本信息还未完善，是否前往完善？"));
        app.clickDialog("确定");
        assertEquals(BasicInfoIntroduceActivity.class, app.follow().getClass());
    }

    /**
     * Searches the views depth first in child order, returns the first EditText found, and returns
     * null when the tree has none.
     */
    private static EditText input(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = input(((ViewGroup) v).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }
}
