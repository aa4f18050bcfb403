/*
 * Robolectric tests for the wallet's points, beans, red envelopes and cash-out, each starting from
 * a login through AppDriver. Other users and their effects are set up server-side through Party.
 * For example, a seeker created with the logged-in user's uid as its second argument gives that
 * user 10 points, and a certified HR's buyBeans(6) shows up as a balance of 60. Helpers lead from
 * the main screen to the wallet, its envelope tab and the points or interview-time exchange. When
 * a screen finishes, a test sets app.current back to the wallet, so that later clicks and `shows`
 * checks look at the wallet again.
 */
package com.dranelin.hshq.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Editable;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.dranelin.hshq.AppDriver;
import com.google.android.material.tabs.TabLayout;
import com.dranelin.hshq.Party;
import com.dranelin.hshq.R;
import com.dranelin.hshq.WeChatApp;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.ui.MainActivity;
import com.dranelin.hshq.ui.my.envelopes.MyWalletActivity;
import com.dranelin.hshq.ui.my.envelopes.result.OpenResultActivity;
import com.dranelin.hshq.ui.my.envelopes.take.TakeCashActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The wallet, from either "me" tab: H13 points for beans, H14 beans for video-interview time,
 * H15 red envelopes (task envelope opened, income and cash-out lists, rules), H16 cash-out to WeChat
 * behind its real-name and WeChat-binding gates.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private final AppDriver app = new AppDriver();

    /** From the main screen: the "me" tab, then the wallet. */
    private MyWalletActivity openWallet(MainActivity main) {
        // The "me" tab is clicked directly on the main activity, then settled, before the driver
        // clicks inside it.
        main.findViewById(R.id.shell_nav_my).performClick();
        app.settle();
        // The screen the click opens is followed and returned as the wallet activity.
        app.click(R.id.red_envelopes_view);
        return app.follow();
    }

    /** The wallet's second tab. */
    private void envelopes(MyWalletActivity wallet) {
        ((TabLayout) wallet.findViewById(R.id.wallet_tab)).getTabAt(1).view.performClick();
        app.settle();
    }

    /** The envelope dialog's "open" button. */
    private void openEnvelope() {
        // Both checks are needed: before the envelope appears there may be no dialog at all, or a
        // dialog without the open button.
        app.until("an envelope", () -> app.dialog() != null && app.dialog().findViewById(R.id.open_view) != null);
        app.dialog().findViewById(R.id.open_view).performClick();
        app.settle();
    }

    /**
     * Reads the text from the given screen rather than from app.current, so the value on a
     * finishing or background screen can still be checked.
     */
    private String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void pointsFromAReferralAreExchangedForBeans() {
        MainActivity main = app.loginAs(AppDriver.SEEKER, AppDriver.newPhone());
        // Registering another seeker with the logged-in user's uid as the second argument is what
        // leaves 10 points to exchange.
        Party.seeker("李推荐", AppDataManager.getInstance().getLoginInfo().getUid());
        MyWalletActivity wallet = openWallet(main);
        app.click(R.id.integral_recharge_btn);
        Activity exchange = app.follow();
        app.until("the points balance", () -> text(exchange, R.id.balance_tv).equals("10"));
        app.type(R.id.input_view, "10");
        app.click(R.id.sure_btn);
        app.until("the exchange result", () -> app.shows("兑换成功"));
        app.clickDialog("确定");
        // Confirming the result dialog closes the exchange screen, which is why the driver is
        // pointed back at the wallet.
        assertTrue(exchange.isFinishing());
        app.current = wallet;
        // The wallet must show both the new balance and a record of the kind 积分兑换.
        app.until("the new bean balance", () -> text(wallet, R.id.coin_balance_tv).startsWith("1金豆") && app.shows("积分兑换"));
    }

    @Test
    public void pointsAreExchangedOnlyInWholeBeans() {
        Activity exchange = openPointsExchange("李推荐");
        app.type(R.id.input_view, "5");
        app.click(R.id.sure_btn);
        assertEquals("兑换的积分须为10的整数倍", app.toast());
        // A refused amount keeps the exchange screen open.
        assertTrue(!exchange.isFinishing());
    }

    @Test
    public void aPointsExchangeTheServerTurnedDownIsConfirmedAgain() {
        Activity exchange = openPointsExchange("李重试");
        app.type(R.id.input_view, "10");
        // Only the next call to the points-order endpoint fails. The second confirm below must
        // then succeed, which shows the button still works after a server error.
        app.server.failNext("api2/moneypay/jifenpay/appOrder");
        app.click(R.id.sure_btn);
        app.until("the failure told", () -> "服务器繁忙，请稍后再试".equals(app.toast()));
        app.click(R.id.sure_btn);
        app.until("the exchange result", () -> app.shows("兑换成功"));
    }

    /** A seeker with 10 points from a referral opens the points exchange from the wallet. */
    private Activity openPointsExchange(String name) {
        MainActivity main = app.loginAs(AppDriver.SEEKER, AppDriver.newPhone());
        Party.seeker(name, AppDataManager.getInstance().getLoginInfo().getUid());
        openWallet(main);
        app.click(R.id.integral_recharge_btn);
        Activity exchange = app.follow();
        app.until("the points balance", () -> text(exchange, R.id.balance_tv).equals("10"));
        return exchange;
    }

    /** A certified HR with 60 beans opens the interview-time exchange from the wallet. */
    private Activity openTimeExchange(String company) {
        Party hr = Party.certifiedHr(company);
        // The balance check in this helper expects 60 beans after buyBeans(6).
        hr.buyBeans(6);
        MainActivity main = app.loginAs(AppDriver.ENTERPRISE, hr.phone);
        openWallet(main);
        app.click(R.id.time_recharge_btn);
        Activity exchange = app.follow();
        app.until("the bean balance", () -> text(exchange, R.id.balance_tv).equals("60"));
        return exchange;
    }

    @Test
    public void beansBuyVideoInterviewTime() {
        openTimeExchange("绍兴时长科技有限公司");
        app.type(R.id.input_view, "30");
        app.click(R.id.sure_btn);
        app.until("the exchange result", () -> app.shows("成功兑换30分钟面试时长"));
    }

    @Test
    public void anInterviewTimeExchangeTheServerTurnedDownIsConfirmedAgain() {
        openTimeExchange("绍兴重试科技有限公司");
        app.type(R.id.input_view, "30");
        // The same one-shot failure as for points, here on the interview-time endpoint.
        app.server.failNext("api2/moneypay/bean/interview");
        app.click(R.id.sure_btn);
        app.until("the failure told", () -> "服务器繁忙，请稍后再试".equals(app.toast()));
        app.click(R.id.sure_btn);
        app.until("the exchange result", () -> app.shows("成功兑换30分钟面试时长"));
    }

    @Test
    public void anAmountTypedOverTheWholeBalanceIsExchanged() {
        Activity exchange = openTimeExchange("绍兴改时科技有限公司");
        // The exchange-all button fills in the whole balance, 60, which the next lines replace.
        app.click(R.id.exchange_all_btn);
        // the keyboard types "3" over the selected "60"
        Editable input = ((EditText) exchange.findViewById(R.id.input_view)).getText();
        // Replacing the range 0 to length inside the existing Editable edits the text in place, as
        // keyboard input does, instead of setting a new text. The exchange must then use 3
        // minutes, not 60.
        input.replace(0, input.length(), "3");
        app.click(R.id.sure_btn);
        app.until("the exchange result", () -> app.shows("成功兑换3分钟面试时长"));
    }

    @Test
    public void aConfirmWithNoMinutesAsksForThemAndTheNextConfirmExchanges() {
        openTimeExchange("绍兴空填科技有限公司");
        app.click(R.id.sure_btn);
        // An empty amount gives the 请输入 toast, and the screen must still accept the next confirm.
        assertEquals("请输入", app.toast());
        app.type(R.id.input_view, "30");
        app.click(R.id.sure_btn);
        app.until("the exchange result", () -> app.shows("成功兑换30分钟面试时长"));
    }

    @Test
    public void theTaskEnvelopeOfACompleteResumeIsOpened() {
        // No referrer uid is passed, so the envelope opened is expected to be the task envelope
        // for a complete resume. The income list must show it as 完善简历红包.
        Party seeker = Party.seeker("张红包");
        MainActivity main = app.loginAs(AppDriver.SEEKER, seeker.phone);
        MyWalletActivity wallet = openWallet(main);
        envelopes(wallet);
        openEnvelope();
        OpenResultActivity result = app.follow();
        // Strips everything but digits and dots from the result text; for example "￥1.50元" becomes
        // "1.50", which the wallet must then show.
        String amount = text(result, R.id.value_tv).replaceAll("[^0-9.]", "");
        app.current = wallet;
        app.until("the balance", () -> app.shows(amount));
        app.click(R.id.describe_radio);
        // The rules tab loads its page into the wallet's own WebView. The Robolectric shadow
        // reports the last URL given to it.
        assertEquals("https://h5.example/special/h5/hongbao.html", shadowOf((WebView) wallet.findViewById(R.id.web_view)).getLastLoadedUrl());
        app.click(R.id.detail_radio);
        app.follow();
        app.until("the income", () -> app.shows("完善简历红包"));
    }

    @Test
    public void cashOutAsksForRealNameFirst() {
        // realName() is not called for this seeker, so cash-out must stop at the real-name prompt.
        Party seeker = Party.seeker("王未实名");
        MainActivity main = app.loginAs(AppDriver.SEEKER, seeker.phone);
        MyWalletActivity wallet = openWallet(main);
        envelopes(wallet);
        app.click(R.id.take_view);
        app.until("the real-name prompt", () -> app.shows("提现前需要完成实名认证"));
    }

    @Test
    public void cashOutGoesToTheWeChatAccountBoundOnTheWay() {
        WeChatApp.install();
        Party seeker = Party.seeker("赵提现");
        // The seeker is real-named first, so cash-out gets past the real-name gate and stops at
        // the WeChat-binding gate.
        seeker.realName();
        MainActivity main = app.loginAs(AppDriver.SEEKER, seeker.phone);
        Party.seeker("钱朋友", AppDataManager.getInstance().getLoginInfo().getUid());
        MyWalletActivity wallet = openWallet(main);
        envelopes(wallet);
        // the referral envelope the wallet offers, then the task envelope: at least 1 yuan
        openEnvelope();
        app.follow();
        app.current = wallet;
        app.click(R.id.operate_hb_resume);
        openEnvelope();
        app.follow();
        app.current = wallet;
        app.click(R.id.take_view);
        app.until("the WeChat prompt", () -> app.shows("提现前需要绑定微信"));
        app.clickDialog("确定");
        // Rebuilds the auth request the app sent to WeChat from its Bundle, so that its scope and
        // state can be read.
        SendAuth.Req req = new SendAuth.Req(WeChatApp.request());
        assertEquals("snsapi_userinfo", req.scope);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // The code is built from the seeker's uid, so each seeker binds a different WeChat
        // account. The state is copied from the request, as WeChat echoes it back.
        resp.code = "wx-code-" + seeker.uid;
        resp.state = req.state;
        WeChatApp.handBack(app, WeChatApp.answer(resp));
        TakeCashActivity take = app.follow();
        // One yuan is cashed out; that amount must be covered by the two envelopes opened above.
        app.type(R.id.money_view, "1");
        app.click(R.id.sure_view);
        app.until("the cash-out", () -> take.isFinishing());
        app.current = wallet;
        app.click(R.id.cash_radio);
        // The record must read -1.00 and still be 提现中.
        app.until("the cash-out record", () -> app.texts().contains("-1.00") && app.shows("提现中"));
        // the next cash-out knows the bound WeChat
        app.click(R.id.take_view);
        // With WeChat now bound, the second cash-out goes straight to TakeCashActivity with no
        // binding prompt.
        assertEquals(TakeCashActivity.class, app.follow().getClass());
    }
}
