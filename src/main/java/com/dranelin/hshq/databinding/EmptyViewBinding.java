/*
 * Gives typed access to the empty_view layout: an image view and a message text view under a
 * ConstraintLayout root. inflate builds the layout and passes its root to bind. bind resolves
 * image_view and then msg_view, and either returns a binding with both or throws, naming the first
 * one not found.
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

public final class EmptyViewBinding implements ViewBinding {
    /**
     * Exposed through getRoot. It is the same root bind received, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView msgView;

    /**
     * Private: bind is the only caller, and it passes the constructor only non-null views.
     */
    private EmptyViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView msgView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.msgView = msgView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is detached and gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root, and attachToParent controls the
        // addView below.
        View root = inflater.inflate(R.layout.empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyViewBinding bind(@NonNull View rootView) {
        // Records the ID under lookup so the exception after the block can name it.
        int id;
        missingId: {
            // Lookups only search under rootView, so the same image_view ID in other layouts does
            // not interfere.
            id = R.id.image_view;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.msg_view;
            AppCompatTextView msgView = ViewBindings.findChildViewById(rootView, id);
            if (msgView == null) {
                break missingId;
            }

            // Only reached when both lookups returned views. The cast throws if the root is not a
            // ConstraintLayout.
            return new EmptyViewBinding((ConstraintLayout) rootView, imageView, msgView);
        }
        // Example: if msg_view is absent, image_view is found first, then the second lookup breaks
        // with id equal to R.id.msg_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
