/*
 * Binds the activity_hr_info layout under a ConstraintLayout root to eleven child views: four
 * TextViews, four AppCompatEditText fields, two AppCompatTextView fields and an AppCompatButton.
 * inflate builds the tree and passes its root to bind. bind then resolves each id in a fixed order
 * and aborts on the first miss with a NullPointerException naming it. The constructor is private,
 * so every instance comes through bind with all eleven fields set.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class ActivityHrInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * TextView and AppCompatEditText fields come in pairs of the same shape. Only the type and id
   * tie each field to its widget, and the shown code adds no further checks.
   */
  @NonNull
  public final TextView hrEmailTitleView;

  @NonNull
  public final AppCompatEditText hrEmailView;

  @NonNull
  public final TextView hrJobTitleView;

  @NonNull
  public final AppCompatEditText hrJobView;

  @NonNull
  public final AppCompatTextView introduceCode;

  @NonNull
  public final AppCompatTextView introduceView;

  @NonNull
  public final AppCompatEditText resumeAddressDetailView;

  @NonNull
  public final AppCompatEditText resumeNameView;

  @NonNull
  public final TextView resumeTvAddressDetailView;

  @NonNull
  public final TextView resumeTvNameView;

  @NonNull
  public final AppCompatButton saveView;

  /**
   * Parameters of equal type sit next to each other (TextView, AppCompatEditText). Passing them in
   * a different order would compile but leave fields pointing at the wrong widgets.
   */
  private ActivityHrInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hrEmailTitleView, @NonNull AppCompatEditText hrEmailView,
      @NonNull TextView hrJobTitleView, @NonNull AppCompatEditText hrJobView,
      @NonNull AppCompatTextView introduceCode, @NonNull AppCompatTextView introduceView,
      @NonNull AppCompatEditText resumeAddressDetailView, @NonNull AppCompatEditText resumeNameView,
      @NonNull TextView resumeTvAddressDetailView, @NonNull TextView resumeTvNameView,
      @NonNull AppCompatButton saveView) {
    this.rootView = rootView;
    this.hrEmailTitleView = hrEmailTitleView;
    this.hrEmailView = hrEmailView;
    this.hrJobTitleView = hrJobTitleView;
    this.hrJobView = hrJobView;
    this.introduceCode = introduceCode;
    this.introduceView = introduceView;
    this.resumeAddressDetailView = resumeAddressDetailView;
    this.resumeNameView = resumeNameView;
    this.resumeTvAddressDetailView = resumeTvAddressDetailView;
    this.resumeTvNameView = resumeTvNameView;
    this.saveView = saveView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHrInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHrInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; addView below does the attaching and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_hr_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHrInfoBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.hr_email_title_view;
      // Any TextView subclass with this id satisfies the cast. A view that is not a TextView
      // throws ClassCastException here rather than being reported as missing.
      TextView hrEmailTitleView = ViewBindings.findChildViewById(rootView, id);
      if (hrEmailTitleView == null) {
        break missingId;
      }

      id = R.id.hr_email_view;
      AppCompatEditText hrEmailView = ViewBindings.findChildViewById(rootView, id);
      if (hrEmailView == null) {
        break missingId;
      }

      id = R.id.hr_job_title_view;
      TextView hrJobTitleView = ViewBindings.findChildViewById(rootView, id);
      if (hrJobTitleView == null) {
        break missingId;
      }

      id = R.id.hr_job_view;
      AppCompatEditText hrJobView = ViewBindings.findChildViewById(rootView, id);
      if (hrJobView == null) {
        break missingId;
      }

      id = R.id.introduce_code;
      AppCompatTextView introduceCode = ViewBindings.findChildViewById(rootView, id);
      if (introduceCode == null) {
        break missingId;
      }

      id = R.id.introduce_view;
      AppCompatTextView introduceView = ViewBindings.findChildViewById(rootView, id);
      if (introduceView == null) {
        break missingId;
      }

      // Resource id names are case-sensitive, so this lookup matches only an id spelled exactly
      // resume_Address_detail_view, capital A included. It is a separate id from
      // resume_tv_address_detail_view looked up below.
      id = R.id.resume_Address_detail_view;
      AppCompatEditText resumeAddressDetailView = ViewBindings.findChildViewById(rootView, id);
      if (resumeAddressDetailView == null) {
        break missingId;
      }

      id = R.id.resume_name_view;
      AppCompatEditText resumeNameView = ViewBindings.findChildViewById(rootView, id);
      if (resumeNameView == null) {
        break missingId;
      }

      id = R.id.resume_tv_address_detail_view;
      TextView resumeTvAddressDetailView = ViewBindings.findChildViewById(rootView, id);
      if (resumeTvAddressDetailView == null) {
        break missingId;
      }

      id = R.id.resume_tv_name_view;
      TextView resumeTvNameView = ViewBindings.findChildViewById(rootView, id);
      if (resumeTvNameView == null) {
        break missingId;
      }

      id = R.id.save_view;
      // save_view is typed as an AppCompatButton for this layout; the same id name in other
      // layouts may carry a different widget type.
      AppCompatButton saveView = ViewBindings.findChildViewById(rootView, id);
      if (saveView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root cast requires the layout's root to
      // be a ConstraintLayout, and otherwise throws ClassCastException.
      return new ActivityHrInfoBinding((ConstraintLayout) rootView, hrEmailTitleView, hrEmailView,
          hrJobTitleView, hrJobView, introduceCode, introduceView, resumeAddressDetailView,
          resumeNameView, resumeTvAddressDetailView, resumeTvNameView, saveView);
    }
    // id still holds the failing id. For example, if hr_job_view alone is absent, the two email
    // views and hr_job_title_view were found and the message names hr_job_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
