/*
 * Holds typed references to the views of the resume-details layout, found once when the layout is
 * bound. Both inflate methods build the tree from R.layout.activity_resume_details and pass its
 * root to bind. bind looks up sixteen child views by id and hands them, with the root, to the
 * private constructor. It either returns an instance whose fields are all non-null or throws, so
 * callers can use any field without null checks.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dranelin.hshq.R;

public final class ActivityResumeDetailsBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, kept private and exposed only through getRoot; the
   * public child fields below are each set once in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomView;

  @NonNull
  public final AppCompatTextView chatView;

  @NonNull
  public final CollapsingToolbarLayout collapseView;

  @NonNull
  public final AppCompatTextView contactView;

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
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against the layout; the constructor stores them without further checks.
   */
  private ActivityResumeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomView, @NonNull AppCompatTextView chatView,
      @NonNull CollapsingToolbarLayout collapseView, @NonNull AppCompatTextView contactView,
      @NonNull AppCompatTextView directInviteView, @NonNull AppCompatTextView educationView,
      @NonNull AppCompatTextView experienceView, @NonNull AppCompatTextView infoView,
      @NonNull AppCompatTextView inviteView, @NonNull AppCompatTextView nameView,
      @NonNull RecyclerView otherView, @NonNull AppCompatTextView placeView,
      @NonNull AppCompatImageView portraitView, @NonNull AppCompatTextView salaryView,
      @NonNull AppCompatImageView sexView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.chatView = chatView;
    this.collapseView = collapseView;
    this.contactView = contactView;
    this.directInviteView = directInviteView;
    this.educationView = educationView;
    this.experienceView = experienceView;
    this.infoView = infoView;
    this.inviteView = inviteView;
    this.nameView = nameView;
    this.otherView = otherView;
    this.placeView = placeView;
    this.portraitView = portraitView;
    this.salaryView = salaryView;
    this.sexView = sexView;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so this is the view to put on screen or
   * attach to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; without a parent the inflater cannot build the
   * root's layout params, so whoever later adds the root supplies them.
   */
  @NonNull
  public static ActivityResumeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResumeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater derive layout params
    // from parent without adding the view yet; the explicit addView below attaches it only on
    // request.
    View root = inflater.inflate(R.layout.activity_resume_details, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException on the addView
    // call, so parent must be non-null whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResumeDetailsBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a failed lookup leaves the block
    // the code below knows which view was missing.
    int id;
    // A break out of this labelled block skips the return and falls through to the exception;
    // reaching the end of the block means every lookup succeeded.
    missingId: {
      id = R.id.bottom_view;
      // findChildViewById searches the root's descendants and returns null when none has this id;
      // the result is cast to the declared type, so a view of another class with this id raises
      // ClassCastException.
      LinearLayoutCompat bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.chat_view;
      AppCompatTextView chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.collapse_view;
      CollapsingToolbarLayout collapseView = ViewBindings.findChildViewById(rootView, id);
      if (collapseView == null) {
        break missingId;
      }

      id = R.id.contact_view;
      AppCompatTextView contactView = ViewBindings.findChildViewById(rootView, id);
      if (contactView == null) {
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

      // Lookups run in a fixed order and the first missing id ends the search, so only that one is
      // reported even if later views are also absent.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a ConstraintLayout; any other root type
      // raises ClassCastException here instead of the missing-view error.
      return new ActivityResumeDetailsBinding((ConstraintLayout) rootView, bottomView, chatView,
          collapseView, contactView, directInviteView, educationView, experienceView, infoView,
          inviteView, nameView, otherView, placeView, portraitView, salaryView, sexView, toolbar);
    }
    // Example: if bottom_view is found but chat_view is not, id still equals R.id.chat_view, and
    // getResourceName turns it into a full name ending in id/chat_view, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
