/*
 * Binds the my_resume_item_base_info layout, a ConstraintLayout root with two text views and two
 * image views, to final fields. inflate produces the view tree and hands the root to bind. bind
 * looks each child up by id, throws on the first one missing, and otherwise builds the binding
 * through the private constructor. Each field then keeps the view found at bind time.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class MyResumeItemBaseInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView accountNameView;

  @NonNull
  public final AppCompatImageView accountPortraitView;

  @NonNull
  public final AppCompatTextView accountResumeView;

  /**
   * sexView is an AppCompatImageView here, while another binding in this package binds a view with
   * the same sex_view id as a RecyclerView; each binding only accepts the class declared in its
   * own bind.
   */
  @NonNull
  public final AppCompatImageView sexView;

  private MyResumeItemBaseInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView accountNameView,
      @NonNull AppCompatImageView accountPortraitView,
      @NonNull AppCompatTextView accountResumeView, @NonNull AppCompatImageView sexView) {
    this.rootView = rootView;
    this.accountNameView = accountNameView;
    this.accountPortraitView = accountPortraitView;
    this.accountResumeView = accountResumeView;
    this.sexView = sexView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyResumeItemBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyResumeItemBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_resume_item_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyResumeItemBaseInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If account_portrait_view is missing, id is R.id.account_portrait_view at the break, and
    // account_resume_view and sex_view are never looked up.
    missingId: {
      id = R.id.account_name_view;
      AppCompatTextView accountNameView = ViewBindings.findChildViewById(rootView, id);
      if (accountNameView == null) {
        break missingId;
      }

      id = R.id.account_portrait_view;
      AppCompatImageView accountPortraitView = ViewBindings.findChildViewById(rootView, id);
      if (accountPortraitView == null) {
        break missingId;
      }

      id = R.id.account_resume_view;
      AppCompatTextView accountResumeView = ViewBindings.findChildViewById(rootView, id);
      if (accountResumeView == null) {
        break missingId;
      }

      id = R.id.sex_view;
      AppCompatImageView sexView = ViewBindings.findChildViewById(rootView, id);
      if (sexView == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all four lookups succeed, so a wrongly typed
      // root with a missing child reports the missing child first.
      return new MyResumeItemBaseInfoBinding((ConstraintLayout) rootView, accountNameView,
          accountPortraitView, accountResumeView, sexView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
