/*
 * Gives typed access to the dot layout: a RelativeLayout root with one required child, v_dot. It
 * follows the same inflate-then-bind path as the other bindings. bind throws if v_dot cannot be
 * found under the root.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class DotBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout, unlike most bindings here, because bind casts the root to that
     * class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View vDot;

    private DotBinding(@NonNull RelativeLayout rootView, @NonNull View vDot) {
        this.rootView = rootView;
        this.vDot = vDot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DotBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false makes inflate return the dot root itself rather than the parent.
        View root = inflater.inflate(R.layout.dot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DotBinding bind(@NonNull View rootView) {
        // With a single lookup, id can only be R.id.v_dot when the throw below is reached.
        int id;
        missingId: {
            id = R.id.v_dot;
            View vDot = ViewBindings.findChildViewById(rootView, id);
            if (vDot == null) {
                break missingId;
            }

            // ClassCastException if the root is not a RelativeLayout.
            return new DotBinding((RelativeLayout) rootView, vDot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
