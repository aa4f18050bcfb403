/*
 * Shows a preview list of resume items handed over by another screen. `toActivity` stores the
 * caller's list in the launch intent as a Serializable extra. `initView` reads the list back and
 * binds it to the RecyclerView through `ResumesAdapter`. If the extra is absent, an empty list is
 * used instead.
 */
package com.dranelin.hshq.ui.my.resume.preview;

import android.content.Context;
import android.content.Intent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranelin.common.base.BaseActivity;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.ResumeMultiItem;
import com.dranelin.hshq.databinding.ActivityPreviewBinding;
import com.dranelin.hshq.ui.my.resume.ResumesAdapter;
import com.dranelin.hshq.utils.StatusBarUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PreviewActivity extends BaseActivity<ActivityPreviewBinding> {

    private static final String PARAMS_DATA = "params_data";
    ConstraintLayout cl_title;

    /**
     * The list is cast to Serializable, so callers must pass a serializable List such as
     * ArrayList, with serializable items; otherwise the cast or the intent marshalling fails.
     */
    public static void toActivity(Context context, List<ResumeMultiItem> resumes) {
        Intent intent = new Intent(context, PreviewActivity.class);
        intent.putExtra(PARAMS_DATA, (Serializable) resumes);
        context.startActivity(intent);
    }

    @Override
    protected ActivityPreviewBinding getViewBinding() {
        return ActivityPreviewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        initHeader(R.id.left_icon, R.id.title_view);
        mHeaderTitleTv.setText(getText(R.string.my_resume_preview));
        mHeaderTitleTv.setTextColor(getResources().getColor(R.color.home_title_tip));

        cl_title = findViewById(R.id.cl_title);
        cl_title.setBackground(getDrawable(R.color.transparent));

        // The list starts empty so the adapter never receives null when the extra is missing.
        List<ResumeMultiItem> resumes = new ArrayList<>();
        Serializable data = getIntent().getSerializableExtra(PARAMS_DATA);
        if (data != null) {
            // This is an unchecked cast that relies on `toActivity` having stored a List of
            // ResumeMultiItem under PARAMS_DATA.
            resumes = (List<ResumeMultiItem>) data;
        }

        mBinding.resumeView.setLayoutManager(new LinearLayoutManager(this));
        ResumesAdapter adapter = new ResumesAdapter(resumes, true, false);
        mBinding.resumeView.setAdapter(adapter);

        // Called last, after the header and list are set up, so the title bar adjustment applies
        // to the fully bound layout.
        fillToStatusBar();
    }

    private void fillToStatusBar() {
        StatusBarUtils.setTranslucentForImageView(this, 0, mBinding.titleBar);
    }

    @Override
    protected void initData() {

    }
}
