/*
 * Binds the views of the activity_resume_detail layout to typed fields, so callers can reach each
 * one without a lookup of their own. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each of the seventeen required child ids in a fixed order, and only when
 * all are found does it call the private constructor that stores them. The first id that cannot be
 * found ends the lookup and is named in a NullPointerException. getRoot returns the top-level
 * ConstraintLayout for the caller to display.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

public final class ActivityResumeDetailBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every child field is public and final, set exactly once by the constructor, and non-null
   * because bind rejects any missing view before construction.
   */
  @NonNull
  public final LinearLayoutCompat bottomView;

  @NonNull
  public final AppCompatTextView chatView;

  @NonNull
  public final AppCompatTextView contactView;

  @NonNull
  public final ConstraintLayout ctlInfo;

  @NonNull
  public final AppCompatTextView directInviteView;

  @NonNull
  public final AppCompatTextView educationView;

  @NonNull
  public final AppCompatTextView experienceView;

  @NonNull
  public final AppCompatTextView infoView;

  @NonNull
  public final AppCompatTextView inviteView;

  @NonNull
  public final ConstraintLayout jobLayout;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final RecyclerView otherView;

  @NonNull
  public final AppCompatTextView placeView;

  @NonNull
  public final AppCompatImageView portraitView;

  @NonNull
  public final AppCompatTextView salaryView;

  @NonNull
  public final AppCompatImageView sexView;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * The constructor is private, so an instance exists only after bind has found every view it
   * receives.
   */
  private ActivityResumeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomView, @NonNull AppCompatTextView chatView,
      @NonNull AppCompatTextView contactView, @NonNull ConstraintLayout ctlInfo,
      @NonNull AppCompatTextView directInviteView, @NonNull AppCompatTextView educationView,
      @NonNull AppCompatTextView experienceView, @NonNull AppCompatTextView infoView,
      @NonNull AppCompatTextView inviteView, @NonNull ConstraintLayout jobLayout,
      @NonNull AppCompatTextView nameView, @NonNull RecyclerView otherView,
      @NonNull AppCompatTextView placeView, @NonNull AppCompatImageView portraitView,
      @NonNull AppCompatTextView salaryView, @NonNull AppCompatImageView sexView,
      @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.chatView = chatView;
    this.contactView = contactView;
    this.ctlInfo = ctlInfo;
    this.directInviteView = directInviteView;
    this.educationView = educationView;
    this.experienceView = experienceView;
    this.infoView = infoView;
    this.inviteView = inviteView;
    this.jobLayout = jobLayout;
    this.nameView = nameView;
    this.otherView = otherView;
    this.placeView = placeView;
    this.portraitView = portraitView;
    this.salaryView = salaryView;
    this.sexView = sexView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResumeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater cannot resolve the root's XML layout parameters against a
    // container, and the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResumeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. With true, inflate would return the parent
    // instead of the layout root, and bind would then be searching the wrong view. Attaching is
    // done by hand afterwards instead.
    View root = inflater.inflate(R.layout.activity_resume_detail, parent, false);
    // A caller passing true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResumeDetailBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress. After a break, it therefore names the view
    // that was missing.
    int id;
    // The labeled block is left at the first null lookup, so only that id is reported. For
    // example, if both chat_view and title_bar are absent, the message names chat_view.
    missingId: {
      id = R.id.bottom_view;
      // findChildViewById searches the descendants of rootView. Because its generic result is
      // assigned to a concrete type, a view with this id but a different class fails with a
      // ClassCastException rather than returning null.
      LinearLayoutCompat bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.chat_view;
      AppCompatTextView chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.contact_view;
      AppCompatTextView contactView = ViewBindings.findChildViewById(rootView, id);
      if (contactView == null) {
        break missingId;
      }

      id = R.id.ctl_info;
      ConstraintLayout ctlInfo = ViewBindings.findChildViewById(rootView, id);
      if (ctlInfo == null) {
        break missingId;
      }

      id = R.id.direct_invite_view;
      AppCompatTextView directInviteView = ViewBindings.findChildViewById(rootView, id);
      if (directInviteView == null) {
        break missingId;
      }

      id = R.id.education_view;
      AppCompatTextView educationView = ViewBindings.findChildViewById(rootView, id);
      if (educationView == null) {
        break missingId;
      }

      id = R.id.experience_view;
      AppCompatTextView experienceView = ViewBindings.findChildViewById(rootView, id);
      if (experienceView == null) {
        break missingId;
      }

      id = R.id.info_view;
      AppCompatTextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.invite_view;
      AppCompatTextView inviteView = ViewBindings.findChildViewById(rootView, id);
      if (inviteView == null) {
        break missingId;
      }

      id = R.id.job_layout;
      ConstraintLayout jobLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobLayout == null) {
        break missingId;
      }

      id = R.id.name_view;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.other_view;
      RecyclerView otherView = ViewBindings.findChildViewById(rootView, id);
      if (otherView == null) {
        break missingId;
      }

      id = R.id.place_view;
      AppCompatTextView placeView = ViewBindings.findChildViewById(rootView, id);
      if (placeView == null) {
        break missingId;
      }

      id = R.id.portrait_view;
      AppCompatImageView portraitView = ViewBindings.findChildViewById(rootView, id);
      if (portraitView == null) {
        break missingId;
      }

      id = R.id.salary_view;
      AppCompatTextView salaryView = ViewBindings.findChildViewById(rootView, id);
      if (salaryView == null) {
        break missingId;
      }

      id = R.id.sex_view;
      AppCompatImageView sexView = ViewBindings.findChildViewById(rootView, id);
      if (sexView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This line is reached only when all seventeen lookups succeeded. The cast also requires the
      // root passed to bind to be a ConstraintLayout.
      return new ActivityResumeDetailBinding((ConstraintLayout) rootView, bottomView, chatView,
          contactView, ctlInfo, directInviteView, educationView, experienceView, infoView,
          inviteView, jobLayout, nameView, otherView, placeView, portraitView, salaryView, sexView,
          titleBar);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name such as the id/chat_view entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
