/*
 * DatePicker from the wheelpicker library that is shown with no mask view and with an opaque black
 * window background.
 */
package com.dranelin.hshq.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.wheelpicker.DatePicker;

public class CustomDatePicker extends DatePicker {
    public CustomDatePicker(@NonNull Activity activity) {
        super(activity);
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show(), so each time the picker is shown its window ends up with this
        // background.
        getWindow().setBackgroundDrawable(new ColorDrawable(0xff000000));
    }
    @Override
    protected boolean enableMaskView() {
        return false;
    }
}
