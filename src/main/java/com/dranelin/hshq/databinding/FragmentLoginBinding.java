/*
 * Gives typed access to the views of the fragment_login layout under a ConstraintLayout root:
 * agreement views, a phone field, a login button, a title bar, and several text and image views.
 * inflate builds the tree and hands the root to bind. bind finds twelve children by id in turn and
 * constructs the holder only once all are present. The first absent one aborts with an exception
 * naming its id. Fields are final and assigned once, so the holder reflects exactly the tree it
 * was bound to.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final AppCompatTextView agreementText;

  @NonNull
  public final AppCompatCheckBox agreementView;

  @NonNull
  public final AppCompatTextView areaView;

  @NonNull
  public final AppCompatTextView holderView;

  @NonNull
  public final AppCompatTextView loginSentVerifyCode;

  @NonNull
  public final AppCompatButton loginView;

  @NonNull
  public final AppCompatTextView otherLogin;

  @NonNull
  public final AppCompatEditText phoneView;

  /**
   * A custom view type rather than a platform or AppCompat widget. The title_bar lookup casts to
   * it unchecked, so a view of another type there throws ClassCastException at the assignment.
   */
  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final AppCompatTextView tvCsPhone;

  @NonNull
  public final AppCompatImageView wechatView;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout agreementLayout, @NonNull AppCompatTextView agreementText,
      @NonNull AppCompatCheckBox agreementView, @NonNull AppCompatTextView areaView,
      @NonNull AppCompatTextView holderView, @NonNull AppCompatTextView loginSentVerifyCode,
      @NonNull AppCompatButton loginView, @NonNull AppCompatTextView otherLogin,
      @NonNull AppCompatEditText phoneView, @NonNull TitleBarView titleBar,
      @NonNull AppCompatTextView tvCsPhone, @NonNull AppCompatImageView wechatView) {
    this.rootView = rootView;
    this.agreementLayout = agreementLayout;
    this.agreementText = agreementText;
    this.agreementView = agreementView;
    this.areaView = areaView;
    this.holderView = holderView;
    this.loginSentVerifyCode = loginSentVerifyCode;
    this.loginView = loginView;
    this.otherLogin = otherLogin;
    this.phoneView = phoneView;
    this.titleBar = titleBar;
    this.tvCsPhone = tvCsPhone;
    this.wechatView = wechatView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new ConstraintLayout root. With true it would
    // return parent, and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // A true flag with a null parent fails at addView, so the two must be paired.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each break leaves this block early, skipping the construction and reaching the throw with id
    // still set.
    missingId: {
      // Ids are checked alphabetically, so if phone_view and title_bar are both absent the error
      // names phone_view.
      id = R.id.agreement_layout;
      LinearLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.agreement_text;
      AppCompatTextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.agreement_view;
      AppCompatCheckBox agreementView = ViewBindings.findChildViewById(rootView, id);
      if (agreementView == null) {
        break missingId;
      }

      id = R.id.area_view;
      AppCompatTextView areaView = ViewBindings.findChildViewById(rootView, id);
      if (areaView == null) {
        break missingId;
      }

      id = R.id.holder_view;
      AppCompatTextView holderView = ViewBindings.findChildViewById(rootView, id);
      if (holderView == null) {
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

      id = R.id.other_login;
      AppCompatTextView otherLogin = ViewBindings.findChildViewById(rootView, id);
      if (otherLogin == null) {
        break missingId;
      }

      id = R.id.phone_view;
      AppCompatEditText phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cs_phone;
      AppCompatTextView tvCsPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCsPhone == null) {
        break missingId;
      }

      id = R.id.wechat_view;
      AppCompatImageView wechatView = ViewBindings.findChildViewById(rootView, id);
      if (wechatView == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null. The root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentLoginBinding((ConstraintLayout) rootView, agreementLayout, agreementText,
          agreementView, areaView, holderView, loginSentVerifyCode, loginView, otherLogin,
          phoneView, titleBar, tvCsPhone, wechatView);
    }
    // Converts the stored numeric id to its full resource name, such as one ending in
    // id/wechat_view, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
