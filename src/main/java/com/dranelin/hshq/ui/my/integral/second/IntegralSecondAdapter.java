/*
 * Binds each second-level referral entry to a row: phone, name, type, time, optional remarks and
 * the referral integral amount. The phone text is a label followed by the number in blue, and the
 * phone view is registered as a child click target, so taps reach the adapter's item-child click
 * listener. A divider and a link that opens SecondDetailActivity for the entry's uid appear only
 * when the entry carries integral. Every visibility is set on each bind, since rows are recycled.
 */
package com.dranelin.hshq.ui.my.integral.second;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.SpannedUtils;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.IntegralSecondResponse;

public class IntegralSecondAdapter extends BaseQuickAdapter<IntegralSecondResponse.Integral, BaseViewHolder> {
    public IntegralSecondAdapter() {
        super(R.layout.integral_item_detail);
    }


    @Override
    protected void convert(BaseViewHolder helper, IntegralSecondResponse.Integral item) {
        Context context = helper.itemView.getContext();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(context.getString(R.string.integral_phone));
        // Only the number is colored; the label before it keeps the default color.
        SpannedUtils.appendTextColorSpan(builder, ContextCompat.getColor(context, R.color.blue), item.getRecipient_mobile());
        helper.setText(R.id.phone_view, builder)
              .setText(R.id.name_view, String.format(context.getString(R.string.integral_name), item.getRecipient_name()))
                .setText(R.id.type_view, String.format(context.getString(R.string.integral_type), item.getRecipient_type()))
                .setText(R.id.time_view, String.format(context.getString(R.string.register_time), item.getRecipient_time()))
                .setVisible(R.id.remarks_view, !TextUtils.isEmpty(item.getRecipient_ps()))
                .setText(R.id.remarks_view, String.format(context.getString(R.string.spell_remarks), item.getRecipient_ps()));
        helper.addOnClickListener(R.id.phone_view);
        helper.setText(R.id.integral_view, String.format(context.getString(R.string.integral_amount), item.getRecom_num()));

        // Needs both a non-null second_num and a positive recom_num; otherwise the divider and
        // link are hidden so a recycled row does not keep them.
        if (item.getSecond_num() != null && item.getRecom_num() > 0 ) {
            helper.getView(R.id.switch_means_line).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_suggest).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_suggest).setOnClickListener(v -> {
                // A null uid is passed through and stored as a null extra.
                if (item != null)  SecondDetailActivity.toActivity(context, item.getUid());
            });
        } else {
            helper.getView(R.id.switch_means_line).setVisibility(View.GONE);
            helper.getView(R.id.tv_suggest).setVisibility(View.GONE);
        }

        //下级未填写姓名且推荐积分为0，隐藏积分列表
        if (TextUtils.isEmpty(item.getRecipient_name())) {
            // A missing name is replaced by a fixed placeholder text; the integral line hidden
            // here is set again by the check below.
            helper.setText(R.id.name_view, String.format(context.getString(R.string.integral_name), "未填写"));
            helper.getView(R.id.integral_view).setVisibility(View.GONE);
        }
        // This last check decides the integral line for every row and overrides the hide above: an
        // unnamed entry with amount 3 still shows it, one with amount 0 does not.
        if(item.getRecom_num() > 0) {
            helper.getView(R.id.integral_view).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.integral_view).setVisibility(View.GONE);
        }
    }
}
