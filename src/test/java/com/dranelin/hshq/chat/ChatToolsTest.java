/*
 * Exercises the messages tab and the chat screen on a phone-sized configuration: the phone request
 * and its refusal, the phone-exchange cards, delivering a resume from a job's card, and the quick
 * replies with their management. openChatFrom is the shared entry: it sends the seeker's message
 * before the HR logs in, opens the first conversation from the tab and returns the chat activity
 * for the test to work in. Outcomes that live at the backend are read back through Party.post on
 * its api2 paths, so each test checks the server as well as the screen.
 */
package com.dranelin.hshq.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranelin.hshq.AppDriver;
import com.dranelin.hshq.Party;
import com.dranelin.hshq.PushService;
import com.dranelin.hshq.R;
import com.dranelin.hshq.ui.MainActivity;
import com.dranelin.hshq.ui.chat.TUIC2CChatsActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The messages tab and the chat's own tools: H21 the conversation list (what the IM holds, a tap
 * opens the chat), B8 the chat asking the main screen for the partner's phone (and its refusal)
 * and delivering the resume from a job's card, a phone request answerable after an answered one,
 * H23 quick replies (picked and sent, a new one added, pinned and deleted). On a phone-sized screen, so the messages
 * tab's list has room below its counters.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class ChatToolsTest {
    /**
     * JUnit makes a new instance per test, so every test drives its own AppDriver.
     */
    private final AppDriver app = new AppDriver();

    /** An HR in the app, with a conversation a seeker started; returns the opened chat. */
    private TUIC2CChatsActivity openChatFrom(Party seeker, Party hr, String text) {
        // The message is sent before the HR logs in, so the conversation is there when the tab
        // loads.
        seeker.sendIm(hr.imId, text);
        MainActivity main = app.loginAs(AppDriver.ENTERPRISE, hr.phone);
        main.findViewById(R.id.shell_nav_message).performClick();
        app.settle();
        app.until("the conversation", () -> app.shows(text));
        // Row 0 is taken as the conversation just started; the wait above has already shown its
        // text.
        app.clickRow(R.id.conv_view, 0);
        TUIC2CChatsActivity chat = app.follow();
        app.until("the chat", () -> app.shows(text));
        return chat;
    }

    @Test
    public void theConversationListOpensTheChatAndThePhoneComesFromTheMainScreen() {
        Party seeker = Party.seeker("郑沟通");
        Party hr = Party.certifiedHr("绍兴会话科技有限公司");
        // Applying to the HR's job first is what lets the HR see the phone; the next test leaves
        // this step out.
        seeker.post("api2/member/position/addJobApply", "{\"id\":" + hr.postJob("客服专员") + "}");
        openChatFrom(seeker, hr, "您好，我投递了客服专员");
        app.click(R.id.request_phone_tv);
        app.until("the phone", () -> app.shows(seeker.phone));
    }

    @Test
    public void thePhoneOfSomeoneWhoNeverAppliedStaysHidden() {
        Party seeker = Party.seeker("冯路过");
        Party hr = Party.certifiedHr("绍兴隐号科技有限公司");
        openChatFrom(seeker, hr, "请问还招人吗");
        app.click(R.id.request_phone_tv);
        // Without an application, a chat or an accepted invitation, the request ends in a toast
        // instead of the number.
        app.until("the hint", () -> "对方投递简历、与您沟通或接受面试邀请后才能查看电话".equals(app.toast()));
    }

    @Test
    public void aPhoneRequestAfterAnAnsweredOneCanStillBeAnswered() {
        Party seeker = Party.seeker("韩交换");
        Party hr = Party.certifiedHr("绍兴交换科技有限公司");
        // Both cards share this prefix: the first is closed with state 1, the second with state 0,
        // and the later, unanswered one must stay answerable.
        String request = "{\"name\":\"韩交换\",\"exchangeInfo\":\"" + seeker.phone + "\",\"type\":2,\"state\":";
        seeker.sendCard(hr.imId, request + "1}");
        seeker.sendCard(hr.imId, request + "0}");
        TUIC2CChatsActivity chat = openChatFrom(seeker, hr, "再换一次电话吧");
        EditText input = AppDriver.find(AppDriver.find(chat.getWindow().getDecorView(), InputView.class), EditText.class);
        // The reply adds a row after the two cards, and the check below runs on the list as it
        // stands after that.
        input.setText("好的");
        app.clickText("发送");
        app.until("the reply", () -> app.shows("好的"));
        // every row of a request not yet answered offers agree, whichever row showed before
        RecyclerView rows = AppDriver.find(chat.getWindow().getDecorView(), MessageRecyclerView.class);
        int requests = 0;
        // Only the children currently laid out are visited; a row with an agree button is a
        // request, and for each the button is visible exactly when its state text is empty.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View agree = rows.getChildAt(i).findViewById(R.id.agree_tv);
            if (agree != null) {
                requests++;
                TextView state = rows.getChildAt(i).findViewById(R.id.state_tv);
                assertEquals(state.getText().length() == 0, agree.getVisibility() == View.VISIBLE);
            }
        }
        // Both cards must be present as request rows, answered or not.
        assertEquals(2, requests);
    }

    @Test
    public void theJobCardInTheChatDeliversTheResumeThroughTheMainScreen() {
        Party hr = Party.certifiedHr("绍兴投递科技有限公司");
        int job = hr.postJob("运营专员");
        Party seeker = Party.seeker("褚投递");
        app.loginAs(AppDriver.SEEKER, seeker.phone);
        // the job reaches the seeker as a push; its page offers the chat
        PushService.tap(app, "新职位", "运营专员", "hshq://push?action=push&page=job&jobid=" + job);
        app.follow();
        app.until("the job", () -> app.shows("运营专员"));
        app.click(R.id.chat_view);
        app.follow();
        // The chat opened from a job page carries that job's card, whose deliver button is awaited
        // before it is clicked.
        app.until("the job's card", () -> app.current.findViewById(R.id.deliver_view) != null);
        app.click(R.id.deliver_view);
        // Delivery is checked at the backend: the company's received-resume list must contain the
        // seeker's name.
        app.until("the resume at the company", () -> hr.post("api2/message/index/resume_received_list2", "{}")
                .getAsJsonObject("data").toString().contains("褚投递"));
    }

    @Test
    public void aQuickReplyIsPickedAndSentAndANewOneAdded() {
        Party seeker = Party.seeker("陈快捷");
        Party hr = Party.certifiedHr("绍兴常用语科技有限公司");
        TUIC2CChatsActivity chat = openChatFrom(seeker, hr, "你好");
        app.clickText("常用语");
        app.until("the quick replies", () -> app.shows("请问您近期方便来面试吗？"));
        // Picking a reply only fills the input; sending is a separate step.
        app.clickText("请问您近期方便来面试吗？");
        EditText input = AppDriver.find(AppDriver.find(chat.getWindow().getDecorView(), InputView.class), EditText.class);
        assertEquals("请问您近期方便来面试吗？", input.getText().toString());
        app.clickText("发送");
        // An emptied input together with the text now in the list shows the reply was sent.
        app.until("the sent reply", () -> input.getText().length() == 0 && app.texts().stream()
                .filter("请问您近期方便来面试吗？"::equals).count() >= 1);

        app.clickText("常用语");
        app.clickText("添加常用语");
        Activity adding = app.follow();
        // The EditText is looked up within et_value before the new reply is typed.
        AppDriver.find(adding.findViewById(R.id.et_value), EditText.class).setText("明天下午三点可以吗");
        app.click(R.id.add_view);
        // The add screen finishing is the sign the save went through.
        app.until("the saved reply", () -> adding.isFinishing());
        app.back(chat);
        app.until("the new reply in the list", () -> app.shows("明天下午三点可以吗"));
    }

    @Test
    public void quickRepliesArePinnedAndDeletedAtTheServer() {
        Party seeker = Party.seeker("卫管理");
        Party hr = Party.certifiedHr("绍兴置顶科技有限公司");
        TUIC2CChatsActivity chat = openChatFrom(seeker, hr, "在吗");
        // the list opens with what the phone has and shows the server's once they come
        app.clickText("常用语");
        app.until("the server's quick replies", () -> app.shows("方便留一下您的联系方式吗？"));
        app.clickText("管理");
        Activity manager = app.follow();
        RecyclerView rows = app.view(R.id.manager_view);
        // Three replies are expected from the server; position 2 holds the one pinned next.
        app.until("the replies to manage", () -> rows.getAdapter().getItemCount() == 3);
        // Pinning the last row and confirming must move it to position 0.
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.top_view).performClick();
        app.settle();
        app.clickDialog("确定");
        app.until("the pinned reply first", () -> rows.findViewHolderForAdapterPosition(0) != null && "方便留一下您的联系方式吗？".equals(
                ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_view)).getText().toString()));
        // After the pin, row 1 is the reply the checks below expect to be gone.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.delete_view).performClick();
        app.settle();
        app.clickDialog("确定");
        app.until("the deleted reply gone", () -> rows.getAdapter().getItemCount() == 2 && !app.shows("您好，看了您的简历，想和您聊聊这个职位"));
        manager.onBackPressed();
        app.back(chat);
        // the server keeps both changes
        String words = hr.post("api2/imchat/settings/wordList", "{\"usertype\":2}").getAsJsonObject("data").toString();
        assertTrue(words.indexOf("方便留一下您的联系方式吗？") < words.indexOf("请问您近期方便来面试吗？"));
        assertTrue(!words.contains("您好，看了您的简历，想和您聊聊这个职位"));
    }
}
