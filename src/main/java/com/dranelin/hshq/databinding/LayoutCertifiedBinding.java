/*
 * Binds the layout_certified layout, a ConstraintLayout with a placeholder view, three text views
 * and a RotateTextView, to typed public fields. inflate builds the view tree and hands it to bind,
 * which resolves the five children by ID in a fixed order. It constructs the binding only when
 * every child is present; otherwise it throws naming the first missing ID.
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

import com.dranelin.base.widget.RotateTextView;
import com.dranelin.hshq.R;

public final class LayoutCertifiedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so callers get only the base View API for it.
   */
  @NonNull
  public final View holderView;

  @NonNull
  public final AppCompatTextView idCardView;

  @NonNull
  public final AppCompatTextView nameView;

  /**
   * The state_view element in the layout must be a RotateTextView, or assigning the lookup result
   * fails with ClassCastException.
   */
  @NonNull
  public final RotateTextView stateView;

  @NonNull
  public final AppCompatTextView timeView;

  private LayoutCertifiedBinding(@NonNull ConstraintLayout rootView, @NonNull View holderView,
      @NonNull AppCompatTextView idCardView, @NonNull AppCompatTextView nameView,
      @NonNull RotateTextView stateView, @NonNull AppCompatTextView timeView) {
    this.rootView = rootView;
    this.holderView = holderView;
    this.idCardView = idCardView;
    this.nameView = nameView;
    this.stateView = stateView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCertifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCertifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below so the returned root is the
    // ConstraintLayout bind expects, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.layout_certified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCertifiedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run holder_view, id_card_view, name_view, state_view, time_view; a null result
    // breaks to the throw, so if name_view and time_view are both absent only name_view is
    // reported.
    missingId: {
      id = R.id.holder_view;
      View holderView = ViewBindings.findChildViewById(rootView, id);
      if (holderView == null) {
        break missingId;
      }

      id = R.id.id_card_view;
      AppCompatTextView idCardView = ViewBindings.findChildViewById(rootView, id);
      if (idCardView == null) {
        break missingId;
      }

      id = R.id.name_view;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.state_view;
      RotateTextView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.time_view;
      AppCompatTextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      return new LayoutCertifiedBinding((ConstraintLayout) rootView, holderView, idCardView,
          nameView, stateView, timeView);
    }
    // getResourceName turns the numeric ID left in id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
