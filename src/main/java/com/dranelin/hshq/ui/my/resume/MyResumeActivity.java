/*
 * Loads the signed-in user's resume through MyResumePresenter and shows it as one sectioned list,
 * where each section is a header row followed by its entries. Tapping a row picks an editor screen
 * from the row's item type, after checking that the basic info is complete, and launches it
 * through one shared result launcher. A RESULT_OK from any editor re-queries the resume and marks
 * the screen as changed. Leaving the screen after that hands RESULT_OK and an ExpectChangedEvent
 * back to whoever opened it.
 */
package com.dranelin.hshq.ui.my.resume;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.ExpectChangedEvent;
import com.dranelin.hshq.data.bean.ResumeInfo;
import com.dranelin.hshq.data.bean.ResumeMultiItem;
import com.dranelin.hshq.databinding.ActivityMyResumeBinding;
import com.dranelin.hshq.ui.dialog.PersonalAdvantagesEditDialog;
import com.dranelin.hshq.ui.my.resume.advantage.AdvantageActivity;
import com.dranelin.hshq.ui.my.resume.basicinfo.BasicInfosActivity;
import com.dranelin.hshq.ui.my.resume.education.EducationsActivity;
import com.dranelin.hshq.ui.my.resume.expect.ExpectActivity;
import com.dranelin.hshq.ui.my.resume.preview.PreviewActivity;
import com.dranelin.hshq.ui.my.resume.project.ProjectsActivity;
import com.dranelin.hshq.ui.my.resume.skill.SkillsActivity;
import com.dranelin.hshq.ui.my.resume.soldier.SoldierActivity;
import com.dranelin.hshq.ui.my.resume.work.WorksActivity;
import com.dranelin.hshq.utils.StatusBarUtils;
import com.dranelin.hshq.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyResumeActivity extends BaseMvpActivity<ActivityMyResumeBinding, MyResumePresenter>
        implements MyResumeContract.View {

    /**
     * Action of the Intent returned on exit after an edit; MyResumesActivity declares the same
     * string.
     */
    public static final String ACTION_REFRESH = "action.refresh";
    private AppCompatTextView right_text;
    private ConstraintLayout cl_title;
    private ResumesAdapter mAdapter;
    private List<ResumeMultiItem> mData;
    /**
     * Shared by every editor launch; its callback is the only place that sets mHasRefresh and
     * re-queries the resume.
     */
    private ActivityResultLauncher<Intent> mCallbackResult;
    /**
     * Last resume received in onResumeInfoResult; it stays null until the first response, and
     * while null every completeness-gated row refuses to open.
     */
    private ResumeInfo mResumeInfo;
    private PersonalAdvantagesEditDialog mPersonalAdvantagesEditDialog;
    /**
     * Becomes true after the first editor returns RESULT_OK and is never cleared, so one
     * successful edit is enough to report a refresh on exit.
     */
    private boolean mHasRefresh = false;

    @Override
    protected ActivityMyResumeBinding getViewBinding() {
        return ActivityMyResumeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered in onCreate because the Activity Result API requires registration before the
        // activity reaches STARTED; registering later, for example from a click, throws
        // IllegalStateException. Results other than RESULT_OK, such as a cancelled editor, leave
        // the list and the refresh flag untouched.
        mCallbackResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                mHasRefresh = true;
                mPresenter.queryResumeInfo();
            }
        });
    }

    @Override
    protected void initView() {
        mBinding.leftIcon.setOnClickListener(v -> onBackPressed());
        mBinding.rightText.setOnClickListener(this::onPreview);
        mBinding.titleView.setText(R.string.my_resume_new);
        mBinding.previewView.setOnClickListener(this::onPreview);
        mBinding.resumeView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts on this empty list and shows the empty view until onResumeInfoResult
        // replaces the data.
        mData = new ArrayList<>();
        mAdapter = new ResumesAdapter(mData, false, false);
        mAdapter.setEmptyView(ViewUtils.getEmptyView(getLayoutInflater(), mBinding.resumeView, view -> {

        }));
        mBinding.resumeView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ResumeMultiItem item = mAdapter.getItem(position);
            Intent intent = new Intent();
            // The row's item type picks the target screen and the extra key, and its payload t is
            // cast to the matching ResumeInfo type, so a row whose type and payload disagree fails
            // with ClassCastException here; any other item type opens nothing.
            switch (item.getItemType()) {
                case ResumeMultiItem.BASE_INFO:
                    intent.setClass(this, BasicInfosActivity.class);
                    intent.putExtra("params_info", (ResumeInfo.BasicInfo) item.t);
                    mCallbackResult.launch(intent);
                    break;
                case ResumeMultiItem.EXPECTATION_INFO:
                    // Expectations, education, works, projects and skills are gated this way and
                    // need a complete basic info first; basic info, strengths and soldier rows
                    // open without the check.
                    if (mResumeInfo == null || !mResumeInfo.isComplete()) {
                        error(getString(R.string.resume_basice_info_is_null));
                        return;
                    }
                    // adding a new expectation is refused once five exist
                    if (item.isHeader
                            && mResumeInfo != null
                            && mResumeInfo.getExpectationInfos() != null
                            && mResumeInfo.getExpectationInfos().size() >= 5) {
                        // Only the header row is checked, so with five expectations, tapping an
                        // existing expectation still opens it for editing; with four, the header
                        // still opens ExpectActivity.
                        error(getString(R.string.expect_have_upper_limit_reached));
                        return;
                    }
                    intent.setClass(this, ExpectActivity.class);
                    intent.putExtra("params_expect", (ResumeInfo.ExpectInfo) item.t);
                    mCallbackResult.launch(intent);
                    break;
                case ResumeMultiItem.EDUCATION_INFO:
                    if (mResumeInfo == null || !mResumeInfo.isComplete()) {
                        error(getString(R.string.resume_basice_info_is_null));
                        return;
                    }
                    intent.setClass(this, EducationsActivity.class);
                    intent.putExtra("params_education", (ResumeInfo.EducationInfo) item.t);
                    mCallbackResult.launch(intent);
                    break;
                case ResumeMultiItem.WORK_INFO:
                    if (mResumeInfo == null || !mResumeInfo.isComplete()) {
                        error(getString(R.string.resume_basice_info_is_null));
                        return;
                    }
                    intent.setClass(this, WorksActivity.class);
                    intent.putExtra("params_work", (ResumeInfo.WorkInfo) item.t);
                    mCallbackResult.launch(intent);
                    break;
                case ResumeMultiItem.PROJECT_INFO:
                    if (mResumeInfo == null || !mResumeInfo.isComplete()) {
                        error(getString(R.string.resume_basice_info_is_null));
                        return;
                    }
                    intent.setClass(this, ProjectsActivity.class);
                    intent.putExtra("params_project", (ResumeInfo.ProjectInfo) item.t);
                    mCallbackResult.launch(intent);
                    break;
                case ResumeMultiItem.SKILL_INFO:
                    // Skill rows go through toSkillActivity, which repeats the completeness check.
                    toSkillActivity((ResumeInfo.SkillInfo) item.t);
                    break;
                case ResumeMultiItem.MY_STRENGTH:
                    intent.setClass(this, AdvantageActivity.class);
                    intent.putExtra("params_advantage", (ResumeInfo.StrengthInfo) item.t);
                    mCallbackResult.launch(intent);
                    break;
                case ResumeMultiItem.Soldier:
                    intent.setClass(this, SoldierActivity.class);
                    intent.putExtra("params_soldier", (ResumeInfo.Soldier) item.t);
                    // Soldier is the only editor given an extra type argument, fixed to 0 here.
                    intent.putExtra("params_soldier_type", 0);
                    mCallbackResult.launch(intent);
                    break;
            }
        });

        // Runs last in initView, once the binding's title bar exists.
        fillToStatusBar();
    }

    private void fillToStatusBar() {
        StatusBarUtils.setTranslucentForImageView(this, 0, mBinding.titleBar);
    }

    private void toSkillActivity(ResumeInfo.SkillInfo info) {
        if (mResumeInfo == null || !mResumeInfo.isComplete()) {
            error(getString(R.string.resume_basice_info_is_null));
            return;
        }
        Intent intent = new Intent(this, SkillsActivity.class);
        intent.putExtra("params_skill", info);
        mCallbackResult.launch(intent);
    }

    private void onPreview(View view) {
        // Passes the adapter's current rows, so the preview shows the last loaded resume, or an
        // empty list if no result has arrived yet.
        PreviewActivity.toActivity(this, mAdapter.getData());
    }

    @Override
    protected void initData() {
    }

    @Override
    protected MyResumePresenter createPresenter() {
        return new MyResumePresenter(this);
    }

    /**
     * After an edit, the result is set and the event posted before finish, so the caller sees
     * RESULT_OK with ACTION_REFRESH; without an edit, the default back handling runs and no result
     * is set here.
     */
    @Override
    public void onBackPressed() {
        if (mHasRefresh) {
            setResult(Activity.RESULT_OK, new Intent(ACTION_REFRESH));
            EventBus.getDefault().post(new ExpectChangedEvent());
            finish();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the launcher registered in onCreate.
        mCallbackResult.unregister();
    }

    /**
     * Replaces the cached resume first, so the click gates use the new completeness state. Rows
     * are rebuilt from scratch in a fixed order: basic info, expectations, strengths, soldier,
     * works, projects, education, skills. Each section's header row is added even when its list is
     * null, so it stays tappable; null lists just add no entries. Example: basic info set, two
     * expectations, no soldier and every other list null gives 1 + 3 + 2 + 1 + 1 + 1 + 1 + 1 = 11
     * rows.
     */
    @Override
    public void onResumeInfoResult(ResumeInfo resumeInfo) {
        mResumeInfo = resumeInfo;
        List<ResumeMultiItem> data = new ArrayList<>();
        // The basic info row is added even when getBasicInfo() returns null.
        data.add(new ResumeMultiItem(resumeInfo.getBasicInfo(), ResumeMultiItem.BASE_INFO));
        data.add(new ResumeMultiItem(true, getString(R.string.resume_job_expectation), ResumeMultiItem.EXPECTATION_INFO));
        if (resumeInfo.getExpectationInfos() != null) {
            for (int i = 0; i < resumeInfo.getExpectationInfos().size(); i++) {
                data.add(new ResumeMultiItem(resumeInfo.getExpectationInfos().get(i), ResumeMultiItem.EXPECTATION_INFO));
            }
        }
        data.add(new ResumeMultiItem(true, getString(R.string.resume_job_strengths_mine), ResumeMultiItem.MY_STRENGTH));
        if (resumeInfo.getBasicInfo() != null) {
            // The strengths entry is not a list from the resume: it is built from the basic info
            // description, which is also stored in AppDataManager; with no basic info, the
            // strengths header stands alone.
            ResumeInfo.StrengthInfo strengthInfo = new ResumeInfo.StrengthInfo();
            AppDataManager.getInstance().setDescription(resumeInfo.getBasicInfo().getDescription());
            strengthInfo.setDescription(resumeInfo.getBasicInfo().getDescription());
            data.add(new ResumeMultiItem(strengthInfo, ResumeMultiItem.MY_STRENGTH));
        }
        data.add(new ResumeMultiItem(true, getString(R.string.resume_soldier), ResumeMultiItem.Soldier));
        if (resumeInfo.getSoldier() != null) {
            data.add(new ResumeMultiItem(resumeInfo.getSoldier(), ResumeMultiItem.Soldier));
            // The soldier record is also stored in AppDataManager.
            AppDataManager.getInstance().setSoldier(resumeInfo.getSoldier());
        }
        data.add(new ResumeMultiItem(true, getString(R.string.resume_works), ResumeMultiItem.WORK_INFO));
        if (resumeInfo.getWorkInfos() != null) {
            for (int i = 0; i < resumeInfo.getWorkInfos().size(); i++) {
                data.add(new ResumeMultiItem(resumeInfo.getWorkInfos().get(i), ResumeMultiItem.WORK_INFO));
            }
        }
        data.add(new ResumeMultiItem(true, getString(R.string.resume_project), ResumeMultiItem.PROJECT_INFO));
        if (resumeInfo.getProjectInfos() != null) {
            for (int i = 0; i < resumeInfo.getProjectInfos().size(); i++) {
                data.add(new ResumeMultiItem(resumeInfo.getProjectInfos().get(i), ResumeMultiItem.PROJECT_INFO));
            }
        }

        data.add(new ResumeMultiItem(true, getString(R.string.resume_education), ResumeMultiItem.EDUCATION_INFO));
        if (resumeInfo.getEducationInfos() != null) {
            for (int i = 0; i < resumeInfo.getEducationInfos().size(); i++) {
                data.add(new ResumeMultiItem(resumeInfo.getEducationInfos().get(i), ResumeMultiItem.EDUCATION_INFO));
            }
        }
        data.add(new ResumeMultiItem(true, getString(R.string.resume_skill), ResumeMultiItem.SKILL_INFO));
        if (resumeInfo.getSkillInfos() != null) {
            for (int i = 0; i < resumeInfo.getSkillInfos().size(); i++) {
                data.add(new ResumeMultiItem(resumeInfo.getSkillInfos().get(i), ResumeMultiItem.SKILL_INFO));
            }
        }
        // setNewData swaps the whole list in one step.
        mAdapter.setNewData(data);
    }

    /**
     * Creates the dialog on the first call and reuses it afterwards, showing it with the given
     * title, text and type each time.
     */
    private void showEditDialog(String title, String text, int type) {
        if (mPersonalAdvantagesEditDialog == null) {
            mPersonalAdvantagesEditDialog = new PersonalAdvantagesEditDialog(this);
            mPersonalAdvantagesEditDialog.setOnEditListener((editType, result) -> {

            });
        }
        mPersonalAdvantagesEditDialog.show(title, text, type);
    }
}
