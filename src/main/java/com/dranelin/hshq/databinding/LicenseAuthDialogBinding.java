/*
 * Binds the license_auth_dialog layout, a ConstraintLayout holding images, buttons, text views and
 * a nested ConstraintLayout, to eleven typed fields. The inflate overloads create the view tree
 * and pass its root to bind. bind resolves each child by ID in field order and constructs the
 * binding only once all eleven are found. A missing child makes bind throw a NullPointerException
 * carrying that child's resource name, so every public field of a returned binding is non-null.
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

import com.dranelin.hshq.R;

public final class LicenseAuthDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeView;

  @NonNull
  public final AppCompatTextView contactsName;

  @NonNull
  public final AppCompatTextView contactsPhone;

  @NonNull
  public final AppCompatButton continueView;

  @NonNull
  public final AppCompatTextView enterpriseName;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Found by the resource ID named layout among the root's children and typed as a
   * ConstraintLayout like the root, but held in its own field.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatButton logoutView;

  @NonNull
  public final AppCompatTextView registryName;

  @NonNull
  public final AppCompatTextView registryPhone;

  @NonNull
  public final AppCompatTextView stateInfo;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null.
   */
  private LicenseAuthDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeView, @NonNull AppCompatTextView contactsName,
      @NonNull AppCompatTextView contactsPhone, @NonNull AppCompatButton continueView,
      @NonNull AppCompatTextView enterpriseName, @NonNull AppCompatImageView imageView,
      @NonNull ConstraintLayout layout, @NonNull AppCompatButton logoutView,
      @NonNull AppCompatTextView registryName, @NonNull AppCompatTextView registryPhone,
      @NonNull AppCompatTextView stateInfo) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.contactsName = contactsName;
    this.contactsPhone = contactsPhone;
    this.continueView = continueView;
    this.enterpriseName = enterpriseName;
    this.imageView = imageView;
    this.layout = layout;
    this.logoutView = logoutView;
    this.registryName = registryName;
    this.registryPhone = registryPhone;
    this.stateInfo = stateInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LicenseAuthDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LicenseAuthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params, but not attached here so root
    // stays the dialog's ConstraintLayout; attachToParent true with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.license_auth_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LicenseAuthDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Children are checked in the order the fields are declared, and the first null result breaks
    // straight to the throw, so later IDs are never looked up once one is missing.
    missingId: {
      id = R.id.close_view;
      AppCompatImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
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

      id = R.id.continue_view;
      AppCompatButton continueView = ViewBindings.findChildViewById(rootView, id);
      if (continueView == null) {
        break missingId;
      }

      id = R.id.enterprise_name;
      AppCompatTextView enterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseName == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout;
      // The lookup result must be a ConstraintLayout or this assignment fails with
      // ClassCastException.
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.logout_view;
      AppCompatButton logoutView = ViewBindings.findChildViewById(rootView, id);
      if (logoutView == null) {
        break missingId;
      }

      id = R.id.registry_name;
      AppCompatTextView registryName = ViewBindings.findChildViewById(rootView, id);
      if (registryName == null) {
        break missingId;
      }

      id = R.id.registry_phone;
      AppCompatTextView registryPhone = ViewBindings.findChildViewById(rootView, id);
      if (registryPhone == null) {
        break missingId;
      }

      id = R.id.state_info;
      AppCompatTextView stateInfo = ViewBindings.findChildViewById(rootView, id);
      if (stateInfo == null) {
        break missingId;
      }

      return new LicenseAuthDialogBinding((ConstraintLayout) rootView, closeView, contactsName,
          contactsPhone, continueView, enterpriseName, imageView, layout, logoutView, registryName,
          registryPhone, stateInfo);
    }
    // Reached only through a break; id still holds the ID whose lookup returned null, for example
    // registry_phone when the first nine children were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
