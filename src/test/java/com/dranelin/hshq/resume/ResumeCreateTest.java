/*
 * Creates a seeker's first resume under Robolectric. firstResumeForm opens the basic info form
 * from the "me" tab through its confirm dialog; the first test fills every field there, including
 * a first expectation, then checks the centre and the resume screen read it back, and the second
 * checks that saving without a birthday is refused and that a too recent birth year draws a remark
 * from the server. Camera supplies the portrait in the first test.
 */
package com.dranelin.hshq.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dranelin.hshq.AppDriver;
import com.dranelin.hshq.Camera;
import com.dranelin.hshq.R;
import com.dranelin.hshq.ui.MainActivity;
import com.dranelin.hshq.ui.my.resume.MyResumeActivity;
import com.dranelin.hshq.ui.my.resume.basicinfo.BasicInfoIntroduceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** S14: the first resume (basic info and first expectation), from the "me" tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ResumeCreateTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own driver.
     */
    private final AppDriver app = new AppDriver();

    @Test
    public void aNewSeekerCreatesHisFirstResume() {
        // Installed before anything else, so that Camera.portrait can later supply the form's
        // portrait.
        Camera.install();
        MainActivity main = app.loginAs(AppDriver.SEEKER, AppDriver.newPhone());
        BasicInfoIntroduceActivity form = firstResumeForm();
        Camera.portrait(app, form);
        app.type(R.id.resume_name_view, "李明");
        app.click(R.id.resume_birthday_view);
        // Steps.date picks a birthday in 1995 in the open date picker.
        Steps.date(app, 1995);
        app.click(R.id.resume_education_view);
        // The master's degree chosen here sets the salary choices confirmed further down.
        app.clickItem("硕士");
        app.click(R.id.resume_experience_view);
        app.clickItem("1-3年");
        app.click(R.id.resume_address_view);
        app.follow();
        app.clickItem("浙江省");
        app.clickItem("杭州市");
        app.clickItem("西湖区");
        app.back(form);
        app.click(R.id.post_view);
        app.follow();
        app.clickItem("互联网/IT");
        app.clickItem(R.id.post_view, "Android开发");
        app.back(form);
        app.click(R.id.city_view);
        // Two districts in two different cities are picked, so both city names appear in the
        // expectation later.
        app.clickItem("浙江省");
        app.clickItem("杭州市");
        app.clickItem("西湖区");
        app.clickItem("宁波市");
        app.clickItem("鄞州区");
        app.clickDialog("确定");
        app.click(R.id.salary_view);
        // The salary is confirmed with its default, which shows later as 8000-12000.
        app.clickDialog("确定");
        app.click(R.id.industry_view);
        app.follow();
        app.clickItem("互联网");
        app.back(form);
        app.click(R.id.save_view);
        // The form finishing is taken as the save being accepted.
        app.until("the resume saved", form::isFinishing);

        // the "me" tab shows the saved resume and opens it; the salary choices were those of a master's degree
        app.returnTo(main);
        app.until("the name in the centre", () -> app.shows("李明") && app.shows("1-3年/硕士/"));
        app.click(R.id.my_resume_view);
        assertEquals(MyResumeActivity.class, app.follow().getClass());
        app.until("the expectation", () -> app.shows("Android开发 8000-12000元"));
        // The arrival time and job state shown come from values the form never asks for.
        assertTrue(app.shows(" 杭州市、宁波市 离职-随时到岗 随时到岗"));      // the arrival and job state the form does not ask
    }

    @Test
    public void theFormRefusesToSaveWithoutABirthdayAndQueriesAnImplausibleOne() {
        app.loginAs(AppDriver.SEEKER, AppDriver.newPhone());
        BasicInfoIntroduceActivity form = firstResumeForm();
        app.type(R.id.resume_name_view, "李明");
        app.click(R.id.save_view);
        // Without a birthday the save is refused with a toast and the form stays open.
        assertEquals("请选择出生日期", app.toast());
        assertFalse(form.isFinishing());

        app.click(R.id.resume_birthday_view);
        // A birth year of 2015 is only queried by the server's remark after the pick; the form
        // does not refuse it itself.
        Steps.date(app, 2015);
        app.until("the server's remark", () -> app.shows("出生日期不正确，请核对"));
    }

    /** The "me" tab of a seeker without a resume: the resume entry asks to fill in the basic info first. */
    private BasicInfoIntroduceActivity firstResumeForm() {
        app.click(R.id.shell_nav_my);
        // The completeness label appearing marks the centre as loaded before the resume entry is
        // clicked.
        app.until("the centre", () -> app.shows("完善度"));
        app.click(R.id.my_resume_view);
        // A seeker without a resume gets a dialog first; confirming it leads to the basic info
        // form.
        app.clickDialog("确定");
        return app.follow();
    }
}
