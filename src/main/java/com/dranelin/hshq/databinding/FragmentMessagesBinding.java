/*
 * Gives typed access to the views of the fragment_messages layout under a ConstraintLayout root: a
 * RadioGroup, three radio buttons, a ViewPager2, and text views for titles and counts. The inflate
 * overloads build the tree and pass its root to bind. bind looks up fourteen children by id in a
 * fixed order and builds the holder only when all exist. Otherwise it throws with the resource
 * name of the first absent id. Each holder's final fields refer to one tree for its whole life.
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

public final class FragmentMessagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RelativeLayout while ctyMsg and the root are ConstraintLayouts. The lookup casts to
   * the declared type, so changing this container in the layout means changing this type too.
   */
  @NonNull
  public final RelativeLayout ctlView;

  @NonNull
  public final ConstraintLayout ctyMsg;

  @NonNull
  public final AppCompatTextView invitationCount;

  @NonNull
  public final AppCompatTextView invitationView;

  @NonNull
  public final AppCompatTextView newJobView;

  /**
   * A RadioGroup enforces single selection only among RadioButton children; whether the three
   * rgChoose buttons sit inside it is decided by the layout, not by this class.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatTextView readView;

  /**
   * rg_choose_all, rg_choose_taking and rg_choose_un_read are each found by their own id,
   * separately from radio_group. A checked id reported by radioGroup can be compared with getId()
   * on these fields.
   */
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

  /**
   * Found by the same view_pager id name as in other layouts, but looked up only under this root,
   * so it is this layout's own pager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMessagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout ctlView, @NonNull ConstraintLayout ctyMsg,
      @NonNull AppCompatTextView invitationCount, @NonNull AppCompatTextView invitationView,
      @NonNull AppCompatTextView newJobView, @NonNull RadioGroup radioGroup,
      @NonNull AppCompatTextView readView, @NonNull AppCompatRadioButton rgChooseAll,
      @NonNull AppCompatRadioButton rgChooseTaking, @NonNull AppCompatRadioButton rgChooseUnRead,
      @NonNull AppCompatTextView seenCount, @NonNull AppCompatTextView seenView,
      @NonNull AppCompatTextView titleView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ctlView = ctlView;
    this.ctyMsg = ctyMsg;
    this.invitationCount = invitationCount;
    this.invitationView = invitationView;
    this.newJobView = newJobView;
    this.radioGroup = radioGroup;
    this.readView = readView;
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

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root for bind; attaching inside inflate
    // would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_messages, parent, false);
    // Attaching afterwards needs a non-null parent; a true flag with null fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any failed lookup breaks to the throw below, skipping construction with id left at that
    // lookup.
    missingId: {
      // The order is alphabetical by id name, so with ctlView and seen_count both absent, ctlView
      // is reported.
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

      id = R.id.new_job_view;
      AppCompatTextView newJobView = ViewBindings.findChildViewById(rootView, id);
      if (newJobView == null) {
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

      // Reached only when all fourteen lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentMessagesBinding((ConstraintLayout) rootView, ctlView, ctyMsg,
          invitationCount, invitationView, newJobView, radioGroup, readView, rgChooseAll,
          rgChooseTaking, rgChooseUnRead, seenCount, seenView, titleView, viewPager);
    }
    // getResourceName gives the package:type/entry form, so a missing seen_view yields a message
    // ending in id/seen_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
