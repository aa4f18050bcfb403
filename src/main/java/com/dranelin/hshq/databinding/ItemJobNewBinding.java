/*
 * Wraps one inflated item_job_new layout and exposes its root plus ten children as typed final
 * fields: a button, a plain View, an image view, the app's TagTextView and several text views.
 * inflate builds the tree and delegates to bind. bind resolves each child in a fixed order and
 * constructs the binding only when all ten are found. A missing child ends with an exception
 * naming its resource id.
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

import com.dranelin.hshq.R;
import com.dranelin.hshq.widget.TagTextView;

public final class ItemJobNewBinding implements ViewBinding {
  /**
   * Private root typed as ConstraintLayout. bind's cast sets this requirement for the layout's top
   * element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatButton, so the view under detail_radio must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final AppCompatButton detailRadio;

  @NonNull
  public final AppCompatTextView enterpriseNameView;

  @NonNull
  public final AppCompatTextView jobReleaseView;

  /**
   * Declared as a plain View, so any view class under the line id is accepted. Only its absence
   * makes bind fail.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatImageView portraitView;

  @NonNull
  public final AppCompatTextView salaryView;

  @NonNull
  public final AppCompatTextView switchIdentityView;

  @NonNull
  public final AppCompatTextView tvJobName;

  @NonNull
  public final TagTextView tvJobTag;

  @NonNull
  public final AppCompatTextView workPlaceView;

  /**
   * Private, reached only from bind once all ten children are known to be non-null.
   */
  private ItemJobNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton detailRadio, @NonNull AppCompatTextView enterpriseNameView,
      @NonNull AppCompatTextView jobReleaseView, @NonNull View line,
      @NonNull AppCompatImageView portraitView, @NonNull AppCompatTextView salaryView,
      @NonNull AppCompatTextView switchIdentityView, @NonNull AppCompatTextView tvJobName,
      @NonNull TagTextView tvJobTag, @NonNull AppCompatTextView workPlaceView) {
    this.rootView = rootView;
    this.detailRadio = detailRadio;
    this.enterpriseNameView = enterpriseNameView;
    this.jobReleaseView = jobReleaseView;
    this.line = line;
    this.portraitView = portraitView;
    this.salaryView = salaryView;
    this.switchIdentityView = switchIdentityView;
    this.tvJobName = tvJobName;
    this.tvJobTag = tvJobTag;
    this.workPlaceView = workPlaceView;
  }

  /**
   * The root handed to bind. Each field refers to a descendant of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the inflated root keeps no parent layout params and is not added anywhere.
   */
  @NonNull
  public static ItemJobNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not the parent, while a given
    // parent still supplies layout params. The manual add below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_job_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null exits the block. With id holding that id, the
    // error path reports exactly one missing view even if several are absent.
    missingId: {
      id = R.id.detail_radio;
      AppCompatButton detailRadio = ViewBindings.findChildViewById(rootView, id);
      if (detailRadio == null) {
        break missingId;
      }

      id = R.id.enterprise_name_view;
      AppCompatTextView enterpriseNameView = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseNameView == null) {
        break missingId;
      }

      id = R.id.job_release_view;
      AppCompatTextView jobReleaseView = ViewBindings.findChildViewById(rootView, id);
      if (jobReleaseView == null) {
        break missingId;
      }

      id = R.id.line;
      // Because the target type is View, the inferred cast cannot fail here. Only a null result
      // sends control to the error path.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.portrait_view;
      AppCompatImageView portraitView = ViewBindings.findChildViewById(rootView, id);
      if (portraitView == null) {
        break missingId;
      }

      id = R.id.salary_view;
      AppCompatTextView salaryView = ViewBindings.findChildViewById(rootView, id);
      if (salaryView == null) {
        break missingId;
      }

      id = R.id.switch_identity_view;
      AppCompatTextView switchIdentityView = ViewBindings.findChildViewById(rootView, id);
      if (switchIdentityView == null) {
        break missingId;
      }

      id = R.id.tv_job_name;
      AppCompatTextView tvJobName = ViewBindings.findChildViewById(rootView, id);
      if (tvJobName == null) {
        break missingId;
      }

      id = R.id.tv_job_tag;
      // TagTextView is inferred from this assignment. A view of another class under tv_job_tag
      // raises ClassCastException here rather than reaching the named-id error.
      TagTextView tvJobTag = ViewBindings.findChildViewById(rootView, id);
      if (tvJobTag == null) {
        break missingId;
      }

      id = R.id.work_place_view;
      AppCompatTextView workPlaceView = ViewBindings.findChildViewById(rootView, id);
      if (workPlaceView == null) {
        break missingId;
      }

      // All ten children are present. The cast to ConstraintLayout is the last check before the
      // binding exists.
      return new ItemJobNewBinding((ConstraintLayout) rootView, detailRadio, enterpriseNameView,
          jobReleaseView, line, portraitView, salaryView, switchIdentityView, tvJobName, tvJobTag,
          workPlaceView);
    }
    // The last id tried is the missing one, and it is turned into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
