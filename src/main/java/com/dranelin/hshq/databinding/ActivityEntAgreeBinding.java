/*
 * Gives typed, non-null access to seven children of a layout whose root is a ConstraintLayout.
 * inflate creates the tree from the layout resource and hands its root to bind. bind resolves each
 * child by id in a fixed order and, once all are found, passes them to the private constructor
 * that fills the final fields. A missing child aborts the whole binding with an exception naming
 * its id, so no partly bound instance is ever returned.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.base.widget.OptionInfoView;
import com.dranelin.hshq.R;

public final class ActivityEntAgreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView agreementView;

  @NonNull
  public final OptionInfoView contactsView;

  @NonNull
  public final AppCompatTextView operateView;

  @NonNull
  public final OptionInfoView phoneView;

  @NonNull
  public final AppCompatImageView pictureView;

  @NonNull
  public final AppCompatButton sureView;

  @NonNull
  public final AppCompatTextView tipsView;

  /**
   * Arguments are positional; three share AppCompatTextView and two share OptionInfoView, so a
   * swap among same-typed ones would compile and mislabel views.
   */
  private ActivityEntAgreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView agreementView, @NonNull OptionInfoView contactsView,
      @NonNull AppCompatTextView operateView, @NonNull OptionInfoView phoneView,
      @NonNull AppCompatImageView pictureView, @NonNull AppCompatButton sureView,
      @NonNull AppCompatTextView tipsView) {
    this.rootView = rootView;
    this.agreementView = agreementView;
    this.contactsView = contactsView;
    this.operateView = operateView;
    this.phoneView = phoneView;
    this.pictureView = pictureView;
    this.sureView = sureView;
    this.tipsView = tipsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching is left to the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ent_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported: with both operate_view and tips_view absent, the
   * break happens at operate_view and only that one is named.
   */
  @NonNull
  public static ActivityEntAgreeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.agreement_view;
      AppCompatTextView agreementView = ViewBindings.findChildViewById(rootView, id);
      if (agreementView == null) {
        break missingId;
      }

      id = R.id.contacts_view;
      OptionInfoView contactsView = ViewBindings.findChildViewById(rootView, id);
      if (contactsView == null) {
        break missingId;
      }

      id = R.id.operate_view;
      AppCompatTextView operateView = ViewBindings.findChildViewById(rootView, id);
      if (operateView == null) {
        break missingId;
      }

      id = R.id.phone_view;
      OptionInfoView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.picture_view;
      AppCompatImageView pictureView = ViewBindings.findChildViewById(rootView, id);
      if (pictureView == null) {
        break missingId;
      }

      id = R.id.sure_view;
      AppCompatButton sureView = ViewBindings.findChildViewById(rootView, id);
      if (sureView == null) {
        break missingId;
      }

      id = R.id.tips_view;
      AppCompatTextView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root is another type; it
      // runs only after all seven lookups succeed.
      return new ActivityEntAgreeBinding((ConstraintLayout) rootView, agreementView, contactsView,
          operateView, phoneView, pictureView, sureView, tipsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
