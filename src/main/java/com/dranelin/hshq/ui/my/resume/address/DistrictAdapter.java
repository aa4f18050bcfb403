/*
 * Single-choice district list for AddressActivity. Each row shows the district name at a fixed
 * pixel text size, and the one row whose adapter position matches the tracked position is drawn as
 * selected. reset replaces the list and clears the mark, setSelected moves the mark, and
 * getSelectedItem gives the district the activity puts into its result.
 */
package com.dranelin.hshq.ui.my.resume.address;

import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.address.District;

import java.util.List;

public class DistrictAdapter extends BaseQuickAdapter<District, BaseViewHolder> {
    private int mSelectedPosition = -1;
    private int mTextSize;

    public DistrictAdapter(int textSize) {
        super(R.layout.item_address);
        mTextSize = textSize;
    }

    @Override
    protected void convert(BaseViewHolder helper, District item) {
        TextView addressName = helper.getView(R.id.address_name);
        // Rows are compared by adapter position, so only the marked row shows as selected.
        addressName.setSelected(helper.getAdapterPosition() == mSelectedPosition);
        addressName.setText(item.getName());
        addressName.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
    }

    /**
     * Clears the mark before the new data arrives. Plain setNewData, which the activity uses to
     * empty this list, keeps the old index.
     */
    public void reset(List<District> data) {
        mSelectedPosition = -1;
        setNewData(data);
    }

    /**
     * Rebinds the previously marked row and the newly marked one so the highlight moves.
     */
    public void setSelected(int position) {
        int lastPosition = mSelectedPosition;
        mSelectedPosition = position;
        notifyItemChanged(lastPosition);
        notifyItemChanged(mSelectedPosition);
    }

    /**
     * Returns null when nothing is marked or when the index is past the list end, which covers an
     * emptied list.
     */
    public District getSelectedItem() {
        if (mSelectedPosition >= 0 && mSelectedPosition < getItemCount()) {
            return getItem(mSelectedPosition);
        }
        return null;
    }
}
