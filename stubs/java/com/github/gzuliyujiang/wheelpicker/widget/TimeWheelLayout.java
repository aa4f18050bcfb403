// Stand-in for AndroidPicker WheelPicker 4.x TimeWheelLayout: hour, minute and second wheels on the 24-hour clock.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.annotation.TimeMode;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;

public class TimeWheelLayout extends BaseWheelLayout {
    private final NumberPicker hourWheel;
    private final NumberPicker minuteWheel;
    private final NumberPicker secondWheel;
    private final TextView[] labels = new TextView[3];

    public TimeWheelLayout(Context context) {
        this(context, null);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        hourWheel = addWheel("时", labels, 0);
        minuteWheel = addWheel("分", labels, 1);
        secondWheel = addWheel("秒", labels, 2);
        setRange(hourWheel, 0, 23, 0);
        setRange(minuteWheel, 0, 59, 0);
        setRange(secondWheel, 0, 59, 0);
    }

    public void setTimeMode(int timeMode) {
        // Only HOUR_24_NO_SECOND hides the seconds here, so 12-hour modes still get the 0 to 23
        // hour wheel and no meridiem wheel, unlike the library.
        int visibility = timeMode == TimeMode.HOUR_24_NO_SECOND ? View.GONE : View.VISIBLE;
        secondWheel.setVisibility(visibility);
        labels[2].setVisibility(visibility);
    }

    public void setDefaultValue(TimeEntity value) {
        hourWheel.setValue(value.getHour());
        minuteWheel.setValue(value.getMinute());
        secondWheel.setValue(value.getSecond());
    }

    public int getSelectedHour() {
        return hourWheel.getValue();
    }

    public int getSelectedMinute() {
        return minuteWheel.getValue();
    }

    /**
     * 0 while the second wheel is hidden.
     */
    public int getSelectedSecond() {
        return secondWheel.getVisibility() == View.VISIBLE ? secondWheel.getValue() : 0;
    }
}
