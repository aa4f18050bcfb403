/*
 * Binds the item_expect_new layout to typed fields. Both inflate overloads load the layout and
 * hand its root to bind, and a caller already holding a root can call bind directly, so every path
 * ends in the same lookup of four text views by id. A binding exists only when all four are found;
 * otherwise bind throws.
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

public final class ItemExpectNewBinding implements ViewBinding {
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

  private ItemExpectNewBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemExpectNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root's layout params fit it, but attach stays false so inflate
    // returns the layout's own root instead of the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_expect_new, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpectNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // A break leaves this block with id naming the failed lookup; e.g. if info_view is absent,
    // enterprise_name_view passes, id becomes R.id.info_view and the thrown message ends with its
    // resource name.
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

      return new ItemExpectNewBinding((ConstraintLayout) rootView, enterpriseNameView, infoView,
          postView, salaryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
