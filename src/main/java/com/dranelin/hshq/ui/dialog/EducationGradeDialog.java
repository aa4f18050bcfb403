/*
 * Full-screen single-choice list of StudentGrade items under the education title string. Each row
 * shows the grade's name in a checkbox, and a tap marks that row. The tapped grade goes to
 * OnSelectedListener, and then the dialog dismisses. The constructor's list is used as the
 * adapter's data in initViews. The back icon closes the dialog without reporting anything.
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
import com.dranelin.hshq.data.bean.db.StudentGrade;
import com.dranelin.hshq.databinding.DialogEducationBinding;
import com.dranelin.hshq.widget.LinearItemDecoration;

import java.util.List;

public class EducationGradeDialog extends BaseDialog<DialogEducationBinding> {

    private EducationAdapter mAdapter;
    private List<StudentGrade> mEducations;
    private OnSelectedListener mListener;

    public EducationGradeDialog(@NonNull Context context, List<StudentGrade> educations) {
        super(context);
        // Stored without copying; the adapter is created from this list in initViews.
        mEducations = educations;
    }

    @Override
    protected void configDialog(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // The window is sized to fill the screen and anchored at the bottom, on the theme
        // background color.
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
        ((AppCompatTextView) findViewById(R.id.title_view)).setText(R.string.select_education);
        findViewById(R.id.left_icon).setOnClickListener(v -> onBackPressed());

        mBinding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.listView.addItemDecoration(new LinearItemDecoration(0, getContext().getResources().getDimensionPixelSize(R.dimen.dimen_1dp), 0, 0));
        mAdapter = new EducationAdapter(mEducations);
        mBinding.listView.setAdapter(mAdapter);
        // The selection is marked before the listener runs, and the dialog is dismissed after it,
        // whether or not a listener is set.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.setSelect(position);
            if (mListener != null) {
                mListener.onSelect(mAdapter.getItem(position));
            }
            dismiss();
        });
    }


    /**
     * Adapter for StudentGrade rows that keeps at most one checked position.
     */
    public class EducationAdapter extends BaseQuickAdapter<StudentGrade, BaseViewHolder> {

        /**
         * Starts at -1, so no grade is checked when the list first appears.
         */
        private int mSelectPos = -1;

        public EducationAdapter(List<StudentGrade> data) {
            super(R.layout.item_simple_single_selected, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StudentGrade item) {
            CheckBox textView = helper.getView(R.id.text_view);
            textView.setText(item.getName());
            // A row is checked only when its adapter position equals mSelectPos, so rebinding is
            // enough to move the check.
            textView.setChecked(mSelectPos == helper.getAdapterPosition());
        }

        public void setSelect(int position) {
            int oldPos = mSelectPos;
            mSelectPos = position;
            notifyItemChanged(oldPos);
            // Rebinding the previous and the new position moves the check; for example, going from
            // row 1 to row 3 rebinds rows 1 and 3, leaving only row 3 checked.
            notifyItemChanged(mSelectPos);
        }
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        mListener = listener;
    }

    public interface OnSelectedListener {
        void onSelect(StudentGrade education);
    }
}
