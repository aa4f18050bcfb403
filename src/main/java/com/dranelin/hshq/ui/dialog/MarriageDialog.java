/*
 * Shows a full-screen list of Marriage entries and lets the user pick exactly one. The list passed
 * to the constructor is kept until initViews hands it to MarriageAdapter. Tapping a row marks it
 * checked, passes that Marriage to the registered OnSelectedListener if there is one, and closes
 * the dialog. The adapter's mSelectPos is the single source of which row is drawn as checked.
 */
package com.dranelin.hshq.ui.dialog;

import android.content.Context;
import android.view.Gravity;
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
import com.dranelin.hshq.data.bean.db.Marriage;
import com.dranelin.hshq.databinding.DialogEducationBinding;
import com.dranelin.hshq.widget.LinearItemDecoration;

import java.util.List;

public class MarriageDialog extends BaseDialog<DialogEducationBinding> {
    private OnSelectedListener mListener;
    private MarriageAdapter mAdapter;
    /**
     * Passed as-is to the adapter as its data, so the adapter and this field refer to the same
     * list object.
     */
    private List<Marriage> mMarriages;

    public MarriageDialog(Context context, List<Marriage> results) {
        super(context);
        mMarriages = results;
    }

    @Override
    protected void configDialog(Window window) {
        // Fills the whole screen anchored to the bottom, and paints the decor view with the app
        // background colour.
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        window.getDecorView().setBackgroundColor(
                ContextCompat.getColor(getContext(), R.color.background));
    }

    @Override
    protected DialogEducationBinding getViewBinding() {
        return DialogEducationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        AppCompatTextView titleView = findViewById(R.id.title_view);
        titleView.setText(R.string.select_marriage);

        // The back icon goes through onBackPressed, so it closes the dialog without notifying the
        // listener.
        findViewById(R.id.left_icon)
                .setOnClickListener(v -> onBackPressed());

        mBinding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Only the second of the four offsets is non-zero, set to 1dp, giving a thin gap between
        // rows.
        mBinding.listView.addItemDecoration(new LinearItemDecoration(
                0, getContext().getResources().getDimensionPixelSize(R.dimen.dimen_1dp),
                0, 0
        ));

        mAdapter = new MarriageAdapter(mMarriages);
        mBinding.listView.setAdapter(mAdapter);

        // Order matters: the tapped row is marked checked first, then the listener receives the
        // item at that position, then the dialog closes; with no listener the dialog still closes.
        // Tapping row 2 sets mSelectPos to 2 and calls onSelect with the list's third item.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.setSelect(position);

            if (mListener != null) {
                mListener.onSelect(mAdapter.getItem(position));
            }

            dismiss();
        });
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        mListener = listener;
    }

    public class MarriageAdapter extends BaseQuickAdapter<Marriage, BaseViewHolder> {
        /**
         * -1 matches no adapter position, so every row starts unchecked.
         */
        private int mSelectPos = -1;

        public MarriageAdapter(List<Marriage> data) {
            super(R.layout.item_simple_single_selected, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Marriage item) {
            CheckBox textView = helper.getView(R.id.text_view);
            textView.setText(item.getName());
            textView.setChecked(mSelectPos == helper.getAdapterPosition());
        }

        /**
         * Notifying both the old and the new position rebinds just those two rows. Moving from 1
         * to 3 unchecks row 1 and checks row 3 through convert.
         */
        public void setSelect(int position) {
            int lastPosition = mSelectPos;
            mSelectPos = position;

            notifyItemChanged(lastPosition);
            notifyItemChanged(mSelectPos);
        }
    }

    public interface OnSelectedListener {
        void onSelect(Marriage marriage);
    }
}
