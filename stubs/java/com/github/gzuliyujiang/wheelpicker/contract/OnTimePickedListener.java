// Stand-in for AndroidPicker WheelPicker 4.x OnTimePickedListener: receives the time chosen in a TimePicker.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnTimePickedListener {
    void onTimePicked(int hour, int minute, int second);
}
