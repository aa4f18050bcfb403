/*
 * Single-selection adapter for the plan grid, with every item in the same layout. It remembers one
 * selected position, marks that row's view as selected on each bind, and on a tap rebinds both the
 * old and the new row and tells the listener. Subclasses fill in the item's fields in
 * setData2View.
 */
package com.dranelin.hshq.ui.my.recharge;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.hshq.R;

public abstract class RechargeAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * -1 means nothing has been selected yet.
     */
    private int mSelectedPosition = -1;
    private OnSelectedListener<T> mListener;

    public RechargeAdapter() {
        super(R.layout.app_item_recharge_plan);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // Worked out again on every bind, so a recycled view does not keep the selected state of
        // another row.
        helper.itemView.setSelected(helper.getLayoutPosition() == mSelectedPosition);
        // The position is read when the click happens, not when the row is bound.
        helper.itemView.setOnClickListener(view -> setSelectedPosition(helper.getLayoutPosition()));
        setData2View(helper, item);
    }

    public void setOnSelectedListener(OnSelectedListener<T> listener) {
        this.mListener = listener;
    }

    private void setSelectedPosition(int selectedPosition) {
        int previousPosition = mSelectedPosition;
        this.mSelectedPosition = selectedPosition;
        // Both rows are rebound so the highlight moves; tapping the selected row again rebinds it
        // and still calls the listener.
        notifyItemChanged(previousPosition);
        notifyItemChanged(mSelectedPosition);
        if (mListener != null) {
            mListener.onSelected(selectedPosition, getSelectedItem());
        }
    }

    public T getSelectedItem() {
        return getItem(mSelectedPosition);
    }

    public abstract void setData2View(BaseViewHolder helper, T item);

    public interface OnSelectedListener<T> {
        void onSelected(int position, T item);
    }
}
