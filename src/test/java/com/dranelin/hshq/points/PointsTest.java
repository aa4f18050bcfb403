/*
 * Checks the referral poster and the points page under Robolectric. The first test reaches the
 * poster through the wallet's second tab, saves it and counts the rows in the media store, then
 * shares it to WeChat's moments and compares the sent image's size with the bitmap on screen. The
 * second test seeds a referral and that referral's own referral through Party before logging in,
 * then checks the points count, calling the referral, the second-level list and the points detail
 * filtered by month through pickMonth.
 */
package com.dranelin.hshq.points;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.database.Cursor;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranelin.hshq.AppDriver;
import com.dranelin.hshq.Party;
import com.dranelin.hshq.R;
import com.dranelin.hshq.WeChatApp;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.ui.MainActivity;
import com.dranelin.hshq.ui.my.envelopes.MyWalletActivity;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.google.android.material.tabs.TabLayout;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Referrals and points: H17 the referral poster (shown, saved to the gallery, shared to WeChat's
 * moments as the picture it shows), H19 the points page
 * (referral list, second-level referrals, calling a referral, points detail by month).
 */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own driver.
     */
    private final AppDriver app = new AppDriver();

    @Test
    public void theReferralPosterIsSavedAndSharedToWeChat() {
        WeChatApp.install();
        MainActivity main = app.loginAs(AppDriver.SEEKER, AppDriver.newPhone());
        main.findViewById(R.id.shell_nav_my).performClick();
        // Lets the tab switch finish before the next click is looked up.
        app.settle();
        app.click(R.id.red_envelopes_view);
        MyWalletActivity wallet = app.follow();
        ((TabLayout) wallet.findViewById(R.id.wallet_tab)).getTabAt(1).view.performClick();
        app.settle();
        app.click(R.id.operate_hb_lv1);
        app.follow();
        // The share button being shown is taken as the poster being ready.
        app.until("the poster", () -> app.view(R.id.share_view).isShown());

        app.click(R.id.save_view);
        app.until("the saved poster", () -> "海报已保存到相册".equals(app.toast()));
        // Reads the display names of all external images; a count of 1 holds only if the save
        // wrote one image into a store that had none before.
        try (Cursor saved = RuntimeEnvironment.getApplication().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.DISPLAY_NAME}, null, null, null)) {
            assertEquals(1, saved.getCount());
        }

        app.click(R.id.share_view);
        app.clickDialog("朋友圈");
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Rebuilds the share request from the bundle the app handed to WeChat.
        req.fromBundle(WeChatApp.request());
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        // the poster itself, as the picture
        byte[] sent = ((WXImageObject) req.message.mediaObject).imageData;
        // The sent bytes are decoded and their size compared with the shown poster's bitmap as one
        // width-by-height string, so a failure prints both sizes; the pixels themselves are not
        // compared.
        Bitmap picture = BitmapFactory.decodeByteArray(sent, 0, sent.length);
        Bitmap poster = ((BitmapDrawable) app.<ImageView>view(R.id.poster_view).getDrawable()).getBitmap();
        assertEquals(poster.getWidth() + "x" + poster.getHeight(), picture.getWidth() + "x" + picture.getHeight());
    }

    @Test
    public void thePointsPageListsReferralsTheirReferralsAndThePoints() {
        MainActivity main = app.loginAs(AppDriver.SEEKER, AppDriver.newPhone());
        // Seeded with the logged-in user's uid, so that this seeker is the user's referral as the
        // later checks expect; the next seeker hangs off this one's uid in the same way.
        Party friend = Party.seeker("周一级", AppDataManager.getInstance().getLoginInfo().getUid());
        Party.seeker("吴二级", friend.uid);
        main.findViewById(R.id.shell_nav_my).performClick();
        app.settle();
        app.click(R.id.integral_view);
        Activity points = app.follow();
        app.until("the points", () -> ((TextView) points.findViewById(R.id.count_view)).getText().toString().equals("15"));
        app.until("the referral", () -> app.shows("周一级"));

        // call the referral
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        RecyclerView list = app.view(R.id.recycler_view);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.phone_view).performClick();
        app.settle();
        app.dialog().findViewById(R.id.call_view).performClick();
        // The call shows up as the next started activity, dialling the referral's own phone.
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + friend.phone, call.getDataString());

        // the referral's own referrals
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_suggest).performClick();
        app.follow();
        app.until("the second-level referral", () -> app.shows("吴二级"));

        // the month's points
        app.current = points;
        app.click(R.id.detail_tv);
        app.follow();
        RecyclerView detail = app.view(R.id.recycler_view);
        app.until("the points detail", () -> app.shows("推荐用户完善简历") && ((BaseQuickAdapter<?, ?>) detail.getAdapter()).getData().size() == 2);

        // by month: an earlier month has none, this month (as the month picker sends it) has them
        DateEntity today = DateEntity.today();
        // One month back from today: month 1 goes to month 12 of the year before, month 7 to month
        // 6 of the same year.
        pickMonth(today.getMonth() == 1 ? DateEntity.target(today.getYear() - 1, 12, 1) : DateEntity.target(today.getYear(), today.getMonth() - 1, 1));
        app.until("no points that month", () -> ((BaseQuickAdapter<?, ?>) detail.getAdapter()).getData().isEmpty());
        // Today is passed whole, day included, as the picker sends it, and the two entries must
        // come back.
        pickMonth(today);
        app.until("this month's points", () -> ((BaseQuickAdapter<?, ?>) detail.getAdapter()).getData().size() == 2);
    }

    private void pickMonth(DateEntity month) {
        app.click(R.id.date_tv);
        ((DateWheelLayout) app.dialog().findViewById(R.id.date_picker)).setDefaultValue(month);
        app.clickDialog("确定");
    }
}
