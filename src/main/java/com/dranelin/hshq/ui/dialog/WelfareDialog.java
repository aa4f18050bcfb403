/*
 * Shows a full-screen list of Welfare entries that the user can tick on and off, and reports the
 * ticked names through OnSelectedListener when save is pressed. Item taps toggle the isSelected
 * flag on the Welfare object itself and redraw that row; convert reads the flag back into the
 * row's CheckBox. On save the adapter joins the ticked names in list order and the dialog then
 * dismisses. The back icon closes through onBackPressed without reporting anything.
 */
package com.dranelin.hshq.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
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
import com.dranelin.hshq.data.bean.db.Welfare;
import com.dranelin.hshq.databinding.DialogWelfareBinding;
import com.dranelin.hshq.widget.LinearItemDecoration;

import java.util.List;

public class WelfareDialog extends BaseDialog<DialogWelfareBinding> {

    /**
     * Handed to the adapter in initViews; the adapter's toggles change isSelected on these Welfare
     * objects.
     */
    private List<Welfare> mWelfare;
    private WelfareAdapter mAdapter;
    private OnSelectedListener mListener;

    public WelfareDialog(Context context, List<Welfare> welfare) {
        super(context);
        mWelfare = welfare;
    }

    @Override
    protected void configDialog(Window window) {
        // The dialog fills the screen, with its decor painted in the app background colour instead
        // of being transparent.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.getDecorView()
                .setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background));
    }

    @Override
    protected DialogWelfareBinding getViewBinding() {
        return DialogWelfareBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        ((AppCompatTextView) findViewById(R.id.title_view)).setText(R.string.select_welfare);
        // Back does not call the listener, but any toggles already made stay set on the Welfare
        // items.
        findViewById(R.id.left_icon).setOnClickListener(view -> onBackPressed());
        findViewById(R.id.save_view).setOnClickListener(view -> {
            // The listener is called before dismiss(); with no listener, save just closes the
            // dialog.
            if (mListener != null) {
                mListener.onSelect(mAdapter.getSelectedWelfare());
            }
            dismiss();
        });

        //RecyclerView
        mBinding.listView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds a LinearItemDecoration sized from the dimen_1dp resource.
        mBinding.listView.addItemDecoration(new LinearItemDecoration(0, getContext().getResources()
                .getDimensionPixelSize(R.dimen.dimen_1dp), 0, 0));
        mAdapter = new WelfareAdapter(mWelfare);
        mBinding.listView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Each tap flips that row, so tapping twice un-ticks it; several rows can be ticked at
            // once.
            mAdapter.setSelect(position);
        });
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        mListener = listener;
    }

    public interface OnSelectedListener {
        void onSelect(String welfare);
    }

    public class WelfareAdapter extends BaseQuickAdapter<Welfare, BaseViewHolder> {

        public WelfareAdapter(List<Welfare> data) {
            super(R.layout.item_simple_single_selected, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Welfare item) {
            CheckBox view = helper.getView(R.id.text_view);
            view.setText(item.getName());
            // The CheckBox only mirrors the model flag, so a recycled row always shows its own
            // item's state.
            view.setChecked(item.isSelected);
        }

        public void setSelect(int position) {
            // getItem returns null for an out-of-range position; the row is still notified.
            Welfare item = getItem(position);
            if (item != null) {
                item.isSelected = !item.isSelected;
            }
            notifyItemChanged(position);
        }

        /**
         * Ticked names are joined with commas and no spaces, in list order: with A and C ticked
         * out of A, B, C the result is "A,C". With none ticked it is "".
         */
        public String getSelectedWelfare() {
            StringBuilder builder = new StringBuilder();
            for (Welfare welfare : getData()) {
                if (welfare.isSelected) {
                    // The comma goes in front of every name after the first, so there is never a
                    // leading or trailing comma.
                    if (!TextUtils.isEmpty(builder)) {
                        builder.append(",");
                    }
                    builder.append(welfare.getName());
                }
            }
            return builder.toString();
        }
    }
}
