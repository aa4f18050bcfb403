/*
 * TimePicker from the wheelpicker library whose only change is turning off its mask view.
 */
package com.dranelin.hshq.widget;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.wheelpicker.TimePicker;

public class CustomTimePicker extends TimePicker {
    public CustomTimePicker(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    protected boolean enableMaskView() {
        return false;
    }
}
