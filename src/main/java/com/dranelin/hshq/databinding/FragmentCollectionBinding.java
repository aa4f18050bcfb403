/*
 * Gives typed access to the fragment_collection layout: a ConstraintLayout root holding a
 * RadioGroup, two AppCompatRadioButtons and a ViewPager2. inflate builds the view tree and hands
 * its root to bind. bind alone calls the private constructor, after finding all four children, so
 * every public field is non-null. bind checks only that each id exists with a compatible type, not
 * how the buttons relate to the group.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dranelin.hshq.R;

public final class FragmentCollectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatRadioButton enView;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final AppCompatRadioButton tvJobView;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Arguments arrive in the same order in which bind resolves them.
     */
    private FragmentCollectionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatRadioButton enView,
            @NonNull RadioGroup radioGroup, @NonNull AppCompatRadioButton tvJobView,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.enView = enView;
        this.radioGroup = radioGroup;
        this.tvJobView = tvJobView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attachment; the returned root has no parent until
        // something adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_collection, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCollectionBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported below.
        int id;
        // Lookup order is en_view, radio_group, tv_job_view, view_pager. The first missing one is
        // reported and the rest are skipped.
        missingId: {
            id = R.id.en_view;
            // The declared type drives the generic cast. An en_view that is not an
            // AppCompatRadioButton throws ClassCastException rather than the missing-view error.
            AppCompatRadioButton enView = ViewBindings.findChildViewById(rootView, id);
            if (enView == null) {
                break missingId;
            }

            id = R.id.radio_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.tv_job_view;
            AppCompatRadioButton tvJobView = ViewBindings.findChildViewById(rootView, id);
            if (tvJobView == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new FragmentCollectionBinding((ConstraintLayout) rootView, enView, radioGroup, tvJobView,
                    viewPager);
        }
        // Only reached by break, with id still holding the lookup that failed.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
