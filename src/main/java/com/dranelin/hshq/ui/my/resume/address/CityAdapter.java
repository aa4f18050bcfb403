/*
 * Single-choice city list for AddressActivity. Each row shows the city name at a fixed pixel text
 * size, and one row, tracked by adapter position, is drawn as selected. reset swaps in a new list
 * and clears the mark, setSelected moves the mark, and getSelectedItem returns the marked city or
 * null.
 */
package com.dranelin.hshq.ui.my.resume.address;

import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.address.City;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<City, BaseViewHolder> {
    private int mSelectedPosition = -1;
    private int mTextSize;

    public CityAdapter(int textSize) {
        super(R.layout.item_address);
        mTextSize = textSize;
    }

    @Override
    protected void convert(BaseViewHolder helper, City item) {
        TextView addressName = helper.getView(R.id.address_name);
        addressName.setSelected(helper.getAdapterPosition() == mSelectedPosition);
        addressName.setText(item.getName());
        // The size is in pixels because AddressActivity passes a value from getDimensionPixelSize.
        addressName.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
    }

    public void reset(List<City> data) {
        mSelectedPosition = -1;
        setNewData(data);
    }

    /**
     * Rebinds the old row and the new one so the highlight moves in one step.
     */
    public void setSelected(int position) {
        int lastPosition = mSelectedPosition;
        mSelectedPosition = position;
        notifyItemChanged(lastPosition);
        notifyItemChanged(mSelectedPosition);
    }

    /**
     * Returns null when nothing is marked or when the mark is past the end of the list.
     */
    public City getSelectedItem() {
        if (mSelectedPosition >= 0 && mSelectedPosition < getItemCount()) {
            return getItem(mSelectedPosition);
        }
        return null;
    }
}
