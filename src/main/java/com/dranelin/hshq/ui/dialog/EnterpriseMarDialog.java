/*
 * Full-screen single-choice list of JobMarriage options under the marriage title. Rows show each
 * option's name in a checkbox. A tap checks the row, passes that JobMarriage to OnSelectedListener
 * as a Marriage, and dismisses. The constructor's list is handed to the adapter in initViews. The
 * back icon closes without a choice.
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
import com.dranelin.hshq.data.bean.db.JobMarriage;
import com.dranelin.hshq.data.bean.db.Marriage;
import com.dranelin.hshq.databinding.DialogEducationBinding;
import com.dranelin.hshq.widget.LinearItemDecoration;

import java.util.List;

public class EnterpriseMarDialog extends BaseDialog<DialogEducationBinding> {

    private MarriageAdapter mAdapter;
    private List<JobMarriage> mMarriages;
    private OnSelectedListener mListener;

    public EnterpriseMarDialog(@NonNull Context context, List<JobMarriage> results) {
        super(context);
        // Kept as given and used as the adapter's data once initViews runs.
        mMarriages = results;
    }

    @Override
    protected void configDialog(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // The window is stretched to the full screen and anchored at the bottom, on the theme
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
        ((AppCompatTextView) findViewById(R.id.title_view)).setText(R.string.select_marriage);
        findViewById(R.id.left_icon).setOnClickListener(v -> onBackPressed());
        mBinding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.listView.addItemDecoration(new LinearItemDecoration(0, getContext().getResources().getDimensionPixelSize(R.dimen.dimen_1dp), 0, 0));
        mAdapter = new MarriageAdapter(mMarriages);
        mBinding.listView.setAdapter(mAdapter);
        // The row is checked first, then the optional listener is told, then the dialog is
        // dismissed.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.setSelect(position);
            if (mListener != null) {
                mListener.onSelect(mAdapter.getItem(position));
            }
            dismiss();
        });
    }

    /**
     * Static nested adapter with its own single-selection state and no reference to the dialog.
     */
    static class MarriageAdapter extends BaseQuickAdapter<JobMarriage, BaseViewHolder> {

        /**
         * Begins at -1, meaning no marriage option is chosen, so every row starts unchecked.
         */
        private int mSelectPos = -1;

        public MarriageAdapter(List<JobMarriage> data) {
            super(R.layout.item_simple_single_selected, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, JobMarriage item) {
            CheckBox textView = helper.getView(R.id.text_view);
            textView.setText(item.getName());
            // Each bind compares the row's adapter position with mSelectPos, so the check follows
            // the stored choice, not the recycled view.
            textView.setChecked(mSelectPos == helper.getAdapterPosition());
        }

        public void setSelect(int position) {
            int oldPos = mSelectPos;
            mSelectPos = position;
            notifyItemChanged(oldPos);
            // Both the old and the new position are rebound; for example, choosing row 0 after row
            // 2 refreshes rows 2 and 0, leaving only row 0 checked.
            notifyItemChanged(mSelectPos);
        }
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        mListener = listener;
    }

    public interface OnSelectedListener {
        void onSelect(Marriage marriage);
    }
}
