/*
 * Binds each take-cash record to a red_envelopes_item_detail row: remarks, amount with a minus
 * sign, short date-time and a state label, then a description line chosen by the state. The
 * adapter keeps no state of its own and shows whatever list its owner passes in.
 */
package com.dranelin.hshq.ui.my.envelopes.cash;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.DateUtils;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.RedEnvResponse;
import com.dranelin.hshq.utils.CommonUtils;

public class TCDetailAdapter extends BaseQuickAdapter<RedEnvResponse.Detail, BaseViewHolder> {
  public TCDetailAdapter() {
    super(R.layout.red_envelopes_item_detail);
  }

  @Override protected void convert(BaseViewHolder helper, RedEnvResponse.Detail item) {
    Context context = helper.itemView.getContext();
    helper.setText(R.id.name_view, item.getRemarks())
        .setText(R.id.money_view, "-" + CommonUtils.handleMoney(item.getMoney()))
        .setText(R.id.time_view, DateUtils.toDate("MM-dd HH:mm", item.getSettime()))
        .setText(R.id.state_view, CommonUtils.getHongbaoState(context, item.getState()));
    // state 2: waiting to be paid out, show the estimated time
    if (item.getState() == 2) {
      // The estimate uses the full year format, unlike the month-day time above, and is placed
      // into the estimate_time string resource through String.format.
      String estimateTime =
          DateUtils.toDate("yyyy-MM-dd HH:mm", item.getEstimateTime());
      helper.setText(R.id.describe_view,
          String.format(context.getString(R.string.estimate_time), estimateTime));
    } else {
      // Every state other than 2 shows the record's own state description text as is.
      helper.setText(R.id.describe_view, item.getStateDes());
    }
  }
}
