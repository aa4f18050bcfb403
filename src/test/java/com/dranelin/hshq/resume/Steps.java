package com.dranelin.hshq.resume;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.dranelin.hshq.AppDriver;
import com.dranelin.hshq.Party;
import com.dranelin.hshq.R;
import com.dranelin.hshq.ui.MainActivity;
import com.dranelin.hshq.ui.my.resume.MyResumeActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** The ways through the app that the resume tests share. */
final class Steps {
    private Steps() {
    }

    /**
     * A seeker whose resume the server already holds (basic info, one expectation, one education;
     * made over the API, the server checking each step), logged in through the app, on the "me" tab.
     */
    static MainActivity seeker(AppDriver app, String name) {
        Party seeker = Party.seeker(name);
        MainActivity main = app.loginAs(AppDriver.SEEKER, seeker.phone);
        app.click(R.id.shell_nav_my);
        app.until("the centre", () -> app.shows(name));
        return main;
    }

    /** Such a seeker on his resume screen, opened from the "me" tab. */
    static MyResumeActivity myResume(AppDriver app, String name) {
        seeker(app, name);
        app.click(R.id.my_resume_view);
        MyResumeActivity resume = app.follow();
        app.until("the resume", () -> app.shows("Android开发"));
        return resume;
    }

    /** Turns the wheels of the date picker shown (year, month, and day if it has one), as a finger does, and confirms. */
    static void date(AppDriver app, int... values) {
        List<View> wheels = new ArrayList<>();
        find(app.dialog().getWindow().getDecorView(), NumberPicker.class, wheels);
        try {
            Method turn = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
            turn.setAccessible(true);
            for (int i = 0; i < values.length; i++) {
                turn.invoke(wheels.get(i), values[i], true);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        app.clickDialog("确定");
    }

    /** Types into the text field of this id (or the one inside it). */
    static void type(AppDriver app, int id, String text) {
        List<View> fields = new ArrayList<>();
        find(app.view(id), EditText.class, fields);
        ((EditText) fields.get(0)).setText(text);
        app.settle();
    }

    private static void find(View v, Class<?> type, List<View> out) {
        if (type.isInstance(v)) {
            out.add(v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                find(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
    }
}
