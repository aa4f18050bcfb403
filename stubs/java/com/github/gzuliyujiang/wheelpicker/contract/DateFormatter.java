// Stand-in for AndroidPicker WheelPicker 4.x DateFormatter: the text a date wheel shows for each value.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface DateFormatter {
    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
