/*
 * Gives typed access to the views of the activity_logout_account layout. The two inflate methods
 * create the hierarchy and hand its root to bind, and bind can also wrap a root inflated
 * elsewhere. bind looks up five required child views in a fixed order and throws on the first one
 * it cannot find, so an instance exists only when all of them are present. The fields point at the
 * live views inside the hierarchy, and the binding holds no other state.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

public final class ActivityLogoutAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView agreementView;

  @NonNull
  public final AppCompatCheckBox checkAgreement;

  @NonNull
  public final AppCompatButton logoutBtn;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final WebView webView;

  /**
   * Private, so bind is the only way to get an instance, and its lookups are what make every field
   * non-null.
   */
  private ActivityLogoutAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView agreementView, @NonNull AppCompatCheckBox checkAgreement,
      @NonNull AppCompatButton logoutBtn, @NonNull TitleBarView titleBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.agreementView = agreementView;
    this.checkAgreement = checkAgreement;
    this.logoutBtn = logoutBtn;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added by hand afterwards, so a true attachToParent
    // needs a non-null parent or the addView call fails.
    View root = inflater.inflate(R.layout.activity_logout_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id holding the first missing view;
    // if both check_agreement and web_view were absent, the error would name only check_agreement.
    missingId: {
      id = R.id.agreement_view;
      AppCompatTextView agreementView = ViewBindings.findChildViewById(rootView, id);
      if (agreementView == null) {
        break missingId;
      }

      id = R.id.check_agreement;
      AppCompatCheckBox checkAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkAgreement == null) {
        break missingId;
      }

      id = R.id.logout_btn;
      AppCompatButton logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityLogoutAccountBinding((ConstraintLayout) rootView, agreementView,
          checkAgreement, logoutBtn, titleBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
