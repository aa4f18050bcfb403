/*
 * Binds the item_license_person_accounts layout to eight typed fields, which have the same names
 * and types as in the admin-accounts binding. Both inflate overloads build the tree and then call
 * bind. bind looks up each required child, throws if any is missing, and otherwise constructs the
 * binding, so a returned instance never has a null field. The root is kept privately and returned
 * by getRoot.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class ItemLicensePersonAccountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView adminName;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final AppCompatTextView contactsName;

  @NonNull
  public final AppCompatTextView contactsPhone;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final AppCompatTextView registryPhone;

  @NonNull
  public final AppCompatTextView registryTime;

  @NonNull
  public final AppCompatTextView statusView;

  /**
   * Only bind calls this constructor, after every argument has been checked for null.
   */
  private ItemLicensePersonAccountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView adminName, @NonNull AppCompatCheckBox checkbox,
      @NonNull AppCompatTextView contactsName, @NonNull AppCompatTextView contactsPhone,
      @NonNull ConstraintLayout infoLayout, @NonNull AppCompatTextView registryPhone,
      @NonNull AppCompatTextView registryTime, @NonNull AppCompatTextView statusView) {
    this.rootView = rootView;
    this.adminName = adminName;
    this.checkbox = checkbox;
    this.contactsName = contactsName;
    this.contactsPhone = contactsPhone;
    this.infoLayout = infoLayout;
    this.registryPhone = registryPhone;
    this.registryTime = registryTime;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLicensePersonAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the caller decides later where
    // the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLicensePersonAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout's root. When parent is not null,
    // it is used only to build that root's layout params.
    View root = inflater.inflate(R.layout.item_license_person_accounts, parent, false);
    // If this is true with a null parent, addView is called on null; callers that attach must pass
    // a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLicensePersonAccountsBinding bind(@NonNull View rootView) {
    int id;
    // The order of these lookups sets which ID is reported. Because each lookup writes id first, a
    // break leaves id pointing at the earliest missing view.
    missingId: {
      id = R.id.admin_name;
      AppCompatTextView adminName = ViewBindings.findChildViewById(rootView, id);
      if (adminName == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.contacts_name;
      AppCompatTextView contactsName = ViewBindings.findChildViewById(rootView, id);
      if (contactsName == null) {
        break missingId;
      }

      id = R.id.contacts_phone;
      AppCompatTextView contactsPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactsPhone == null) {
        break missingId;
      }

      id = R.id.info_layout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.registry_phone;
      AppCompatTextView registryPhone = ViewBindings.findChildViewById(rootView, id);
      if (registryPhone == null) {
        break missingId;
      }

      id = R.id.registry_time;
      AppCompatTextView registryTime = ViewBindings.findChildViewById(rootView, id);
      if (registryTime == null) {
        break missingId;
      }

      id = R.id.status_view;
      AppCompatTextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The root handed to bind must be a ConstraintLayout, or this cast fails with
      // ClassCastException.
      return new ItemLicensePersonAccountsBinding((ConstraintLayout) rootView, adminName, checkbox,
          contactsName, contactsPhone, infoLayout, registryPhone, registryTime, statusView);
    }
    // The exception is thrown only after the resource name is resolved, so the message shows a
    // name like "com.dranelin.hshq:id/status_view" rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if all views except status_view are found, only this last lookup breaks, and
    // the message names status_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
