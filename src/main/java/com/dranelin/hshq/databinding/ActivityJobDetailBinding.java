/*
 * Gives callers typed, final references to thirty views of one layout, found once so later code
 * can use them directly. Inflation, whether standalone or under a parent, produces a root that
 * bind then searches id by id in a fixed order before calling the private constructor with every
 * result. The first id that finds no view ends the search and throws, so a binding is either
 * complete or never created. Nothing is shared between instances, and each holds views from one
 * tree only.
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

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;
import com.dranelin.hshq.widget.TagTextView;

/**
 * Immutable once built: the constructor sets every field and nothing reassigns them, so binding a
 * fresh tree needs a new instance from bind.
 */
public final class ActivityJobDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, available through getRoot. Its type is fixed by the cast in bind, so a
   * root of any other class cannot be bound here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other public fields, this one is set from the id spelled as its name in snake case,
   * here app_bar_layout, and is never null after bind returns.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatButton applyView;

  @NonNull
  public final AppCompatImageView arrowView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final AppCompatButton chatView;

  @NonNull
  public final CollapsingToolbarLayout collapseView;

  @NonNull
  public final AppCompatTextView collectionView;

  /**
   * This container, jobLayout and theJobLayout are bound alongside the views inside them. Nesting
   * does not matter because each lookup searches the descendants of the root's children, not just
   * the children themselves.
   */
  @NonNull
  public final ConstraintLayout ctlHrInfo;

  @NonNull
  public final ExpandableTextView describeView;

  @NonNull
  public final AppCompatTextView educationView;

  @NonNull
  public final AppCompatTextView entInfoView;

  @NonNull
  public final AppCompatTextView entNameView;

  @NonNull
  public final AppCompatTextView experienceView;

  /**
   * Two separate ids, holder_view and holder_view1, fill this field and the next one. Each is
   * checked on its own, so either being absent fails the bind.
   */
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
  public final ConstraintLayout jobLayout;

  @NonNull
  public final AppCompatTextView jobNameView;

  @NonNull
  public final MaterialCardView locationView;

  @NonNull
  public final AppCompatTextView placeView;

  /**
   * The portrait_view and title_bar ids also appear in the invite binding. Each binding looks only
   * inside the root it is given, so the shared names never mix their views.
   */
  @NonNull
  public final AppCompatImageView portraitView;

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
   * Private, so instances come only through bind. The thirty-one parameters follow the same order
   * as the lookups there, and none may be null.
   */
  private ActivityJobDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatButton applyView,
      @NonNull AppCompatImageView arrowView, @NonNull View bottomView,
      @NonNull AppCompatButton chatView, @NonNull CollapsingToolbarLayout collapseView,
      @NonNull AppCompatTextView collectionView, @NonNull ConstraintLayout ctlHrInfo,
      @NonNull ExpandableTextView describeView, @NonNull AppCompatTextView educationView,
      @NonNull AppCompatTextView entInfoView, @NonNull AppCompatTextView entNameView,
      @NonNull AppCompatTextView experienceView, @NonNull AppCompatTextView holderView,
      @NonNull AppCompatTextView holderView1, @NonNull AppCompatTextView hrInfoView,
      @NonNull AppCompatImageView hrLeftIcon, @NonNull AppCompatTextView hrNameActiveView,
      @NonNull AppCompatTextView hrNameView, @NonNull AppCompatImageView hrView,
      @NonNull ConstraintLayout jobLayout, @NonNull AppCompatTextView jobNameView,
      @NonNull MaterialCardView locationView, @NonNull AppCompatTextView placeView,
      @NonNull AppCompatImageView portraitView, @NonNull AppCompatTextView salaryView,
      @NonNull View switchMeansLine, @NonNull ConstraintLayout theJobLayout,
      @NonNull TitleBarView titleBar, @NonNull TagTextView welfareView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.applyView = applyView;
    this.arrowView = arrowView;
    this.bottomView = bottomView;
    this.chatView = chatView;
    this.collapseView = collapseView;
    this.collectionView = collectionView;
    this.ctlHrInfo = ctlHrInfo;
    this.describeView = describeView;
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
    this.jobLayout = jobLayout;
    this.jobNameView = jobNameView;
    this.locationView = locationView;
    this.placeView = placeView;
    this.portraitView = portraitView;
    this.salaryView = salaryView;
    this.switchMeansLine = switchMeansLine;
    this.theJobLayout = theJobLayout;
    this.titleBar = titleBar;
    this.welfareView = welfareView;
  }

  /**
   * Returns the root exactly as bind received it; inflate does not replace it with the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, which leaves the root without layout params from any
   * container.
   */
  @NonNull
  public static ActivityJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout's own root even when
    // attachToParent is true. A given parent only supplies layout params here, and attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.activity_job_detail, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that is itself a ConstraintLayout and whose tree holds all thirty ids. A
   * different root class makes the cast at the return throw ClassCastException even when every
   * lookup succeeded.
   */
  @NonNull
  public static ActivityJobDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return, and falls through to
    // the throw with id still naming the absent view. Later lookups are not tried, so only the
    // first absent id is reported.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.apply_view;
      AppCompatButton applyView = ViewBindings.findChildViewById(rootView, id);
      if (applyView == null) {
        break missingId;
      }

      id = R.id.arrow_view;
      AppCompatImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.chat_view;
      AppCompatButton chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.collapse_view;
      CollapsingToolbarLayout collapseView = ViewBindings.findChildViewById(rootView, id);
      if (collapseView == null) {
        break missingId;
      }

      id = R.id.collection_view;
      AppCompatTextView collectionView = ViewBindings.findChildViewById(rootView, id);
      if (collectionView == null) {
        break missingId;
      }

      id = R.id.ctl_hr_info;
      ConstraintLayout ctlHrInfo = ViewBindings.findChildViewById(rootView, id);
      if (ctlHrInfo == null) {
        break missingId;
      }

      id = R.id.describe_view;
      // The generic lookup's result is cast to the declared type at this assignment. If the view
      // under describe_view is of another class, a ClassCastException is thrown here rather than a
      // missing-view error.
      ExpandableTextView describeView = ViewBindings.findChildViewById(rootView, id);
      if (describeView == null) {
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

      id = R.id.salary_view;
      AppCompatTextView salaryView = ViewBindings.findChildViewById(rootView, id);
      if (salaryView == null) {
        break missingId;
      }

      id = R.id.switch_means_line;
      // This plain View and bottomView are looked up like the rest. Being typed as View they
      // accept any widget, so only their presence is checked.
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
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.welfare_view;
      TagTextView welfareView = ViewBindings.findChildViewById(rootView, id);
      if (welfareView == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed. The argument list mirrors the constructor's
      // parameter order, which puts the cast root first.
      return new ActivityJobDetailBinding((ConstraintLayout) rootView, appBarLayout, applyView,
          arrowView, bottomView, chatView, collapseView, collectionView, ctlHrInfo, describeView,
          educationView, entInfoView, entNameView, experienceView, holderView, holderView1,
          hrInfoView, hrLeftIcon, hrNameActiveView, hrNameView, hrView, jobLayout, jobNameView,
          locationView, placeView, portraitView, salaryView, switchMeansLine, theJobLayout, titleBar,
          welfareView);
    }
    // Converts the stored id to its full name. With welfare_view as the first absent one, the
    // message reads "Missing required view with ID:" followed by its package:id/welfare_view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
