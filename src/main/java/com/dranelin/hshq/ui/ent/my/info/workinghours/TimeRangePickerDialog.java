/*
 * Sets two 24-hour TimePickers from a "start-end" string when the dialog builds its views. Confirm
 * formats both pickers back to "HH:mm" and passes them to ConfirmAction.onRightClick; cancel calls
 * onLeftClick. Both buttons dismiss the dialog, and a null action is skipped.
 */
package com.dranelin.hshq.ui.ent.my.info.workinghours;

import android.content.Context;
import android.widget.TimePicker;

import androidx.annotation.NonNull;

import com.dranelin.common.base.BaseDialog;
import com.dranelin.hshq.databinding.DialogTimeRangePickerBinding;

import java.util.Locale;

/**
 * Picks a start and an end time of day in 24-hour form. The range passed in, "HH:mm - HH:mm",
 * sets both pickers; a missing or unreadable side starts at 08:00 or 18:00.
 */
public class TimeRangePickerDialog extends BaseDialog<DialogTimeRangePickerBinding> {
    private final String mRange;
    private final ConfirmAction mAction;

    public TimeRangePickerDialog(@NonNull Context context, String range, ConfirmAction action) {
        super(context);
        mRange = range;
        mAction = action;
    }

    @Override
    protected DialogTimeRangePickerBinding getViewBinding() {
        return DialogTimeRangePickerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // For example, "09:30 - 17:00" splits into "09:30 " and " 17:00", and setTime trims the
        // spaces. A null range gives an empty array, so both defaults apply.
        String[] parts = mRange == null ? new String[0] : mRange.split("-");
        setTime(mBinding.timePickerStart, parts.length > 0 ? parts[0] : "", 8);
        // A range with no "-", such as "09:30", leaves the end empty, so the end starts at 18:00.
        setTime(mBinding.timePickerEnd, parts.length > 1 ? parts[1] : "", 18);
        mBinding.cancelBtn.setOnClickListener(v -> {
            if (mAction != null) {
                mAction.onLeftClick();
            }
            dismiss();
        });
        mBinding.submitBtn.setOnClickListener(v -> {
            if (mAction != null) {
                mAction.onRightClick(getTime(mBinding.timePickerStart), getTime(mBinding.timePickerEnd));
            }
            dismiss();
        });
    }

    private static void setTime(TimePicker picker, String time, int defaultHour) {
        picker.setIs24HourView(true);
        int hour = defaultHour;
        int minute = 0;
        // "" or "9" split into a single part, so the defaults stay. "ab:30" has two parts but
        // throws below.
        String[] hm = time.trim().split(":");
        if (hm.length == 2) {
            try {
                hour = Integer.parseInt(hm[0].trim());
                minute = Integer.parseInt(hm[1].trim());
            } catch (NumberFormatException e) {
                // Both are reset, so a parsed hour is never kept with a default minute.
                hour = defaultHour;
                minute = 0;
            }
        }
        picker.setCurrentHour(hour);
        picker.setCurrentMinute(minute);
    }

    private static String getTime(TimePicker picker) {
        // Pads each field to two digits: 8 and 5 give "08:05". The fixed locale keeps the digits
        // ASCII.
        return String.format(Locale.CHINA, "%02d:%02d", picker.getCurrentHour(), picker.getCurrentMinute());
    }

    public interface ConfirmAction {
        void onLeftClick();

        void onRightClick(String startTime, String endTime);
    }
}
