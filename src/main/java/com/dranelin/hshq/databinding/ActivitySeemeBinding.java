/*
 * Binds eight views of the activity_seeme layout, including a LineChart from the charting library,
 * a RecyclerView inside a SwipeRefreshLayout-typed field set and a nested ConstraintLayout, to
 * final fields. Each inflate method builds the tree and hands its root to bind. bind resolves
 * every id in order before the private constructor runs, so a finished binding never holds a null
 * field. The first id that cannot be found stops the process with a NullPointerException naming
 * it.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

public final class ActivitySeemeBinding implements ViewBinding {
    /**
     * Only getRoot returns this view. bind's cast requires the root to be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout found below the root under ctl_char, and a separate view from rootView
     * even though both have the same type.
     */
    @NonNull
    public final ConstraintLayout ctlChar;

    @NonNull
    public final AppCompatButton flashResumeView;

    /**
     * Typed as the charting library's LineChart, so a view of another class under linechart makes
     * bind throw a ClassCastException.
     */
    @NonNull
    public final LineChart linechart;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final AppCompatTextView salaryView;

    @NonNull
    public final TitleBarView titleBar;

    @NonNull
    public final AppCompatTextView tvJobName;

    /**
     * Private, so bind is the only caller. All eight views have already been checked for null
     * before this runs.
     */
    private ActivitySeemeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout ctlChar,
            @NonNull AppCompatButton flashResumeView, @NonNull LineChart linechart,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull AppCompatTextView salaryView, @NonNull TitleBarView titleBar,
            @NonNull AppCompatTextView tvJobName) {
        this.rootView = rootView;
        this.ctlChar = ctlChar;
        this.flashResumeView = flashResumeView;
        this.linechart = linechart;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.salaryView = salaryView;
        this.titleBar = titleBar;
        this.tvJobName = tvJobName;
    }

    /**
     * Returns the root that bind received, which is the whole layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySeemeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attaching off means no layout parameters are generated for the root
        // from a parent.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it. The
     * add happens before bind checks the views.
     */
    @NonNull
    public static ActivitySeemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, the inflater returns the root itself, which bind needs as its
        // starting point.
        View root = inflater.inflate(R.layout.activity_seeme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySeemeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A break anywhere in this block leaves id set to the id just tried and skips the return,
        // which leads to the throw.
        missingId: {
            id = R.id.ctl_char;
            // findChildViewById returns null for an id with no match below rootView. A match of
            // the wrong class fails the typed assignment instead of reaching the null check.
            ConstraintLayout ctlChar = ViewBindings.findChildViewById(rootView, id);
            if (ctlChar == null) {
                break missingId;
            }

            id = R.id.flash_resume_view;
            AppCompatButton flashResumeView = ViewBindings.findChildViewById(rootView, id);
            if (flashResumeView == null) {
                break missingId;
            }

            id = R.id.linechart;
            LineChart linechart = ViewBindings.findChildViewById(rootView, id);
            if (linechart == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.salary_view;
            AppCompatTextView salaryView = ViewBindings.findChildViewById(rootView, id);
            if (salaryView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_job_name;
            AppCompatTextView tvJobName = ViewBindings.findChildViewById(rootView, id);
            if (tvJobName == null) {
                break missingId;
            }

            // Reached only after all eight lookups have succeeded. The cast needs rootView to be a
            // ConstraintLayout.
            return new ActivitySeemeBinding((ConstraintLayout) rootView, ctlChar, flashResumeView, linechart,
                    recyclerView, refreshLayout, salaryView, titleBar, tvJobName);
        }
        // Example: if tv_job_name is the only missing id, the seven lookups before it succeed and
        // the message ends with id/tv_job_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
