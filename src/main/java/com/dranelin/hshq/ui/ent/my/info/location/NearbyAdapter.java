/*
 * RecyclerView adapter for Poi rows that shows title and address and marks one selected row by
 * showing its state_view. The selected index resets to the first row whenever new data is set, and
 * setSelect redraws only the old and the new rows.
 */
package com.dranelin.hshq.ui.ent.my.info.location;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.hshq.R;
import com.tencent.lbssearch.httpresponse.Poi;

import java.util.List;

class NearbyAdapter extends BaseQuickAdapter<Poi, BaseViewHolder> {

    /**
     * Index of the selected row. It is not bounds-checked, and getSelected passes it to getItem.
     */
    private int selectedPos = 0;

    public NearbyAdapter() {
        super(R.layout.item_nearby_location);
    }


    @Override
    protected void convert(BaseViewHolder helper, Poi item) {
        helper.getView(R.id.state_view).setVisibility(selectedPos == helper.getAdapterPosition() ?
                View.VISIBLE : View.INVISIBLE);
        helper.setText(R.id.title_view, item.title)
                .setText(R.id.address_view, item.address);
    }

    @Override
    public void setNewData(List<Poi> data) {
        selectedPos = 0;
        super.setNewData(data);
    }

    /**
     * Moving the selection from 0 to 3 rebinds only rows 0 and 3, and convert then shows the mark
     * on row 3 alone.
     */
    public void setSelect(int pos) {
        int old = this.selectedPos;
        this.selectedPos = pos;
        notifyItemChanged(old);
        notifyItemChanged(selectedPos);
    }

    public Poi getSelected() {
        return getItem(this.selectedPos);
    }

}
