/*
 * Binds each BeFollow to item_be_follow, showing only its name; BeFollowActivity uses it for its
 * follower rows.
 */
package com.dranelin.hshq.ui.ent.my.follow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.BeFollowResponse;

class BeFollowAdapter extends BaseQuickAdapter<BeFollowResponse.BeFollow, BaseViewHolder> {

    public BeFollowAdapter() {
        super(R.layout.item_be_follow);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeFollowResponse.BeFollow item) {
        helper.setText(R.id.name_view, item.getName());
    }
}
