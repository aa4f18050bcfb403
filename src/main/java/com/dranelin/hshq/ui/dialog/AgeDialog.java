/*
 * Shows a full-window dialog that lists AgeRegion entries and lets the user pick one. The caller
 * passes the list to the constructor and sets a listener. initViews then binds the list to
 * AgeAdapter. Tapping a row marks it checked, passes the chosen AgeRegion to the listener if one
 * is set, and closes the dialog.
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
import com.dranelin.hshq.data.bean.db.AgeRegion;
import com.dranelin.hshq.databinding.DialogEducationBinding;
import com.dranelin.hshq.widget.LinearItemDecoration;

import java.util.List;

public class AgeDialog extends BaseDialog<DialogEducationBinding> {

    private OnSelectedListener mListener;
    private AgeAdapter mAdapter;
    private List<AgeRegion> mData;

    public AgeDialog(@NonNull Context context, List<AgeRegion> data) {
        super(context);
        mData = data;
    }

    @Override
    protected void configDialog(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        // Filling the decor view with the background color makes the dialog look like an opaque
        // full-screen page.
        window.getDecorView().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background));
    }

    @Override
    protected DialogEducationBinding getViewBinding() {
        return DialogEducationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        AppCompatTextView titleView = findViewById(R.id.title_view);
        titleView.setText(R.string.select_age);
        // The header's back icon closes the dialog the same way the system back key does.
        findViewById(R.id.left_icon).setOnClickListener(v -> onBackPressed());
        mBinding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.listView.addItemDecoration(new LinearItemDecoration(0, getContext().getResources().getDimensionPixelSize(R.dimen.dimen_1dp), 0, 0));
        mAdapter = new AgeAdapter(mData);
        mBinding.listView.setAdapter(mAdapter);
        // Tapping a row notifies the listener and then dismisses, so the checked state is visible
        // only briefly. The listener is optional; with none set, the dialog simply closes.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.setSelect(position);
            if (mListener != null) {
                mListener.onSelect(mAdapter.getItem(position));
            }
            dismiss();
        });
    }

    /**
     * Tracks a single checked row by its adapter position. A value of -1 means nothing has been
     * picked yet.
     */
    public class AgeAdapter extends BaseQuickAdapter<AgeRegion, BaseViewHolder> {

        private int mSelectPos = -1;

        public AgeAdapter(List<AgeRegion> data) {
            super(R.layout.item_simple_single_selected, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AgeRegion item) {
            CheckBox textView = helper.getView(R.id.text_view);
            textView.setText(item.getName());
            // A row is checked only when its position equals mSelectPos, so at most one row is
            // checked at a time.
            textView.setChecked(mSelectPos == helper.getAdapterPosition());
        }

        /**
         * Only the old and new rows are rebound, not the whole list. For example, moving from 0 to
         * 2 redraws row 0 unchecked and row 2 checked.
         */
        public void setSelect(int position) {
            int pos = mSelectPos;
            mSelectPos = position;
            notifyItemChanged(pos);
            notifyItemChanged(mSelectPos);
        }
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        mListener = listener;
    }

    public interface OnSelectedListener {
        void onSelect(AgeRegion ageRegion);
    }
}
