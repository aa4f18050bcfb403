/*
 * Full-screen single-choice list of Education items. Each row shows an item's name in a checkbox.
 * Tapping a row marks it, passes that item to OnSelectedListener and closes the dialog. The list
 * given to the constructor goes straight to the adapter in initViews. The back icon closes the
 * dialog without a selection.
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
import com.dranelin.hshq.data.bean.db.Education;
import com.dranelin.hshq.databinding.DialogEducationBinding;
import com.dranelin.hshq.widget.LinearItemDecoration;

import java.util.List;

public class EducationDialog extends BaseDialog<DialogEducationBinding> {

    private EducationAdapter mAdapter;
    private List<Education> mEducations;
    private OnSelectedListener mListener;

    public EducationDialog(@NonNull Context context, List<Education> educations) {
        super(context);
        // Kept as given; initViews builds the adapter from it.
        mEducations = educations;
    }

    @Override
    protected void configDialog(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // With MATCH_PARENT in both directions the window fills the screen, and Gravity.BOTTOM
        // anchors it to the bottom edge.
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
        // Steps run in order: mark the row, report the tapped item to the optional listener, then
        // dismiss.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.setSelect(position);
            if (mListener != null) {
                mListener.onSelect(mAdapter.getItem(position));
            }
            dismiss();
        });
    }


    /**
     * Tracks a single selected position and draws each row's checkbox from it.
     */
    public class EducationAdapter extends BaseQuickAdapter<Education, BaseViewHolder> {

        /**
         * A value of -1 means no selection, so every box stays unchecked until the first tap.
         */
        private int mSelectPos = -1;

        public EducationAdapter(List<Education> data) {
            super(R.layout.item_simple_single_selected, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Education item) {
            CheckBox textView = helper.getView(R.id.text_view);
            textView.setText(item.getName());
            // The checked state comes from mSelectPos rather than from the CheckBox, so a recycled
            // row never keeps another row's check.
            textView.setChecked(mSelectPos == helper.getAdapterPosition());
        }

        public void setSelect(int position) {
            int oldPos = mSelectPos;
            mSelectPos = position;
            // Both the old row and the new row are rebound; for example, moving from row 0 to row
            // 2 refreshes rows 0 and 2, and only row 2 ends up checked.
            notifyItemChanged(oldPos);
            notifyItemChanged(mSelectPos);
        }
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        mListener = listener;
    }

    public interface OnSelectedListener {
        void onSelect(Education education);
    }
}
