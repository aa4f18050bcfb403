/*
 * Shows the top-level post types as a single-selection list. mSelectPos marks one row, and convert
 * highlights the row whose adapter position matches it.
 */
package com.dranelin.hshq.ui.my.resume.job;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.db.Position;
import com.dranelin.hshq.data.bean.position.ExpePost;

public class PostTypeAdapter extends BaseQuickAdapter<ExpePost, BaseViewHolder> {

    private int mSelectPos = -1;

    public PostTypeAdapter() {
        super(R.layout.job_item_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpePost item) {
        TextView nameTv = helper.getView(R.id.tv_industry_name);
        nameTv.setText(item.getName());
        nameTv.setSelected(mSelectPos == helper.getAdapterPosition());
    }

    /**
     * Refreshes both the previous row and the new row, so the highlight moves and only the new row
     * is drawn selected.
     */
    public void setSelect(int pos) {
        int lastPos = mSelectPos;
        mSelectPos = pos;
        notifyItemChanged(lastPos);
        notifyItemChanged(mSelectPos);
    }

    public Position getSelected() {
        // The bounds check covers the initial -1 and a list replaced by a shorter one. The
        // ExpePost is returned as its Position supertype, so callers read Position fields such as
        // the id.
        if (mSelectPos >= 0 && mSelectPos < getItemCount()) {
            return getItem(mSelectPos);
        }
        return null;
    }
}
