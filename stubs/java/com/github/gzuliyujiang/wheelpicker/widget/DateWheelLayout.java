// Stand-in for AndroidPicker WheelPicker 4.x DateWheelLayout: year, month and day wheels kept inside a date range.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DateWheelLayout extends BaseWheelLayout {
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private final TextView[] labels = new TextView[3];
    private DateEntity startValue = DateEntity.target(1900, 1, 1);
    private DateEntity endValue = DateEntity.target(2100, 12, 31);
    private DateFormatter formatter;
    private boolean resetWhenLinkage = true;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        yearWheel = addWheel("年", labels, 0);
        monthWheel = addWheel("月", labels, 1);
        dayWheel = addWheel("日", labels, 2);
        setDefaultValue(DateEntity.today());
    }

    public void setRange(DateEntity startValue, DateEntity endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        update(yearWheel.getValue(), monthWheel.getValue(), dayWheel.getValue());
    }

    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        setRange(startValue, endValue);
        setDefaultValue(defaultValue);
    }

    public void setDefaultValue(DateEntity value) {
        update(value.getYear(), value.getMonth(), value.getDay());
    }

    public void setDateMode(int dateMode) {
        // Only YEAR_MONTH changes anything here, by hiding the day wheel, so any other mode shows
        // all three wheels, whereas the library hides the year wheel for MONTH_DAY.
        int visibility = dateMode == DateMode.YEAR_MONTH ? View.GONE : View.VISIBLE;
        dayWheel.setVisibility(visibility);
        labels[2].setVisibility(visibility);
    }

    public void setDateFormatter(DateFormatter formatter) {
        this.formatter = formatter;
        update(yearWheel.getValue(), monthWheel.getValue(), dayWheel.getValue());
    }

    /**
     * With true, changing the year or month moves the wheels after it back to their first value.
     */
    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    public int getSelectedYear() {
        return yearWheel.getValue();
    }

    public int getSelectedMonth() {
        return monthWheel.getValue();
    }

    public int getSelectedDay() {
        return dayWheel.getValue();
    }

    /**
     * Returns the platform NumberPicker, not the library's own wheel view type that
     * AndroidPicker's DateWheelLayout hands back.
     */
    public NumberPicker getMonthWheelView() {
        return monthWheel;
    }

    public TextView getMonthLabelView() {
        return labels[1];
    }

    @Override
    void onWheelChanged(NumberPicker wheel) {
        int month = monthWheel.getValue();
        int day = dayWheel.getValue();
        if (resetWhenLinkage && wheel != dayWheel) {
            day = 1;
            if (wheel == yearWheel) {
                month = 1;
            }
        }
        update(yearWheel.getValue(), month, day);
    }

    /**
     * Selects the given date, moved into the range, and limits each wheel to the values the range
     * allows for the wheels before it.
     */
    private void update(int year, int month, int day) {
        setRange(yearWheel, startValue.getYear(), endValue.getYear(), year);
        year = yearWheel.getValue();
        boolean startYear = year == startValue.getYear();
        boolean endYear = year == endValue.getYear();
        setRange(monthWheel, startYear ? startValue.getMonth() : 1, endYear ? endValue.getMonth() : 12, month);
        month = monthWheel.getValue();
        int maxDay = new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        setRange(dayWheel, startYear && month == startValue.getMonth() ? startValue.getDay() : 1,
                endYear && month == endValue.getMonth() ? Math.min(endValue.getDay(), maxDay) : maxDay, day);
        // The formatter may read the selection, so the texts follow once every wheel is set.
        if (formatter != null) {
            setTexts(yearWheel, formatter::formatYear);
            setTexts(monthWheel, formatter::formatMonth);
            setTexts(dayWheel, formatter::formatDay);
        }
    }
}
