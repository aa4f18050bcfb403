package com.dranelin.base.widget.input;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Description: 设置输入框的范围
 */

public class ValueRangeFilter implements InputFilter {
    private int mMin;
    private int mMax;

    public ValueRangeFilter(int min, int max) {
        this.mMin = min;
        this.mMax = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // Source replaces the dstart..dend range of dest. Text that does not parse, or a value
            // that is out of range and cannot reach the range by typing more digits, is rejected by returning "".
            String content = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            int input = Integer.parseInt(content);
            if (isInRange(input) || canGrowIntoRange(input)) return null;
        } catch (Exception ignored) {
        }
        return "";
    }

    private boolean isInRange(int input) {
        return input >= mMin && input <= mMax;
    }

    private boolean canGrowIntoRange(int input) {
        if (input < 0) return false;
        for (long pow = 10; pow <= 10000000000L; pow *= 10) {
            long lo = input * pow;
            if (lo > mMax) return false;
            if (lo + pow - 1 >= mMin) return true;
        }
        return false;
    }
}
