/*
 * Binds the header_integral layout, a ConstraintLayout with twelve AppCompatTextView children, and
 * exposes those children as public final fields that callers can write to directly. Both inflate
 * overloads inflate the layout and pass its root to bind. bind finds every child by ID and only
 * then calls the private constructor. bind can also be called on its own for a view that was
 * inflated elsewhere. No binding ever holds a null field, because bind throws before construction
 * if any child is missing.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

/**
 * Instances come only from bind, because the constructor is private. Each instance keeps
 * references to existing views and does not copy them.
 */
public final class HeaderIntegralBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. It is kept private and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView entRecCountView;

  @NonNull
  public final AppCompatTextView entRecSucCountView;

  @NonNull
  public final AppCompatTextView lv1RecCountView;

  @NonNull
  public final AppCompatTextView lv1RecSucCountView;

  @NonNull
  public final AppCompatTextView lv2EntRecCountView;

  @NonNull
  public final AppCompatTextView lv2EntRecSucCountView;

  @NonNull
  public final AppCompatTextView lv2PerRecCountView;

  @NonNull
  public final AppCompatTextView lv2PerRecSucCountView;

  @NonNull
  public final AppCompatTextView perRecCountView;

  @NonNull
  public final AppCompatTextView perRecSucCountView;

  @NonNull
  public final AppCompatTextView recCountView;

  @NonNull
  public final AppCompatTextView recIntegralView;

  /**
   * Stores views that bind has already resolved. Nothing here checks for null, so the non-null
   * guarantee depends entirely on the checks in bind.
   */
  private HeaderIntegralBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView entRecCountView, @NonNull AppCompatTextView entRecSucCountView,
      @NonNull AppCompatTextView lv1RecCountView, @NonNull AppCompatTextView lv1RecSucCountView,
      @NonNull AppCompatTextView lv2EntRecCountView,
      @NonNull AppCompatTextView lv2EntRecSucCountView,
      @NonNull AppCompatTextView lv2PerRecCountView,
      @NonNull AppCompatTextView lv2PerRecSucCountView,
      @NonNull AppCompatTextView perRecCountView, @NonNull AppCompatTextView perRecSucCountView,
      @NonNull AppCompatTextView recCountView, @NonNull AppCompatTextView recIntegralView) {
    this.rootView = rootView;
    this.entRecCountView = entRecCountView;
    this.entRecSucCountView = entRecSucCountView;
    this.lv1RecCountView = lv1RecCountView;
    this.lv1RecSucCountView = lv1RecSucCountView;
    this.lv2EntRecCountView = lv2EntRecCountView;
    this.lv2EntRecSucCountView = lv2EntRecSucCountView;
    this.lv2PerRecCountView = lv2PerRecCountView;
    this.lv2PerRecSucCountView = lv2PerRecSucCountView;
    this.perRecCountView = perRecCountView;
    this.perRecSucCountView = perRecSucCountView;
    this.recCountView = recCountView;
    this.recIntegralView = recIntegralView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container and is not attached, so
    // the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root rather than parent.
    // A non-null parent still supplies LayoutParams built from the root's layout_ attributes. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.header_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderIntegralBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the ID just tried.
    // Leaving the block is the only path to the throw below, because success returns from inside
    // it.
    missingId: {
      // Lookups run in this fixed order. If both lv1_rec_count_view and rec_count_view are absent,
      // the block exits at lv1_rec_count_view, and only that name appears in the message.
      id = R.id.ent_rec_count_view;
      // findChildViewById searches beneath rootView and returns null when rootView is not a
      // ViewGroup. A root of that kind therefore fails at this first lookup.
      AppCompatTextView entRecCountView = ViewBindings.findChildViewById(rootView, id);
      if (entRecCountView == null) {
        break missingId;
      }

      id = R.id.ent_rec_suc_count_view;
      AppCompatTextView entRecSucCountView = ViewBindings.findChildViewById(rootView, id);
      if (entRecSucCountView == null) {
        break missingId;
      }

      id = R.id.lv1_rec_count_view;
      AppCompatTextView lv1RecCountView = ViewBindings.findChildViewById(rootView, id);
      if (lv1RecCountView == null) {
        break missingId;
      }

      id = R.id.lv1_rec_suc_count_view;
      AppCompatTextView lv1RecSucCountView = ViewBindings.findChildViewById(rootView, id);
      if (lv1RecSucCountView == null) {
        break missingId;
      }

      id = R.id.lv2_ent_rec_count_view;
      AppCompatTextView lv2EntRecCountView = ViewBindings.findChildViewById(rootView, id);
      if (lv2EntRecCountView == null) {
        break missingId;
      }

      id = R.id.lv2_ent_rec_suc_count_view;
      AppCompatTextView lv2EntRecSucCountView = ViewBindings.findChildViewById(rootView, id);
      if (lv2EntRecSucCountView == null) {
        break missingId;
      }

      id = R.id.lv2_per_rec_count_view;
      AppCompatTextView lv2PerRecCountView = ViewBindings.findChildViewById(rootView, id);
      if (lv2PerRecCountView == null) {
        break missingId;
      }

      id = R.id.lv2_per_rec_suc_count_view;
      AppCompatTextView lv2PerRecSucCountView = ViewBindings.findChildViewById(rootView, id);
      if (lv2PerRecSucCountView == null) {
        break missingId;
      }

      id = R.id.per_rec_count_view;
      AppCompatTextView perRecCountView = ViewBindings.findChildViewById(rootView, id);
      if (perRecCountView == null) {
        break missingId;
      }

      id = R.id.per_rec_suc_count_view;
      AppCompatTextView perRecSucCountView = ViewBindings.findChildViewById(rootView, id);
      if (perRecSucCountView == null) {
        break missingId;
      }

      id = R.id.rec_count_view;
      AppCompatTextView recCountView = ViewBindings.findChildViewById(rootView, id);
      if (recCountView == null) {
        break missingId;
      }

      id = R.id.rec_integral_view;
      AppCompatTextView recIntegralView = ViewBindings.findChildViewById(rootView, id);
      if (recIntegralView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after all twelve lookups succeed.
      return new HeaderIntegralBinding((ConstraintLayout) rootView, entRecCountView,
          entRecSucCountView, lv1RecCountView, lv1RecSucCountView, lv2EntRecCountView,
          lv2EntRecSucCountView, lv2PerRecCountView, lv2PerRecSucCountView, perRecCountView,
          perRecSucCountView, recCountView, recIntegralView);
    }
    // getResourceName turns the integer ID into a name of the form package:id/entry, for example
    // ending in id/rec_count_view, so the message names the child instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child makes bind throw NullPointerException, so no partially filled binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
