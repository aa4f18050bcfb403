/*
 * Wraps the item_license_account layout, whose root is a ConstraintLayout, and exposes six
 * required child views: a checkbox, four text views and an inner ConstraintLayout. The inflate
 * overloads build the tree and hand it to bind, which resolves each child by id and throws naming
 * the first id not found. Only bind creates instances, and only once all six views were found.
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

public final class ItemLicenseAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied view to ConstraintLayout, so a root of another
   * class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * Private, so every instance has passed bind's null checks for all six views.
   */
  private ItemLicenseAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull AppCompatTextView contactsName,
      @NonNull AppCompatTextView contactsPhone, @NonNull ConstraintLayout infoLayout,
      @NonNull AppCompatTextView registryPhone, @NonNull AppCompatTextView registryTime) {
    this.rootView = rootView;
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
   * Inflates without a parent, so the root receives no container-derived layout params.
   */
  @NonNull
  public static ItemLicenseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params while inflate's false flag keeps root as the item's own
   * view; attaching, when requested, needs a non-null parent since addView is called on it
   * directly.
   */
  @NonNull
  public static ItemLicenseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_license_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search under rootView's children, not rootView itself, and run in the order below, so
   * with several ids absent only the earliest is reported.
   */
  @NonNull
  public static ItemLicenseAccountBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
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

      // Reached only after all six lookups succeeded; the root must be a ConstraintLayout for the
      // cast.
      return new ItemLicenseAccountBinding((ConstraintLayout) rootView, checkbox, contactsName,
          contactsPhone, infoLayout, registryPhone, registryTime);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
