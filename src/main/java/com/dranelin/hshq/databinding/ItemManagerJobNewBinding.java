/*
 * Binds item_manager_job_new's three text views, for info, name and salary, to final fields under
 * a ConstraintLayout root. inflate creates the tree and passes it to bind, which resolves the
 * three IDs in order and throws on the first one missing.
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

public final class ItemManagerJobNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView infoView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView salaryView;

  /**
   * Private, so every instance comes from bind with three found views.
   */
  private ItemManagerJobNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView infoView, @NonNull AppCompatTextView nameView,
      @NonNull AppCompatTextView salaryView) {
    this.rootView = rootView;
    this.infoView = infoView;
    this.nameView = nameView;
    this.salaryView = salaryView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManagerJobNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManagerJobNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so it returns this layout's root. parent, if given, only supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.item_manager_job_new, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManagerJobNewBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so leaving the block early keeps the ID of the view that
    // was not found.
    missingId: {
      id = R.id.info_view;
      AppCompatTextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.name_view;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.salary_view;
      AppCompatTextView salaryView = ViewBindings.findChildViewById(rootView, id);
      if (salaryView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemManagerJobNewBinding((ConstraintLayout) rootView, infoView, nameView,
          salaryView);
    }
    // getResourceName turns the numeric ID into its resource name, for example
    // "com.dranelin.hshq:id/salary_view", for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
