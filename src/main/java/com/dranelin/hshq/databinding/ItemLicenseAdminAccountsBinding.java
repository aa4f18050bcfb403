/*
 * Wraps the item_license_admin_accounts layout so callers reach its eight named child views
 * through final fields instead of looking each one up again. inflate builds the view tree from
 * that layout and passes it to bind, and bind can also be called directly on a tree that already
 * exists. bind finds each child by ID and stops at the first one that is absent. If all are
 * present, it passes them to the private constructor, so every instance holds a non-null view in
 * every field. getRoot returns the outer ConstraintLayout that the views were found under.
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

public final class ItemLicenseAdminAccountsBinding implements ViewBinding {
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
   * Private, so the only way to get an instance is through bind, which passes in only views it has
   * found.
   */
  private ItemLicenseAdminAccountsBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemLicenseAdminAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLicenseAdminAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false even when attaching, so it returns the layout's own root rather
    // than the parent. A given parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.item_license_admin_accounts, parent, false);
    // If attachToParent is true, parent must be non-null, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLicenseAdminAccountsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup. A break out of this block therefore leaves
    // id naming the first view that was not found, and the lookups after it never run.
    missingId: {
      id = R.id.admin_name;
      // findChildViewById searches the views inside rootView, not rootView itself.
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

      // The cast needs the bound tree's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemLicenseAdminAccountsBinding((ConstraintLayout) rootView, adminName, checkbox,
          contactsName, contactsPhone, infoLayout, registryPhone, registryTime, statusView);
    }
    // Turns the numeric ID into its resource name, for example "com.dranelin.hshq:id/checkbox", so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if admin_name is found but checkbox is not, the block exits with id =
    // R.id.checkbox, and this message names the checkbox.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
