/*
 * Binds the more_filter_dialog_screen_en layout, a ConstraintLayout with title text views, two
 * RecyclerViews, a RangeView, a LinearLayoutCompat and two buttons, to nine typed fields. Both
 * inflate overloads end in bind, which resolves the children by ID in field order and builds the
 * binding only once all nine are found. The first missing child stops the lookups, and its
 * resource name goes into the thrown NullPointerException, so no field of a returned binding is
 * null.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;
import com.dranelin.hshq.widget.RangeView;

public final class MoreFilterDialogScreenEnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView ageTitleView;

  @NonNull
  public final AppCompatImageView closeView;

  @NonNull
  public final RecyclerView filterView;

  /**
   * Found by ID ll_sure; its lookup runs before sure_view's, so if both are missing ll_sure is the
   * one reported.
   */
  @NonNull
  public final LinearLayoutCompat llSure;

  /**
   * RangeView comes from this app's widget package; the rang_view element must be that class or
   * the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final RangeView rangView;

  @NonNull
  public final AppCompatButton resetView;

  @NonNull
  public final AppCompatTextView sexTitleView;

  @NonNull
  public final RecyclerView sexView;

  @NonNull
  public final AppCompatButton sureView;

  /**
   * Called only from bind once every lookup has returned a view, so all nine arguments are
   * non-null.
   */
  private MoreFilterDialogScreenEnBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ageTitleView, @NonNull AppCompatImageView closeView,
      @NonNull RecyclerView filterView, @NonNull LinearLayoutCompat llSure,
      @NonNull RangeView rangView, @NonNull AppCompatButton resetView,
      @NonNull AppCompatTextView sexTitleView, @NonNull RecyclerView sexView,
      @NonNull AppCompatButton sureView) {
    this.rootView = rootView;
    this.ageTitleView = ageTitleView;
    this.closeView = closeView;
    this.filterView = filterView;
    this.llSure = llSure;
    this.rangView = rangView;
    this.resetView = resetView;
    this.sexTitleView = sexTitleView;
    this.sexView = sexView;
    this.sureView = sureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreFilterDialogScreenEnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreFilterDialogScreenEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; not attaching keeps root as the ConstraintLayout bind
    // casts, and attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.more_filter_dialog_screen_en, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreFilterDialogScreenEnBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // close_view, filter_view, reset_view and sure_view are the same resource IDs the other filter
    // dialog binding uses, which is safe because each lookup searches only this root's children.
    // Order follows the fields: if only sex_view is missing, seven lookups succeed and the message
    // names sex_view.
    missingId: {
      id = R.id.age_title_view;
      AppCompatTextView ageTitleView = ViewBindings.findChildViewById(rootView, id);
      if (ageTitleView == null) {
        break missingId;
      }

      id = R.id.close_view;
      AppCompatImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.filter_view;
      RecyclerView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.ll_sure;
      LinearLayoutCompat llSure = ViewBindings.findChildViewById(rootView, id);
      if (llSure == null) {
        break missingId;
      }

      id = R.id.rang_view;
      RangeView rangView = ViewBindings.findChildViewById(rootView, id);
      if (rangView == null) {
        break missingId;
      }

      id = R.id.reset_view;
      AppCompatButton resetView = ViewBindings.findChildViewById(rootView, id);
      if (resetView == null) {
        break missingId;
      }

      id = R.id.sex_title_view;
      AppCompatTextView sexTitleView = ViewBindings.findChildViewById(rootView, id);
      if (sexTitleView == null) {
        break missingId;
      }

      id = R.id.sex_view;
      RecyclerView sexView = ViewBindings.findChildViewById(rootView, id);
      if (sexView == null) {
        break missingId;
      }

      id = R.id.sure_view;
      AppCompatButton sureView = ViewBindings.findChildViewById(rootView, id);
      if (sureView == null) {
        break missingId;
      }

      // The root cast happens last, after all nine children are found.
      return new MoreFilterDialogScreenEnBinding((ConstraintLayout) rootView, ageTitleView,
          closeView, filterView, llSure, rangView, resetView, sexTitleView, sexView, sureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
