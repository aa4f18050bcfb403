/*
 * Shows year and month wheels and passes the picked texts to the OnSelectedListener on confirm,
 * then dismisses. Years run from the current UTC+8 year back over 60 years. When hasNow is set, a
 * leading "so far" entry comes first. Picking that entry hides the month wheel and reports a null
 * month.
 */
package com.dranelin.hshq.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

import com.dranelin.common.base.BaseDialog;
import com.dranelin.hshq.R;
import com.dranelin.hshq.databinding.DialogDateBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * 年月选择器
 */
public class DatePickerDialog extends BaseDialog<DialogDateBinding> {
    private OnSelectedListener mListener;
    private boolean mHasNow;

    public DatePickerDialog(Context context) {
        // By default the year list has no "so far" entry.
        this(context, false);
    }

    public DatePickerDialog(Context context, boolean hasNow) {
        super(context);
        this.mHasNow = hasNow;
    }

    @Override
    protected void configDialog(Window window) {
        super.configDialog(window);
        window.getDecorView().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background));
    }

    @Override
    protected DialogDateBinding getViewBinding() {
        return DialogDateBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        mBinding.cancelView.setOnClickListener(v -> onBackPressed());
        mBinding.sureView.setOnClickListener(this::onSure);
        String[] yearArr = getYearRegion();
        mBinding.yearView.refreshByNewDisplayedValues(yearArr);
        mBinding.monthView.refreshByNewDisplayedValues(getMonthRegion());
        if (mHasNow) {
            // INVISIBLE rather than GONE, so the month wheel keeps its space and the layout does
            // not shift when it reappears.
            mBinding.monthView.setVisibility(View.INVISIBLE);
        }
        mBinding.yearView.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // With hasNow, value 0 is the leading "so far" entry and hides the months. Any other
            // value brings back a hidden month wheel.
            if (mHasNow && newVal == 0) {
                mBinding.monthView.setVisibility(View.INVISIBLE);
            } else if (mBinding.monthView.getVisibility() == View.INVISIBLE) {
                mBinding.monthView.setVisibility(View.VISIBLE);
            }
        });
    }

    public void show(String title) {
        super.show();
        mBinding.titleView.setText(title);
    }

    public String[] getYearRegion() {
        List<String> strList = new ArrayList<>();
        //得到东八区的当前年份
        int year = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00")).get(Calendar.YEAR);
        // The loop adds the current year, then decrements and continues while yearMin is below it.
        // For current year Y it adds Y down to Y-59 and stops once year reaches Y-60, giving 60
        // years plus the optional leading entry.
        int yearMin = year - 60;
        if (mHasNow) {
            strList.add(getContext().getString(R.string.time_so_far));
        }
        do {
            // The format string is only digits with no %, so it comes back unchanged as the year's
            // text.
            strList.add(String.format(year + ""));
        } while (yearMin < (--year));
        return strList.toArray(new String[strList.size()]);
    }

    public String[] getMonthRegion() {
        List<String> strList = new ArrayList<>();
        // Produces "1" to "12" with no zero padding.
        int month = 1;
        do {
            strList.add(String.format(month + ""));
        } while ((++month) <= 12);
        return strList.toArray(new String[strList.size()]);
    }

    private void onSure(View v) {
        if (null != mListener) {
            // Index 0 with hasNow is the "so far" entry, so the month is reported as null.
            // Otherwise both wheels' texts are passed.
            if (mHasNow && mBinding.yearView.getPickedIndexRelativeToRaw() == 0) {
                mListener.onSelected(mBinding.yearView.getContentByCurrValue(), null);
            } else {
                mListener.onSelected(mBinding.yearView.getContentByCurrValue(),
                        mBinding.monthView.getContentByCurrValue());
            }
        }
        dismiss();
    }

    public interface OnSelectedListener {
        void onSelected(String year, String month);
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.mListener = listener;
    }
}
