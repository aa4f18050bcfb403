/*
 * Full-screen single-choice list of JobExperience options under the work-experience title. Each
 * option shows its name in a checkbox. A tap checks it, reports it to OnSelectedListener as an
 * Experience, and closes the dialog. The constructor's list becomes the adapter's data when
 * initViews runs. The back icon dismisses without a selection.
 */
package com.dranelin.hshq.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.common.base.BaseDialog;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.db.Experience;
import com.dranelin.hshq.data.bean.db.JobExperience;
import com.dranelin.hshq.databinding.DialogEducationBinding;
import com.dranelin.hshq.widget.LinearItemDecoration;

import java.util.List;

public class EnterpriseExpDialog extends BaseDialog<DialogEducationBinding> {

    private ExperienceAdapter mAdapter;
    /**
     * Held as passed in; initViews wraps it in the adapter.
     */
    private List<JobExperience> mExperiences;

    /**
     * Optional; if it is unset, taps still mark a row and close the dialog.
     */
    private OnSelectedListener mListener;

    public EnterpriseExpDialog(@NonNull Context context, List<JobExperience> experiences) {
        super(context);
        mExperiences = experiences;
    }

    @Override
    protected void configDialog(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // The window fills the screen and sits at the bottom, painted with the theme background
        // color.
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        window.getDecorView().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background));
    }

    @Override
    protected DialogEducationBinding getViewBinding() {
        return DialogEducationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        ((AppCompatTextView) findViewById(R.id.title_view)).setText(R.string.select_work_experience);
        findViewById(R.id.left_icon).setOnClickListener(v -> onBackPressed());
        mBinding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.listView.addItemDecoration(new LinearItemDecoration(0, getContext().getResources().getDimensionPixelSize(R.dimen.dimen_1dp), 0, 0));
        mAdapter = new ExperienceAdapter(mExperiences);
        mBinding.listView.setAdapter(mAdapter);
        // Marking, reporting and dismissing happen in that order, so the listener sees the dialog
        // still open.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.setSelect(position);
            if (mListener != null) {
                mListener.onSelected(mAdapter.getItem(position));
            }
            dismiss();
        });
    }

    /**
     * Static nested adapter, so it holds no reference to the dialog; it tracks one selected row
     * itself.
     */
    static class ExperienceAdapter extends BaseQuickAdapter<JobExperience, BaseViewHolder> {

        /**
         * Set to -1 for no selection, so the list opens with every box unchecked.
         */
        private int mSelectPos = -1;

        public ExperienceAdapter(List<JobExperience> data) {
            super(R.layout.item_simple_single_selected, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, JobExperience item) {
            CheckBox textView = helper.getView(R.id.text_view);
            textView.setText(item.getName());
            // Compares the bound row's adapter position with mSelectPos, so only the chosen row
            // shows a check after any rebind.
            textView.setChecked(mSelectPos == helper.getAdapterPosition());
        }

        public void setSelect(int position) {
            int oldPos = mSelectPos;
            mSelectPos = position;
            notifyItemChanged(oldPos);
            // Rebinds the previously chosen row and the new one; for example, tapping row 4 after
            // row 1 refreshes rows 1 and 4, and only row 4 stays checked.
            notifyItemChanged(mSelectPos);
        }
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        mListener = listener;
    }

    public interface OnSelectedListener {
        void onSelected(Experience experience);
    }
}
