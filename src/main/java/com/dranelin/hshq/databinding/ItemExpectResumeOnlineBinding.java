/*
 * Binds the item_expect_resume_online layout, which carries the same four text-view ids as
 * item_expect_new, to typed fields. inflate loads the layout and forwards its root to bind; bind
 * resolves enterprise_name_view, info_view, post_view and salary_view in that order and constructs
 * the binding only if none is null. A missing view ends in a NullPointerException naming its id,
 * so no partly filled binding is returned.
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

public final class ItemExpectResumeOnlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView enterpriseNameView;

  @NonNull
  public final AppCompatTextView infoView;

  @NonNull
  public final AppCompatTextView postView;

  @NonNull
  public final AppCompatTextView salaryView;

  private ItemExpectResumeOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView enterpriseNameView, @NonNull AppCompatTextView infoView,
      @NonNull AppCompatTextView postView, @NonNull AppCompatTextView salaryView) {
    this.rootView = rootView;
    this.enterpriseNameView = enterpriseNameView;
    this.infoView = infoView;
    this.postView = postView;
    this.salaryView = salaryView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpectResumeOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpectResumeOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value the layout root, while passing parent still lets
    // its layout params be applied.
    View root = inflater.inflate(R.layout.item_expect_resume_online, parent, false);
    // addView runs only on request, and needs parent to be non-null when it does.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpectResumeOnlineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Only the first missing id is reported: breaking out skips the later lookups, so if post_view
    // and salary_view are both absent the message names post_view alone.
    missingId: {
      id = R.id.enterprise_name_view;
      AppCompatTextView enterpriseNameView = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseNameView == null) {
        break missingId;
      }

      id = R.id.info_view;
      AppCompatTextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.post_view;
      AppCompatTextView postView = ViewBindings.findChildViewById(rootView, id);
      if (postView == null) {
        break missingId;
      }

      id = R.id.salary_view;
      AppCompatTextView salaryView = ViewBindings.findChildViewById(rootView, id);
      if (salaryView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind fails with ClassCastException if handed a
      // root of another type.
      return new ItemExpectResumeOnlineBinding((ConstraintLayout) rootView, enterpriseNameView,
          infoView, postView, salaryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
