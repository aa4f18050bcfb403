/*
 * Shows a list of provinces and marks at most one row as selected. convert binds each row's name,
 * draws it selected when its adapter position matches mSelectedPosition, and applies the text size
 * passed to the constructor. setSelected moves that position and redraws the affected rows, and
 * getSelectedItem reads the same position back.
 */
package com.dranelin.hshq.ui.my.resume.address;

import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.address.Province;

public class ProvinceAdapter extends BaseQuickAdapter<Province, BaseViewHolder> {

    /**
     * -1 means nothing is selected, and getSelectedItem then returns null.
     */
    private int mSelectedPosition = -1;

    private int mTextSize;

    public ProvinceAdapter(int textSize) {
        super(R.layout.item_address);
        mTextSize = textSize;
    }


    @Override
    protected void convert(BaseViewHolder helper, Province item) {
        TextView addressName = helper.getView(R.id.address_name);
        addressName.setSelected(helper.getAdapterPosition() == mSelectedPosition);
        addressName.setText(item.getName());
        // The constructor's size is applied in raw pixels, so callers must pass pixels, not sp.
        addressName.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
    }

    /**
     * 选中
     * @param position 选中索引
     */
    public void setSelected(int position) {
        int old = mSelectedPosition;
        mSelectedPosition = position;
        // Both the old and the new row are rebound, so the old row redraws unselected and the new
        // one selected. For example, moving from 2 to 5 refreshes rows 2 and 5.
        notifyItemChanged(old);
        notifyItemChanged(mSelectedPosition);
    }

    public Province getSelectedItem() {
        // The bounds check covers the -1 start value and a position the current data no longer
        // reaches.
        if (mSelectedPosition >= 0 && mSelectedPosition < getItemCount()) {
            return getItem(mSelectedPosition);
        }
        return null;
    }
}
