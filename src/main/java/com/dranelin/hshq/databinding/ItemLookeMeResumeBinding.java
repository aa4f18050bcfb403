/*
 * Gives typed access to the nine views of item_looke_me_resume: seven text views and two image
 * views under a ConstraintLayout root. Callers either inflate the layout, which then goes through
 * bind, or call bind on a tree they already have. bind resolves each ID in a fixed order and
 * throws on the first one it cannot find. Otherwise it builds the binding, whose public fields are
 * final and all non-null.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class ItemLookeMeResumeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView infoView;

  @NonNull
  public final AppCompatTextView jobView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatImageView portraitView;

  @NonNull
  public final AppCompatTextView resumeWorkView;

  @NonNull
  public final AppCompatTextView seeMoreBtn;

  @NonNull
  public final AppCompatTextView seenCount;

  @NonNull
  public final AppCompatImageView sexView;

  @NonNull
  public final AppCompatTextView tvLookDate;

  /**
   * Private, so instances come only from bind, which has already found every view passed here.
   */
  private ItemLookeMeResumeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView infoView, @NonNull AppCompatTextView jobView,
      @NonNull AppCompatTextView nameView, @NonNull AppCompatImageView portraitView,
      @NonNull AppCompatTextView resumeWorkView, @NonNull AppCompatTextView seeMoreBtn,
      @NonNull AppCompatTextView seenCount, @NonNull AppCompatImageView sexView,
      @NonNull AppCompatTextView tvLookDate) {
    this.rootView = rootView;
    this.infoView = infoView;
    this.jobView = jobView;
    this.nameView = nameView;
    this.portraitView = portraitView;
    this.resumeWorkView = resumeWorkView;
    this.seeMoreBtn = seeMoreBtn;
    this.seenCount = seenCount;
    this.sexView = sexView;
    this.tvLookDate = tvLookDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookeMeResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookeMeResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns this layout's root rather than parent. Adding the
    // root to parent is handled separately by the check below.
    View root = inflater.inflate(R.layout.item_looke_me_resume, parent, false);
    // With attachToParent set, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookeMeResumeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // holds that view's ID for the message below. Later views are not searched.
    missingId: {
      id = R.id.info_view;
      AppCompatTextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.job_view;
      AppCompatTextView jobView = ViewBindings.findChildViewById(rootView, id);
      if (jobView == null) {
        break missingId;
      }

      id = R.id.name_view;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.portrait_view;
      // portraitView and sexView are looked up as AppCompatImageView; the others in this block are
      // AppCompatTextView.
      AppCompatImageView portraitView = ViewBindings.findChildViewById(rootView, id);
      if (portraitView == null) {
        break missingId;
      }

      id = R.id.resume_work_view;
      AppCompatTextView resumeWorkView = ViewBindings.findChildViewById(rootView, id);
      if (resumeWorkView == null) {
        break missingId;
      }

      id = R.id.see_more_btn;
      AppCompatTextView seeMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreBtn == null) {
        break missingId;
      }

      id = R.id.seen_count;
      AppCompatTextView seenCount = ViewBindings.findChildViewById(rootView, id);
      if (seenCount == null) {
        break missingId;
      }

      id = R.id.sex_view;
      AppCompatImageView sexView = ViewBindings.findChildViewById(rootView, id);
      if (sexView == null) {
        break missingId;
      }

      id = R.id.tv_look_date;
      AppCompatTextView tvLookDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLookDate == null) {
        break missingId;
      }

      // The cast assumes the tree's root is a ConstraintLayout; a different root throws
      // ClassCastException before any binding is returned.
      return new ItemLookeMeResumeBinding((ConstraintLayout) rootView, infoView, jobView, nameView,
          portraitView, resumeWorkView, seeMoreBtn, seenCount, sexView, tvLookDate);
    }
    // Converts the ID to a name such as "com.dranelin.hshq:id/tv_look_date" for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only tv_look_date is absent, the eight earlier lookups succeed, the last one
    // breaks, and the message names tv_look_date.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
