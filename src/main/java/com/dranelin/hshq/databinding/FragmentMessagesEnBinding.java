/*
 * Binds the inflated messages layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_messages_en and passes its root to bind, which looks up each of fifteen
 * required child views by id and hands them to the private constructor. A binding exists only when
 * every lookup succeeded, so callers can read any public field without a null check. The root must
 * be a ConstraintLayout, and getRoot returns that same view for the fragment to display.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dranelin.hshq.R;

public final class FragmentMessagesEnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout ctlView;

  @NonNull
  public final ConstraintLayout ctyMsg;

  @NonNull
  public final AppCompatTextView invitationCount;

  @NonNull
  public final AppCompatTextView invitationView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatTextView readView;

  @NonNull
  public final AppCompatTextView receivedResumeCount;

  @NonNull
  public final AppCompatTextView receivedResumeView;

  @NonNull
  public final AppCompatRadioButton rgChooseAll;

  @NonNull
  public final AppCompatRadioButton rgChooseTaking;

  @NonNull
  public final AppCompatRadioButton rgChooseUnRead;

  @NonNull
  public final AppCompatTextView seenCount;

  @NonNull
  public final AppCompatTextView seenView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which supplies each argument only after its lookup
   * returned non-null; the references are stored as given, without further checks.
   */
  private FragmentMessagesEnBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout ctlView, @NonNull ConstraintLayout ctyMsg,
      @NonNull AppCompatTextView invitationCount, @NonNull AppCompatTextView invitationView,
      @NonNull RadioGroup radioGroup, @NonNull AppCompatTextView readView,
      @NonNull AppCompatTextView receivedResumeCount,
      @NonNull AppCompatTextView receivedResumeView,
      @NonNull AppCompatRadioButton rgChooseAll,
      @NonNull AppCompatRadioButton rgChooseTaking,
      @NonNull AppCompatRadioButton rgChooseUnRead, @NonNull AppCompatTextView seenCount,
      @NonNull AppCompatTextView seenView, @NonNull AppCompatTextView titleView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ctlView = ctlView;
    this.ctyMsg = ctyMsg;
    this.invitationCount = invitationCount;
    this.invitationView = invitationView;
    this.radioGroup = radioGroup;
    this.readView = readView;
    this.receivedResumeCount = receivedResumeCount;
    this.receivedResumeView = receivedResumeView;
    this.rgChooseAll = rgChooseAll;
    this.rgChooseTaking = rgChooseTaking;
    this.rgChooseUnRead = rgChooseUnRead;
    this.seenCount = seenCount;
    this.seenView = seenView;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentMessagesEnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; with a
   * null parent and false this behaves like the one-argument overload.
   */
  @NonNull
  public static FragmentMessagesEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive the root's layout params from the parent
    // while still returning the root itself rather than the parent, which bind needs; attaching is
    // then done by hand.
    View root = inflater.inflate(R.layout.fragment_messages_en, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in field order and stops at the first absent one, so if both ctlView and
   * view_pager are missing only ctlView is reported. ViewBindings.findChildViewById searches
   * beneath rootView, not rootView itself, and its generic result is cast on assignment, so a view
   * of the wrong class throws ClassCastException.
   */
  @NonNull
  public static FragmentMessagesEnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A full pass returns from inside this labeled block, so the code after it runs only when a
    // break signalled a missing view.
    missingId: {
      id = R.id.ctlView;
      RelativeLayout ctlView = ViewBindings.findChildViewById(rootView, id);
      if (ctlView == null) {
        break missingId;
      }

      id = R.id.cty_msg;
      ConstraintLayout ctyMsg = ViewBindings.findChildViewById(rootView, id);
      if (ctyMsg == null) {
        break missingId;
      }

      id = R.id.invitation_count;
      AppCompatTextView invitationCount = ViewBindings.findChildViewById(rootView, id);
      if (invitationCount == null) {
        break missingId;
      }

      id = R.id.invitation_view;
      AppCompatTextView invitationView = ViewBindings.findChildViewById(rootView, id);
      if (invitationView == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.read_view;
      AppCompatTextView readView = ViewBindings.findChildViewById(rootView, id);
      if (readView == null) {
        break missingId;
      }

      id = R.id.received_resume_count;
      AppCompatTextView receivedResumeCount = ViewBindings.findChildViewById(rootView, id);
      if (receivedResumeCount == null) {
        break missingId;
      }

      id = R.id.received_resume_view;
      AppCompatTextView receivedResumeView = ViewBindings.findChildViewById(rootView, id);
      if (receivedResumeView == null) {
        break missingId;
      }

      id = R.id.rg_choose_all;
      AppCompatRadioButton rgChooseAll = ViewBindings.findChildViewById(rootView, id);
      if (rgChooseAll == null) {
        break missingId;
      }

      id = R.id.rg_choose_taking;
      AppCompatRadioButton rgChooseTaking = ViewBindings.findChildViewById(rootView, id);
      if (rgChooseTaking == null) {
        break missingId;
      }

      id = R.id.rg_choose_un_read;
      AppCompatRadioButton rgChooseUnRead = ViewBindings.findChildViewById(rootView, id);
      if (rgChooseUnRead == null) {
        break missingId;
      }

      id = R.id.seen_count;
      AppCompatTextView seenCount = ViewBindings.findChildViewById(rootView, id);
      if (seenCount == null) {
        break missingId;
      }

      id = R.id.seen_view;
      AppCompatTextView seenView = ViewBindings.findChildViewById(rootView, id);
      if (seenView == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is reached only after all fifteen lookups pass; a root of any
      // other type throws ClassCastException here.
      return new FragmentMessagesEnBinding((ConstraintLayout) rootView, ctlView, ctyMsg,
          invitationCount, invitationView, radioGroup, readView, receivedResumeCount,
          receivedResumeView, rgChooseAll, rgChooseTaking, rgChooseUnRead, seenCount, seenView,
          titleView, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing cty_msg
    // is reported by a name ending in id/cty_msg rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the layout lacking any declared view always ends in
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
