/*
 * Builds wheel-picker dialogs for year-month-day, an end date whose day after today reads "至今",
 * year only, year-month, and 24-hour hour-minute entry, and turns stored date strings or
 * timestamps into DateEntity bounds. Each factory creates a CustomDatePicker or CustomTimePicker,
 * adjusts its wheel layout, attaches the caller's listener and title, and returns it without
 * showing it, so the caller must show it.
 */
package com.dranelin.hshq.utils;

import android.app.Activity;
import android.view.View;

import com.dranelin.base.util.DateUtils;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.TimePicker;
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.annotation.TimeMode;
import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnTimePickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.dranelin.hshq.widget.CustomDatePicker;
import com.dranelin.hshq.widget.CustomTimePicker;

public class DatePickerUtils {

    /**
     * A stored year-month-day date, such as "2020-6-30", as a picker bound; null or any other form,
     * such as a month-only "2013-09", gives otherwise.
     */
    public static DateEntity toDateEntity(String date, DateEntity otherwise) {
        // matches() needs the whole string to be three hyphen-separated digit runs, so "2020-6-30"
        // goes on as target(2020, 6, 30) while "2013-09" returns otherwise; the numbers are not
        // range-checked, and a digit run too long for an int makes parseInt throw.
        if (date == null || !date.matches("\\d+-\\d+-\\d+")) {
            return otherwise;
        }
        String[] parts = date.split("-");
        return DateEntity.target(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }

    /**
     * A stored timestamp in seconds as a picker bound, at its day.
     */
    public static DateEntity toDateEntity(Long stamp) {
        // The formatted day goes through the string overload with a null fallback, so any result
        // not shaped like digits-digits-digits makes this return null.
        return toDateEntity(DateUtils.toDate("yyyy-MM-dd", stamp), null);
    }

    /**
     * 年月日
     */
    public static DatePicker createDatePicker(Activity activity, String title, OnDatePickedListener listener) {
        DatePicker picker = new CustomDatePicker(activity);
        // Passing false keeps the month and day selection when an upper wheel changes, rather than
        // resetting the lower wheels.
        picker.getWheelLayout().setResetWhenLinkage(false);
        picker.setOnDatePickedListener(listener);
        picker.setTitle(title);
        return picker;
    }

    /**
     * 结束日期：年月日，明天对应的日期显示为“至今”
     */
    public static DatePicker createEndDatePicker(Activity activity, String title, OnDatePickedListener listener) {
        DatePicker picker = new CustomDatePicker(activity);
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setResetWhenLinkage(false);
        // Tomorrow is fixed when the picker is built, so a dialog left open past midnight still
        // labels the old tomorrow.
        DateEntity maxDate = DateEntity.dayOnFuture(1);
        wheelLayout.setDateFormatter(new DateFormatter() {
            @Override
            public String formatYear(int year) {
                return year + "";
            }

            @Override
            public String formatMonth(int month) {
                return month + "";
            }

            @Override
            public String formatDay(int day) {
                // The label reads the layout's current year and month, so tomorrow's day number
                // shows "至今" only under tomorrow's year and month; for example, if tomorrow is the
                // 30th of June, day 30 under any other month still reads 30. Only the text
                // changes, and the listener still gets the numeric date.
                if (wheelLayout.getSelectedYear() == maxDate.getYear() && wheelLayout.getSelectedMonth() == maxDate.getMonth() && day == maxDate.getDay()) {
                    return "至今";
                }
                return day + "";
            }
        });
        picker.setOnDatePickedListener(listener);
        picker.setTitle(title);
        return picker;
    }

    /**
     * 年
     */
    public static DatePicker createYearDatePicker(Activity activity, String title, OnDatePickedListener listener) {
        DatePicker picker = new CustomDatePicker(activity);
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setResetWhenLinkage(false);
        // Year-only picking uses year-month mode and hides the month wheel and its label, so the
        // listener still receives a month value.
        wheelLayout.setDateMode(DateMode.YEAR_MONTH);
        wheelLayout.getMonthWheelView().setVisibility(View.GONE);
        wheelLayout.getMonthLabelView().setVisibility(View.GONE);
        // Years run from 1950 up to today, starting on today.
        wheelLayout.setRange(DateEntity.target(1950, 1, 1), DateEntity.today());
        wheelLayout.setDefaultValue(DateEntity.today());
        picker.setOnDatePickedListener(listener);
        picker.setTitle(title);
        return picker;
    }

    /**
     * 时分
     */
    public static TimePicker createTimePicker(Activity activity, String title, OnTimePickedListener listener) {
        TimePicker picker = new CustomTimePicker(activity);
        TimeWheelLayout wheelLayout = picker.getWheelLayout();
        // Hours run 0 to 23 with no seconds wheel, starting at the time the picker is built.
        wheelLayout.setTimeMode(TimeMode.HOUR_24_NO_SECOND);
        wheelLayout.setDefaultValue(TimeEntity.now());
        picker.setOnTimePickedListener(listener);
        picker.setTitle(title);
        return picker;
    }

    /**
     * 年月
     */
    public static DatePicker createYearMonthDatePicker(Activity activity, String title, OnDatePickedListener listener) {
        DatePicker picker = new CustomDatePicker(activity);
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setResetWhenLinkage(false);
        wheelLayout.setDateMode(DateMode.YEAR_MONTH);
        wheelLayout.setDefaultValue(DateEntity.today());
        picker.setOnDatePickedListener(listener);
        picker.setTitle(title);
        return picker;
    }
}
