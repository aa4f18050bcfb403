/*
 * A graduation-year picker listing sixty years counting down from the current year. Scrolling the
 * picker reports each year it lands on, and confirm reports the current year again and closes.
 */
package com.dranelin.hshq.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import com.dranelin.common.base.BaseDialog;
import com.dranelin.hshq.R;
import com.dranelin.hshq.databinding.DialogYearPickerBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * 选择毕业时间
 */
public class YearPickerDialog extends BaseDialog<DialogYearPickerBinding> {

    private String[] mValues;
    private OnSelectedListener mListener;

    public YearPickerDialog(Context context) {
        super(context);
    }

    @Override
    protected void configDialog(Window window) {
        super.configDialog(window);
        window.getDecorView().setBackgroundColor(Color.WHITE);
    }

    @Override
    protected DialogYearPickerBinding getViewBinding() {
        return DialogYearPickerBinding.inflate(getLayoutInflater());
    }
    @Override
    protected void initViews() {
        mBinding.cancelView.setOnClickListener(view -> onBackPressed());
        mBinding.sureView.setOnClickListener(this::onSure);
        mBinding.titleView.setText(R.string.select_graduation_time);
        mValues = getYearRegion();
        mBinding.yearView.refreshByNewDisplayedValues(mValues);
        // The listener fires on every scroll change, so it can receive intermediate years before
        // confirm fires once more. newVal is checked against the array length before indexing.
        mBinding.yearView.setOnValueChangedListener((numberPicker, oldVal, newVal) -> {
            if (newVal < mValues.length && mListener != null) {
                mListener.onSelect(mValues[newVal]);
            }
        });
    }

    /**
     * The do-while stops once currentYear reaches startYear. For current year Y this gives Y, Y-1
     * and so on down to Y-59, which is sixty entries, newest first.
     */
    public String[] getYearRegion() {
        List<String> years = new ArrayList<>();
        // The current year is taken in the GMT+08:00 zone rather than the device's zone.
        int currentYear = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00")).get(Calendar.YEAR);
        int startYear = currentYear - 60;
        do {
            years.add(currentYear + "");
            currentYear--;

        } while (startYear < currentYear);
        return years.toArray(new String[years.size()]);
    }

    private void onSure(View view) {
        if (mListener != null) {
            mListener.onSelect(mBinding.yearView.getContentByCurrValue());
        }
        dismiss();
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.mListener = listener;
    }

    public interface OnSelectedListener {
        void onSelect(String year);
    }
}
