/*
 * Holds typed references to the fragment_collect_job layout: a ConstraintLayout root with a
 * SlideRecyclerView and a SwipeRefreshLayout found beneath it. Both inflate overloads finish in
 * bind, which looks up the two children in order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;
import com.dranelin.hshq.widget.SlideRecyclerView;

public final class FragmentCollectJobBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SlideRecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Only bind calls this, after both lookups have succeeded.
     */
    private FragmentCollectJobBinding(@NonNull ConstraintLayout rootView, @NonNull SlideRecyclerView recyclerView,
            @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCollectJobBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCollectJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params only. Attachment happens below and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_collect_job, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCollectJobBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported below.
        int id;
        // id is set before each lookup, so if recycler_view is absent the message names it and
        // refresh_layout is never searched.
        missingId: {
            id = R.id.recycler_view;
            SlideRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The root type is not checked until here. A root that is not a ConstraintLayout
            // throws ClassCastException after both children were found.
            return new FragmentCollectJobBinding((ConstraintLayout) rootView, recyclerView, refreshLayout);
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
