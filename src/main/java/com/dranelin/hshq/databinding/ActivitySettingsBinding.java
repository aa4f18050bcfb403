/*
 * Holds typed references to the views of R.layout.activity_settings, so callers reach each one
 * without their own id lookup. Both inflate overloads build that layout and pass its root to bind.
 * bind looks up eight required children in a fixed order and stops at the first one absent. Only
 * bind constructs instances, so every public field is assigned once and is non-null afterwards.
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

import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Kept private; getRoot is its only accessor and returns the very view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView aboutUsView;

  @NonNull
  public final AppCompatTextView authView;

  @NonNull
  public final AppCompatTextView feedbackView;

  @NonNull
  public final AppCompatTextView instructionsView;

  @NonNull
  public final AppCompatTextView myAccountView;

  @NonNull
  public final AppCompatTextView myTvAppScore;

  @NonNull
  public final AppCompatTextView myTvLogout;

  @NonNull
  public final TitleBarView titleBar;

  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aboutUsView, @NonNull AppCompatTextView authView,
      @NonNull AppCompatTextView feedbackView, @NonNull AppCompatTextView instructionsView,
      @NonNull AppCompatTextView myAccountView, @NonNull AppCompatTextView myTvAppScore,
      @NonNull AppCompatTextView myTvLogout, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.aboutUsView = aboutUsView;
    this.authView = authView;
    this.feedbackView = feedbackView;
    this.instructionsView = instructionsView;
    this.myAccountView = myAccountView;
    this.myTvAppScore = myTvAppScore;
    this.myTvLogout = myTvLogout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root. Attachment
    // stays false here and, when asked for, is done below with addView.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // Precondition: a true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the first absent id. It fails with ClassCastException
   * if the root is not a ConstraintLayout or a found view has another class than its typed local.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Order matters for the message. With about_us_view found but auth_view absent, id still
      // holds R.id.auth_view at the break, so the error names auth_view and the six later ids are
      // never searched.
      id = R.id.about_us_view;
      AppCompatTextView aboutUsView = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsView == null) {
        break missingId;
      }

      id = R.id.auth_view;
      AppCompatTextView authView = ViewBindings.findChildViewById(rootView, id);
      if (authView == null) {
        break missingId;
      }

      id = R.id.feedback_view;
      AppCompatTextView feedbackView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackView == null) {
        break missingId;
      }

      id = R.id.instructions_view;
      AppCompatTextView instructionsView = ViewBindings.findChildViewById(rootView, id);
      if (instructionsView == null) {
        break missingId;
      }

      id = R.id.my_account_view;
      AppCompatTextView myAccountView = ViewBindings.findChildViewById(rootView, id);
      if (myAccountView == null) {
        break missingId;
      }

      id = R.id.my_tv_app_score;
      AppCompatTextView myTvAppScore = ViewBindings.findChildViewById(rootView, id);
      if (myTvAppScore == null) {
        break missingId;
      }

      id = R.id.my_tv_logout;
      AppCompatTextView myTvLogout = ViewBindings.findChildViewById(rootView, id);
      if (myTvLogout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast assumes a ConstraintLayout top
      // view.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, aboutUsView, authView,
          feedbackView, instructionsView, myAccountView, myTvAppScore, myTvLogout, titleBar);
    }
    // getResourceName turns the numeric id of the failed lookup into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
