/*
 * Shows and hides the soft keyboard through the system input method service. The Activity variant
 * picks a view and passes it to the View variant, which hides by that view's window token.
 */
package com.dranelin.base.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SoftKeyboardUtils {

    public static void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT is only a request; the keyboard normally appears only for a view that has
        // focus.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void closeKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token ties the request to the view's window, so the view must be attached for
        // this to take effect.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Closes the keyboard of whichever view has the focus, or of the window when none has.
     */
    public static void closeKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        closeKeyboard(view != null ? view : activity.getWindow().getDecorView());
    }
}
