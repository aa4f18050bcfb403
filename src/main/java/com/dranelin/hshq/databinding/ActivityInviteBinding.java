/*
 * Wraps one inflated layout in an object whose final fields point at its id-bearing child views,
 * so callers can reach them without repeated lookups. Either inflate overload builds the view tree
 * and hands its root to bind. Bind finds each child by id in a fixed order and passes them all to
 * the private constructor. A lookup that finds nothing stops the search and throws an exception
 * naming the absent id, so a returned binding never holds a null view.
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

/**
 * Instances are immutable: every reference is set once in the constructor and nothing reassigns
 * it, so a binding stays tied to the one view tree it was built from.
 */
public final class ActivityInviteBinding implements ViewBinding {
  /**
   * Top of the bound tree, reachable only through getRoot; bind casts the root it is given to this
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is filled from the child whose id is its name in snake case, for
   * example address_view for this one.
   */
  @NonNull
  public final OptionInfoView addressView;

  @NonNull
  public final View bgView1;

  @NonNull
  public final OptionInfoView contactsView;

  @NonNull
  public final OptionInfoView dateView;

  @NonNull
  public final OptionInfoView entView;

  @NonNull
  public final AppCompatTextView infoView;

  @NonNull
  public final AppCompatTextView intentionView;

  @NonNull
  public final AppCompatButton inviteView;

  @NonNull
  public final OptionInfoView jobView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final OptionInfoView phoneView;

  @NonNull
  public final AppCompatImageView portraitView;

  @NonNull
  public final OptionInfoView remarksView;

  @NonNull
  public final OptionInfoView timeView;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Private, so instances come only through bind, which checks that none of these arguments is
   * null before calling it.
   */
  private ActivityInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull OptionInfoView addressView, @NonNull View bgView1,
      @NonNull OptionInfoView contactsView, @NonNull OptionInfoView dateView,
      @NonNull OptionInfoView entView, @NonNull AppCompatTextView infoView,
      @NonNull AppCompatTextView intentionView, @NonNull AppCompatButton inviteView,
      @NonNull OptionInfoView jobView, @NonNull AppCompatTextView nameView,
      @NonNull OptionInfoView phoneView, @NonNull AppCompatImageView portraitView,
      @NonNull OptionInfoView remarksView, @NonNull OptionInfoView timeView,
      @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.bgView1 = bgView1;
    this.contactsView = contactsView;
    this.dateView = dateView;
    this.entView = entView;
    this.infoView = infoView;
    this.intentionView = intentionView;
    this.inviteView = inviteView;
    this.jobView = jobView;
    this.nameView = nameView;
    this.phoneView = phoneView;
    this.portraitView = portraitView;
    this.remarksView = remarksView;
    this.timeView = timeView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true. The parent then only supplies layout
    // params, and attaching is done by hand below, so bind receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given root must itself be a ConstraintLayout holding all fifteen ids; otherwise the cast
   * at the return throws ClassCastException.
   */
  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw with id still set to the absent view; views after that one are never looked up.
    missingId: {
      id = R.id.address_view;
      OptionInfoView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.bg_view1;
      View bgView1 = ViewBindings.findChildViewById(rootView, id);
      if (bgView1 == null) {
        break missingId;
      }

      id = R.id.contacts_view;
      OptionInfoView contactsView = ViewBindings.findChildViewById(rootView, id);
      if (contactsView == null) {
        break missingId;
      }

      id = R.id.date_view;
      OptionInfoView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.ent_view;
      OptionInfoView entView = ViewBindings.findChildViewById(rootView, id);
      if (entView == null) {
        break missingId;
      }

      id = R.id.info_view;
      AppCompatTextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.intention_view;
      AppCompatTextView intentionView = ViewBindings.findChildViewById(rootView, id);
      if (intentionView == null) {
        break missingId;
      }

      id = R.id.invite_view;
      AppCompatButton inviteView = ViewBindings.findChildViewById(rootView, id);
      if (inviteView == null) {
        break missingId;
      }

      id = R.id.job_view;
      OptionInfoView jobView = ViewBindings.findChildViewById(rootView, id);
      if (jobView == null) {
        break missingId;
      }

      id = R.id.name_view;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.phone_view;
      OptionInfoView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.portrait_view;
      AppCompatImageView portraitView = ViewBindings.findChildViewById(rootView, id);
      if (portraitView == null) {
        break missingId;
      }

      id = R.id.remarks_view;
      OptionInfoView remarksView = ViewBindings.findChildViewById(rootView, id);
      if (remarksView == null) {
        break missingId;
      }

      id = R.id.time_view;
      OptionInfoView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded, and the arguments follow the
      // constructor's parameter order.
      return new ActivityInviteBinding((ConstraintLayout) rootView, addressView, bgView1,
          contactsView, dateView, entView, infoView, intentionView, inviteView, jobView, nameView,
          phoneView, portraitView, remarksView, timeView, titleBar);
    }
    // Turns the numeric id into its full resource name. If bg_view1 is the first absent view, the
    // message ends with its package:id/bg_view1 form from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
