/*
 * Binds the dialog_sex layout, whose root is itself a RadioGroup holding three RadioButtons found
 * by id. inflate builds the tree and calls bind. bind looks up rb_female, rb_male and rb_unlimited
 * in turn, then takes the group from the root rather than by id. Both rootView and sexGroup
 * therefore refer to the same RadioGroup object.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class DialogSexBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioButton rbUnlimited;

  /**
   * The same object as rootView, exposed under a group name so callers need not use getRoot for
   * selection state.
   */
  @NonNull
  public final RadioGroup sexGroup;

  private DialogSexBinding(@NonNull RadioGroup rootView, @NonNull RadioButton rbFemale,
      @NonNull RadioButton rbMale, @NonNull RadioButton rbUnlimited,
      @NonNull RadioGroup sexGroup) {
    this.rootView = rootView;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rbUnlimited = rbUnlimited;
    this.sexGroup = sexGroup;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that addView below is the single attaching step;
    // attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSexBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Only the three buttons can be missing; the group step below has no id and cannot leave the
    // block by break.
    missingId: {
      id = R.id.rb_female;
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rb_male;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rb_unlimited;
      RadioButton rbUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (rbUnlimited == null) {
        break missingId;
      }

      // No lookup is done for the group: the root is cast directly, so a root that is not a
      // RadioGroup throws ClassCastException here, not the missing-view NullPointerException.
      RadioGroup sexGroup = (RadioGroup) rootView;

      return new DialogSexBinding((RadioGroup) rootView, rbFemale, rbMale, rbUnlimited, sexGroup);
    }
    // id at this point can only be one of the three button ids, because the group step never sets
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
