/*
 * Full-screen single-choice list of JobEducation items, each drawn as a checkbox with the item's
 * name. Tapping a row checks it, hands the tapped item to OnSelectedListener, and dismisses the
 * dialog. The listener takes an Education, so each JobEducation passed to it is used through that
 * type. The data comes from the constructor and is attached in initViews. The back icon leaves
 * without a choice.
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
import com.dranelin.hshq.data.bean.db.JobEducation;
import com.dranelin.hshq.databinding.DialogEducationBinding;
import com.dranelin.hshq.widget.LinearItemDecoration;

import java.util.List;

public class EnterpriseEduDialog extends BaseDialog<DialogEducationBinding> {

    private EducationAdapter mAdapter;
    private List<JobEducation> mEducations;
    private OnSelectedListener mListener;

    public EnterpriseEduDialog(@NonNull Context context, List<JobEducation> educations) {
        super(context);
        // The caller's list is kept as is and becomes the adapter's data in initViews.
        mEducations = educations;
    }

    @Override
    protected void configDialog(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // MATCH_PARENT in both directions makes the window fill the screen, anchored at the bottom
        // with the theme background color.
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
        // The listener receives the tapped JobEducation as an Education. Dismissing comes last, so
        // the listener runs while the dialog is still showing.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.setSelect(position);
            if (mListener != null) {
                mListener.onSelect(mAdapter.getItem(position));
            }
            dismiss();
        });
    }


    /**
     * Keeps the index of the one chosen JobEducation and checks only that row.
     */
    public class EducationAdapter extends BaseQuickAdapter<JobEducation, BaseViewHolder> {

        /**
         * A value of -1 means nothing is chosen yet, so all rows start unchecked.
         */
        private int mSelectPos = -1;

        public EducationAdapter(List<JobEducation> data) {
            super(R.layout.item_simple_single_selected, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, JobEducation item) {
            CheckBox textView = helper.getView(R.id.text_view);
            textView.setText(item.getName());
            // The check is derived from the stored position on every bind rather than kept in the
            // view, so scrolled and recycled rows stay correct.
            textView.setChecked(mSelectPos == helper.getAdapterPosition());
        }

        public void setSelect(int position) {
            int oldPos = mSelectPos;
            mSelectPos = position;
            notifyItemChanged(oldPos);
            // The old row and the new row are both refreshed; for example, a tap on row 2 after
            // row 0 rebinds rows 0 and 2, leaving only row 2 checked.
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
