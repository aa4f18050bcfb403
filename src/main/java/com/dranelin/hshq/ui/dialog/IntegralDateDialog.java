/*
 * Year-month picker for a points ledger, where the picker's last month doubles as an "all" choice.
 * The range runs from a fixed start to the bound from monthOnFuture(1), defaulting to today. The
 * formatter blanks the year and labels the month 全部 when that last month is selected. Confirm
 * sends null for it or "year-month" otherwise to the listener, then dismisses.
 */
package com.dranelin.hshq.ui.dialog;

import android.content.Context;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.dranelin.common.base.BaseDialog;
import com.dranelin.hshq.databinding.DialogIntegralDateBinding;

/**
 * 积分流水日期选择
 */
public class IntegralDateDialog extends BaseDialog<DialogIntegralDateBinding> {

    /**
     * Optional; without it confirm just dismisses.
     */
    private IntegralDateDialog.OnClickListener mListener;

    public IntegralDateDialog(Context context) {
        super(context);
    }

    @Override
    protected DialogIntegralDateBinding getViewBinding() {
        return DialogIntegralDateBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        initDateView();
        mBinding.closeIv.setOnClickListener(v -> onBackPressed());
    }

    private void initDateView() {
        // The upper bound, shared by the formatter and the confirm handler to spot the "all"
        // month.
        DateEntity maxDate = DateEntity.monthOnFuture(1);
        // The range begins at a fixed date set in code and ends at maxDate.
        mBinding.datePicker.setRange(DateEntity.target(2016, 1, 1), maxDate);
        mBinding.datePicker.setDefaultValue(DateEntity.today());
        mBinding.datePicker.setDateFormatter(new DateFormatter() {
            @Override
            public String formatYear(int year) {
                // The year is shown blank only when it is maxDate's year and the selected month is
                // maxDate's month.
                if (year == maxDate.getYear() && mBinding.datePicker.getSelectedMonth() == maxDate.getMonth()) {
                    return "";
                }
                // Other years are shown as plain numbers.
                return year + "";
            }

            @Override
            public String formatMonth(int month) {
                // The year is compared through the picker's current selection, so only the last
                // month of the maxDate year reads 全部.
                if (mBinding.datePicker.getSelectedYear() == maxDate.getYear() && month == maxDate.getMonth()) {
                    return "全部";
                }
                return month + "";
            }

            @Override
            public String formatDay(int day) {
                return day + "";
            }
        });
        mBinding.sureBtn.setOnClickListener( v ->{
            if(mListener != null){
                int year = mBinding.datePicker.getSelectedYear();
                int month = mBinding.datePicker.getSelectedMonth();
                if(year == maxDate.getYear() && month == maxDate.getMonth()) {
                    mListener.onChoseDate(null);
                }else {
                    // Month is not zero-padded, so month 3 gives "<year>-3".
                    mListener.onChoseDate(year + "-" +month);
                }
            }
            // Dismiss happens even when no listener is set.
            dismiss();
        });
    }
    public interface OnClickListener{
        void onChoseDate(String date);
    }

    public void setOnClickListener(IntegralDateDialog.OnClickListener onClickListener) {
        mListener = onClickListener;
    }
}
