// Stand-in for AndroidPicker WheelPicker 4.x DateMode: which date wheels a DateWheelLayout shows.
package com.github.gzuliyujiang.wheelpicker.annotation;

public @interface DateMode {
    int YEAR_MONTH_DAY = 0;
    int YEAR_MONTH = 1;
}
