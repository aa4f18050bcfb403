// Stand-in for AndroidPicker WheelPicker 4.x OnDatePickedListener: receives the date chosen in a DatePicker (month from 1).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
