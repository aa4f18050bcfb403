/*
 * Drives the HR's job screens under Robolectric: posting from the personal centre, the refusals
 * for a missing name or missing certification, and closing, reopening, editing and deleting a
 * posted job from its detail page. Results are checked on screen and against the server's job
 * list, fetched by jobs or by get_job_list with a status filter. openPosted is the shared path
 * from login through job management to PostJobDetailActivity.
 */
package com.dranelin.hshq.ent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.dranelin.hshq.AppDriver;
import com.dranelin.hshq.Party;
import com.dranelin.hshq.R;
import com.dranelin.hshq.ui.ent.my.hr_auth.HRPerAuthActivity;
import com.dranelin.hshq.ui.ent.my.manager.JobManagementActivity;
import com.dranelin.hshq.ui.ent.my.manager.detail.PostJobDetailActivity;
import com.dranelin.hshq.ui.ent.my.manager.hr.update.MyHRInfoActivity;
import com.dranelin.hshq.ui.ent.my.release.PostJobActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** E10 post a job (edit and delete it from its detail), E11 manage posted jobs. */
@RunWith(RobolectricTestRunner.class)
public class JobPostTest {
    private final AppDriver app = new AppDriver();

    /**
     * Fetches one page of up to 50 jobs as raw JSON text, so callers test it with contains; a job
     * beyond the first 50 would not appear.
     */
    private String jobs(Party hr) {
        return hr.post("api2/company/job/get_job_list", "{\"page\":1,\"pagesize\":50}").toString();
    }

    @Test
    public void postingAJobFromTheCentrePublishesIt() {
        Party hr = Party.certifiedHr("杭州发布科技");
        app.loginAs(AppDriver.ENTERPRISE, hr.phone);
        app.click(R.id.shell_nav_my);
        app.click(R.id.release_view);
        // The post screen is kept so that back(post) can return to it after each picker screen.
        PostJobActivity post = app.follow();
        app.type(R.id.name_view, "高级安卓工程师");
        app.click(R.id.category_view);
        app.follow();
        app.clickText("互联网/IT");
        app.clickText("Android开发");
        app.back(post);
        app.click(R.id.salary_view);
        // The salary dialog is accepted with its preset values.
        app.clickDialog("确定");
        app.click(R.id.place_view);
        app.follow();
        // The place picker goes down three levels, province, city and district, before returning
        // to the post screen.
        app.clickText("浙江省");
        app.clickText("杭州市");
        app.clickText("西湖区");
        app.back(post);
        app.click(R.id.address_view);
        ((TextView) app.dialog().findViewById(R.id.et_value)).setText("文三路90号");
        app.dialog().findViewById(R.id.save_view).performClick();
        app.click(R.id.release_view);
        // The post screen finishing is the sign that the server accepted the job.
        app.until("the job posted", () -> post.isFinishing());
        String jobs = jobs(hr);
        assertTrue(jobs, jobs.contains("高级安卓工程师") && jobs.contains("Android开发") && jobs.contains("文三路90号"));
    }

    @Test
    public void postingWithoutANameIsRefused() {
        Party hr = Party.certifiedHr("杭州无名岗位");
        app.loginAs(AppDriver.ENTERPRISE, hr.phone);
        app.click(R.id.shell_nav_my);
        app.click(R.id.release_view);
        PostJobActivity post = app.follow();
        app.click(R.id.release_view);
        assertEquals("职位名称不能为空！", app.toast());
        assertFalse(post.isFinishing());
        // The check relies on a saved job showing an "id" key in the list text; this HR has posted
        // nothing before.
        assertFalse(jobs(hr).contains("\"id\""));
    }

    @Test
    public void anHrWithoutRealNameIsSentToVerifyBeforePosting() {
        // A newly generated phone logs in an account that no Party step has set up.
        app.loginAs(AppDriver.ENTERPRISE, AppDriver.newPhone());
        app.click(R.id.shell_nav_my);
        app.click(R.id.release_view);
        assertTrue(app.shows("发布职位信息需要实名认证，是否去实名认证？"));
        app.clickDialog("确定");
        assertEquals(HRPerAuthActivity.class, app.follow().getClass());
    }

    /** From the centre's job management to the job's detail page. */
    private PostJobDetailActivity openPosted(Party hr, String name) {
        app.loginAs(AppDriver.ENTERPRISE, hr.phone);
        app.click(R.id.shell_nav_my);
        app.click(R.id.manager_view);
        assertEquals(JobManagementActivity.class, app.follow().getClass());
        app.until("the posted job", () -> app.shows(name));
        app.clickText(name);
        PostJobDetailActivity detail = app.follow();
        // close_view turns visible once the detail of an open job has loaded, so it marks the page
        // as ready.
        app.until("the job's detail", () -> app.view(R.id.close_view).getVisibility() == View.VISIBLE);
        return detail;
    }

    @Test
    public void managedJobIsClosedAndReopenedFromItsDetail() {
        Party hr = Party.certifiedHr("杭州管理物流");
        hr.postJob("仓库管理员");
        openPosted(hr, "仓库管理员");
        app.click(R.id.close_view);
        app.until("the job closed", () -> app.view(R.id.post_again_view).getVisibility() == View.VISIBLE);
        // The closed job is looked up under status 1, and after reopening it is looked up under
        // status 0.
        assertTrue(hr.post("api2/company/job/get_job_list", "{\"status\":1}").toString().contains("仓库管理员"));
        app.click(R.id.post_again_view);
        app.until("the job open again", () -> app.view(R.id.close_view).getVisibility() == View.VISIBLE);
        assertTrue(hr.post("api2/company/job/get_job_list", "{\"status\":0}").toString().contains("仓库管理员"));
    }

    @Test
    public void postedJobIsEditedAndDeletedFromItsDetail() {
        Party hr = Party.certifiedHr("杭州编辑餐饮");
        hr.postJob("服务员");
        PostJobDetailActivity detail = openPosted(hr, "服务员");
        app.click(R.id.edit_view);
        PostJobActivity edit = app.follow();
        // Waits for the saved address so the form holds the job's loaded fields before the name is
        // changed.
        app.until("the job's fields", () -> app.shows("文三路1号"));
        app.type(R.id.name_view, "领班");
        app.click(R.id.release_view);
        app.until("the change saved", () -> edit.isFinishing());
        assertTrue(jobs(hr).contains("领班"));
        app.returnTo(detail);
        app.click(R.id.edit_view);
        app.follow();
        // The delete action is reached from the edit screen, not from the detail page.
        app.clickText("删除");
        // Deletion is confirmed by the new name leaving the server's list.
        app.until("the job deleted", () -> !jobs(hr).contains("领班"));
    }

    @Test
    public void managingJobsBeforeCertificationLeadsToTheFirstMissingStep() {
        app.loginAs(AppDriver.ENTERPRISE, AppDriver.newPhone());
        app.click(R.id.shell_nav_my);
        app.click(R.id.manager_view);
        // For an account with nothing set up, confirming the prompt leads to the HR profile, the
        // first step.
        app.clickDialog("确定");
        assertEquals(MyHRInfoActivity.class, app.follow().getClass());
    }
}
