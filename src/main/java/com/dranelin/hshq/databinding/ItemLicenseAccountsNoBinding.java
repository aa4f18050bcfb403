/*
 * Wraps the item_license_accounts_no layout, rooted at a ConstraintLayout, exposing seven required
 * views: the six of ItemLicenseAccountsBinding plus an adminName text view. The inflate overloads
 * build the tree and pass it to bind, which resolves each child by id and throws naming the first
 * one absent. Only bind creates instances, and only after all seven were found.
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

public final class ItemLicenseAccountsNoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied view to ConstraintLayout, so a root of another
   * class fails with ClassCastException.
   */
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

  /**
   * Private, so an instance exists only after bind's null checks passed for all seven views.
   */
  private ItemLicenseAccountsNoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView adminName, @NonNull AppCompatCheckBox checkbox,
      @NonNull AppCompatTextView contactsName, @NonNull AppCompatTextView contactsPhone,
      @NonNull ConstraintLayout infoLayout, @NonNull AppCompatTextView registryPhone,
      @NonNull AppCompatTextView registryTime) {
    this.rootView = rootView;
    this.adminName = adminName;
    this.checkbox = checkbox;
    this.contactsName = contactsName;
    this.contactsPhone = contactsPhone;
    this.infoLayout = infoLayout;
    this.registryPhone = registryPhone;
    this.registryTime = registryTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params derived from a container.
   */
  @NonNull
  public static ItemLicenseAccountsNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with the false flag yields layout params for that parent while keeping root as
   * the item's own view; attachToParent true requires a non-null parent, because addView is called
   * on it unchecked.
   */
  @NonNull
  public static ItemLicenseAccountsNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_license_accounts_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * admin_name is checked first, so a layout lacking both admin_name and checkbox is reported as
   * missing admin_name; lookups search below the root's children, not the root itself.
   */
  @NonNull
  public static ItemLicenseAccountsNoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception below.
    int id;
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

      // Reached only once all seven lookups succeeded; the root must be a ConstraintLayout for the
      // cast.
      return new ItemLicenseAccountsNoBinding((ConstraintLayout) rootView, adminName, checkbox,
          contactsName, contactsPhone, infoLayout, registryPhone, registryTime);
    }
    // The resource name in package:type/entry form lets the message identify which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
