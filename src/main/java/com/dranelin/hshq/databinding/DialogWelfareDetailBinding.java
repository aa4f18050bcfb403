/*
 * Gives typed access to the views of the dialog_welfare_detail layout, so callers read fields
 * instead of repeating lookups. The code path is inflate, then bind: inflate builds the layout and
 * passes its root to bind, or a caller can call bind on a root it already has. bind resolves nine
 * child IDs in a fixed order. It either builds the object from all nine or throws, naming the
 * first ID it could not find. Every reference is final and set once, so one instance always
 * describes exactly one inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class DialogWelfareDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is non-null by construction: the constructor is reached only after every
     * lookup in bind returned a view.
     */
    @NonNull
    public final AppCompatImageView cancelView;

    @NonNull
    public final AppCompatTextView jobTimeTitleView;

    @NonNull
    public final AppCompatTextView jobTitleView;

    @NonNull
    public final RecyclerView jobView;

    @NonNull
    public final View lineView;

    @NonNull
    public final View onWorkLineView;

    @NonNull
    public final AppCompatTextView onWorkView;

    @NonNull
    public final AppCompatTextView tipsTitleView;

    @NonNull
    public final AppCompatTextView tipsView;

    /**
     * Private, so bind is the only way to create an instance, and bind guarantees that every
     * argument was found.
     */
    private DialogWelfareDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView cancelView, @NonNull AppCompatTextView jobTimeTitleView,
            @NonNull AppCompatTextView jobTitleView, @NonNull RecyclerView jobView,
            @NonNull View lineView, @NonNull View onWorkLineView,
            @NonNull AppCompatTextView onWorkView, @NonNull AppCompatTextView tipsTitleView,
            @NonNull AppCompatTextView tipsView) {
        this.rootView = rootView;
        this.cancelView = cancelView;
        this.jobTimeTitleView = jobTimeTitleView;
        this.jobTitleView = jobTitleView;
        this.jobView = jobView;
        this.lineView = lineView;
        this.onWorkLineView = onWorkLineView;
        this.onWorkView = onWorkView;
        this.tipsTitleView = tipsTitleView;
        this.tipsView = tipsView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWelfareDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no parent-derived layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWelfareDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here makes inflate return the layout's own root rather than the parent,
        // which is what bind needs. A non-null parent still supplies layout params, and attaching
        // is done separately below.
        View root = inflater.inflate(R.layout.dialog_welfare_detail, parent, false);
        if (attachToParent) {
            // When attachToParent is true, the caller must supply a parent, because addView is
            // called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWelfareDetailBinding bind(@NonNull View rootView) {
        // Always holds the ID of the most recent lookup, so after a break it identifies the view
        // that was not found.
        int id;
        // Any failed lookup breaks out of this labeled block to the throw at the end. Falling
        // through to the return means all nine views exist.
        missingId: {
            id = R.id.cancel_view;
            // findChildViewById searches the views under rootView and returns null when none has
            // this ID.
            AppCompatImageView cancelView = ViewBindings.findChildViewById(rootView, id);
            if (cancelView == null) {
                break missingId;
            }

            id = R.id.job_time_title_view;
            AppCompatTextView jobTimeTitleView = ViewBindings.findChildViewById(rootView, id);
            if (jobTimeTitleView == null) {
                break missingId;
            }

            id = R.id.job_title_view;
            AppCompatTextView jobTitleView = ViewBindings.findChildViewById(rootView, id);
            if (jobTitleView == null) {
                break missingId;
            }

            id = R.id.job_view;
            RecyclerView jobView = ViewBindings.findChildViewById(rootView, id);
            if (jobView == null) {
                break missingId;
            }

            id = R.id.line_view;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.on_work_line_view;
            View onWorkLineView = ViewBindings.findChildViewById(rootView, id);
            if (onWorkLineView == null) {
                break missingId;
            }

            id = R.id.on_work_view;
            AppCompatTextView onWorkView = ViewBindings.findChildViewById(rootView, id);
            if (onWorkView == null) {
                break missingId;
            }

            id = R.id.tips_title_view;
            AppCompatTextView tipsTitleView = ViewBindings.findChildViewById(rootView, id);
            if (tipsTitleView == null) {
                break missingId;
            }

            id = R.id.tips_view;
            AppCompatTextView tipsView = ViewBindings.findChildViewById(rootView, id);
            if (tipsView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root handed to bind is not a ConstraintLayout.
            return new DialogWelfareDetailBinding((ConstraintLayout) rootView, cancelView,
                    jobTimeTitleView, jobTitleView, jobView, lineView, onWorkLineView, onWorkView,
                    tipsTitleView, tipsView);
        }
        // Worked example: if the layout lacks job_view, the lookups for cancel_view,
        // job_time_title_view and job_title_view succeed and the fourth breaks. id then holds
        // R.id.job_view, and getResourceName turns it into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
