package com.dranelin.hshq.seeker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.dranelin.hshq.AppDriver;
import com.dranelin.hshq.Camera;
import com.dranelin.hshq.Party;
import com.dranelin.hshq.R;
import com.dranelin.hshq.ui.MainActivity;
import com.dranelin.hshq.ui.my.auth.PerAuthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** S31: the seeker's real-name verification with his ID card, from the personal centre. */
@RunWith(RobolectricTestRunner.class)
public class RealNameTest {
    private final AppDriver app = new AppDriver();

    /** The verification, read back from the server in the centre and on the verification screen. */
    @Test
    public void idCardVerifiesTheSeeker() {
        Camera.install();
        Party seeker = Party.seeker("李实名");
        MainActivity main = app.loginAs(AppDriver.SEEKER, seeker.phone);
        PerAuthActivity auth = open(main, "未实名");
        picture(auth, R.id.obverse_view);
        picture(auth, R.id.reverse_view);
        app.click(R.id.agree_view);
        app.click(R.id.auth_view);
        app.until("the check", () -> app.shows("认证成功") && app.shows("实名认证成功"));
        app.clickDialog("确定");
        app.returnTo(main);
        app.until("the new state", () -> app.shows("已实名"));
        open(main, "已实名");
        app.until("the stored verification", () -> app.shows("(已认证)") && app.shows("李实名"));
    }

    /**
     * The screen sends nothing without the agreements, the phone or both pictures; the check
     * refuses a seeker whose name it cannot find (no resume), who stays unverified.
     */
    @Test
    public void incompleteVerificationIsRefused() {
        Camera.install();
        MainActivity main = app.loginAs(AppDriver.SEEKER, AppDriver.newPhone());
        PerAuthActivity auth = open(main, "未实名");
        picture(auth, R.id.obverse_view);
        app.click(R.id.auth_view);
        assertEquals("请先阅读并同意相关协议", app.toast());
        app.click(R.id.agree_view);
        app.click(R.id.auth_view);                  // the back of the card is missing
        assertNull(app.dialog());
        picture(auth, R.id.reverse_view);
        phone("");
        app.click(R.id.auth_view);                  // the phone is missing
        assertNull(app.dialog());
        assertFalse(auth.isFinishing());
        phone("13912345678");
        app.click(R.id.auth_view);
        app.until("the check", () -> app.shows("认证失败") && app.shows("请先在简历中填写真实姓名"));
        app.clickDialog("确定");
        app.returnTo(main);
        app.until("the state", () -> app.shows("未实名"));
    }

    private PerAuthActivity open(MainActivity main, String state) {
        Steps.tab(app, main, 2);
        app.until("the centre", () -> app.shows(state));
        app.click(R.id.bt_shiming_view);
        return app.follow();
    }

    private void phone(String phone) {
        app.click(R.id.phone_view);
        ((TextView) app.dialog().findViewById(R.id.et_value)).setText(phone);
        app.dialog().findViewById(R.id.save_view).performClick();
        app.settle();
    }

    private void picture(PerAuthActivity auth, int id) {
        app.click(id);
        app.clickDialog("拍照");
        Camera.shoot(app, auth);
    }
}
