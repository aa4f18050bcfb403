/*
 * Binds the fragment_ent_home layout, whose root is a LinearLayoutCompat, to sixteen typed child
 * references. Among them are an AppBarLayout, a TabLayout, a Banner, a GridDotPager, a RadioGroup,
 * three radio buttons, a VerticalSwipeRefreshLayout and a ViewPager2. Both inflate overloads
 * create the view tree and pass its root to bind. bind searches each of the sixteen ids in turn
 * and builds the binding through the private constructor only when all are present. The first
 * absent id ends the search as a NullPointerException naming that resource, so a layout that drops
 * or renames any of these ids fails at bind time rather than at a later use.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dranelin.hshq.R;
import com.dranelin.hshq.widget.VerticalSwipeRefreshLayout;
import com.dranelin.hshq.widget.gplibrary.weight.GridDotPager;
import com.youth.banner.Banner;

public final class FragmentEntHomeBinding implements ViewBinding {
    /**
     * Returned by getRoot; every other field is found beneath it.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatButton addExpectView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final AppCompatTextView areaTv;

    @NonNull
    public final TabLayout expectTab;

    @NonNull
    public final AppCompatTextView filterTv;

    @NonNull
    public final GridDotPager gdpData;

    @NonNull
    public final AppCompatButton goView;

    @NonNull
    public final Banner homeBanner;

    @NonNull
    public final AppCompatRadioButton nearbyView;

    @NonNull
    public final AppCompatRadioButton newestView;

    @NonNull
    public final RadioGroup radioGroup;

    /**
     * Typed as VerticalSwipeRefreshLayout, so the view under refresh_view must be that class or a
     * subclass.
     */
    @NonNull
    public final VerticalSwipeRefreshLayout refreshView;

    @NonNull
    public final AppCompatTextView searchView;

    @NonNull
    public final AppCompatTextView tvAdress;

    @NonNull
    public final AppCompatRadioButton tvRecommendView;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Parameter order follows the lookup order in bind. Keep the two in step when adding a view:
     * several arguments share a type, so a swap would still compile.
     */
    private FragmentEntHomeBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatButton addExpectView,
            @NonNull AppBarLayout appBarLayout, @NonNull AppCompatTextView areaTv, @NonNull TabLayout expectTab,
            @NonNull AppCompatTextView filterTv, @NonNull GridDotPager gdpData, @NonNull AppCompatButton goView,
            @NonNull Banner homeBanner, @NonNull AppCompatRadioButton nearbyView,
            @NonNull AppCompatRadioButton newestView, @NonNull RadioGroup radioGroup,
            @NonNull VerticalSwipeRefreshLayout refreshView, @NonNull AppCompatTextView searchView,
            @NonNull AppCompatTextView tvAdress, @NonNull AppCompatRadioButton tvRecommendView,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.addExpectView = addExpectView;
        this.appBarLayout = appBarLayout;
        this.areaTv = areaTv;
        this.expectTab = expectTab;
        this.filterTv = filterTv;
        this.gdpData = gdpData;
        this.goView = goView;
        this.homeBanner = homeBanner;
        this.nearbyView = nearbyView;
        this.newestView = newestView;
        this.radioGroup = radioGroup;
        this.refreshView = refreshView;
        this.searchView = searchView;
        this.tvAdress = tvAdress;
        this.tvRecommendView = tvRecommendView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEntHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the returned root has no parent until something adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEntHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used only to generate the root's layout params; the inflater never attaches.
        View root = inflater.inflate(R.layout.fragment_ent_home, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEntHomeBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported below.
        int id;
        // Ids are tried alphabetically, homeBanner included. If go_view and search_view were both
        // missing, the message would name go_view and search_view would never be looked up.
        missingId: {
            id = R.id.add_expect_view;
            AppCompatButton addExpectView = ViewBindings.findChildViewById(rootView, id);
            if (addExpectView == null) {
                break missingId;
            }

            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.area_tv;
            AppCompatTextView areaTv = ViewBindings.findChildViewById(rootView, id);
            if (areaTv == null) {
                break missingId;
            }

            id = R.id.expect_tab;
            // A view under expect_tab that is not a TabLayout throws ClassCastException on this
            // assignment, not the missing-view NullPointerException.
            TabLayout expectTab = ViewBindings.findChildViewById(rootView, id);
            if (expectTab == null) {
                break missingId;
            }

            id = R.id.filter_tv;
            AppCompatTextView filterTv = ViewBindings.findChildViewById(rootView, id);
            if (filterTv == null) {
                break missingId;
            }

            id = R.id.gdp_data;
            GridDotPager gdpData = ViewBindings.findChildViewById(rootView, id);
            if (gdpData == null) {
                break missingId;
            }

            id = R.id.go_view;
            AppCompatButton goView = ViewBindings.findChildViewById(rootView, id);
            if (goView == null) {
                break missingId;
            }

            // Unlike the other ids this one is camel case, and the reference must match the
            // layout's id exactly.
            id = R.id.homeBanner;
            Banner homeBanner = ViewBindings.findChildViewById(rootView, id);
            if (homeBanner == null) {
                break missingId;
            }

            id = R.id.nearby_view;
            AppCompatRadioButton nearbyView = ViewBindings.findChildViewById(rootView, id);
            if (nearbyView == null) {
                break missingId;
            }

            id = R.id.newest_view;
            AppCompatRadioButton newestView = ViewBindings.findChildViewById(rootView, id);
            if (newestView == null) {
                break missingId;
            }

            id = R.id.radio_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.refresh_view;
            VerticalSwipeRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
            if (refreshView == null) {
                break missingId;
            }

            id = R.id.search_view;
            AppCompatTextView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.tv_adress;
            AppCompatTextView tvAdress = ViewBindings.findChildViewById(rootView, id);
            if (tvAdress == null) {
                break missingId;
            }

            id = R.id.tv_recommend_view;
            AppCompatRadioButton tvRecommendView = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendView == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root cast happens only after all sixteen lookups succeed. A root that is not a
            // LinearLayoutCompat throws ClassCastException here.
            return new FragmentEntHomeBinding((LinearLayoutCompat) rootView, addExpectView, appBarLayout, areaTv,
                    expectTab, filterTv, gdpData, goView, homeBanner, nearbyView, newestView, radioGroup, refreshView,
                    searchView, tvAdress, tvRecommendView, viewPager);
        }
        // getResourceName renders the stored id in package:type/name form, so a missing
        // search_view is reported with id/search_view at the end of the message.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
