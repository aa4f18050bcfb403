/*
 * Wraps the views of the activity_job_details layout in one object, so callers reach each widget
 * through a typed final field instead of repeated id lookups. Callers either pass a LayoutInflater
 * to inflate, which builds the layout and hands its root to bind, or pass an already built root
 * straight to bind. bind looks up forty-four child views in a fixed order and calls the private
 * constructor only once every one is found. Otherwise it throws, naming the first id that was
 * absent. The object holds nothing but these references, and getRoot returns the top
 * RelativeLayout.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

import com.google.android.material.card.MaterialCardView;
import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;
import com.dranelin.hshq.widget.TagTextView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so a
 * binding always points at the views it was built with; if the layout is inflated again, a new
 * binding has to be made through inflate or bind.
 */
public final class ActivityJobDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind fills it by casting the view it was given, so
   * it is the same object the caller passed in.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds one view from the layout and is named after its id with underscores
   * turned into camel case; for example, R.id.apply_view fills applyView. The declared type is the
   * class that bind casts the found view to.
   */
  @NonNull
  public final AppCompatButton applyView;

  @NonNull
  public final AppCompatImageView arrowView;

  @NonNull
  public final TableRow bottomView;

  @NonNull
  public final AppCompatButton chatView;

  @NonNull
  public final AppCompatTextView contactNameView;

  @NonNull
  public final AppCompatTextView contactTelView;

  @NonNull
  public final AppCompatTextView contactView;

  @NonNull
  public final ConstraintLayout ctlCom;

  @NonNull
  public final ConstraintLayout ctlHrInfo;

  @NonNull
  public final AppCompatTextView describeView;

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
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPhoneInfo;

  @NonNull
  public final LinearLayout llToQun;

  @NonNull
  public final MaterialCardView locationView;

  @NonNull
  public final AppCompatTextView phoneView;

  @NonNull
  public final AppCompatTextView placeView;

  @NonNull
  public final AppCompatImageView portraitView;

  @NonNull
  public final AppCompatTextView redEnvelopesGetView;

  @NonNull
  public final AppCompatImageView redEnvelopesLogoView;

  @NonNull
  public final AppCompatTextView redEnvelopesView;

  @NonNull
  public final AppCompatTextView salaryView;

  @NonNull
  public final AppCompatTextView secondLinkphone;

  /**
   * switchMeansLine and its two siblings are typed as plain View. bind therefore accepts any view
   * class under those ids, and callers get only View methods without a cast.
   */
  @NonNull
  public final View switchMeansLine;

  @NonNull
  public final View switchMeansLinePhone;

  @NonNull
  public final View switchMeansLineQun;

  @NonNull
  public final ConstraintLayout theJobLayout;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final AppCompatButton toJoin;

  @NonNull
  public final AppCompatTextView tvLinkphone;

  /**
   * TagTextView belongs to this app's own widget package, and bind requires the view under
   * welfare_view to be that class or a subclass.
   */
  @NonNull
  public final TagTextView welfareView;

  /**
   * Takes one argument per field, in field declaration order. bind passes them by position, so
   * adding or moving a view means changing the parameter list, the assignments and the call in
   * bind together. Many parameters share the type AppCompatTextView, so two of them could be
   * swapped without any compile error.
   */
  private ActivityJobDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton applyView, @NonNull AppCompatImageView arrowView,
      @NonNull TableRow bottomView, @NonNull AppCompatButton chatView,
      @NonNull AppCompatTextView contactNameView, @NonNull AppCompatTextView contactTelView,
      @NonNull AppCompatTextView contactView, @NonNull ConstraintLayout ctlCom,
      @NonNull ConstraintLayout ctlHrInfo, @NonNull AppCompatTextView describeView,
      @NonNull AppCompatTextView educationView, @NonNull AppCompatTextView entInfoView,
      @NonNull AppCompatTextView entNameView, @NonNull AppCompatTextView experienceView,
      @NonNull AppCompatTextView holderView, @NonNull AppCompatTextView holderView1,
      @NonNull AppCompatTextView hrInfoView, @NonNull AppCompatImageView hrLeftIcon,
      @NonNull AppCompatTextView hrNameActiveView, @NonNull AppCompatTextView hrNameView,
      @NonNull AppCompatImageView hrView, @NonNull AppCompatImageView ivMapView,
      @NonNull ConstraintLayout jobLayout, @NonNull AppCompatTextView jobNameView,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llPhoneInfo,
      @NonNull LinearLayout llToQun, @NonNull MaterialCardView locationView,
      @NonNull AppCompatTextView phoneView, @NonNull AppCompatTextView placeView,
      @NonNull AppCompatImageView portraitView, @NonNull AppCompatTextView redEnvelopesGetView,
      @NonNull AppCompatImageView redEnvelopesLogoView, @NonNull AppCompatTextView redEnvelopesView,
      @NonNull AppCompatTextView salaryView, @NonNull AppCompatTextView secondLinkphone,
      @NonNull View switchMeansLine, @NonNull View switchMeansLinePhone,
      @NonNull View switchMeansLineQun, @NonNull ConstraintLayout theJobLayout,
      @NonNull TitleBarView titleBar, @NonNull AppCompatButton toJoin,
      @NonNull AppCompatTextView tvLinkphone, @NonNull TagTextView welfareView) {
    // Plain assignments with no checks. Non-null values come from bind, which reaches the
    // constructor call only after every lookup has succeeded.
    this.rootView = rootView;
    this.applyView = applyView;
    this.arrowView = arrowView;
    this.bottomView = bottomView;
    this.chatView = chatView;
    this.contactNameView = contactNameView;
    this.contactTelView = contactTelView;
    this.contactView = contactView;
    this.ctlCom = ctlCom;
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
    this.ivMapView = ivMapView;
    this.jobLayout = jobLayout;
    this.jobNameView = jobNameView;
    this.llPhone = llPhone;
    this.llPhoneInfo = llPhoneInfo;
    this.llToQun = llToQun;
    this.locationView = locationView;
    this.phoneView = phoneView;
    this.placeView = placeView;
    this.portraitView = portraitView;
    this.redEnvelopesGetView = redEnvelopesGetView;
    this.redEnvelopesLogoView = redEnvelopesLogoView;
    this.redEnvelopesView = redEnvelopesView;
    this.salaryView = salaryView;
    this.secondLinkphone = secondLinkphone;
    this.switchMeansLine = switchMeansLine;
    this.switchMeansLinePhone = switchMeansLinePhone;
    this.switchMeansLineQun = switchMeansLineQun;
    this.theJobLayout = theJobLayout;
    this.titleBar = titleBar;
    this.toJoin = toJoin;
    this.tvLinkphone = tvLinkphone;
    this.welfareView = welfareView;
  }

  /**
   * Returns the view that was handed to bind, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to build LayoutParams for the root, so the
   * root's own layout_ attributes are not turned into params until something adds it to a parent.
   */
  @NonNull
  public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, is used by the inflater only to build LayoutParams for the root. Attaching
   * happens separately afterwards, so bind always receives the layout's own root rather than
   * parent.
   */
  @NonNull
  public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root. With true, the inflater would
    // return parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_job_details, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root built anywhere, not only by inflate. The view must be a RelativeLayout and
   * must contain every id checked below; otherwise the call throws instead of returning.
   */
  @NonNull
  public static ActivityJobDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so after a break id still holds the id that
    // failed. Lookups run in field order, so when several views are absent only the first in that
    // order is reported; for example, if both chat_view and welfare_view are missing, only
    // chat_view is named.
    missingId: {
      id = R.id.apply_view;
      // findChildViewById searches the views beneath rootView and yields null when none has the
      // id. Its generic result is cast to the declared type at this assignment, so a view with the
      // right id but another class throws ClassCastException here and never reaches the missing-id
      // path.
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
      // The TableRow declaration is enforced only by the cast at this assignment; any view under
      // bottom_view that is not a TableRow fails here.
      TableRow bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.chat_view;
      AppCompatButton chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.contact_name_view;
      AppCompatTextView contactNameView = ViewBindings.findChildViewById(rootView, id);
      if (contactNameView == null) {
        break missingId;
      }

      id = R.id.contact_tel_view;
      AppCompatTextView contactTelView = ViewBindings.findChildViewById(rootView, id);
      if (contactTelView == null) {
        break missingId;
      }

      id = R.id.contact_view;
      AppCompatTextView contactView = ViewBindings.findChildViewById(rootView, id);
      if (contactView == null) {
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
      AppCompatTextView describeView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_phone_info;
      LinearLayout llPhoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneInfo == null) {
        break missingId;
      }

      id = R.id.ll_to_qun;
      LinearLayout llToQun = ViewBindings.findChildViewById(rootView, id);
      if (llToQun == null) {
        break missingId;
      }

      id = R.id.location_view;
      // MaterialCardView comes from the Material Components library, so the layout has to use that
      // class, or a subclass, under location_view.
      MaterialCardView locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }

      id = R.id.phone_view;
      AppCompatTextView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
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

      id = R.id.red_envelopes_get_view;
      AppCompatTextView redEnvelopesGetView = ViewBindings.findChildViewById(rootView, id);
      if (redEnvelopesGetView == null) {
        break missingId;
      }

      id = R.id.red_envelopes_logo_view;
      AppCompatImageView redEnvelopesLogoView = ViewBindings.findChildViewById(rootView, id);
      if (redEnvelopesLogoView == null) {
        break missingId;
      }

      id = R.id.red_envelopes_view;
      AppCompatTextView redEnvelopesView = ViewBindings.findChildViewById(rootView, id);
      if (redEnvelopesView == null) {
        break missingId;
      }

      id = R.id.salary_view;
      AppCompatTextView salaryView = ViewBindings.findChildViewById(rootView, id);
      if (salaryView == null) {
        break missingId;
      }

      id = R.id.second_linkphone;
      AppCompatTextView secondLinkphone = ViewBindings.findChildViewById(rootView, id);
      if (secondLinkphone == null) {
        break missingId;
      }

      id = R.id.switch_means_line;
      // Because this is declared as View, the only way this check can fail is a missing id; the
      // class of the view never matters.
      View switchMeansLine = ViewBindings.findChildViewById(rootView, id);
      if (switchMeansLine == null) {
        break missingId;
      }

      id = R.id.switch_means_line_phone;
      View switchMeansLinePhone = ViewBindings.findChildViewById(rootView, id);
      if (switchMeansLinePhone == null) {
        break missingId;
      }

      id = R.id.switch_means_line_qun;
      View switchMeansLineQun = ViewBindings.findChildViewById(rootView, id);
      if (switchMeansLineQun == null) {
        break missingId;
      }

      id = R.id.the_job_layout;
      ConstraintLayout theJobLayout = ViewBindings.findChildViewById(rootView, id);
      if (theJobLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // TitleBarView comes from the common view package rather than this module, and the binding
      // only stores the reference.
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.to_join;
      AppCompatButton toJoin = ViewBindings.findChildViewById(rootView, id);
      if (toJoin == null) {
        break missingId;
      }

      id = R.id.tv_linkphone;
      AppCompatTextView tvLinkphone = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkphone == null) {
        break missingId;
      }

      id = R.id.welfare_view;
      // This is the last check. Reaching the return below means all forty-four lookups found a
      // view of the expected class.
      TagTextView welfareView = ViewBindings.findChildViewById(rootView, id);
      if (welfareView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout. A root of any other class
      // throws ClassCastException here, even though every child was found.
      return new ActivityJobDetailsBinding((RelativeLayout) rootView, applyView, arrowView,
          bottomView, chatView, contactNameView, contactTelView, contactView, ctlCom, ctlHrInfo,
          describeView, educationView, entInfoView, entNameView, experienceView, holderView,
          holderView1, hrInfoView, hrLeftIcon, hrNameActiveView, hrNameView, hrView, ivMapView,
          jobLayout, jobNameView, llPhone, llPhoneInfo, llToQun, locationView, phoneView, placeView,
          portraitView, redEnvelopesGetView, redEnvelopesLogoView, redEnvelopesView, salaryView,
          secondLinkphone, switchMeansLine, switchMeansLinePhone, switchMeansLineQun, theJobLayout,
          titleBar, toJoin, tvLinkphone, welfareView);
    }
    // getResourceName gives the full resource name. For example, a failed apply_view lookup yields
    // "com.dranelin.hshq:id/apply_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
