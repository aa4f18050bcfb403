/*
 * Drives the enterprise side of the app as a logged-in HR through the company profile, working
 * hours, album and service agreement, and checks each result on screen and on the server. Every
 * test builds its own HR from Party's builders, logs in with AppDriver and reaches these screens
 * from the My tab. The pick and edit helpers cover the two input patterns the profile form uses: a
 * chooser screen that hands a value back, and an edit dialog. Camera.install must run before any
 * step that takes a photo.
 */
package com.dranelin.hshq.ent.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.dranelin.hshq.AppDriver;
import com.dranelin.hshq.Camera;
import com.dranelin.hshq.Party;
import com.dranelin.hshq.R;
import com.dranelin.hshq.ui.MainActivity;
import com.dranelin.hshq.ui.ent.my.info.EntInfoActivity;
import com.dranelin.hshq.ui.ent.my.manager.JobManagementActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** The company's own pages: E21 company profile, E22 company album, E23 enterprise service agreement. */
@RunWith(RobolectricTestRunner.class)
public class CompanyTest {
    /**
     * JUnit makes a new instance for each test, so the activities and dialogs this driver tracks
     * never carry over from one test to the next.
     */
    private final AppDriver app = new AppDriver();

    @Test
    public void companyProfileIsSavedAndCompletesTheCertification() {
        // Real name and licence are set but the company profile is not, so the job management
        // entry at the end shows that saving this profile finishes the certification.
        Party hr = Party.hr().withHrInfo().withRealName().withLicence("杭州远山信息技术有限公司");
        MainActivity main = app.loginAs(AppDriver.ENTERPRISE, hr.phone);
        app.click(R.id.shell_nav_my);
        app.click(R.id.switch_company_means_view);
        EntInfoActivity info = app.follow();
        pick(info, R.id.industry_view, "互联网");
        pick(info, R.id.nature_view, "民营企业");
        pick(info, R.id.scale_view, "20-99人");
        // The region picker is a chain of lists: province, then city, then district, and only then
        // does the test go back to the profile form.
        app.click(R.id.region_view);
        app.follow();
        app.clickItem("浙江省");
        app.clickItem("杭州市");
        app.clickItem("西湖区");
        app.back(info);
        app.click(R.id.address_view);
        edit("文三路90号");
        app.click(R.id.save_view);
        // Saving finishes the profile screen, so isFinishing turning true is the sign that the
        // save went through; until polls because the request is not instant.
        app.until("the saved profile", () -> info.isFinishing());
        app.returnTo(main);
        app.click(R.id.manager_view);               // certification complete: job management opens
        assertEquals(JobManagementActivity.class, app.follow().getClass());
        // Job management is closed by hand so that returnTo can bring the main screen back for the
        // next click.
        app.current.finish();
        app.returnTo(main);
        // Reopening the profile loads it again, so seeing the address, scale and industry proves
        // they were stored and not only held by the old form.
        app.click(R.id.switch_company_means_view);
        app.follow();
        app.until("the profile read back", () -> app.shows("文三路90号") && app.shows("20-99人") && app.shows("互联网"));
    }

    @Test
    public void companyProfileWithoutItsPlaceIsNotSaved() {
        Party hr = Party.hr().withHrInfo().withRealName().withLicence("杭州石桥机械有限公司");
        app.loginAs(AppDriver.ENTERPRISE, hr.phone);
        app.click(R.id.shell_nav_my);
        app.click(R.id.switch_company_means_view);
        EntInfoActivity info = app.follow();
        pick(info, R.id.industry_view, "制造业");
        // Only the industry has been picked, so the save stops at the missing detailed address:
        // the toast names it and the screen stays open.
        app.click(R.id.save_view);
        assertEquals("公司详细地址不能为空！", app.toast());
        assertFalse(info.isFinishing());
        // The certification progress is read from the server itself, so this check does not rest
        // on anything the screen shows.
        assertEquals(6, hr.post("api2/company/cert/process", "{}").getAsJsonObject("data").get("next_id").getAsInt());
    }

    /** E21: the working hours of a company that has set none yet (the screen took the missing times for strings). */
    @Test
    public void workingHoursAreChosenAndSaved() {
        // certifiedHr gives a company that already has a saved address; waiting for it below makes
        // sure the form has loaded before it is edited.
        Party hr = Party.certifiedHr("杭州晨钟教育科技有限公司");
        app.loginAs(AppDriver.ENTERPRISE, hr.phone);
        app.click(R.id.shell_nav_my);
        app.click(R.id.switch_company_means_view);
        EntInfoActivity info = app.follow();
        app.until("the profile", () -> app.shows("西湖区文三路1号"));
        app.click(R.id.working_hours_view);
        app.follow();
        app.until("the choices", () -> app.shows("08:00 - 18:00") && app.shows("大小周"));
        // The working-hours screen reuses the same view id, so this second click opens its time
        // range dialog rather than a new screen.
        app.click(R.id.working_hours_view);
        Dialog range = app.dialog();
        ((TimePicker) range.findViewById(R.id.timePickerStart)).setCurrentHour(9);
        range.findViewById(R.id.submitBtn).performClick();
        // The two picks are read back as the rest and overtime fields, in that order.
        app.clickItem("大小周");
        app.clickItem("弹性工作");
        app.clickText("保存");
        app.back(info);
        // The form shows the range with morning and afternoon labels, while the server stores
        // plain 24-hour times.
        assertTrue(app.shows("上午09:00-下午18:00"));
        app.click(R.id.save_view);
        app.until("the saved profile", () -> info.isFinishing());
        JsonObject company = hr.post("api2/company", "{}").getAsJsonObject("data").getAsJsonObject("company");
        // The four server fields are joined with single spaces so that one assertion covers them
        // all: 09:00, 18:00 and the two picks give the expected string.
        assertEquals("09:00 18:00 大小周 弹性工作", company.get("on_work").getAsString() + " " + company.get("off_work").getAsString()
                + " " + company.get("rest").getAsString() + " " + company.get("overtime").getAsString());
    }

    @Test
    public void albumPictureIsAddedAndDeleted() {
        // The fake camera is installed before the album opens, so the photo option in the dialog
        // has something to answer with.
        Camera.install();
        Party hr = Party.certifiedHr("杭州云栖软件有限公司");
        app.loginAs(AppDriver.ENTERPRISE, hr.phone);
        app.click(R.id.shell_nav_my);
        app.click(R.id.switch_company_means_view);
        EntInfoActivity info = app.follow();
        app.click(R.id.en_album_view);
        Activity album = app.follow();
        // The album grid reuses the id industry_view. While the album is empty, position 0 holds
        // the add tile; after the upload the same position holds the new picture, whose delete
        // button is pressed below.
        RecyclerView grid = app.view(R.id.industry_view);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fiv).performClick();   // the add tile
        app.clickDialog("拍照");
        Camera.shoot(app, album);
        app.clickText("保存");
        // The test waits for the upload toast before asking the server, or the count could still
        // be 0.
        app.until("the upload", () -> "上传图片成功！".equals(app.toast()));
        assertEquals(1, pictures(hr).size());
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_del).performClick();
        app.until("the deletion", () -> "删除图片成功".equals(app.toast()));
        assertEquals(0, pictures(hr).size());
    }

    @Test
    public void serviceAgreementIsDownloadedSignedAndSent() throws Exception {
        // The camera supplies the photo of the signed agreement taken later in this test.
        Camera.install();
        Party hr = Party.certifiedHr("杭州明湖电子有限公司");
        MainActivity main = app.loginAs(AppDriver.ENTERPRISE, hr.phone);
        app.click(R.id.shell_nav_my);
        app.click(R.id.license_view);
        Activity agree = app.follow();
        app.click(R.id.operate_view);               // download the agreement to sign
        app.until("the download", () -> app.shows("打开文件"));
        // The download lands in the app's external files directory under the agreement's name.
        File doc = new File(agree.getExternalFilesDir(null), "企业服务协议");
        // Word files in the zip format start with the bytes PK, so a first byte of 'P' shows that
        // the download holds such a file.
        assertEquals('P', (char) Files.readAllBytes(doc.toPath())[0]);   // a Word (zip) document
        // Once the file is downloaded, the same button opens it; the test reads the started intent
        // instead of launching a viewer.
        app.click(R.id.operate_view);
        Intent open = shadowOf(agree.getApplication()).getNextStartedActivity();
        assertEquals("application/msword", open.getType());
        app.click(R.id.picture_view);               // a photo of the signed agreement
        app.clickDialog("拍照");
        Camera.shoot(app, agree);
        app.click(R.id.contacts_view);
        edit("李雷");
        app.click(R.id.phone_view);
        edit("13912345678");
        app.click(R.id.sure_view);
        // The agreement is checked on the server, and until repeats the query while the save is
        // still pending.
        app.until("the saved agreement", () -> hr.post("api2/company/settings/setAgreement", "{}")
                .getAsJsonObject("data").get("linkman").getAsString().equals("李雷"));
        agree.finish();
        app.returnTo(main);
        // Reopening the agreement screen loads it again, so the phone number showing proves it was
        // stored.
        app.click(R.id.license_view);
        app.follow();
        app.until("the agreement read back", () -> app.shows("13912345678"));
    }

    /** Picks a value on the chooser the field opens, which hands it back. */
    private void pick(Activity form, int field, String value) {
        app.click(field);
        app.follow();
        app.until(value, () -> app.shows(value));
        app.clickItem(value);
        app.back(form);
        assertTrue(app.shows(value));
    }

    /** Types into the edit dialog shown and saves it. */
    private void edit(String text) {
        // Writes into the dialog's single field and presses its save button; settle lets the save
        // run before the test's next click.
        Dialog edit = app.dialog();
        ((TextView) edit.findViewById(R.id.et_value)).setText(text);
        edit.findViewById(R.id.save_view).performClick();
        app.settle();
    }

    private static JsonArray pictures(Party hr) {
        // Asks the server for the company album, whose list size is the number of stored pictures.
        return hr.post("api2/company/settings/com_pic_list", "{}").getAsJsonObject("data").getAsJsonArray("list");
    }
}
