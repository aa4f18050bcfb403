// Stand-in for AndroidPicker WheelPicker 4.x: shared row of labelled wheels (the platform NumberPicker) under the date and time layouts.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

class BaseWheelLayout extends LinearLayout {

    interface Formatter {
        String format(int value);
    }

    BaseWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * Adds a wheel followed by its label; the label is returned through labels[index].
     */
    NumberPicker addWheel(String label, TextView[] labels, int index) {
        NumberPicker wheel = new NumberPicker(getContext());
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(picker));
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView labelView = new TextView(getContext());
        labelView.setText(label);
        addView(labelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        labels[index] = labelView;
        return wheel;
    }

    /**
     * Gives the wheel the values min..max and selects value, kept inside them.
     */
    static void setRange(NumberPicker wheel, int min, int max, int value) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(Math.max(min, Math.min(max, value)));
    }

    /**
     * Shows each value of the wheel through the formatter.
     */
    static void setTexts(NumberPicker wheel, Formatter formatter) {
        String[] texts = new String[wheel.getMaxValue() - wheel.getMinValue() + 1];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = formatter.format(wheel.getMinValue() + i);
        }
        wheel.setDisplayedValues(texts);
    }

    void onWheelChanged(NumberPicker wheel) {
    }
}
