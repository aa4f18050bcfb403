/*
 * Gives typed access to the dialog_welfare_grid layout: a ConstraintLayout root holding three text
 * views and one RecyclerView. inflate builds the layout and passes its root to bind. bind looks up
 * the four IDs in a fixed order and either returns a binding holding all of them or throws, naming
 * the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class DialogWelfareGridBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView chooseSumView;

    @NonNull
    public final AppCompatTextView contentView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Private, so every instance comes from bind with all four views already found.
     */
    private DialogWelfareGridBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView chooseSumView, @NonNull AppCompatTextView contentView,
            @NonNull RecyclerView listView, @NonNull AppCompatTextView titleView) {
        this.rootView = rootView;
        this.chooseSumView = chooseSumView;
        this.contentView = contentView;
        this.listView = listView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWelfareGridBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and carries no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWelfareGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that inflate returns the layout root itself, which bind needs.
        // Attaching to the parent, when asked, is done by hand afterwards.
        View root = inflater.inflate(R.layout.dialog_welfare_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWelfareGridBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so the throw below can name whichever view broke out of
        // the block.
        int id;
        missingId: {
            id = R.id.choose_sum_view;
            AppCompatTextView chooseSumView = ViewBindings.findChildViewById(rootView, id);
            if (chooseSumView == null) {
                break missingId;
            }

            id = R.id.content_view;
            AppCompatTextView contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.list_view;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.title_view;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // Reaching this point means all four lookups succeeded. The cast fails with
            // ClassCastException if the root is not a ConstraintLayout.
            return new DialogWelfareGridBinding((ConstraintLayout) rootView, chooseSumView,
                    contentView, listView, titleView);
        }
        // Example: if list_view is absent, the first two lookups succeed, the third breaks with id
        // equal to R.id.list_view, and that resource's full name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
