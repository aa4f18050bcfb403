/*
 * Binds the my_resume_item_project_info layout, exposing its root ConstraintLayout and two text
 * views as final fields. The inflate overloads create the view tree and hand the root to bind.
 * bind finds both children by id and builds the holder only if both exist, otherwise it throws
 * with the resource name of the absent one.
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

public final class MyResumeItemProjectInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView myResumeEditAdvantage;

  @NonNull
  public final AppCompatTextView myResumeTvAdvantage;

  private MyResumeItemProjectInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView myResumeEditAdvantage,
      @NonNull AppCompatTextView myResumeTvAdvantage) {
    this.rootView = rootView;
    this.myResumeEditAdvantage = myResumeEditAdvantage;
    this.myResumeTvAdvantage = myResumeTvAdvantage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyResumeItemProjectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyResumeItemProjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached so that bind gets the root itself and not the parent.
    View root = inflater.inflate(R.layout.my_resume_item_project_info, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyResumeItemProjectInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.my_resume_edit_advantage;
      AppCompatTextView myResumeEditAdvantage = ViewBindings.findChildViewById(rootView, id);
      if (myResumeEditAdvantage == null) {
        break missingId;
      }

      // If my_resume_edit_advantage was found but this one is not, id now holds
      // R.id.my_resume_tv_advantage and the error names it.
      id = R.id.my_resume_tv_advantage;
      AppCompatTextView myResumeTvAdvantage = ViewBindings.findChildViewById(rootView, id);
      if (myResumeTvAdvantage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException.
      return new MyResumeItemProjectInfoBinding((ConstraintLayout) rootView, myResumeEditAdvantage,
          myResumeTvAdvantage);
    }
    // getResourceName yields the package:type/entry form for the id left by the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
