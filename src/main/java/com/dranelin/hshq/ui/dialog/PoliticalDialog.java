/*
 * A full-screen single-choice list of political status options; a tap marks the row, reports that
 * Politic to the listener and closes the dialog. It reuses the education dialog's binding, filling
 * its listView and setting its own title.
 */
package com.dranelin.hshq.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.common.base.BaseDialog;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.db.Politic;
import com.dranelin.hshq.databinding.DialogEducationBinding;
import com.dranelin.hshq.widget.LinearItemDecoration;

import java.util.List;

public class PoliticalDialog extends BaseDialog<DialogEducationBinding> {

    /**
     * Options given at construction; used when initViews builds the adapter.
     */
    private List<Politic> mPolitics;

    private OnSelectedListener mListener;
    private PoliticalAdapter mAdapter;

    public PoliticalDialog(Context context, List<Politic> results) {
        super(context);
        mPolitics = results;
    }

    @Override
    protected void configDialog(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        // The list covers the whole window on the app background color.
        window.getDecorView().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background));
    }

    @Override
    protected DialogEducationBinding getViewBinding() {
        return DialogEducationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        AppCompatTextView titleView = findViewById(R.id.title_view);
        titleView.setText(R.string.select_political);
        // The back icon closes the dialog without reporting a selection.
        findViewById(R.id.left_icon).setOnClickListener(v -> onBackPressed());

        mBinding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Passes 1dp, in pixels, as the second of four spacing values, with the rest 0.
        LinearItemDecoration decoration = new LinearItemDecoration(
                0,
                getContext().getResources().getDimensionPixelSize(R.dimen.dimen_1dp),
                0,
                0
        );
        mBinding.listView.addItemDecoration(decoration);

        mAdapter = new PoliticalAdapter(mPolitics);
        mBinding.listView.setAdapter(mAdapter);
        // The listener gets whatever getItem returns for the tapped position, and the dialog
        // dismisses whether or not a listener is set.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.setSelect(position);
            if (mListener != null) {
                mListener.onSelect(mAdapter.getItem(position));
            }
            dismiss();
        });
    }

    public void setOnChangedListener(OnSelectedListener listener) {
        mListener = listener;
    }

    public interface OnSelectedListener {
        void onSelect(Politic item);
    }

    public class PoliticalAdapter extends BaseQuickAdapter<Politic, BaseViewHolder> {

        /**
         * -1 means nothing is checked when the list first appears.
         */
        private int mSelectPos = -1;

        public PoliticalAdapter(List<Politic> data) {
            super(R.layout.item_simple_single_selected, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Politic item) {
            CheckBox radioButton = helper.getView(R.id.text_view);
            radioButton.setText(item.getName());
            // Set on every bind, so recycled rows lose old check marks.
            radioButton.setChecked(mSelectPos == helper.getAdapterPosition());
        }

        public void setSelect(int position) {
            int oldPos = mSelectPos;
            mSelectPos = position;
            // Rebinding only the previous and new rows moves the check mark.
            notifyItemChanged(oldPos);
            notifyItemChanged(mSelectPos);
        }

    }
}
