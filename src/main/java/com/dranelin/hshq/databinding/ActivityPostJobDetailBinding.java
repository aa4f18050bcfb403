/*
 * Gives typed access to the views of the activity_post_job_detail layout so callers do not repeat
 * id lookups. Either inflate overload builds the tree from the layout resource and passes its top
 * view to bind. bind looks up every required child by id and throws a NullPointerException naming
 * the first one it cannot find. Otherwise it hands the root and all children to the private
 * constructor. Only bind reaches that constructor, so any instance has already found every view
 * field, and callers can read the fields without null checks.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.android.material.card.MaterialCardView;
import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;
import com.dranelin.hshq.widget.TagTextView;

/**
 * Each reference is final and set once, so it stays tied to the tree that was bound even if that
 * tree is later detached or replaced on screen.
 */
public final class ActivityPostJobDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its RelativeLayout type holds only because bind
   * casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView arrowView;

  @NonNull
  public final AppCompatButton closeView;

  @NonNull
  public final ConstraintLayout ctlCom;

  @NonNull
  public final ConstraintLayout ctlHrInfo;

  @NonNull
  public final ExpandableTextView describeView;

  @NonNull
  public final TableRow editJob;

  @NonNull
  public final AppCompatButton editView;

  @NonNull
  public final AppCompatTextView educationView;

  @NonNull
  public final AppCompatTextView entInfoView;

  @NonNull
  public final AppCompatTextView entNameView;

  @NonNull
  public final AppCompatTextView experienceView;

  @NonNull
  public final AppCompatTextView holderView;

  @NonNull
  public final AppCompatTextView holderView1;

  @NonNull
  public final AppCompatTextView hrInfoView;

  @NonNull
  public final AppCompatImageView hrLeftIcon;

  @NonNull
  public final AppCompatTextView hrNameActiveView;

  @NonNull
  public final AppCompatTextView hrNameView;

  @NonNull
  public final AppCompatImageView hrView;

  @NonNull
  public final AppCompatImageView ivMapView;

  @NonNull
  public final ConstraintLayout jobLayout;

  @NonNull
  public final AppCompatTextView jobNameView;

  @NonNull
  public final MaterialCardView locationView;

  @NonNull
  public final AppCompatTextView placeView;

  @NonNull
  public final AppCompatImageView portraitView;

  @NonNull
  public final AppCompatButton postAgainView;

  @NonNull
  public final AppCompatTextView salaryView;

  @NonNull
  public final View switchMeansLine;

  @NonNull
  public final ConstraintLayout theJobLayout;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TagTextView welfareView;

  /**
   * Stores the arguments as given and checks nothing itself, since the null checks already ran in
   * bind, the sole caller.
   */
  private ActivityPostJobDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView arrowView, @NonNull AppCompatButton closeView,
      @NonNull ConstraintLayout ctlCom, @NonNull ConstraintLayout ctlHrInfo,
      @NonNull ExpandableTextView describeView, @NonNull TableRow editJob,
      @NonNull AppCompatButton editView, @NonNull AppCompatTextView educationView,
      @NonNull AppCompatTextView entInfoView, @NonNull AppCompatTextView entNameView,
      @NonNull AppCompatTextView experienceView, @NonNull AppCompatTextView holderView,
      @NonNull AppCompatTextView holderView1, @NonNull AppCompatTextView hrInfoView,
      @NonNull AppCompatImageView hrLeftIcon, @NonNull AppCompatTextView hrNameActiveView,
      @NonNull AppCompatTextView hrNameView, @NonNull AppCompatImageView hrView,
      @NonNull AppCompatImageView ivMapView, @NonNull ConstraintLayout jobLayout,
      @NonNull AppCompatTextView jobNameView, @NonNull MaterialCardView locationView,
      @NonNull AppCompatTextView placeView, @NonNull AppCompatImageView portraitView,
      @NonNull AppCompatButton postAgainView, @NonNull AppCompatTextView salaryView,
      @NonNull View switchMeansLine, @NonNull ConstraintLayout theJobLayout,
      @NonNull TitleBarView titleBar, @NonNull TagTextView welfareView) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.closeView = closeView;
    this.ctlCom = ctlCom;
    this.ctlHrInfo = ctlHrInfo;
    this.describeView = describeView;
    this.editJob = editJob;
    this.editView = editView;
    this.educationView = educationView;
    this.entInfoView = entInfoView;
    this.entNameView = entNameView;
    this.experienceView = experienceView;
    this.holderView = holderView;
    this.holderView1 = holderView1;
    this.hrInfoView = hrInfoView;
    this.hrLeftIcon = hrLeftIcon;
    this.hrNameActiveView = hrNameActiveView;
    this.hrNameView = hrNameView;
    this.hrView = hrView;
    this.ivMapView = ivMapView;
    this.jobLayout = jobLayout;
    this.jobNameView = jobNameView;
    this.locationView = locationView;
    this.placeView = placeView;
    this.portraitView = portraitView;
    this.postAgainView = postAgainView;
    this.salaryView = salaryView;
    this.switchMeansLine = switchMeansLine;
    this.theJobLayout = theJobLayout;
    this.titleBar = titleBar;
    this.welfareView = welfareView;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers need no
   * cast to reach layout-specific methods on the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, leaving the caller to decide where the returned root
   * goes.
   */
  @NonNull
  public static ActivityPostJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build layout params
    // for the parent's type. Attaching is done by hand below because inflating with true would
    // return the parent rather than the layout's own top view, and bind needs that top view.
    View root = inflater.inflate(R.layout.activity_post_job_detail, parent, false);
    // With attachToParent true a non-null parent is required, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is already added, so if a required view is missing the exception is
    // thrown with the root still attached to the parent.
    return bind(root);
  }

  /**
   * Accepts any view, including one inflated elsewhere, provided its subtree holds every id below.
   * ViewBindings.findChildViewById searches beneath the root, not the root itself. A root that is
   * not a RelativeLayout passes all lookups and then fails at the cast with a ClassCastException.
   */
  @NonNull
  public static ActivityPostJobDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The success path returns from inside the block, so the code after it runs only when a lookup
    // has broken out.
    missingId: {
      // Lookups run in the order written, and the first null stops the search. For example, if
      // both close_view and welfare_view are missing, the break happens at close_view, the second
      // check, so only that id appears in the message. welfare_view is reported only after
      // close_view is restored.
      id = R.id.arrow_view;
      AppCompatImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.close_view;
      AppCompatButton closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.ctl_com;
      ConstraintLayout ctlCom = ViewBindings.findChildViewById(rootView, id);
      if (ctlCom == null) {
        break missingId;
      }

      id = R.id.ctl_hr_info;
      ConstraintLayout ctlHrInfo = ViewBindings.findChildViewById(rootView, id);
      if (ctlHrInfo == null) {
        break missingId;
      }

      id = R.id.describe_view;
      ExpandableTextView describeView = ViewBindings.findChildViewById(rootView, id);
      if (describeView == null) {
        break missingId;
      }

      id = R.id.edit_job;
      TableRow editJob = ViewBindings.findChildViewById(rootView, id);
      if (editJob == null) {
        break missingId;
      }

      id = R.id.edit_view;
      AppCompatButton editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.education_view;
      AppCompatTextView educationView = ViewBindings.findChildViewById(rootView, id);
      if (educationView == null) {
        break missingId;
      }

      id = R.id.ent_info_view;
      AppCompatTextView entInfoView = ViewBindings.findChildViewById(rootView, id);
      if (entInfoView == null) {
        break missingId;
      }

      id = R.id.ent_name_view;
      AppCompatTextView entNameView = ViewBindings.findChildViewById(rootView, id);
      if (entNameView == null) {
        break missingId;
      }

      id = R.id.experience_view;
      AppCompatTextView experienceView = ViewBindings.findChildViewById(rootView, id);
      if (experienceView == null) {
        break missingId;
      }

      id = R.id.holder_view;
      AppCompatTextView holderView = ViewBindings.findChildViewById(rootView, id);
      if (holderView == null) {
        break missingId;
      }

      id = R.id.holder_view1;
      AppCompatTextView holderView1 = ViewBindings.findChildViewById(rootView, id);
      if (holderView1 == null) {
        break missingId;
      }

      id = R.id.hr_info_view;
      AppCompatTextView hrInfoView = ViewBindings.findChildViewById(rootView, id);
      if (hrInfoView == null) {
        break missingId;
      }

      id = R.id.hr_left_icon;
      AppCompatImageView hrLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (hrLeftIcon == null) {
        break missingId;
      }

      id = R.id.hr_name_active_view;
      AppCompatTextView hrNameActiveView = ViewBindings.findChildViewById(rootView, id);
      if (hrNameActiveView == null) {
        break missingId;
      }

      id = R.id.hr_name_view;
      AppCompatTextView hrNameView = ViewBindings.findChildViewById(rootView, id);
      if (hrNameView == null) {
        break missingId;
      }

      id = R.id.hr_view;
      AppCompatImageView hrView = ViewBindings.findChildViewById(rootView, id);
      if (hrView == null) {
        break missingId;
      }

      id = R.id.iv_map_view;
      AppCompatImageView ivMapView = ViewBindings.findChildViewById(rootView, id);
      if (ivMapView == null) {
        break missingId;
      }

      id = R.id.job_layout;
      ConstraintLayout jobLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobLayout == null) {
        break missingId;
      }

      id = R.id.job_name_view;
      AppCompatTextView jobNameView = ViewBindings.findChildViewById(rootView, id);
      if (jobNameView == null) {
        break missingId;
      }

      id = R.id.location_view;
      MaterialCardView locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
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

      id = R.id.post_again_view;
      AppCompatButton postAgainView = ViewBindings.findChildViewById(rootView, id);
      if (postAgainView == null) {
        break missingId;
      }

      id = R.id.salary_view;
      AppCompatTextView salaryView = ViewBindings.findChildViewById(rootView, id);
      if (salaryView == null) {
        break missingId;
      }

      id = R.id.switch_means_line;
      // Declared as a plain View, so a view of any class carrying this id satisfies the check.
      View switchMeansLine = ViewBindings.findChildViewById(rootView, id);
      if (switchMeansLine == null) {
        break missingId;
      }

      id = R.id.the_job_layout;
      ConstraintLayout theJobLayout = ViewBindings.findChildViewById(rootView, id);
      if (theJobLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // title_bar is the same R.id constant used by the other bindings, but the lookup is limited
      // to this root's subtree, so views with that id in other trees cannot match.
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.welfare_view;
      TagTextView welfareView = ViewBindings.findChildViewById(rootView, id);
      if (welfareView == null) {
        break missingId;
      }

      // Runs only after every lookup returned a view, which is what lets each field stay non-null.
      return new ActivityPostJobDetailBinding((RelativeLayout) rootView, arrowView, closeView,
          ctlCom, ctlHrInfo, describeView, editJob, editView, educationView, entInfoView,
          entNameView, experienceView, holderView, holderView1, hrInfoView, hrLeftIcon,
          hrNameActiveView, hrNameView, hrView, ivMapView, jobLayout, jobNameView, locationView,
          placeView, portraitView, postAgainView, salaryView, switchMeansLine, theJobLayout,
          titleBar, welfareView);
    }
    // getResourceName gives the full package:type/entry form, so the message ends in id/close_view
    // when close_view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to handle it; the missing view is reported
    // at bind time rather than later at the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
