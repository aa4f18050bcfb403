/*
 * Binds each points record to a row, showing the phone number in blue, the recipient's name, type,
 * time and remarks, and a score chosen by recipient type. The phone view is registered as a child
 * click target, so the activity's item-child listener can open the call dialog. Every visibility
 * is set in both branches, so recycled rows keep no stale state. The empty-name check comes last
 * so it can override the score shown earlier.
 */
package com.dranelin.hshq.ui.my.integral;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dranelin.base.util.SpannedUtils;
import com.dranelin.hshq.R;
import com.dranelin.hshq.data.bean.IntegralResponse;
import com.dranelin.hshq.ui.my.integral.second.SecondDetailActivity;

public class IntegralAdapter extends BaseQuickAdapter<IntegralResponse.Integral, BaseViewHolder> {

    public IntegralAdapter() {
        super(R.layout.integral_item_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralResponse.Integral item) {
        Context context = helper.itemView.getContext();
        SpannableStringBuilder phoneBuilder = new SpannableStringBuilder();
        phoneBuilder.append(context.getString(R.string.integral_phone));
        // The label comes from a string resource, and the number is appended with a blue colour
        // span.
        SpannedUtils.appendTextColorSpan(phoneBuilder, ContextCompat.getColor(context, R.color.blue), item.getRecipient_mobile());
        helper.setText(R.id.phone_view, phoneBuilder)
                .setText(R.id.name_view, String.format(context.getString(R.string.integral_name), item.getRecipient_name()))
                .setText(R.id.type_view, String.format(context.getString(R.string.integral_type), item.getRecipient_type()))
                .setText(R.id.time_view, String.format(context.getString(R.string.register_time), item.getRecipient_time()))
                .setVisible(R.id.remarks_view, !TextUtils.isEmpty(item.getRecipient_msg()))
                .setText(R.id.remarks_view, String.format(context.getString(R.string.spell_remarks), item.getRecipient_msg()));

        helper.addOnClickListener(R.id.phone_view);

        // A type of "企业" (enterprise) uses the company score, and any other type uses the personal
        // score. A score of 0 or less hides the points view.
        if(item.getRecipient_type().equals("企业")){
            helper.setText(R.id.integral_view, String.format(context.getString(R.string.integral_amount), item.getCom_score()));
            if(item.getCom_score() > 0){
                helper.getView(R.id.integral_view).setVisibility(View.VISIBLE);
            }else{
                helper.getView(R.id.integral_view).setVisibility(View.GONE);
            }
        }else{
            helper.setText(R.id.integral_view, String.format(context.getString(R.string.integral_amount), item.getPer_score()));
            if(item.getPer_score() > 0){
                helper.getView(R.id.integral_view).setVisibility(View.VISIBLE);
            }else{
                helper.getView(R.id.integral_view).setVisibility(View.GONE);
            }
        }

        // second_num is a boxed value, so it is checked for null before being compared. A positive
        // count shows the link that opens SecondDetailActivity for this record's uid.
        if(item.getSecond_num() != null && item.getSecond_num() > 0){
            helper.getView(R.id.switch_means_line).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_suggest).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_suggest).setOnClickListener(v -> {
                if (item!=null){
                    SecondDetailActivity.toActivity(context,item.getUid());
                }
            });
        }else{
            helper.getView(R.id.switch_means_line).setVisibility(View.GONE);
            helper.getView(R.id.tv_suggest).setVisibility(View.GONE);
        }

        // A missing name is replaced with the placeholder "未填写", and the score is hidden whatever
        // was set above.
        if(TextUtils.isEmpty(item.getRecipient_name())) {
            helper.setText(R.id.name_view, String.format(context.getString(R.string.integral_name), "未填写"));
            helper.getView(R.id.integral_view).setVisibility(View.GONE);
        }
    }
}
