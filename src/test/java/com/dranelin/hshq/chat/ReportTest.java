/*
 * Walks a seeker from a received IM message to the chat's settings and the report screen, checks
 * that a report without a reason is refused, files one with a camera picture, then finds it among
 * the user's feedback records. Camera.install runs first so that Camera.shoot can supply the
 * picture when the report screen asks for it. The final check fetches the stored upload from
 * app.server and tests its first bytes.
 */
package com.dranelin.hshq.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranelin.hshq.AppDriver;
import com.dranelin.hshq.Camera;
import com.dranelin.hshq.Party;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.Feedback;
import com.dranelin.hshq.ui.MainActivity;
import com.dranelin.hshq.ui.my.settings.jubao.JuBaoActivity;
import com.google.android.material.tabs.TabLayout;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * H22 reporting a chat partner from the chat's settings, with a picture taken for it (B9: the
 * picture goes to the file store with the credentials the backend hands out); the reason it needs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class ReportTest {
    private final AppDriver app = new AppDriver();

    @Test
    @SuppressWarnings("unchecked")
    public void aChatPartnerIsReportedWithAPicture() {
        Camera.install();
        Party seeker = Party.seeker("蒋举报");
        Party hr = Party.certifiedHr("绍兴举报科技有限公司");
        hr.sendIm(seeker.imId, "先交五百元培训费");
        MainActivity main = app.loginAs(AppDriver.SEEKER, seeker.phone);
        main.findViewById(R.id.shell_nav_message).performClick();
        app.settle();
        app.until("the conversation", () -> app.shows("先交五百元培训费"));
        app.clickRow(R.id.conv_view, 0);
        app.follow();
        // the chat's settings: the title bar's right icon
        TitleBarLayout bar = AppDriver.find(app.current.getWindow().getDecorView(), ChatView.class).getTitleBar();
        // The settings entry is the title bar's last child, so it is clicked by position.
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        app.settle();
        app.follow();
        app.click(R.id.report_view);
        JuBaoActivity report = app.follow();
        app.until("the reporter's contact", () -> app.shows(seeker.phone));

        app.click(R.id.submit_btn);
        // Submitting with no reason must be refused with a toast.
        assertEquals("请输入您的意见或建议", app.toast());

        AppDriver.find(report.findViewById(R.id.reason_view), EditText.class).setText("要求先交培训费");
        app.click(R.id.file_view);
        app.clickDialog("拍照");
        Camera.shoot(app, report);
        app.click(R.id.submit_btn);
        app.until("the report", () -> report.isFinishing());
        assertEquals("举报成功，我们会尽快处理", app.toast());
        // the report, with its picture, among the user's feedback
        app.current = main;
        main.findViewById(R.id.shell_nav_my).performClick();
        app.settle();
        app.click(R.id.settings_view);
        app.follow();
        app.click(R.id.feedback_view);
        Activity feedback = app.follow();
        ((TabLayout) feedback.findViewById(R.id.tab_layout)).getTabAt(1).view.performClick();
        app.settle();
        app.until("the report in the records", () -> app.shows("要求先交培训费"));
        RecyclerView records = app.view(R.id.recycler_view);
        // Position 0 of the adapter's data is taken as the report just sent.
        Feedback sent = ((BaseQuickAdapter<Feedback, ?>) records.getAdapter()).getData().get(0);
        // The record's URL is cut to start at data/upload/, the form in which app.server looks
        // files up.
        byte[] picture = app.server.file(sent.getUrl().substring(sent.getUrl().indexOf("data/upload/")));
        // A JPEG begins with the bytes 0xFF 0xD8; masking with 0xff turns the signed Java bytes
        // into 0 to 255 so they compare with those values.
        assertTrue(picture != null && picture.length > 2 && (picture[0] & 0xff) == 0xff && (picture[1] & 0xff) == 0xd8);
    }
}
