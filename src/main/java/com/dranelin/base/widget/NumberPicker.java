package com.dranelin.base.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A wheel of text values. The values are replaced as a whole; the picked one is read back as its
 * text or as its index in the list.
 */
public class NumberPicker extends android.widget.NumberPicker {

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Values are only picked on the wheel, never typed.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * Shows the given values. The picked index stays where it was, or moves to the last value when
     * the new list is shorter. The value-changed listener is not called.
     */
    public void refreshByNewDisplayedValues(String[] values) {
        if (values == null || values.length == 0) {
            return;
        }
        int index = Math.min(getPickedIndexRelativeToRaw(), values.length - 1);
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
        setValue(index);
    }

    public String getContentByCurrValue() {
        String[] values = getDisplayedValues();
        return values == null ? String.valueOf(getValue()) : values[getValue() - getMinValue()];
    }

    public int getPickedIndexRelativeToRaw() {
        return getValue() - getMinValue();
    }
}
