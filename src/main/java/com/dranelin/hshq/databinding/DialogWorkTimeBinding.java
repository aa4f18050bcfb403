/*
 * Gives typed access to the dialog_work_time layout: two NumberPicker views, one MaterialCheckBox
 * and five text views under a ConstraintLayout root. inflate builds the layout and passes its root
 * to bind, or callers can bind an existing root. bind resolves eight IDs in a fixed order: cancel,
 * discussion, salary, salary max, salary min, space, sure, title. It either constructs the binding
 * or throws a NullPointerException that names the first ID absent from the tree. All fields are
 * final and assigned once in the private constructor.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.dranelin.base.widget.NumberPicker;
import com.dranelin.hshq.R;

public final class DialogWorkTimeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView cancelView;

    @NonNull
    public final MaterialCheckBox discussionView;

    /**
     * Named after the ID salary, so unlike the other fields it has no View suffix.
     */
    @NonNull
    public final AppCompatTextView salary;

    /**
     * Both pickers use the NumberPicker widget from the base widget package rather than the
     * platform one. A picker with any other class under this ID fails at the cast in bind.
     */
    @NonNull
    public final NumberPicker salaryMaxView;

    @NonNull
    public final NumberPicker salaryMinView;

    @NonNull
    public final AppCompatTextView spaceView;

    @NonNull
    public final AppCompatTextView sureView;

    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Private: bind is the single entry point, and it passes only views it has already found.
     */
    private DialogWorkTimeBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView cancelView, @NonNull MaterialCheckBox discussionView,
            @NonNull AppCompatTextView salary, @NonNull NumberPicker salaryMaxView,
            @NonNull NumberPicker salaryMinView, @NonNull AppCompatTextView spaceView,
            @NonNull AppCompatTextView sureView, @NonNull AppCompatTextView titleView) {
        this.rootView = rootView;
        this.cancelView = cancelView;
        this.discussionView = discussionView;
        this.salary = salary;
        this.salaryMaxView = salaryMaxView;
        this.salaryMinView = salaryMinView;
        this.spaceView = spaceView;
        this.sureView = sureView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWorkTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWorkTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate from returning the parent, so bind always receives the layout's own
        // root. Attaching is then handled by the branch below.
        View root = inflater.inflate(R.layout.dialog_work_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWorkTimeBinding bind(@NonNull View rootView) {
        // Holds the ID of the latest lookup, so on a break it names the missing view.
        int id;
        missingId: {
            id = R.id.cancel_view;
            AppCompatTextView cancelView = ViewBindings.findChildViewById(rootView, id);
            if (cancelView == null) {
                break missingId;
            }

            id = R.id.discussion_view;
            // findChildViewById is generic, so the assignment casts the found view to
            // MaterialCheckBox. A view of another class under this ID throws ClassCastException
            // instead of breaking out.
            MaterialCheckBox discussionView = ViewBindings.findChildViewById(rootView, id);
            if (discussionView == null) {
                break missingId;
            }

            id = R.id.salary;
            AppCompatTextView salary = ViewBindings.findChildViewById(rootView, id);
            if (salary == null) {
                break missingId;
            }

            id = R.id.salary_max_view;
            NumberPicker salaryMaxView = ViewBindings.findChildViewById(rootView, id);
            if (salaryMaxView == null) {
                break missingId;
            }

            id = R.id.salary_min_view;
            NumberPicker salaryMinView = ViewBindings.findChildViewById(rootView, id);
            if (salaryMinView == null) {
                break missingId;
            }

            id = R.id.space_view;
            AppCompatTextView spaceView = ViewBindings.findChildViewById(rootView, id);
            if (spaceView == null) {
                break missingId;
            }

            id = R.id.sure_view;
            AppCompatTextView sureView = ViewBindings.findChildViewById(rootView, id);
            if (sureView == null) {
                break missingId;
            }

            // Lookups are scoped to this root, so title_view being used in other layouts does not
            // affect which view is found here.
            id = R.id.title_view;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // Only reached when all eight lookups returned non-null. The cast requires the root to
            // be a ConstraintLayout.
            return new DialogWorkTimeBinding((ConstraintLayout) rootView, cancelView, discussionView,
                    salary, salaryMaxView, salaryMinView, spaceView, sureView, titleView);
        }
        // Example: if salary_min_view is absent, five lookups run, the fifth breaks with id equal
        // to R.id.salary_min_view, and the message carries that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
