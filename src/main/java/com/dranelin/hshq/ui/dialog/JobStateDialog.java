/*
 * Full-screen list for picking a job status, which reports the chosen status to a listener. The
 * constructor keeps the caller's list, and initViews wires the back icon and title, builds the
 * divided list and registers the tap handler before attaching the adapter. A tap checks that row,
 * hands a non-null item to the listener set through setOnChangedListener, and dismisses.
 */
package com.dranelin.hshq.ui.dialog;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.common.base.BaseDialog;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.db.JobState;
import com.dranelin.hshq.databinding.DialogJobStateBinding;
import com.dranelin.hshq.widget.LinearItemDecoration;

import java.util.List;

public class JobStateDialog extends BaseDialog<DialogJobStateBinding> {
    /**
     * The caller's list, passed to the adapter in initViews.
     */
    private List<JobState> mJobStates;
    private StateAdapter mAdapter;
    /**
     * Set through setOnChangedListener; may stay null.
     */
    private OnSelectedListener mListener;

    public JobStateDialog(@NonNull Context context, List<JobState> states) {
        super(context);
        mJobStates = states;
    }

    @Override
    protected void configDialog(Window window) {
        WindowManager.LayoutParams attr =  window.getAttributes();
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Both sizes fill the screen and no gravity is set, so the window keeps its default
        // placement.
        window.setAttributes(attr);
        // The decor gets the app background color, which hides what lies behind the dialog.
        window.getDecorView().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background));
    }

    @Override
    protected DialogJobStateBinding getViewBinding() {
        return DialogJobStateBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // The back icon closes the dialog through the same path as the system back key.
        findViewById(R.id.left_icon).setOnClickListener(v -> onBackPressed());
        TextView textView = findViewById(R.id.title_view);
        textView.setText(R.string.select_job_state);

        mBinding.jobStateView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Row divider: the 1dp dimension in pixels, given as the second LinearItemDecoration
        // argument.
        mBinding.jobStateView.addItemDecoration(new LinearItemDecoration(0,
                getContext().getResources().getDimensionPixelSize(R.dimen.dimen_1dp), 0, 0));
        mAdapter = new StateAdapter(mJobStates);
        // The click handler is registered before the adapter is attached to the list, so it is in
        // place for the first tap.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.setSelect(position);
            JobState jobState = mAdapter.getItem(position);

            // The listener is skipped when the item at that position is null; the dialog still
            // closes.
            if(mListener != null && jobState != null){
                mListener.onSelect(jobState);
            }

            dismiss();
        });
        mBinding.jobStateView.setAdapter(mAdapter);
    }

    public interface OnSelectedListener{
        void onSelect(JobState status);
    }

    private class StateAdapter extends BaseQuickAdapter<JobState, BaseViewHolder> {
        /**
         * -1 means no status checked yet.
         */
        private int mSelectedPos = -1;

        public StateAdapter(List<JobState> data) {
            super(R.layout.item_simple_single_selected, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, JobState status) {
            CheckBox checkBox = helper.getView(R.id.text_view);
            checkBox.setText(status.getName());
            // The check state is derived from the adapter position on each bind, so recycled rows
            // show the right state.
            checkBox.setChecked(mSelectedPos == helper.getAdapterPosition());
        }

        /**
         * Refreshes the previous and the new row so only one stays checked; the first call
         * refreshes position -1 as the old row.
         */
        public void setSelect(int pos){
            int oldPos = mSelectedPos;
            mSelectedPos = pos;
            notifyItemChanged(oldPos);
            notifyItemChanged(mSelectedPos);
        }
    }

    /**
     * The only way to register the selection callback; the name differs from the interface, but it
     * sets the same field.
     */
    public void setOnChangedListener(OnSelectedListener listener){
        mListener = listener;
    }
}
