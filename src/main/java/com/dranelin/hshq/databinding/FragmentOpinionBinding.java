/*
 * Binds the inflated opinion form layout to thirteen typed fields, including project widgets such
 * as OptionInfoView and DisplayableLengthEditText and a Material card. inflate builds
 * R.layout.fragment_opinion and hands its root to bind, which looks up every required child by id,
 * stops at the first one not found and reports its resource name. Only a complete lookup reaches
 * the private constructor, so every public field of a returned binding is non-null; getRoot
 * returns the same ConstraintLayout root.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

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
import com.dranelin.hshq.R;

public final class FragmentOpinionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText contactsView;

  @NonNull
  public final OptionInfoView fileView;

  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final AppCompatEditText phoneView;

  @NonNull
  public final RadioButton rbAuthentication;

  @NonNull
  public final RadioButton rbComplaint;

  @NonNull
  public final RadioButton rbSuggest;

  @NonNull
  public final RadioButton rbTakeCash;

  @NonNull
  public final AppCompatButton submitView;

  @NonNull
  public final DisplayableLengthEditText suggestView;

  @NonNull
  public final MaterialCardView userLayout;

  @NonNull
  public final AppCompatTextView viewContacts;

  @NonNull
  public final AppCompatTextView viewContactsPhone;

  /**
   * Only bind calls this, after every argument was found non-null; each reference is stored
   * unchanged.
   */
  private FragmentOpinionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText contactsView, @NonNull OptionInfoView fileView,
      @NonNull RadioGroup optionGroup, @NonNull AppCompatEditText phoneView,
      @NonNull RadioButton rbAuthentication, @NonNull RadioButton rbComplaint,
      @NonNull RadioButton rbSuggest, @NonNull RadioButton rbTakeCash,
      @NonNull AppCompatButton submitView, @NonNull DisplayableLengthEditText suggestView,
      @NonNull MaterialCardView userLayout, @NonNull AppCompatTextView viewContacts,
      @NonNull AppCompatTextView viewContactsPhone) {
    this.rootView = rootView;
    this.contactsView = contactsView;
    this.fileView = fileView;
    this.optionGroup = optionGroup;
    this.phoneView = phoneView;
    this.rbAuthentication = rbAuthentication;
    this.rbComplaint = rbComplaint;
    this.rbSuggest = rbSuggest;
    this.rbTakeCash = rbTakeCash;
    this.submitView = submitView;
    this.suggestView = suggestView;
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
   * No parent is given, so the root is neither attached nor given layout params from a container;
   * the caller adds getRoot() where needed.
   */
  @NonNull
  public static FragmentOpinionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, as addView is invoked on it.
   */
  @NonNull
  public static FragmentOpinionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; false keeps the inflater returning the root
    // itself, which bind expects, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_opinion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in declaration order, from contacts_view to view_contacts_phone, and quits
   * on the first miss, so only one missing id is ever reported. A view found under an id but of
   * another class, for example a plain EditText under suggest_view, throws ClassCastException on
   * assignment instead.
   */
  @NonNull
  public static FragmentOpinionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Returning from inside the block is the only way past its end without a break, so the lines
    // after it handle only a missing view.
    missingId: {
      id = R.id.contacts_view;
      AppCompatEditText contactsView = ViewBindings.findChildViewById(rootView, id);
      if (contactsView == null) {
        break missingId;
      }

      id = R.id.file_view;
      OptionInfoView fileView = ViewBindings.findChildViewById(rootView, id);
      if (fileView == null) {
        break missingId;
      }

      id = R.id.option_group;
      RadioGroup optionGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionGroup == null) {
        break missingId;
      }

      id = R.id.phone_view;
      AppCompatEditText phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.rb_authentication;
      RadioButton rbAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (rbAuthentication == null) {
        break missingId;
      }

      id = R.id.rb_complaint;
      RadioButton rbComplaint = ViewBindings.findChildViewById(rootView, id);
      if (rbComplaint == null) {
        break missingId;
      }

      id = R.id.rb_suggest;
      RadioButton rbSuggest = ViewBindings.findChildViewById(rootView, id);
      if (rbSuggest == null) {
        break missingId;
      }

      id = R.id.rb_take_cash;
      RadioButton rbTakeCash = ViewBindings.findChildViewById(rootView, id);
      if (rbTakeCash == null) {
        break missingId;
      }

      id = R.id.submit_view;
      AppCompatButton submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      id = R.id.suggest_view;
      DisplayableLengthEditText suggestView = ViewBindings.findChildViewById(rootView, id);
      if (suggestView == null) {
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

      // The cast to ConstraintLayout is reached only after all thirteen lookups succeed; a
      // differently typed root throws ClassCastException here.
      return new FragmentOpinionBinding((ConstraintLayout) rootView, contactsView, fileView,
          optionGroup, phoneView, rbAuthentication, rbComplaint, rbSuggest, rbTakeCash, submitView,
          suggestView, userLayout, viewContacts, viewContactsPhone);
    }
    // getResourceName maps the int id to its package:type/entry form, so a missing submit_view is
    // reported by a name ending in id/submit_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
