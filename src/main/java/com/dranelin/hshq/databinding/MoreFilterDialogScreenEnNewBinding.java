/*
 * Binds the views of the more_filter_dialog_screen_en_new layout, whose root is a
 * ConstraintLayout, to final fields so callers reach them without further lookups. Either inflate
 * overload inflates the layout and hands its root to bind. bind looks up twelve child views by id
 * in a fixed order and passes them to the private constructor. If any lookup returns null, bind
 * throws before an instance exists, so every public field of a built binding is non-null. The
 * instance holds no other state, and each field keeps pointing at the view found at bind time.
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

public final class MoreFilterDialogScreenEnNewBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which narrows the ViewBinding return
   * type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView ageTitleView;

  @NonNull
  public final AppCompatImageView closeView;

  @NonNull
  public final AppCompatTextView eduTitleView;

  @NonNull
  public final RecyclerView filterView;

  @NonNull
  public final LinearLayoutCompat llSure;

  /**
   * RangeView comes from the com.dranelin.hshq.widget package; bind requires the view with id
   * rang_view to be assignable to it.
   */
  @NonNull
  public final RangeView rangView;

  @NonNull
  public final AppCompatButton resetView;

  @NonNull
  public final AppCompatTextView salaryTitleView;

  @NonNull
  public final RecyclerView salaryView;

  @NonNull
  public final AppCompatTextView sexTitleView;

  @NonNull
  public final RecyclerView sexView;

  @NonNull
  public final AppCompatButton sureView;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so no argument is ever
   * null here.
   */
  private MoreFilterDialogScreenEnNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ageTitleView, @NonNull AppCompatImageView closeView,
      @NonNull AppCompatTextView eduTitleView, @NonNull RecyclerView filterView,
      @NonNull LinearLayoutCompat llSure, @NonNull RangeView rangView,
      @NonNull AppCompatButton resetView, @NonNull AppCompatTextView salaryTitleView,
      @NonNull RecyclerView salaryView, @NonNull AppCompatTextView sexTitleView,
      @NonNull RecyclerView sexView, @NonNull AppCompatButton sureView) {
    this.rootView = rootView;
    this.ageTitleView = ageTitleView;
    this.closeView = closeView;
    this.eduTitleView = eduTitleView;
    this.filterView = filterView;
    this.llSure = llSure;
    this.rangView = rangView;
    this.resetView = resetView;
    this.salaryTitleView = salaryTitleView;
    this.salaryView = salaryView;
    this.sexTitleView = sexTitleView;
    this.sexView = sexView;
    this.sureView = sureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are not turned into layout
   * params and the returned root is not attached to anything.
   */
  @NonNull
  public static MoreFilterDialogScreenEnNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is still passed to inflate so the root's layout params are built for
   * that container, but attaching is always left to the addView below. With attachToParent true
   * and a null parent, addView throws NullPointerException.
   */
  @NonNull
  public static MoreFilterDialogScreenEnNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.more_filter_dialog_screen_en_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreFilterDialogScreenEnNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // For example, if close_view is absent, id holds R.id.close_view when the break runs,
    // age_title_view has already been found, and the views after close_view are never looked up.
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

      id = R.id.edu_title_view;
      AppCompatTextView eduTitleView = ViewBindings.findChildViewById(rootView, id);
      if (eduTitleView == null) {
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

      id = R.id.salary_title_view;
      AppCompatTextView salaryTitleView = ViewBindings.findChildViewById(rootView, id);
      if (salaryTitleView == null) {
        break missingId;
      }

      id = R.id.salary_view;
      RecyclerView salaryView = ViewBindings.findChildViewById(rootView, id);
      if (salaryView == null) {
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // twelve children were found.
      return new MoreFilterDialogScreenEnNewBinding((ConstraintLayout) rootView, ageTitleView,
          closeView, eduTitleView, filterView, llSure, rangView, resetView, salaryTitleView,
          salaryView, sexTitleView, sexView, sureView);
    }
    // The full resource name is used, for example "com.dranelin.hshq:id/sure_view".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
