/*
 * Wraps the fragment_task layout. Every static entry point ends in bind, which looks up
 * twenty-three required child views by id under a LinearLayout root. It stores them, plus the root
 * itself, in public final fields. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated view to bind. Lookups run in a fixed order inside a
 * labeled block, and the first view not found aborts the whole bind with a NullPointerException
 * naming that view's resource id, so a returned binding never holds a null view.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class FragmentTaskBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores the very same object in
   * taskLayout, so the two always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout describeLayout;

  /**
   * Holds the ViewStub itself; once the stub is inflated it removes itself from the hierarchy, so
   * this field keeps pointing at the detached stub rather than at the view that replaced it.
   */
  @NonNull
  public final ViewStub emptyLayout;

  @NonNull
  public final AppCompatTextView hbDescribe;

  @NonNull
  public final AppCompatTextView hbLv1Name;

  @NonNull
  public final AppCompatImageView hbLv1PortraitView;

  @NonNull
  public final AppCompatTextView hbLv2Name;

  @NonNull
  public final AppCompatTextView hbLv2View;

  @NonNull
  public final AppCompatTextView hbResumeName;

  @NonNull
  public final AppCompatTextView lv1CountTv;

  @NonNull
  public final ConstraintLayout lv1Layout;

  @NonNull
  public final AppCompatTextView lv1View;

  @NonNull
  public final AppCompatTextView lv2CountTv;

  @NonNull
  public final ConstraintLayout lv2Layout;

  @NonNull
  public final AppCompatImageView lv2PortraitView;

  @NonNull
  public final AppCompatButton operateHbLv1;

  @NonNull
  public final AppCompatButton operateHbLv2;

  @NonNull
  public final AppCompatButton operateHbResume;

  @NonNull
  public final AppCompatTextView payNameView;

  @NonNull
  public final AppCompatImageView portraitView;

  @NonNull
  public final ConstraintLayout resumeLayout;

  @NonNull
  public final AppCompatButton seeHbDescribe;

  @NonNull
  public final View switchMeansLine;

  /**
   * Not found by id: bind fills it by casting the root view, so it is identical to rootView.
   */
  @NonNull
  public final LinearLayout taskLayout;

  @NonNull
  public final ConstraintLayout tipsResumeLayout;

  /**
   * Private, so bind is the only way in; it performs no checks and depends on bind having already
   * rejected any missing view.
   */
  private FragmentTaskBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout describeLayout, @NonNull ViewStub emptyLayout,
      @NonNull AppCompatTextView hbDescribe, @NonNull AppCompatTextView hbLv1Name,
      @NonNull AppCompatImageView hbLv1PortraitView, @NonNull AppCompatTextView hbLv2Name,
      @NonNull AppCompatTextView hbLv2View, @NonNull AppCompatTextView hbResumeName,
      @NonNull AppCompatTextView lv1CountTv, @NonNull ConstraintLayout lv1Layout,
      @NonNull AppCompatTextView lv1View, @NonNull AppCompatTextView lv2CountTv,
      @NonNull ConstraintLayout lv2Layout, @NonNull AppCompatImageView lv2PortraitView,
      @NonNull AppCompatButton operateHbLv1, @NonNull AppCompatButton operateHbLv2,
      @NonNull AppCompatButton operateHbResume, @NonNull AppCompatTextView payNameView,
      @NonNull AppCompatImageView portraitView, @NonNull ConstraintLayout resumeLayout,
      @NonNull AppCompatButton seeHbDescribe, @NonNull View switchMeansLine,
      @NonNull LinearLayout taskLayout, @NonNull ConstraintLayout tipsResumeLayout) {
    this.rootView = rootView;
    this.describeLayout = describeLayout;
    this.emptyLayout = emptyLayout;
    this.hbDescribe = hbDescribe;
    this.hbLv1Name = hbLv1Name;
    this.hbLv1PortraitView = hbLv1PortraitView;
    this.hbLv2Name = hbLv2Name;
    this.hbLv2View = hbLv2View;
    this.hbResumeName = hbResumeName;
    this.lv1CountTv = lv1CountTv;
    this.lv1Layout = lv1Layout;
    this.lv1View = lv1View;
    this.lv2CountTv = lv2CountTv;
    this.lv2Layout = lv2Layout;
    this.lv2PortraitView = lv2PortraitView;
    this.operateHbLv1 = operateHbLv1;
    this.operateHbLv2 = operateHbLv2;
    this.operateHbResume = operateHbResume;
    this.payNameView = payNameView;
    this.portraitView = portraitView;
    this.resumeLayout = resumeLayout;
    this.seeHbDescribe = seeHbDescribe;
    this.switchMeansLine = switchMeansLine;
    this.taskLayout = taskLayout;
    this.tipsResumeLayout = tipsResumeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container;
   * the caller adds getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent's type and still return the layout root rather than the parent, which bind needs;
    // adding happens below only when requested.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout holding every required id; otherwise the cast
   * throws ClassCastException or a failed lookup ends in NullPointerException.
   */
  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id that failed
    // and the message below can name it.
    int id;
    // Each lookup sets id first and breaks out on null, so a failure skips every later lookup and
    // jumps straight to the exception.
    missingId: {
      id = R.id.describe_layout;
      ConstraintLayout describeLayout = ViewBindings.findChildViewById(rootView, id);
      if (describeLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      ViewStub emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.hb_describe;
      AppCompatTextView hbDescribe = ViewBindings.findChildViewById(rootView, id);
      if (hbDescribe == null) {
        break missingId;
      }

      id = R.id.hb_lv1_name;
      AppCompatTextView hbLv1Name = ViewBindings.findChildViewById(rootView, id);
      if (hbLv1Name == null) {
        break missingId;
      }

      id = R.id.hb_lv1_portrait_view;
      AppCompatImageView hbLv1PortraitView = ViewBindings.findChildViewById(rootView, id);
      if (hbLv1PortraitView == null) {
        break missingId;
      }

      id = R.id.hb_lv2_name;
      AppCompatTextView hbLv2Name = ViewBindings.findChildViewById(rootView, id);
      if (hbLv2Name == null) {
        break missingId;
      }

      id = R.id.hb_lv2_view;
      AppCompatTextView hbLv2View = ViewBindings.findChildViewById(rootView, id);
      if (hbLv2View == null) {
        break missingId;
      }

      id = R.id.hb_resume_name;
      AppCompatTextView hbResumeName = ViewBindings.findChildViewById(rootView, id);
      if (hbResumeName == null) {
        break missingId;
      }

      id = R.id.lv1_count_tv;
      AppCompatTextView lv1CountTv = ViewBindings.findChildViewById(rootView, id);
      if (lv1CountTv == null) {
        break missingId;
      }

      id = R.id.lv1_layout;
      ConstraintLayout lv1Layout = ViewBindings.findChildViewById(rootView, id);
      if (lv1Layout == null) {
        break missingId;
      }

      id = R.id.lv1__view;
      AppCompatTextView lv1View = ViewBindings.findChildViewById(rootView, id);
      if (lv1View == null) {
        break missingId;
      }

      id = R.id.lv2_count_tv;
      AppCompatTextView lv2CountTv = ViewBindings.findChildViewById(rootView, id);
      if (lv2CountTv == null) {
        break missingId;
      }

      id = R.id.lv2_layout;
      ConstraintLayout lv2Layout = ViewBindings.findChildViewById(rootView, id);
      if (lv2Layout == null) {
        break missingId;
      }

      id = R.id.lv2_portrait_view;
      AppCompatImageView lv2PortraitView = ViewBindings.findChildViewById(rootView, id);
      if (lv2PortraitView == null) {
        break missingId;
      }

      id = R.id.operate_hb_lv1;
      AppCompatButton operateHbLv1 = ViewBindings.findChildViewById(rootView, id);
      if (operateHbLv1 == null) {
        break missingId;
      }

      id = R.id.operate_hb_lv2;
      AppCompatButton operateHbLv2 = ViewBindings.findChildViewById(rootView, id);
      if (operateHbLv2 == null) {
        break missingId;
      }

      id = R.id.operate_hb_resume;
      AppCompatButton operateHbResume = ViewBindings.findChildViewById(rootView, id);
      if (operateHbResume == null) {
        break missingId;
      }

      id = R.id.pay_name_view;
      AppCompatTextView payNameView = ViewBindings.findChildViewById(rootView, id);
      if (payNameView == null) {
        break missingId;
      }

      id = R.id.portrait_view;
      AppCompatImageView portraitView = ViewBindings.findChildViewById(rootView, id);
      if (portraitView == null) {
        break missingId;
      }

      id = R.id.resume_layout;
      ConstraintLayout resumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (resumeLayout == null) {
        break missingId;
      }

      id = R.id.see_hb_describe;
      AppCompatButton seeHbDescribe = ViewBindings.findChildViewById(rootView, id);
      if (seeHbDescribe == null) {
        break missingId;
      }

      id = R.id.switch_means_line;
      View switchMeansLine = ViewBindings.findChildViewById(rootView, id);
      if (switchMeansLine == null) {
        break missingId;
      }

      // The root doubles as taskLayout; this cast needs no null check, so it sits in the sequence
      // without a break and leaves id unchanged.
      LinearLayout taskLayout = (LinearLayout) rootView;

      id = R.id.tips_resume_layout;
      ConstraintLayout tipsResumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipsResumeLayout == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast once more for the rootView
      // field.
      return new FragmentTaskBinding((LinearLayout) rootView, describeLayout, emptyLayout,
          hbDescribe, hbLv1Name, hbLv1PortraitView, hbLv2Name, hbLv2View, hbResumeName, lv1CountTv,
          lv1Layout, lv1View, lv2CountTv, lv2Layout, lv2PortraitView, operateHbLv1, operateHbLv2,
          operateHbResume, payNameView, portraitView, resumeLayout, seeHbDescribe, switchMeansLine,
          taskLayout, tipsResumeLayout);
    }
    // Reached only by a break, with id still set to the lookup that returned null. For example, if
    // hb_lv1_name is absent, the three lookups before it succeed, this resolves the resource name
    // of hb_lv1_name, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
