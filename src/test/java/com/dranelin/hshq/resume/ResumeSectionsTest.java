/*
 * Drives a seeker's resume screen through the form of each section, the way a user would, against
 * a server that already holds the seeker's resume. Each test opens the resume through
 * Steps.myResume, taps a section row and fills the form that app.follow returns. It then saves,
 * goes back to the resume and waits with app.until until the server's answer is shown. Where a
 * test adds, edits and deletes an entry, those steps must run in that order, because the edit and
 * the delete reopen the row that the add produced. Dates are set with Steps.date, which turns the
 * picker's wheels by position, so the number of values passed must not exceed the number of wheels
 * the picker has.
 */
package com.dranelin.hshq.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.dranelin.base.util.DateUtils;
import com.dranelin.base.widget.OptionInfoNewView;
import com.dranelin.hshq.AppDriver;
import com.dranelin.hshq.Camera;
import com.dranelin.hshq.Party;
import com.dranelin.hshq.R;
import com.dranelin.hshq.ui.my.resume.MyResumeActivity;
import com.dranelin.hshq.ui.my.resume.skill.SkillsActivity;
import com.dranelin.hshq.ui.my.resume.work.WorksActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** S18 work experience, S19 projects, S20 education, S21 skills, S22 military service, S23 strengths. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ResumeSectionsTest {
    /**
     * JUnit builds a new instance of the class for each test, so every test gets a fresh driver
     * with no screens or login carried over.
     */
    private final AppDriver app = new AppDriver();

    @Test
    public void workExperienceIsAddedEditedAndDeleted() {
        // Steps.myResume returns only once "Android开发" is shown, the expectation the seeker's
        // resume starts with, so the section rows are already laid out when they are clicked.
        MyResumeActivity resume = Steps.myResume(app, "王强");
        app.clickItem("工作经历");
        WorksActivity works = app.follow();
        app.type(R.id.enterprise_name, "杭州云帆科技");
        app.type(R.id.job_view, "Android工程师");
        app.click(R.id.entry_time_view);
        // The three values go to the year, month and day wheels in that order and are confirmed
        // with "确定".
        Steps.date(app, 2019, 3, 1);
        app.click(R.id.industry_view);
        app.follow();
        app.clickItem("互联网");
        // app.back returns to the given activity, and the industry and post pickers each ran on a
        // screen of their own.
        app.back(works);
        app.click(R.id.post_view);
        app.follow();
        app.clickItem("互联网/IT");
        app.clickItem(R.id.post_view, "Android开发");
        app.back(works);
        app.click(R.id.work_save_view);
        app.back(resume);
        app.until("the new job", () -> app.shows("杭州云帆科技"));
        // No exit date was picked, so the row ends in "至今", and the entry of 2019-3-1 is shown as
        // "2019.03". If the assertion fails, its message lists every visible text.
        assertTrue(app.texts().toString(), app.shows("Android工程师 2019.03-至今"));

        // The row is found by the company name, which is the text the add step made visible.
        app.clickItem("杭州云帆科技");
        app.follow();
        app.type(R.id.job_view, "高级Android工程师");
        app.click(R.id.work_save_view);
        app.back(resume);
        app.until("the changed title", () -> app.shows("高级Android工程师 2019.03-至今"));

        app.clickItem("杭州云帆科技");
        app.follow();
        app.clickText("删除");
        app.clickDialog("确定");
        app.back(resume);
        app.until("the job gone", () -> !app.shows("杭州云帆科技"));
    }

    /** S18: a saved job's exit date bounds its entry date when the job is opened again. */
    @Test
    public void aSavedJobsEntryCannotPassItsExit() {
        Party seeker = Party.seeker("李雷");
        // The job is stored through the API with both dates as timestamps, entry 2019-3-1 and exit
        // 2020-6-30, so its exit is already set when the form opens.
        seeker.post("api2/member/resume/upResumeWork", "{\"name\":\"杭州云帆科技\",\"title\":\"Android工程师\",\"sdate\":"
                + DateUtils.toTimeStamp("yyyy-MM-dd", "2019-3-1") + ",\"edate\":" + DateUtils.toTimeStamp("yyyy-MM-dd", "2020-6-30")
                + ",\"job_id\":112,\"hy\":1}");
        app.loginAs(AppDriver.SEEKER, seeker.phone);
        app.click(R.id.shell_nav_my);
        app.until("the centre", () -> app.shows("李雷"));
        app.click(R.id.my_resume_view);
        app.follow();
        app.until("the job", () -> app.shows("杭州云帆科技"));
        app.clickItem("杭州云帆科技");
        app.follow();
        app.click(R.id.entry_time_view);
        // The test asks for 2020-8-1, which lies after the exit of 2020-6-30.
        Steps.date(app, 2020, 8, 1);
        // The value is read back as "2020-6-1": the month is held at the exit's month and the day
        // of 1 is kept. This field writes dates as unpadded "y-M-d", while the list writes
        // "yyyy.MM".
        assertEquals("2020-6-1", ((OptionInfoNewView) app.view(R.id.entry_time_view)).getValue());
    }

    @Test
    public void projectIsAddedEditedAndDeleted() {
        MyResumeActivity resume = Steps.myResume(app, "赵敏");
        app.clickItem("项目经历");
        app.follow();
        app.type(R.id.project_name_view, "招聘App");
        app.type(R.id.name_view, "客户端负责人");
        app.type(R.id.description_view, "从零搭建客户端");
        app.click(R.id.start_time_view);
        // The project's date picker has only year and month wheels, so only two values are passed.
        Steps.date(app, 2020, 5);
        app.click(R.id.project_save_view);
        app.back(resume);
        app.until("the new project", () -> app.shows("招聘App") && app.shows("从零搭建客户端"));
        // The row starts with a space because the text is built without a leading field. Here the
        // start is May 2020 and there is no end, which gives " 2020.05-至今".
        assertTrue(app.texts().toString(), app.shows(" 2020.05-至今"));

        app.clickItem("招聘App");
        app.follow();
        app.type(R.id.description_view, "负责整体架构");
        app.click(R.id.project_save_view);
        app.back(resume);
        app.until("the changed project", () -> app.shows("负责整体架构"));

        app.clickItem("招聘App");
        app.follow();
        app.clickText("删除");
        app.clickDialog("确定");
        app.back(resume);
        app.until("the project gone", () -> !app.shows("招聘App"));
    }

    @Test
    public void educationIsAddedEditedAndDeleted() {
        MyResumeActivity resume = Steps.myResume(app, "钱进");
        app.clickItem("教育经历");
        app.follow();
        app.type(R.id.resume_school_name, "杭州电子科技大学");
        app.type(R.id.resume_school_major, "软件工程");
        app.click(R.id.resume_education_view);
        app.clickItem("硕士");
        app.click(R.id.start_time_view);
        Steps.date(app, 2017, 9, 1);
        app.click(R.id.end_time_view);
        Steps.date(app, 2020, 6, 30);
        app.click(R.id.edu_save_view);
        app.back(resume);
        app.until("the new school", () -> app.shows("杭州电子科技大学"));
        // Education rows join the start and end dates, each in "y-M-d", with a hyphen: 2017-9-1
        // and 2020-6-30 give "2017-9-1-2020-6-30".
        assertTrue(app.texts().toString(), app.shows("2017-9-1-2020-6-30") && app.shows("软件工程"));

        app.clickItem("杭州电子科技大学");
        app.follow();
        app.type(R.id.resume_school_major, "计算机技术");
        app.click(R.id.edu_save_view);
        app.back(resume);
        app.until("the changed major", () -> app.shows("计算机技术"));

        app.clickItem("杭州电子科技大学");
        app.follow();
        app.clickText("删除");
        app.clickDialog("确定");
        app.back(resume);
        app.until("the school gone", () -> !app.shows("杭州电子科技大学"));
        // The education the seeker's resume started with must still be shown after the added
        // school is deleted.
        assertTrue(app.shows("浙江大学"));
    }

    /** S21: a certificate with its photo, saved without the optional year, given one, then deleted. */
    @Test
    public void skillCertificateIsAddedEditedAndDeleted() {
        Camera.install();
        MyResumeActivity resume = Steps.myResume(app, "韩梅");
        app.clickItem("技能证书");
        SkillsActivity form = app.follow();
        app.type(R.id.name_view, "英语六级");
        app.click(R.id.picture_view);
        app.clickDialog("拍照");
        // The shot photo is delivered to the form that asked for it, which is why the activity is
        // passed in.
        Camera.shoot(app, form);
        app.click(R.id.skill_save_view);
        app.back(resume);
        app.until("the certificate", () -> app.shows("英语六级"));

        app.clickItem("英语六级");
        app.follow();
        app.click(R.id.time_view);
        // The certificate's picker has only a year wheel.
        Steps.date(app, 2018);
        app.click(R.id.skill_save_view);
        app.back(resume);
        app.until("its year", () -> app.shows("2018"));

        app.clickItem("英语六级");
        app.follow();
        app.clickText("删除");
        app.clickDialog("确定");
        app.back(resume);
        app.until("the certificate gone", () -> !app.shows("英语六级"));
    }

    /** S21: a certificate is not sent without its name or its photo. */
    @Test
    public void skillCertificateNeedsNameAndPhoto() {
        Steps.myResume(app, "韩雪");
        app.clickItem("技能证书");
        SkillsActivity form = app.follow();
        app.click(R.id.skill_save_view);
        // With nothing filled in, the name is checked before the photo, so the name's toast comes
        // first.
        assertEquals("请输入技能名称", app.toast());
        app.type(R.id.name_view, "英语六级");
        app.click(R.id.skill_save_view);
        assertEquals("请先上传证书图片", app.toast());
        // Both refusals leave the form open, so no save was sent.
        assertFalse(form.isFinishing());
    }

    @Test
    public void militaryServiceIsSavedAndDeleted() {
        MyResumeActivity resume = Steps.myResume(app, "孙武");
        app.clickItem("退役军人信息");
        app.follow();
        app.click(R.id.start_time_view);
        Steps.date(app, 2012, 9, 1);
        app.click(R.id.end_time_view);
        Steps.date(app, 2014, 9, 1);
        app.click(R.id.edu_save_view);
        app.back(resume);
        app.until("the service period", () -> app.shows("2012-9-1-2014-9-1"));

        app.clickItem("2012-9-1-2014-9-1");
        app.follow();
        app.clickText("删除");
        app.clickDialog("确定");
        app.back(resume);
        app.until("the period gone", () -> !app.shows("2012-9-1-2014-9-1"));
    }

    @Test
    public void strengthsAreWrittenAndShown() {
        MyResumeActivity resume = Steps.myResume(app, "周全");
        app.clickItem("我的优势");
        app.follow();
        // Steps.type is used because et_value may be a wrapper, and Steps.type writes into the
        // first EditText found inside it.
        Steps.type(app, R.id.et_value, "五年Android经验，熟悉Kotlin");
        app.clickText("保存");
        app.back(resume);
        app.until("the strengths", () -> app.shows("五年Android经验，熟悉Kotlin"));
    }

    @Test
    public void theBackIconLeavesStrengthsLeftEmpty() {
        Steps.myResume(app, "沈默");
        app.clickItem("我的优势");
        Activity form = app.follow();
        // An empty text lets the back icon close the form at once, without the prompt that
        // confirming in the next test answers.
        Steps.type(app, R.id.et_value, "");
        app.click(R.id.left_icon);
        assertTrue(form.isFinishing());
    }

    @Test
    public void confirmingTheBackPromptLeavesStrengthsUnsaved() {
        Steps.myResume(app, "沈放弃");
        app.clickItem("我的优势");
        Activity form = app.follow();
        Steps.type(app, R.id.et_value, "五年Android经验");
        app.click(R.id.left_icon);
        // With text typed, the back icon asks for confirmation first, and "确定" drops the text.
        app.clickDialog("确定");
        app.until("the form closed", form::isFinishing);
        // RESULT_OK would tell the resume that the server took the text
        assertEquals(Activity.RESULT_CANCELED, shadowOf(form).getResultCode());
    }
}
