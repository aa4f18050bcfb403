/*
 * Wraps the item_license_accounts layout with the same six required views and field names as
 * ItemLicenseAccountBinding, though the two classes are not interchangeable: each inflates and
 * binds its own layout resource. The inflate overloads feed bind, which resolves each child by id
 * and throws naming the first id not found. Instances come only from bind, once every view has
 * been located.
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

public final class ItemLicenseAccountsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast requires the supplied root to be a ConstraintLayout, or it
   * fails with ClassCastException.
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
   * Private; every instance has passed bind's null checks on all six views.
   */
  private ItemLicenseAccountsBinding(@NonNull ConstraintLayout rootView,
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
   * Inflates with no parent, so no container-derived layout params are applied to the root.
   */
  @NonNull
  public static ItemLicenseAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation against parent with the false flag gives parent-appropriate layout params while
   * keeping root as the item view; attaching then needs a non-null parent, since addView is called
   * on it directly.
   */
  @NonNull
  public static ItemLicenseAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_license_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups search below rootView's children and run in the order shown, so the exception
   * names the earliest missing id when several are absent.
   */
  @NonNull
  public static ItemLicenseAccountsBinding bind(@NonNull View rootView) {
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

      // Reached only when all six lookups succeeded; the cast requires a ConstraintLayout root.
      return new ItemLicenseAccountsBinding((ConstraintLayout) rootView, checkbox, contactsName,
          contactsPhone, infoLayout, registryPhone, registryTime);
    }
    // The package:type/entry resource name identifies the missing view in the message rather than
    // its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
