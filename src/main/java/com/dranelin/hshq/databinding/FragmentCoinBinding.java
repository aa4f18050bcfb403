/*
 * Holds typed references to the views of the fragment_coin layout, whose root is a
 * swipe-to-refresh container. Both inflate overloads build the view tree and end in bind, or a
 * caller can hand an already inflated root straight to bind. bind resolves each required child by
 * id in a fixed order and only then calls the private constructor, so a returned instance never
 * carries a null field. A missing child instead ends in a NullPointerException naming its
 * resource. The root view is exposed twice, through getRoot and through refreshLayout.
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

public final class FragmentCoinBinding implements ViewBinding {
    /**
     * Same object as refreshLayout. bind casts the root rather than looking it up, so the layout's
     * root must be a SwipeRefreshLayout.
     */
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout rootView;

    @NonNull
    public final AppCompatTextView coinBalanceTv;

    @NonNull
    public final ConstraintLayout coinLayout;

    @NonNull
    public final ConstraintLayout coinLayoutAdd;

    @NonNull
    public final AppCompatTextView coinRechargeBtn;

    @NonNull
    public final AppCompatTextView coinRecordChooseBtn;

    @NonNull
    public final AppCompatTextView coinRecordTv;

    @NonNull
    public final AppCompatTextView coinTv;

    @NonNull
    public final AppCompatTextView integralRechargeBtn;

    @NonNull
    public final View line;

    @NonNull
    public final RecyclerView recordRv;

    /**
     * Not found by id: bind stores the cast root here, so anything done through this field or
     * through getRoot acts on one view.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

    @NonNull
    public final AppCompatTextView timeRechargeBtn;

    /**
     * Private, so bind is the only way to build an instance, and every argument has already passed
     * its null check.
     */
    private FragmentCoinBinding(@NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout rootView,
            @NonNull AppCompatTextView coinBalanceTv, @NonNull ConstraintLayout coinLayout,
            @NonNull ConstraintLayout coinLayoutAdd, @NonNull AppCompatTextView coinRechargeBtn,
            @NonNull AppCompatTextView coinRecordChooseBtn, @NonNull AppCompatTextView coinRecordTv,
            @NonNull AppCompatTextView coinTv, @NonNull AppCompatTextView integralRechargeBtn,
            @NonNull View line, @NonNull RecyclerView recordRv,
            @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout,
            @NonNull AppCompatTextView timeRechargeBtn) {
        this.rootView = rootView;
        this.coinBalanceTv = coinBalanceTv;
        this.coinLayout = coinLayout;
        this.coinLayoutAdd = coinLayoutAdd;
        this.coinRechargeBtn = coinRechargeBtn;
        this.coinRecordChooseBtn = coinRecordChooseBtn;
        this.coinRecordTv = coinRecordTv;
        this.coinTv = coinTv;
        this.integralRechargeBtn = integralRechargeBtn;
        this.line = line;
        this.recordRv = recordRv;
        this.refreshLayout = refreshLayout;
        this.timeRechargeBtn = timeRechargeBtn;
    }

    @Override
    @NonNull
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes from the XML are not resolved
     * against any container and nothing is attached.
     */
    @NonNull
    public static FragmentCoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only so the root's layout params are generated for it. Attaching is
        // done by hand below, never by the inflater.
        View root = inflater.inflate(R.layout.fragment_coin, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCoinBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; its id is reported below.
        int id;
        // Each step stores the id before its lookup, so on break the variable still holds the id
        // that failed. Lookups run in alphabetical order of id name; if coin_tv and line were both
        // absent, coin_tv would be reported and line never searched.
        missingId: {
            id = R.id.coin_balance_tv;
            // findChildViewById is generic, so the declared type here fixes the cast. A view of
            // another type under this id throws ClassCastException instead of breaking out.
            AppCompatTextView coinBalanceTv = ViewBindings.findChildViewById(rootView, id);
            if (coinBalanceTv == null) {
                break missingId;
            }

            id = R.id.coin_layout;
            ConstraintLayout coinLayout = ViewBindings.findChildViewById(rootView, id);
            if (coinLayout == null) {
                break missingId;
            }

            id = R.id.coin_layout_add;
            ConstraintLayout coinLayoutAdd = ViewBindings.findChildViewById(rootView, id);
            if (coinLayoutAdd == null) {
                break missingId;
            }

            id = R.id.coin_recharge_btn;
            AppCompatTextView coinRechargeBtn = ViewBindings.findChildViewById(rootView, id);
            if (coinRechargeBtn == null) {
                break missingId;
            }

            id = R.id.coin_record_choose_btn;
            AppCompatTextView coinRecordChooseBtn = ViewBindings.findChildViewById(rootView, id);
            if (coinRecordChooseBtn == null) {
                break missingId;
            }

            id = R.id.coin_record_tv;
            AppCompatTextView coinRecordTv = ViewBindings.findChildViewById(rootView, id);
            if (coinRecordTv == null) {
                break missingId;
            }

            id = R.id.coin_tv;
            AppCompatTextView coinTv = ViewBindings.findChildViewById(rootView, id);
            if (coinTv == null) {
                break missingId;
            }

            id = R.id.integral_recharge_btn;
            AppCompatTextView integralRechargeBtn = ViewBindings.findChildViewById(rootView, id);
            if (integralRechargeBtn == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.record_rv;
            RecyclerView recordRv = ViewBindings.findChildViewById(rootView, id);
            if (recordRv == null) {
                break missingId;
            }

            // The cast sits between lookups. A root that is not a SwipeRefreshLayout throws
            // ClassCastException here, before the time_recharge_btn check runs.
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) rootView;

            id = R.id.time_recharge_btn;
            AppCompatTextView timeRechargeBtn = ViewBindings.findChildViewById(rootView, id);
            if (timeRechargeBtn == null) {
                break missingId;
            }

            return new FragmentCoinBinding((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) rootView,
                    coinBalanceTv, coinLayout, coinLayoutAdd, coinRechargeBtn, coinRecordChooseBtn, coinRecordTv,
                    coinTv, integralRechargeBtn, line, recordRv, refreshLayout, timeRechargeBtn);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form for the message, for example ending in id/line.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
