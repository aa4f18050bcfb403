/*
 * Holds typed references to twelve views of the activity_search layout so screen code can reach
 * them as fields instead of searching the tree itself. Callers either use one of the two inflate
 * methods, which both end in bind, or call bind on a view tree they already have. bind looks up
 * every view by id in a fixed order and calls the private constructor only after all lookups have
 * succeeded, so each public field is non-null for the life of the binding. If a view is missing,
 * nothing is built and a NullPointerException names the first absent id.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

/**
 * Search View Binding
 */
public final class ActivitySearchBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind casts the view it receives to
     * ConstraintLayout, so a layout whose root is another class fails there with a
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is final and set once in the constructor. It holds the descendant that
     * bind found under the matching id, for example areaView under area_view.
     */
    @NonNull
    public final RecyclerView areaView;

    @NonNull
    public final AppCompatTextView cityNameView;

    @NonNull
    public final AppCompatImageView clearView;

    @NonNull
    public final AppCompatTextView discoveryView;

    @NonNull
    public final AppCompatTextView districtNameView;

    @NonNull
    public final AppCompatButton goView;

    @NonNull
    public final RecyclerView hotKeyView;

    @NonNull
    public final AppCompatTextView provinceNameView;

    @NonNull
    public final RecyclerView resultView;

    @NonNull
    public final AppCompatEditText searchView;

    @NonNull
    public final AppCompatTextView selectView;

    @NonNull
    public final TitleBarView titleBar;

    /**
     * Private, so instances come only from bind. It stores the references without checking them
     * and relies on bind having already rejected every null.
     */
    private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView areaView,
            @NonNull AppCompatTextView cityNameView, @NonNull AppCompatImageView clearView,
            @NonNull AppCompatTextView discoveryView, @NonNull AppCompatTextView districtNameView,
            @NonNull AppCompatButton goView, @NonNull RecyclerView hotKeyView,
            @NonNull AppCompatTextView provinceNameView, @NonNull RecyclerView resultView,
            @NonNull AppCompatEditText searchView, @NonNull AppCompatTextView selectView,
            @NonNull TitleBarView titleBar) {
        this.rootView = rootView;
        this.areaView = areaView;
        this.cityNameView = cityNameView;
        this.clearView = clearView;
        this.discoveryView = discoveryView;
        this.districtNameView = districtNameView;
        this.goView = goView;
        this.hotKeyView = hotKeyView;
        this.provinceNameView = provinceNameView;
        this.resultView = resultView;
        this.searchView = searchView;
        this.selectView = selectView;
        this.titleBar = titleBar;
    }

    /**
     * Returns the view that was given to bind, which is the whole layout tree rather than any one
     * of the child fields.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attaching, so the inflater has no parent from which to build
     * layout parameters for the root.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls
     * parent.addView. Handing parent to the inflater with its own attach flag false lets it build
     * the root's layout parameters without adding the root.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With the attach flag false, inflate returns the layout root itself rather than parent,
        // and that root is what bind needs.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            // Adds the root with the layout parameters made during inflation. A null parent here
            // throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree that holds these ids, not only one made by inflate. Each step writes
     * its id into id before searching, so after an early break id still holds the id that failed.
     */
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A break skips the return at the end of this block and lands on the error path below.
        // Control never falls off the block's end, because the block ends in a return.
        missingId: {
            id = R.id.area_view;
            // findChildViewById searches below rootView and returns null when nothing matches. Its
            // result is cast to the declared type, so a view of another class under this id throws
            // a ClassCastException instead of taking the break.
            RecyclerView areaView = ViewBindings.findChildViewById(rootView, id);
            if (areaView == null) {
                break missingId;
            }

            id = R.id.city_name_view;
            AppCompatTextView cityNameView = ViewBindings.findChildViewById(rootView, id);
            if (cityNameView == null) {
                break missingId;
            }

            id = R.id.clear_view;
            AppCompatImageView clearView = ViewBindings.findChildViewById(rootView, id);
            if (clearView == null) {
                break missingId;
            }

            id = R.id.discovery_view;
            AppCompatTextView discoveryView = ViewBindings.findChildViewById(rootView, id);
            if (discoveryView == null) {
                break missingId;
            }

            id = R.id.district_name_view;
            AppCompatTextView districtNameView = ViewBindings.findChildViewById(rootView, id);
            if (districtNameView == null) {
                break missingId;
            }

            id = R.id.go_view;
            AppCompatButton goView = ViewBindings.findChildViewById(rootView, id);
            if (goView == null) {
                break missingId;
            }

            id = R.id.hot_key_view;
            RecyclerView hotKeyView = ViewBindings.findChildViewById(rootView, id);
            if (hotKeyView == null) {
                break missingId;
            }

            id = R.id.province_name_view;
            AppCompatTextView provinceNameView = ViewBindings.findChildViewById(rootView, id);
            if (provinceNameView == null) {
                break missingId;
            }

            id = R.id.result_view;
            RecyclerView resultView = ViewBindings.findChildViewById(rootView, id);
            if (resultView == null) {
                break missingId;
            }

            id = R.id.search_view;
            AppCompatEditText searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.select_view;
            AppCompatTextView selectView = ViewBindings.findChildViewById(rootView, id);
            if (selectView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // Every lookup above has returned non-null, so all constructor arguments are non-null.
            // The cast still requires rootView to be a ConstraintLayout.
            return new ActivitySearchBinding((ConstraintLayout) rootView, areaView, cityNameView, clearView,
                    discoveryView, districtNameView, goView, hotKeyView, provinceNameView, resultView, searchView,
                    selectView, titleBar);
        }
        // Example: if select_view is absent, the ten lookups before it succeed and id is left
        // holding the select_view id. getResourceName then turns that id into a name of the form
        // package:id/select_view for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so a caller never receives a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
