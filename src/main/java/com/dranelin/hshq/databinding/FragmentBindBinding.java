/*
 * Gives typed access to the fragment_bind layout: a phone input, a button, an agreement checkbox
 * with its text, and area and holder text views under a ConstraintLayout root. inflate builds the
 * layout and hands its root to bind. bind looks up six child IDs in a fixed order and either
 * builds the binding or throws, naming the first missing ID. containerLayout is not looked up at
 * all. It is the root object itself, so it and getRoot always return the same instance.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class FragmentBindBinding implements ViewBinding {
    /**
     * Exposed via getRoot. It is the same object stored in containerLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView agreementText;

    @NonNull
    public final AppCompatCheckBox agreementView;

    @NonNull
    public final AppCompatTextView areaView;

    /**
     * Set from the root cast in bind, not from a child lookup, so it can never be missing.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final AppCompatTextView holderView;

    @NonNull
    public final AppCompatButton nextView;

    @NonNull
    public final AppCompatEditText phoneView;

    /**
     * Private, so bind is the only place instances are made, and it passes only views it has
     * found.
     */
    private FragmentBindBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView agreementText,
            @NonNull AppCompatCheckBox agreementView, @NonNull AppCompatTextView areaView,
            @NonNull ConstraintLayout containerLayout, @NonNull AppCompatTextView holderView,
            @NonNull AppCompatButton nextView, @NonNull AppCompatEditText phoneView) {
        this.rootView = rootView;
        this.agreementText = agreementText;
        this.agreementView = agreementView;
        this.areaView = areaView;
        this.containerLayout = containerLayout;
        this.holderView = holderView;
        this.nextView = nextView;
        this.phoneView = phoneView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBindBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root itself, which bind needs. Attaching, when
        // requested, happens below.
        View root = inflater.inflate(R.layout.fragment_bind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBindBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup, so a break leaves the missing view's ID here for the
        // message.
        int id;
        missingId: {
            id = R.id.agreement_text;
            AppCompatTextView agreementText = ViewBindings.findChildViewById(rootView, id);
            if (agreementText == null) {
                break missingId;
            }

            id = R.id.agreement_view;
            AppCompatCheckBox agreementView = ViewBindings.findChildViewById(rootView, id);
            if (agreementView == null) {
                break missingId;
            }

            id = R.id.area_view;
            AppCompatTextView areaView = ViewBindings.findChildViewById(rootView, id);
            if (areaView == null) {
                break missingId;
            }

            // The root layout doubles as the container layout.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            id = R.id.holder_view;
            AppCompatTextView holderView = ViewBindings.findChildViewById(rootView, id);
            if (holderView == null) {
                break missingId;
            }

            id = R.id.next_view;
            AppCompatButton nextView = ViewBindings.findChildViewById(rootView, id);
            if (nextView == null) {
                break missingId;
            }

            id = R.id.phone_view;
            // findChildViewById is generic, so a view under phone_view that is not an
            // AppCompatEditText throws ClassCastException here rather than breaking.
            AppCompatEditText phoneView = ViewBindings.findChildViewById(rootView, id);
            if (phoneView == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. The root is passed twice, once as
            // rootView and once as containerLayout.
            return new FragmentBindBinding((ConstraintLayout) rootView, agreementText, agreementView,
                    areaView, containerLayout, holderView, nextView, phoneView);
        }
        // Example: if next_view is absent, the lookups for agreement_text, agreement_view,
        // area_view and holder_view succeed, and id holds R.id.next_view when the break arrives
        // here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
