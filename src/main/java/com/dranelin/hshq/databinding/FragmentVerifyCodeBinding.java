/*
 * Binds the fragment_verify_code layout: a ConstraintLayout root with three text views, a button
 * and a VerifyCodeView, all required. The inflate overloads produce the root and pass it to bind.
 * bind finds the five children by id in order and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.base.widget.verifycode.VerifyCodeView;
import com.dranelin.hshq.R;

public final class FragmentVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView holderView;

  @NonNull
  public final AppCompatTextView loginCountdownTime;

  @NonNull
  public final AppCompatTextView loginSentVerifyCode;

  @NonNull
  public final AppCompatButton loginView;

  @NonNull
  public final VerifyCodeView verifyCode;

  /**
   * Stores views bind has already found; no validation happens here.
   */
  private FragmentVerifyCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView holderView, @NonNull AppCompatTextView loginCountdownTime,
      @NonNull AppCompatTextView loginSentVerifyCode, @NonNull AppCompatButton loginView,
      @NonNull VerifyCodeView verifyCode) {
    this.rootView = rootView;
    this.holderView = holderView;
    this.loginCountdownTime = loginCountdownTime;
    this.loginSentVerifyCode = loginSentVerifyCode;
    this.loginView = loginView;
    this.verifyCode = verifyCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the inflated root without a parent; the caller must attach getRoot().
   */
  @NonNull
  public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent, which bind
    // needs; parent, if non-null, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_verify_code, parent, false);
    // parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyCodeBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out with id left on the failing view.
    missingId: {
      id = R.id.holder_view;
      AppCompatTextView holderView = ViewBindings.findChildViewById(rootView, id);
      if (holderView == null) {
        break missingId;
      }

      id = R.id.login_countdown_time;
      AppCompatTextView loginCountdownTime = ViewBindings.findChildViewById(rootView, id);
      if (loginCountdownTime == null) {
        break missingId;
      }

      id = R.id.login_sent_verify_code;
      AppCompatTextView loginSentVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (loginSentVerifyCode == null) {
        break missingId;
      }

      id = R.id.login_view;
      AppCompatButton loginView = ViewBindings.findChildViewById(rootView, id);
      if (loginView == null) {
        break missingId;
      }

      id = R.id.verify_code;
      // A view of another type at this id throws ClassCastException on assignment instead of the
      // missing-view error.
      VerifyCodeView verifyCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind accepts only that root type.
      return new FragmentVerifyCodeBinding((ConstraintLayout) rootView, holderView,
          loginCountdownTime, loginSentVerifyCode, loginView, verifyCode);
    }
    // If login_view is absent, id is R.id.login_view here, verify_code is never looked up, and the
    // resource name of login_view goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
