/*
 * Gives typed access to the dialog_year_picker layout: cancel, confirm and title text views plus a
 * NumberPicker, all under a ConstraintLayout root. inflate builds the layout and hands its root to
 * bind. bind looks up the four IDs in order and either constructs the binding or throws, naming
 * the first missing ID.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.base.widget.NumberPicker;
import com.dranelin.hshq.R;

public final class DialogYearPickerBinding implements ViewBinding {
    /**
     * Reachable only through getRoot. It is the root passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView cancelView;

    @NonNull
    public final AppCompatTextView sureView;

    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Uses the NumberPicker class from the base widget package. A view of another class under
     * year_view fails at the assignment in bind with ClassCastException.
     */
    @NonNull
    public final NumberPicker yearView;

    /**
     * Private, so instances only come from bind, after all four views have been found.
     */
    private DialogYearPickerBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView cancelView, @NonNull AppCompatTextView sureView,
            @NonNull AppCompatTextView titleView, @NonNull NumberPicker yearView) {
        this.rootView = rootView;
        this.cancelView = cancelView;
        this.sureView = sureView;
        this.titleView = titleView;
        this.yearView = yearView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogYearPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: there is no parent to take layout params from or to attach to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogYearPickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so the returned view is the layout root that bind expects.
        // Attachment, if requested, happens below.
        View root = inflater.inflate(R.layout.dialog_year_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogYearPickerBinding bind(@NonNull View rootView) {
        // Always the ID of the last lookup, which makes the error message after the block point at
        // the view that failed.
        int id;
        missingId: {
            id = R.id.cancel_view;
            AppCompatTextView cancelView = ViewBindings.findChildViewById(rootView, id);
            if (cancelView == null) {
                break missingId;
            }

            id = R.id.sure_view;
            AppCompatTextView sureView = ViewBindings.findChildViewById(rootView, id);
            if (sureView == null) {
                break missingId;
            }

            id = R.id.title_view;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.year_view;
            NumberPicker yearView = ViewBindings.findChildViewById(rootView, id);
            if (yearView == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. The cast throws if the root is not a
            // ConstraintLayout.
            return new DialogYearPickerBinding((ConstraintLayout) rootView, cancelView, sureView,
                    titleView, yearView);
        }
        // Example: if year_view is missing, the first three lookups pass and id holds
        // R.id.year_view when the break lands here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
