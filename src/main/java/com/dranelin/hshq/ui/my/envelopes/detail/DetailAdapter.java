/*
 * Binds each red-envelope income record to red_envelopes_item_detail, the same layout the
 * take-cash list uses, but with a plus sign, a full date-time with seconds and the state
 * description. The amount's color depends on the record's istixian flag.
 */
package com.dranelin.hshq.ui.my.envelopes.detail;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.DateUtils;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.RedEnvResponse;
import com.dranelin.hshq.utils.CommonUtils;

public class DetailAdapter extends BaseQuickAdapter<RedEnvResponse.Detail, BaseViewHolder> {
  public DetailAdapter() {
    super(R.layout.red_envelopes_item_detail);
  }

  @Override protected void convert(BaseViewHolder helper, RedEnvResponse.Detail item) {
    Context context = helper.itemView.getContext();
    helper.setText(R.id.name_view, item.getRemarks())
        .setText(R.id.money_view, "+" + CommonUtils.handleMoney(item.getMoney()))
        .setText(R.id.time_view,
            DateUtils.toDate("yyyy-MM-dd HH:mm:ss", item.getSettime()))
        .setText(R.id.describe_view, item.getStateDes());
    AppCompatTextView moneyView = helper.getView(R.id.money_view);
    // Value 1 selects home_rddio; any other value, including 0, sets hongbao_text_color, so a
    // recycled row never keeps the previous record's color.
    if(item.getIstixian()==1){
      moneyView.setTextColor(context.getResources().getColor(R.color.home_rddio));
    }else{
      moneyView.setTextColor(context.getResources().getColor(R.color.hongbao_text_color));
    }
  }
}
