/*
 * Wraps the inflated activity_ju_bao layout and keeps typed references to eleven of its views plus
 * the root, so callers read fields instead of repeating view lookups. Both inflate overloads build
 * the view tree and then hand it to bind. bind resolves every required id below the root, and it
 * either returns a binding with all fields set or throws a NullPointerException naming the first
 * id it could not find. The fields point at the live views in the hierarchy, so changes made
 * through them show on screen.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dranelin.base.widget.DisplayableLengthEditText;
import com.dranelin.base.widget.OptionInfoView;
import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

public final class ActivityJuBaoBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as ConstraintLayout because
   * bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText contactsView;

  @NonNull
  public final OptionInfoView fileView;

  @NonNull
  public final AppCompatTextView holderView;

  @NonNull
  public final AppCompatEditText phoneView;

  @NonNull
  public final DisplayableLengthEditText reasonView;

  @NonNull
  public final AppCompatButton submitBtn;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final View topBg;

  @NonNull
  public final MaterialCardView userLayout;

  @NonNull
  public final AppCompatTextView viewContacts;

  @NonNull
  public final AppCompatTextView viewContactsPhone;

  private ActivityJuBaoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText contactsView, @NonNull OptionInfoView fileView,
      @NonNull AppCompatTextView holderView, @NonNull AppCompatEditText phoneView,
      @NonNull DisplayableLengthEditText reasonView, @NonNull AppCompatButton submitBtn,
      @NonNull TitleBarView titleBar, @NonNull View topBg, @NonNull MaterialCardView userLayout,
      @NonNull AppCompatTextView viewContacts, @NonNull AppCompatTextView viewContactsPhone) {
    this.rootView = rootView;
    this.contactsView = contactsView;
    this.fileView = fileView;
    this.holderView = holderView;
    this.phoneView = phoneView;
    this.reasonView = reasonView;
    this.submitBtn = submitBtn;
    this.titleBar = titleBar;
    this.topBg = topBg;
    this.userLayout = userLayout;
    this.viewContacts = viewContacts;
    this.viewContactsPhone = viewContactsPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and the caller still has to
   * attach it, for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityJuBaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJuBaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater uses parent only to build layout params;
    // the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_ju_bao, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere, which must be a ConstraintLayout whose descendants
   * carry all eleven ids.
   */
  @NonNull
  public static ActivityJuBaoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so after a break id still names the view that
    // failed. Lookups stop at the first miss: if file_view is absent, contacts_view is found, the
    // break fires at file_view, and the later ids are never checked.
    missingId: {
      id = R.id.contacts_view;
      // findChildViewById searches the children of rootView and their subtrees but not rootView
      // itself, and it returns null for a root that is not a ViewGroup, so such a root fails here
      // at contacts_view.
      AppCompatEditText contactsView = ViewBindings.findChildViewById(rootView, id);
      if (contactsView == null) {
        break missingId;
      }

      id = R.id.file_view;
      OptionInfoView fileView = ViewBindings.findChildViewById(rootView, id);
      if (fileView == null) {
        break missingId;
      }

      id = R.id.holder_view;
      AppCompatTextView holderView = ViewBindings.findChildViewById(rootView, id);
      if (holderView == null) {
        break missingId;
      }

      id = R.id.phone_view;
      AppCompatEditText phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.reason_view;
      DisplayableLengthEditText reasonView = ViewBindings.findChildViewById(rootView, id);
      if (reasonView == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      AppCompatButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.top_bg;
      View topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.user_layout;
      MaterialCardView userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.view_contacts;
      AppCompatTextView viewContacts = ViewBindings.findChildViewById(rootView, id);
      if (viewContacts == null) {
        break missingId;
      }

      id = R.id.view_contacts_phone;
      AppCompatTextView viewContactsPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewContactsPhone == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a ViewGroup root of another type
      // passes all eleven lookups and then throws ClassCastException here.
      return new ActivityJuBaoBinding((ConstraintLayout) rootView, contactsView, fileView,
          holderView, phoneView, reasonView, submitBtn, titleBar, topBg, userLayout, viewContacts,
          viewContactsPhone);
    }
    // Converts the numeric id into its full resource name so the exception message points at the
    // missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
