/*
 * A full-screen dialog that lists job nature options in a single-choice list; tapping a row marks
 * it, passes that JobNature to the listener and closes the dialog. The options come from the
 * constructor and become an adapter only when initViews runs.
 */
package com.dranelin.hshq.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.common.base.BaseDialog;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.db.JobNature;
import com.dranelin.hshq.databinding.DialogNatureBinding;
import com.dranelin.hshq.widget.LinearItemDecoration;

import java.util.List;

public class NatureDialog extends BaseDialog<DialogNatureBinding> {

    private List<JobNature> mNatures;

    private OnSelectedListener mListener;
    private NatureAdapter mAdapter;

    public NatureDialog(Context context, List<JobNature> natures) {
        super(context);
        mNatures = natures;
    }

    @Override
    protected void configDialog(Window window) {
        // Fills the screen and paints the decor view with the app background color, so the list
        // covers the whole window.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        window.getDecorView().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background));
    }

    @Override
    protected DialogNatureBinding getViewBinding() {
        return DialogNatureBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // The back icon runs normal back handling, closing the dialog without a selection.
        findViewById(R.id.left_icon).setOnClickListener(v -> onBackPressed());
        ((TextView) findViewById(R.id.title_view)).setText(R.string.select_job_nature);

        mBinding.natureView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Passes 1dp, in pixels, as the second of four spacing values; the other three are 0.
        LinearItemDecoration decoration = new LinearItemDecoration(
                0,
                getContext().getResources().getDimensionPixelSize(R.dimen.dimen_1dp),
                0,
                0
        );
        mBinding.natureView.addItemDecoration(decoration);
        mAdapter = new NatureAdapter(mNatures);
        // Selection, callback and dismiss happen in one tap; the callback is skipped when no
        // listener is set or the adapter has no item at that position.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.setSelect(position);
            JobNature item = mAdapter.getItem(position);
            if (mListener != null && item != null) {
                mListener.onSelect(item);
            }
            dismiss();
        });
        mBinding.natureView.setAdapter(mAdapter);
    }

    public void setOnChangedListener(OnSelectedListener listener) {
        mListener = listener;
    }

    private class NatureAdapter extends BaseQuickAdapter<JobNature, BaseViewHolder> {

        /**
         * Starts at -1, so no row is checked when the dialog opens, whatever the caller's current
         * value is.
         */
        private int mSelectedPos = -1;

        public NatureAdapter(List<JobNature> data) {
            super(R.layout.item_simple_single_selected, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, JobNature item) {
            CheckBox radioButton = helper.getView(R.id.text_view);
            radioButton.setText(item.getName());
            // The checked state is set on every bind, so a recycled row never keeps an old check
            // mark.
            radioButton.setChecked(mSelectedPos == helper.getAdapterPosition());
        }

        public void setSelect(int position) {
            int oldPos = mSelectedPos;
            mSelectedPos = position;
            // Only the previous and new rows are rebound.
            notifyItemChanged(oldPos);
            notifyItemChanged(mSelectedPos);
        }
    }

    public interface OnSelectedListener {
        void onSelect(JobNature item);
    }
}
