/*
 * Robolectric tests that drive the app through its bean wallet and recharge screens. Each test
 * logs in as a fresh seeker through toWallet, opens the recharge screen and steps through a
 * purchase. Where WeChat Pay is used, the test reads back the request the app sent to WeChat and
 * builds the PayResp that WeChat would return. The driver in the `app` field holds the current
 * screen, so each step acts on whatever screen was last followed or returned to.
 */
package com.dranelin.hshq.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranelin.hshq.AppDriver;
import com.dranelin.hshq.R;
import com.dranelin.hshq.WeChatApp;
import com.dranelin.hshq.ui.my.envelopes.MyWalletActivity;
import com.dranelin.hshq.ui.my.recharge.BeanRechargeActivity;
import com.dranelin.hshq.ui.my.recharge.PayResultActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** H11 the bean wallet (balance, records, filter by kind), H12 recharging beans (WeChat Pay, envelope money). */
@RunWith(RobolectricTestRunner.class)
public class BeanWalletTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own driver and its
     * own logged-in user.
     */
    private final AppDriver app = new AppDriver();

    /** A seeker in the recharge screen, reached through the wallet. */
    private MyWalletActivity toWallet() {
        // WeChat is installed before login, so every test that starts here has WeChat in place,
        // including the tests that never reach WeChat.
        WeChatApp.install();
        app.loginAs(AppDriver.SEEKER, AppDriver.newPhone());
        app.click(R.id.shell_nav_my);
        app.click(R.id.ll_red_envelopes);
        MyWalletActivity wallet = app.follow();
        // The phone number is new, so the balance starts at 0金豆. The unpaid-order test depends on
        // that zero when it checks the balance at the end.
        app.until("the balance", () -> app.shows("0金豆"));
        return wallet;
    }

    /** Pays the plan or amount chosen on the recharge screen in WeChat; returns WeChat's prepay id. */
    private String payInWeChat() {
        // The click sends the pay request to WeChat, and WeChatApp.request() then returns it as a
        // Bundle whose app id is checked.
        app.click(R.id.recharge_btn);
        Bundle request = WeChatApp.request();
        assertEquals("YOUR_WECHAT_APP_ID", request.getString("_wxapi_payreq_appid"));
        return request.getString("_wxapi_payreq_prepayid");
    }

    /** WeChat's word at the end of a payment: 0 paid, -2 left by the user. */
    private static PayResp payEnded(String prepayId, int errCode) {
        PayResp resp = new PayResp();
        resp.prepayId = prepayId;
        resp.errCode = errCode;
        return resp;
    }

    /**
     * Opens the record-kind dialog and clicks the row whose text equals kind exactly. If no row
     * matches, it fails with an AssertionError.
     */
    private void chooseKind(String kind) {
        app.click(R.id.coin_record_choose_btn);
        RecyclerView kinds = app.dialog().findViewById(R.id.list_view);
        for (int i = 0; i < kinds.getAdapter().getItemCount(); i++) {
            // RecyclerView only creates holders for rows it has laid out. Each row is therefore
            // scrolled into place and the layout settled first, otherwise
            // findViewHolderForAdapterPosition could return null.
            kinds.scrollToPosition(i);
            app.settle();
            RecyclerView.ViewHolder row = kinds.findViewHolderForAdapterPosition(i);
            if (kind.equals(((TextView) row.itemView.findViewById(R.id.text_view)).getText().toString())) {
                row.itemView.performClick();
                app.settle();
                return;
            }
        }
        throw new AssertionError("no kind " + kind);
    }

    @Test
    public void aPaidRechargeShowsInTheBalanceAndTheRecords() {
        MyWalletActivity wallet = toWallet();
        app.click(R.id.coin_recharge_btn);
        BeanRechargeActivity recharge = app.follow();
        app.click(R.id.wechat_radio);
        app.clickRow(R.id.recharge_plan_rv, 0);
        String prepayId = payInWeChat();
        // The server is told the order is paid before WeChat's ERR_OK comes back, so the result
        // screen finds a paid order. It is given the prepay id without its first two characters.
        app.server.markPaid(prepayId.substring(2));
        WeChatApp.handBack(app, WeChatApp.answer(payEnded(prepayId, BaseResp.ErrCode.ERR_OK)));
        PayResultActivity result = app.follow();
        app.until("the paid order", () -> app.shows("支付成功"));
        assertTrue(app.shows("已到账60金豆"));
        app.click(R.id.finish_btn);
        app.returnTo(wallet);
        app.until("the new balance", () -> app.shows("60金豆"));
        assertTrue(app.shows("+60"));
        // Filtering by 消费 must hide the +60 recharge record, and filtering by 充值 must bring it
        // back.
        chooseKind("消费");
        app.until("no spending", () -> !app.shows("+60"));
        chooseKind("充值");
        app.until("the recharge again", () -> app.shows("+60"));
    }

    @Test
    public void aCustomAmountLeftUnpaidInWeChatCreditsNothing() {
        MyWalletActivity wallet = toWallet();
        app.click(R.id.coin_recharge_btn);
        app.follow();
        assertTrue(app.shows("1金豆 = 0.1元"));
        app.click(R.id.wechat_radio);
        RecyclerView plans = app.view(R.id.recharge_plan_rv);
        // The last of the 4 plan rows, index 3, opens a dialog where the amount is typed.
        app.until("the plans", () -> plans.getAdapter().getItemCount() == 4);
        app.clickRow(R.id.recharge_plan_rv, 3);
        ((TextView) app.dialog().findViewById(R.id.amount_et)).setText("12");
        app.clickDialog("确定");
        assertTrue(app.shows("￥12") && app.shows("120"));
        String prepayId = payInWeChat();
        // WeChat reports ERR_USER_CANCEL and the server is never marked paid, so the order stays
        // 未支付. The balance stays 0, and no +120 record may appear.
        WeChatApp.handBack(app, WeChatApp.answer(payEnded(prepayId, BaseResp.ErrCode.ERR_USER_CANCEL)));
        app.follow();
        app.until("the order state", () -> app.shows("未支付"));
        app.click(R.id.finish_btn);
        app.returnTo(wallet);
        assertTrue(app.shows("0金豆"));
        assertFalse(app.shows("+120"));
    }

    @Test
    public void envelopeMoneyMustCoverThePrice() {
        toWallet();
        app.click(R.id.coin_recharge_btn);
        app.follow();
        app.click(R.id.hb_radio);
        app.clickRow(R.id.recharge_plan_rv, 0);
        app.click(R.id.recharge_btn);
        // A new seeker has no envelope money, so paying plan 0 from it must give the not-enough
        // toast. The button stays enabled so another method can be chosen.
        assertEquals(app.current.getString(R.string.app_error_hb_balance_not_enough), app.toast());
        assertTrue(app.view(R.id.recharge_btn).isEnabled());
    }

    @Test
    public void payingWaitsForAPaymentMethod() {
        toWallet();
        app.click(R.id.coin_recharge_btn);
        app.follow();
        // No payment radio has been clicked yet, so confirming must give the unknown-payment
        // toast.
        app.clickRow(R.id.recharge_plan_rv, 0);
        app.click(R.id.recharge_btn);
        assertEquals(app.current.getString(R.string.app_unknown_payment), app.toast());
        app.click(R.id.wechat_radio);
        assertTrue(app.view(R.id.recharge_btn).isEnabled());
    }
}
