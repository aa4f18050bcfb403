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
            // Source is always appended to the end of dest, whatever dstart is. Text that does not
            // parse, or a value out of range, is rejected by returning "".
            String content = dest.toString() + source;
            int input = Integer.parseInt(content);
            if (isInRange(input)) return null;
        } catch (Exception ignored) {
        }
        return "";
    }

    private boolean isInRange(int input) {
        return input >= mMin && input <= mMax;
    }
}
