/*
 * Full-screen single-choice list for picking a recruits count. It reuses the education dialog
 * layout with its title replaced. The caller passes the options in the constructor, and initViews
 * binds them to a RecruitAdapter in a vertical list with dimen_1dp separators. A tap marks the row
 * selected, reports that item to the optional OnSelectedListener, and dismisses.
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
import com.dranelin.hshq.data.bean.db.RecruitsCount;
import com.dranelin.hshq.databinding.DialogEducationBinding;
import com.dranelin.hshq.widget.LinearItemDecoration;

import java.util.List;

public class RecruitDialog extends BaseDialog<DialogEducationBinding> {

    private RecruitAdapter mAdapter;
    /**
     * Held by reference exactly as the caller passed it, then handed to the adapter. The dialog
     * does not copy it.
     */
    private List<RecruitsCount> mData;

    private OnSelectedListener mListener;

    public RecruitDialog(@NonNull Context context, List<RecruitsCount> data) {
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
        // Fills the screen with the app background color behind the list.
        window.getDecorView().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background));
    }

    @Override
    protected DialogEducationBinding getViewBinding() {
        return DialogEducationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        AppCompatTextView titleView = findViewById(R.id.title_view);
        titleView.setText(R.string.select_recruits_count);

        // The toolbar's left icon behaves like a system back press.
        findViewById(R.id.left_icon).setOnClickListener(v -> onBackPressed());

        mBinding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.listView.addItemDecoration(new LinearItemDecoration(0,
                getContext().getResources().getDimensionPixelSize(R.dimen.dimen_1dp), 0, 0));
        mAdapter = new RecruitAdapter(mData);
        mBinding.listView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The selection is updated before the callback and dismiss, so a listener that reads
            // the adapter sees the new row marked.
            mAdapter.setSelect(position);
            if (null != mListener) {
                mListener.onSelect(mAdapter.getItem(position));
            }
            dismiss();
        });
    }

    /**
     * Declared as an inner, non-static class, so each adapter is tied to its RecruitDialog
     * instance.
     */
    public class RecruitAdapter extends BaseQuickAdapter<RecruitsCount, BaseViewHolder> {

        /**
         * A value of -1 means nothing is selected. Only one index is stored, which keeps the
         * choice single.
         */
        private int mSelectPos = -1;

        public RecruitAdapter(List<RecruitsCount> data) {
            super(R.layout.item_simple_single_selected, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RecruitsCount item) {
            CheckBox view = helper.getView(R.id.text_view);
            view.setText(item.getName());
            // The checked state is recomputed from mSelectPos on every bind, so a recycled row
            // does not carry over another row's check.
            view.setChecked(mSelectPos == helper.getAdapterPosition());
        }

        /**
         * Rebinds only the previously selected row and the new one. Example: moving from row 2 to
         * row 5 notifies 2, then 5. On the first pick the old index is -1.
         */
        public void setSelect(int position) {
            int oldSelectPos = mSelectPos;
            mSelectPos = position;
            notifyItemChanged(oldSelectPos);
            notifyItemChanged(mSelectPos);
        }
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        mListener = listener;
    }

    public interface OnSelectedListener {
        void onSelect(RecruitsCount recruitsCount);
    }
}
