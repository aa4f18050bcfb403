/*
 * Binds the activity_logout_license layout to eight typed fields so a screen can use its contact
 * rows, picture, texts and button directly. inflate builds the view tree from the layout resource
 * and passes its root to bind, and code that already holds the root calls bind itself. bind checks
 * the eight ids one after another and stops at the first missing one with a NullPointerException
 * that carries the id's resource name, so a returned binding never has a null field.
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

import com.dranelin.base.widget.OptionInfoView;
import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

public final class ActivityLogoutLicenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OptionInfoView contactsPhone;

  @NonNull
  public final OptionInfoView contactsView;

  @NonNull
  public final AppCompatImageView pictureView;

  @NonNull
  public final AppCompatButton sureView;

  @NonNull
  public final AppCompatTextView templateView;

  @NonNull
  public final AppCompatTextView tipsView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final AppCompatTextView verifyDescribe;

  /**
   * Stores the views exactly as bind found them; contactsPhone and contactsView share the
   * OptionInfoView type, so the compiler cannot catch a swap in argument order between them.
   */
  private ActivityLogoutLicenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull OptionInfoView contactsPhone, @NonNull OptionInfoView contactsView,
      @NonNull AppCompatImageView pictureView, @NonNull AppCompatButton sureView,
      @NonNull AppCompatTextView templateView, @NonNull AppCompatTextView tipsView,
      @NonNull TitleBarView titleBar, @NonNull AppCompatTextView verifyDescribe) {
    this.rootView = rootView;
    this.contactsPhone = contactsPhone;
    this.contactsView = contactsView;
    this.pictureView = pictureView;
    this.sureView = sureView;
    this.templateView = templateView;
    this.tipsView = tipsView;
    this.titleBar = titleBar;
    this.verifyDescribe = verifyDescribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false keeps it from
    // attaching; attachment happens on the next line only when asked.
    View root = inflater.inflate(R.layout.activity_logout_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutLicenseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; findChildViewById searches the root's children and their
    // descendants but not the root itself, and where an id repeats, the match in the earliest
    // child subtree wins.
    missingId: {
      id = R.id.contacts_phone;
      OptionInfoView contactsPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactsPhone == null) {
        break missingId;
      }

      id = R.id.contacts_view;
      OptionInfoView contactsView = ViewBindings.findChildViewById(rootView, id);
      if (contactsView == null) {
        break missingId;
      }

      id = R.id.picture_view;
      AppCompatImageView pictureView = ViewBindings.findChildViewById(rootView, id);
      if (pictureView == null) {
        break missingId;
      }

      id = R.id.sure_view;
      AppCompatButton sureView = ViewBindings.findChildViewById(rootView, id);
      if (sureView == null) {
        break missingId;
      }

      id = R.id.template_view;
      AppCompatTextView templateView = ViewBindings.findChildViewById(rootView, id);
      if (templateView == null) {
        break missingId;
      }

      id = R.id.tips_view;
      AppCompatTextView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.verify_describe;
      AppCompatTextView verifyDescribe = ViewBindings.findChildViewById(rootView, id);
      if (verifyDescribe == null) {
        break missingId;
      }

      return new ActivityLogoutLicenseBinding((ConstraintLayout) rootView, contactsPhone,
          contactsView, pictureView, sureView, templateView, tipsView, titleBar, verifyDescribe);
    }
    // getResourceName turns the int id into a readable name of the form package:id/sure_view; the
    // local String may reuse the label's name because Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
