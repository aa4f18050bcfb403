/*
 * Binds the my_resume_item_title layout, exposing its root ConstraintLayout and the
 * my_resume_tv_title text view. titleView is not looked up: it is the root view itself, so
 * titleView and getRoot() return the same object. The inflate overloads build the tree and pass
 * the root to bind, which throws naming my_resume_tv_title if that view is absent.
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

public final class MyResumeItemTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView myResumeTvTitle;

  @NonNull
  public final ConstraintLayout titleView;

  private MyResumeItemTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView myResumeTvTitle, @NonNull ConstraintLayout titleView) {
    this.rootView = rootView;
    this.myResumeTvTitle = myResumeTvTitle;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyResumeItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyResumeItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the root itself, which bind needs because titleView is taken
    // from it directly.
    View root = inflater.inflate(R.layout.my_resume_item_title, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyResumeItemTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.my_resume_tv_title;
      AppCompatTextView myResumeTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (myResumeTvTitle == null) {
        break missingId;
      }

      // No id lookup is needed here, because the root is taken as titleView; a
      // non-ConstraintLayout root throws ClassCastException on this cast.
      ConstraintLayout titleView = (ConstraintLayout) rootView;

      // Passes the same root object twice, as rootView and as titleView.
      return new MyResumeItemTitleBinding((ConstraintLayout) rootView, myResumeTvTitle, titleView);
    }
    // Only my_resume_tv_title can be missing, so the message always ends in
    // "id/my_resume_tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
