/*
 * Wraps the fragment_conversation layout: a ConstraintLayout root with two AppCompatTextViews, a
 * RecyclerView and a SwipeRefreshLayout found beneath it. Creation flows from inflate to bind to
 * the private constructor. bind returns only when all four ids resolve; otherwise it throws a
 * NullPointerException with the resource name of the first one missing. Here the refresh container
 * is a child looked up by id, not the root.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class FragmentConversationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView allView;

    @NonNull
    public final RecyclerView convView;

    @NonNull
    public final AppCompatTextView readView;

    @NonNull
    public final SwipeRefreshLayout refreshView;

    /**
     * Private, with final fields, so a binding is fixed for its life; rebinding needs a new bind
     * call.
     */
    private FragmentConversationBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView allView,
            @NonNull RecyclerView convView, @NonNull AppCompatTextView readView,
            @NonNull SwipeRefreshLayout refreshView) {
        this.rootView = rootView;
        this.allView = allView;
        this.convView = convView;
        this.readView = readView;
        this.refreshView = refreshView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent without attaching lets the root take layout params suited to
        // that parent while leaving the decision to attach to the flag below.
        View root = inflater.inflate(R.layout.fragment_conversation, parent, false);
        if (attachToParent) {
            // attachToParent set to true needs a non-null parent, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConversationBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported below.
        int id;
        // Order is all_view, conv_view, read_view, refresh_view. If read_view and refresh_view
        // were both missing, the message would name read_view.
        missingId: {
            id = R.id.all_view;
            AppCompatTextView allView = ViewBindings.findChildViewById(rootView, id);
            if (allView == null) {
                break missingId;
            }

            id = R.id.conv_view;
            RecyclerView convView = ViewBindings.findChildViewById(rootView, id);
            if (convView == null) {
                break missingId;
            }

            id = R.id.read_view;
            AppCompatTextView readView = ViewBindings.findChildViewById(rootView, id);
            if (readView == null) {
                break missingId;
            }

            id = R.id.refresh_view;
            // refresh_view must be a SwipeRefreshLayout or a subclass. Any other type fails with
            // ClassCastException on this assignment.
            SwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
            if (refreshView == null) {
                break missingId;
            }

            // The root cast comes last, so a root that is not a ConstraintLayout fails only after
            // all four children were found.
            return new FragmentConversationBinding((ConstraintLayout) rootView, allView, convView, readView,
                    refreshView);
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
