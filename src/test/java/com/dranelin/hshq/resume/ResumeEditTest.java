/*
 * Edits an existing resume under Robolectric, starting from the Steps helpers, which set up a
 * seeker with a resume holding one expectation and open it. The tests cover the overview and its
 * preview, editing basic info and reading it back, the back key on that form, adding, changing and
 * deleting an expectation, and the five-expectation limit, which is refused with a toast and
 * starts no screen. Checks pass app.texts() as the failure message, so a failed check prints every
 * text on screen.
 */
package com.dranelin.hshq.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;

import com.dranelin.hshq.AppDriver;
import com.dranelin.hshq.Party;
import com.dranelin.hshq.R;
import com.dranelin.hshq.ui.home.expect.ExpectManagersActivity;
import com.dranelin.hshq.ui.my.resume.MyResumeActivity;
import com.dranelin.hshq.ui.my.resume.expect.ExpectActivity;
import com.dranelin.hshq.ui.my.resume.preview.PreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** S15 the resume overview and its preview, S16 basic info, S17 job expectations. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ResumeEditTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own driver.
     */
    private final AppDriver app = new AppDriver();

    @Test
    public void theResumeShowsWhatTheServerHoldsAndPreviewsIt() {
        Steps.myResume(app, "陈晨");
        assertTrue(app.texts().toString(), app.shows("陈晨") && app.shows("Android开发 8000-15000元") && app.shows(" 杭州市 离职-随时到岗")
                && app.shows("浙江大学") && app.shows("2013-09-2017-07"));
        app.click(R.id.preview_view);
        assertEquals(PreviewActivity.class, app.follow().getClass());
        assertTrue(app.texts().toString(), app.shows("陈晨") && app.shows("Android开发 8000-15000元") && app.shows("浙江大学")
                && app.shows("教育经历"));
    }

    @Test
    public void basicInfoIsEditedAndReadBack() {
        // The resume screen is kept so the test can come back to it after saving.
        MyResumeActivity resume = Steps.myResume(app, "吴凡");
        app.clickItem("吴凡");
        app.follow();
        app.type(R.id.resume_name_view, "吴一凡");
        app.type(R.id.resume_wechat_view, "wuyifan88");
        app.click(R.id.resume_marriage_view);
        app.clickItem("已婚");
        app.click(R.id.resume_identity_view);
        app.clickItem("白领");
        app.click(R.id.save_view);
        // The new name appearing on the resume screen shows the edit reached the server and was
        // read back.
        app.back(resume);
        app.until("the new name", () -> app.shows("吴一凡"));

        // The form is opened again so the saved WeChat id, marriage and identity are read back
        // rather than left over.
        app.clickItem("吴一凡");
        app.follow();
        assertTrue(app.texts().toString(), app.shows("wuyifan88") && app.shows("已婚") && app.shows("白领"));
    }

    @Test
    public void theBackKeyLeavesBasicInfo() {
        Steps.myResume(app, "秦风");
        app.clickItem("秦风");
        Activity form = app.follow();
        // Both the down and the up event are sent, as a real key press would.
        form.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        form.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(form.isFinishing());
    }

    @Test
    public void expectationsAreAddedEditedAndDeleted() {
        // The seeker starts with one expectation, the one shown in the list and counted as 1/5 at
        // the end.
        Steps.seeker(app, "郑和");
        app.click(R.id.switch_means_view);
        ExpectManagersActivity list = app.follow();
        app.until("the expectation", () -> app.shows("Android开发"));
        app.click(R.id.bottom_layout);
        ExpectActivity form = app.follow();
        // Empty fields of a new expectation must not show the word null.
        assertFalse(app.texts().toString(), app.shows("null"));
        app.click(R.id.industry_view);
        app.follow();
        app.clickItem("教育培训");
        app.back(form);
        app.click(R.id.post_view);
        app.follow();
        app.clickItem("互联网/IT");
        app.clickItem(R.id.post_view, "前端开发");
        app.back(form);
        app.click(R.id.salary_view);
        // The salary is confirmed with its default, which shows as 3000-5000 in the list row.
        app.clickDialog("确定");
        app.click(R.id.city_view);
        app.clickItem("浙江省");
        app.clickItem("宁波市");
        app.clickItem("鄞州区");
        app.clickDialog("确定");
        app.click(R.id.expect_save_view);
        app.returnTo(list);
        // The list row joins the city, the salary and the industry into one text, which the next
        // steps click to reopen it.
        app.until("the new expectation", () -> app.shows("前端开发") && app.shows("宁波市3000-5000元 教育培训"));

        app.clickItem("宁波市3000-5000元 教育培训");
        form = app.follow();
        // The reopened form keeps the one city chosen before.
        assertTrue(app.shows("已选1个城市"));
        app.click(R.id.post_view);
        app.follow();
        app.clickItem("互联网/IT");
        app.clickItem(R.id.post_view, "Java开发");
        app.back(form);
        app.click(R.id.expect_save_view);
        app.returnTo(list);
        // The row now holds the new post, and the old one is gone rather than kept beside it.
        app.until("the changed post", () -> app.shows("Java开发") && !app.shows("前端开发"));

        app.clickItem("宁波市3000-5000元 教育培训");
        app.follow();
        app.clickText("删除");
        app.clickDialog("确定");
        app.returnTo(list);
        // Deleting brings the count back to 1/5, with only the seeded expectation left.
        app.until("the expectation gone", () -> !app.shows("Java开发") && app.shows("1/5"));
    }

    @Test
    public void aSixthExpectationIsRefused() {
        Party seeker = Party.seeker("冯五");
        // Four more expectations through the API, on top of the one the seeker already has, fill
        // the list to the 5/5 the page shows.
        for (int i = 0; i < 4; i++) {
            seeker.post("api2/member/resume/upResumeExpect", "{\"jobId\":111,\"name\":\"Java开发\",\"cityId\":101,\"minSalary\":8000,"
                    + "\"maxSalary\":12000,\"type\":57,\"report\":45,\"jobStatus\":114,\"hy\":1}");
        }
        app.loginAs(AppDriver.SEEKER, seeker.phone);
        app.click(R.id.shell_nav_my);
        app.until("the centre", () -> app.shows("冯五"));
        app.click(R.id.switch_means_view);
        app.follow();
        app.until("five expectations", () -> app.shows("5/5"));
        app.click(R.id.bottom_layout);
        // At the limit the add button only shows a toast and starts no activity.
        assertEquals("求职意向已达上限", app.toast());
        assertNull(shadowOf(app.current.getApplication()).getNextStartedActivity());
    }
}
