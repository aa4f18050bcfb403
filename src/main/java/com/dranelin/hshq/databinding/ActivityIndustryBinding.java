/*
 * Binds the five child views of activity_industry to typed fields: a RecyclerView, a custom-entry
 * edit text and button, a TableRow and the title bar. inflate passes the inflated root to bind.
 * bind finds each view by id in turn and throws a NullPointerException naming the first one it
 * cannot find, so a returned binding has no null field.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

public final class ActivityIndustryBinding implements ViewBinding {
  /**
   * Root given to bind; it must be a ConstraintLayout, because bind casts it unchecked.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView industryView;

  @NonNull
  public final AppCompatButton resumeIndustryCustomBtnView;

  @NonNull
  public final AppCompatEditText resumeIndustryCustomView;

  /**
   * Typed as the framework TableRow, so the view with this id must be a TableRow or a subclass, or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TableRow resumeIndustryTrView;

  @NonNull
  public final TitleBarView titleBar;

  private ActivityIndustryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView industryView,
      @NonNull AppCompatButton resumeIndustryCustomBtnView,
      @NonNull AppCompatEditText resumeIndustryCustomView,
      @NonNull TableRow resumeIndustryTrView, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.industryView = industryView;
    this.resumeIndustryCustomBtnView = resumeIndustryCustomBtnView;
    this.resumeIndustryCustomView = resumeIndustryCustomView;
    this.resumeIndustryTrView = resumeIndustryTrView;
    this.titleBar = titleBar;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is neither attached nor given LayoutParams from its layout_
   * attributes.
   */
  @NonNull
  public static ActivityIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, even when attachToParent is true; parent only shapes the root's
   * LayoutParams.
   */
  @NonNull
  public static ActivityIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_industry, parent, false);
    // parent must be non-null when attachToParent is true; the add happens before bind, so a
    // failed bind leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in alphabetical id order: if resume_industry_custom_view and title_bar are both
   * missing, only resume_industry_custom_view is named.
   */
  @NonNull
  public static ActivityIndustryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.industry_view;
      RecyclerView industryView = ViewBindings.findChildViewById(rootView, id);
      if (industryView == null) {
        break missingId;
      }

      id = R.id.resume_industry_custom_btn_view;
      AppCompatButton resumeIndustryCustomBtnView = ViewBindings.findChildViewById(rootView, id);
      if (resumeIndustryCustomBtnView == null) {
        break missingId;
      }

      id = R.id.resume_industry_custom_view;
      AppCompatEditText resumeIndustryCustomView = ViewBindings.findChildViewById(rootView, id);
      if (resumeIndustryCustomView == null) {
        break missingId;
      }

      id = R.id.resume_industry_tr_view;
      TableRow resumeIndustryTrView = ViewBindings.findChildViewById(rootView, id);
      if (resumeIndustryTrView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new ActivityIndustryBinding((ConstraintLayout) rootView, industryView,
          resumeIndustryCustomBtnView, resumeIndustryCustomView, resumeIndustryTrView, titleBar);
    }
    // getResourceName yields the full name, for example "com.dranelin.hshq:id/industry_view" when
    // the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
