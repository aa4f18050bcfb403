/*
 * Shows a full-window picker for ArrivalTime values. The constructor takes the list. initViews
 * sets up the header, the divider and a single-choice adapter. Tapping a row checks it, passes the
 * item to an optional listener and dismisses the dialog.
 */
package com.dranelin.hshq.ui.dialog;

import android.content.Context;
import android.view.ViewGroup;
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
import com.dranelin.hshq.data.bean.db.ArrivalTime;
import com.dranelin.hshq.databinding.DialogArrivalTimeBinding;
import com.dranelin.hshq.widget.LinearItemDecoration;

import java.util.List;

public class ArrivalTimeDialog extends BaseDialog<DialogArrivalTimeBinding> {
    private List<ArrivalTime> mArrivalTimes;
    private OnSelectedListener mListener;
    private TimeAdapter mAdapter;

    public ArrivalTimeDialog(@NonNull Context context, List<ArrivalTime> arrivalTimes) {
        super(context);
        mArrivalTimes = arrivalTimes;
    }

    /**
     * Sets width and height to MATCH_PARENT and fills the decor view with the background color; no
     * gravity is set here.
     */
    @Override
    protected void configDialog(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.getDecorView().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background));
    }

    @Override
    protected DialogArrivalTimeBinding getViewBinding() {
        return DialogArrivalTimeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // The back icon in the header goes through onBackPressed, so it closes the dialog like the
        // system back key.
        findViewById(R.id.left_icon).setOnClickListener(v -> onBackPressed());
        TextView tvTopTitle = (TextView) findViewById(R.id.title_view);
        tvTopTitle.setText(R.string.select_arrival_time);
        mBinding.arrivalTimeView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds a one-dp divider; the other three offsets are zero.
        mBinding.arrivalTimeView.addItemDecoration(new LinearItemDecoration(0,
                getContext().getResources().getDimensionPixelSize(R.dimen.dimen_1dp), 0, 0));
        mAdapter = new TimeAdapter(mArrivalTimes);
        // The listener runs only when it is set and the tapped position yields a non-null item.
        // The dialog is dismissed in every case.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.setSelect(position);
            ArrivalTime time = mAdapter.getItem(position);
            if (mListener != null && time != null) {
                mListener.onSelect(time);
            }
            dismiss();
        });

        mBinding.arrivalTimeView.setAdapter(mAdapter);
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        mListener = listener;
    }

    private class TimeAdapter extends BaseQuickAdapter<ArrivalTime, BaseViewHolder> {
        /**
         * Adapter position of the checked row; -1 until the first tap.
         */
        private int mSelectedPos = -1;

        public TimeAdapter(List<ArrivalTime> data) {
            super(R.layout.item_simple_single_selected, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ArrivalTime item) {
            CheckBox textView = helper.getView(R.id.text_view);
            textView.setText(item.getName());
            // A row shows as checked only when its bound position equals mSelectedPos, which keeps
            // the list single-choice.
            textView.setChecked(mSelectedPos == helper.getAdapterPosition());
        }

        /**
         * Rebinds just the previous and the new row. For example, going from 1 to 3 unchecks row 1
         * and checks row 3.
         */
        public void setSelect(int position) {
            int oldPos = mSelectedPos;
            mSelectedPos = position;
            notifyItemChanged(oldPos);
            notifyItemChanged(mSelectedPos);
        }
    }

    public interface OnSelectedListener {
        void onSelect(ArrivalTime arrivalTime);
    }
}
