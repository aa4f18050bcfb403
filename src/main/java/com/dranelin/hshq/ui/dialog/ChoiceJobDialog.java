/*
 * Shows a full-screen list of ReleaseJob entries, each with a checkbox. Tapping a row checks it,
 * passes the job to the OnSelectedListener and dismisses the dialog. A back icon in the layout
 * leaves through onBackPressed. ChoiceJobAdapter tracks the checked row, and none is checked at
 * the start.
 */
package com.dranelin.hshq.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.common.base.BaseDialog;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.ReleaseJob;
import com.dranelin.hshq.databinding.DialogEducationBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择职位
 */
public class ChoiceJobDialog extends BaseDialog<DialogEducationBinding> {

    private ChoiceJobAdapter mAdapter;
    private OnSelectedListener mListener;
    private List<ReleaseJob> mJobs;

    public ChoiceJobDialog(Context context, List<ReleaseJob> jobs) {
        super(context);
        // A null list becomes an empty one, so the adapter always gets a list and simply shows no
        // rows.
        this.mJobs = (jobs == null) ? new ArrayList<>() : jobs;
    }

    @Override
    protected void configDialog(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Both dimensions MATCH_PARENT, so the dialog covers the whole screen and gravity has no
        // visible effect on size.
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.getDecorView().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background));
    }

    @Override
    protected DialogEducationBinding getViewBinding() {
        return DialogEducationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        ((AppCompatTextView) findViewById(R.id.title_view)).setText(R.string.choice_job);
        // The title view and back icon are found by id rather than through the binding, and back
        // goes through onBackPressed instead of calling dismiss directly.
        findViewById(R.id.left_icon).setOnClickListener(v -> onBackPressed());
        mBinding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.listView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mAdapter = new ChoiceJobAdapter(mJobs);
        mBinding.listView.setAdapter(mAdapter);
        // Same order as the other pickers: mark the row, notify the listener if one is set, then
        // dismiss.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.setSelect(position);
            if (mListener != null) {
                mListener.onSelect(mAdapter.getItem(position));
            }
            dismiss();
        });
    }

    public interface OnSelectedListener {
        void onSelect(ReleaseJob job);
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.mListener = listener;
    }

    public class ChoiceJobAdapter extends BaseQuickAdapter<ReleaseJob, BaseViewHolder> {

        /**
         * -1 means no row is checked until the first tap.
         */
        private int mSelectPos = -1;

        public ChoiceJobAdapter(List<ReleaseJob> jobs) {
            super(R.layout.item_simple_single_selected, jobs);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, ReleaseJob job) {
            CheckBox textView = (CheckBox) holder.getView(R.id.text_view);
            textView.setText(job.getName());
            // The checked state is recomputed on every bind from mSelectPos, so a recycled
            // checkbox never keeps a stale check.
            textView.setChecked(mSelectPos == holder.getAdapterPosition());
        }

        /**
         * Refreshes the previously checked row and the new one so that only one checkbox shows as
         * checked.
         */
        public void setSelect(int pos) {
            final int temp = mSelectPos;
            mSelectPos = pos;
            notifyItemChanged(temp);
            notifyItemChanged(mSelectPos);
        }
    }
}
