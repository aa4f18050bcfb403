/*
 * Binds the red_envelopes_item_detail layout, a ConstraintLayout root with five text views.
 * inflate creates the tree and passes it to bind, or bind wraps a tree the caller already has.
 * bind resolves the five views in order and either builds the binding with all of them or throws,
 * naming the first one it could not find.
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

public final class RedEnvelopesItemDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView describeView;

  @NonNull
  public final AppCompatTextView moneyView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView stateView;

  @NonNull
  public final AppCompatTextView timeView;

  private RedEnvelopesItemDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView describeView, @NonNull AppCompatTextView moneyView,
      @NonNull AppCompatTextView nameView, @NonNull AppCompatTextView stateView,
      @NonNull AppCompatTextView timeView) {
    this.rootView = rootView;
    this.describeView = describeView;
    this.moneyView = moneyView;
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
  public static RedEnvelopesItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedEnvelopesItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent, which bind
    // needs so it can search the children and cast the root.
    View root = inflater.inflate(R.layout.red_envelopes_item_detail, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedEnvelopesItemDetailBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the thrown message can name it.
    int id;
    missingId: {
      // Order matters only for the message: with both money_view and time_view missing, the error
      // names money_view, since it is tried first.
      id = R.id.describe_view;
      AppCompatTextView describeView = ViewBindings.findChildViewById(rootView, id);
      if (describeView == null) {
        break missingId;
      }

      id = R.id.money_view;
      AppCompatTextView moneyView = ViewBindings.findChildViewById(rootView, id);
      if (moneyView == null) {
        break missingId;
      }

      id = R.id.name_view;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.state_view;
      AppCompatTextView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.time_view;
      AppCompatTextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view isn't a ConstraintLayout.
      return new RedEnvelopesItemDetailBinding((ConstraintLayout) rootView, describeView,
          moneyView, nameView, stateView, timeView);
    }
    // Resolves the int id to its resource name, which is then appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
