/*
 * Loads the user's resume through MyResumePresenter, which queries on creation, and rebuilds a
 * sectioned row list in its ResumesAdapter from each result. It differs from MyResumeActivity in
 * its layout, in looking up its title and back views by id, and in building no soldier section. An
 * editor returning RESULT_OK through the launcher marks the screen as changed and re-queries.
 * Leaving after that returns RESULT_OK with ACTION_REFRESH and posts an ExpectChangedEvent.
 */
package com.dranelin.hshq.ui.my.resume;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.dranelin.common.base.BaseMvpActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.AppDataManager;
import com.dranelin.hshq.data.bean.ExpectChangedEvent;
import com.dranelin.hshq.data.bean.ResumeInfo;
import com.dranelin.hshq.data.bean.ResumeMultiItem;
import com.dranelin.hshq.databinding.ActivityEditResumeDetailBinding;
import com.dranelin.hshq.ui.dialog.PersonalAdvantagesEditDialog;
import com.dranelin.hshq.ui.my.resume.preview.PreviewActivity;
import com.dranelin.hshq.ui.my.resume.skill.SkillsActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyResumesActivity extends BaseMvpActivity<ActivityEditResumeDetailBinding, MyResumePresenter>
        implements MyResumeContract.View {

    public static final String ACTION_REFRESH = "action.refresh";
    private ResumesAdapter mAdapter;
    private List<ResumeMultiItem> mData;
    private ActivityResultLauncher<Intent> mCallbackResult;
    private ResumeInfo mResumeInfo;
    private PersonalAdvantagesEditDialog mPersonalAdvantagesEditDialog;
    /**
     * Set once any launched editor returns RESULT_OK and never cleared.
     */
    private boolean mHasRefresh = false;

    @Override
    protected ActivityEditResumeDetailBinding getViewBinding() {
        return ActivityEditResumeDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered in onCreate because registering a result launcher after the activity has
        // reached STARTED throws IllegalStateException; non-OK results are ignored.
        mCallbackResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                mHasRefresh = true;
                mPresenter.queryResumeInfo();
            }
        });
    }

    @Override
    protected void initView() {
        // The title view is only looked up here; its text is set later in initData.
        mHeaderTitleTv = findViewById(R.id.title_view);
        findViewById(R.id.left_icon).setOnClickListener(v -> onBackPressed());
        mData = new ArrayList<>();
        // The adapter begins on an empty list; onResumeInfoResult replaces its data wholesale.
        mAdapter = new ResumesAdapter(mData, false, false);
    }

    private void toSkillActivity(ResumeInfo.SkillInfo info) {
        // Skill editing needs a loaded resume whose basic info is complete; otherwise only an
        // error message is shown.
        if (mResumeInfo == null || !mResumeInfo.isComplete()) {
            error(getString(R.string.resume_basice_info_is_null));
            return;
        }
        Intent intent = new Intent(this, SkillsActivity.class);
        intent.putExtra("params_skill", info);
        mCallbackResult.launch(intent);
    }

    private void onPreview(View view) {
        // Hands over the adapter's current rows, which are empty until the first result.
        PreviewActivity.toActivity(this, mAdapter.getData());
    }

    @Override
    protected void initData() {
        mHeaderTitleTv.setText(R.string.my_resume_new);
    }

    @Override
    protected MyResumePresenter createPresenter() {
        return new MyResumePresenter(this);
    }

    /**
     * A result is set only after an edit, so the opener can tell from RESULT_OK and ACTION_REFRESH
     * that the resume changed.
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
     * Same row order as MyResumeActivity without the soldier section: basic info, expectations,
     * strengths, works, projects, education, skills. Headers are always added; null lists add no
     * entries. Example: basic info set, three works and every other list null gives 1 + 1 + 2 + 4
     * + 1 + 1 + 1 = 11 rows.
     */
    @Override
    public void onResumeInfoResult(ResumeInfo resumeInfo) {
        // Cached before the rows are built so the completeness check in toSkillActivity sees the
        // newest resume.
        mResumeInfo = resumeInfo;
        List<ResumeMultiItem> data = new ArrayList<>();
        // Added even when the basic info is null, in which case no strengths entry follows its
        // header.
        data.add(new ResumeMultiItem(resumeInfo.getBasicInfo(), ResumeMultiItem.BASE_INFO));

        data.add(new ResumeMultiItem(true, getString(R.string.resume_job_expectation), ResumeMultiItem.EXPECTATION_INFO));
        if (resumeInfo.getExpectationInfos() != null) {
            for (int i = 0; i < resumeInfo.getExpectationInfos().size(); i++) {
                data.add(new ResumeMultiItem(resumeInfo.getExpectationInfos().get(i), ResumeMultiItem.EXPECTATION_INFO));
            }
        }
        data.add(new ResumeMultiItem(true, getString(R.string.resume_job_strengths_mine), ResumeMultiItem.MY_STRENGTH));
        if (resumeInfo.getBasicInfo() != null) {
            ResumeInfo.StrengthInfo strengthInfo = new ResumeInfo.StrengthInfo();
            // The description is also written to AppDataManager each time a result arrives.
            AppDataManager.getInstance().setDescription(resumeInfo.getBasicInfo().getDescription());
            strengthInfo.setDescription(resumeInfo.getBasicInfo().getDescription());
            data.add(new ResumeMultiItem(strengthInfo, ResumeMultiItem.MY_STRENGTH));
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
        mAdapter.setNewData(data);
    }

    private void showEditDialog(String title, String text, int type) {
        // The dialog is created once and reused; later calls only show it again with a new title,
        // text and type.
        if (mPersonalAdvantagesEditDialog == null) {
            mPersonalAdvantagesEditDialog = new PersonalAdvantagesEditDialog(this);
            mPersonalAdvantagesEditDialog.setOnEditListener((editType, result) -> {

            });
        }
        mPersonalAdvantagesEditDialog.show(title, text, type);
    }
}
