/*
 * Gives typed access to the feedback_item_record layout: a ConstraintLayout root holding an image
 * view and three text views (handle, suggest, time). inflate builds the layout and passes its root
 * to bind, and callers holding an existing root can call bind directly. bind resolves the four IDs
 * in a fixed order and either constructs the binding or throws, naming the first absent ID.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class FeedbackItemRecordBinding implements ViewBinding {
    /**
     * Returned by getRoot. Its type comes from the cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView handleView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView suggestView;

    @NonNull
    public final AppCompatTextView timeView;

    /**
     * Private, so every instance comes out of bind with all four views present.
     */
    private FeedbackItemRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView handleView, @NonNull AppCompatImageView imageView,
            @NonNull AppCompatTextView suggestView, @NonNull AppCompatTextView timeView) {
        this.rootView = rootView;
        this.handleView = handleView;
        this.imageView = imageView;
        this.suggestView = suggestView;
        this.timeView = timeView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedbackItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackItemRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return this layout's root rather than the parent, so bind receives
        // the right view. Attaching is optional and done afterwards.
        View root = inflater.inflate(R.layout.feedback_item_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackItemRecordBinding bind(@NonNull View rootView) {
        // Stays equal to the ID of the lookup in progress, so a break leaves the failing ID here.
        int id;
        missingId: {
            id = R.id.handle_view;
            AppCompatTextView handleView = ViewBindings.findChildViewById(rootView, id);
            if (handleView == null) {
                break missingId;
            }

            // image_view is resolved only within this root, so sharing the ID with other layouts
            // does not affect the result.
            id = R.id.image_view;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.suggest_view;
            AppCompatTextView suggestView = ViewBindings.findChildViewById(rootView, id);
            if (suggestView == null) {
                break missingId;
            }

            id = R.id.time_view;
            AppCompatTextView timeView = ViewBindings.findChildViewById(rootView, id);
            if (timeView == null) {
                break missingId;
            }

            // Reached when all four lookups have returned views. The cast requires the root to be
            // a ConstraintLayout.
            return new FeedbackItemRecordBinding((ConstraintLayout) rootView, handleView, imageView,
                    suggestView, timeView);
        }
        // Example: if time_view is missing, three lookups succeed, the fourth breaks with id equal
        // to R.id.time_view, and its full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
