/*
 * Binds the views of the activity_enterprise layout to typed final fields, so callers can reach
 * them without doing their own ID lookups. Control runs from inflate to bind to the private
 * constructor. inflate builds the view tree from R.layout.activity_enterprise. bind looks up each
 * of the 29 required child views by ID under the root, casts the root to ConstraintLayout and
 * hands everything to the constructor, which stores it. The binding keeps no state beyond these
 * references. bind either returns a complete instance or throws, so no field is ever left null.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;
import com.dranelin.hshq.widget.scroll.ScrollRecyclerView;

/**
 * Implements ViewBinding so generic code can get the layout root through getRoot. Instances come
 * only from bind, because the constructor is private.
 */
public final class ActivityEnterpriseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the incoming root to this type, so a
   * layout whose top element is another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addressView;

  @NonNull
  public final AppCompatTextView btLocationView;

  @NonNull
  public final ConstraintLayout comLayout;

  @NonNull
  public final ScrollRecyclerView comPicRecyclerView;

  @NonNull
  public final AppCompatTextView contactNameView;

  @NonNull
  public final AppCompatTextView contactTelView;

  @NonNull
  public final AppCompatTextView contactView;

  @NonNull
  public final ScrollRecyclerView enHrRecyclerView;

  @NonNull
  public final AppCompatTextView enHrTitle;

  @NonNull
  public final ConstraintLayout enterpriseLayout;

  @NonNull
  public final ExpandableTextView expandDescribeView;

  @NonNull
  public final AppCompatTextView experienceRestView;

  @NonNull
  public final AppCompatTextView holderView;

  @NonNull
  public final AppCompatTextView holderView1;

  @NonNull
  public final AppCompatTextView infoView;

  /**
   * Typed as plain RecyclerView, unlike the three ScrollRecyclerView fields, so any RecyclerView
   * subclass under job_view passes the cast in bind.
   */
  @NonNull
  public final RecyclerView jobView;

  /**
   * Typed as plain View, so any widget carrying the line ID satisfies the lookup; bind checks only
   * that it is present.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final AppCompatTextView locationView;

  @NonNull
  public final AppCompatImageView logoView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView onWorkView;

  @NonNull
  public final AppCompatTextView otherJobNumView;

  @NonNull
  public final AppCompatTextView overtimeView;

  @NonNull
  public final AppCompatImageView portraitView;

  @NonNull
  public final AppCompatTextView secondLinkphone;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final ScrollRecyclerView welfareRecyclerView;

  @NonNull
  public final AppCompatTextView welfareView;

  /**
   * Takes the root plus one argument per view field, in the same order bind passes them. Many
   * parameters share the AppCompatTextView type, so reordering them would still compile but would
   * wire views to the wrong fields.
   */
  private ActivityEnterpriseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addressView, @NonNull AppCompatTextView btLocationView,
      @NonNull ConstraintLayout comLayout, @NonNull ScrollRecyclerView comPicRecyclerView,
      @NonNull AppCompatTextView contactNameView, @NonNull AppCompatTextView contactTelView,
      @NonNull AppCompatTextView contactView, @NonNull ScrollRecyclerView enHrRecyclerView,
      @NonNull AppCompatTextView enHrTitle, @NonNull ConstraintLayout enterpriseLayout,
      @NonNull ExpandableTextView expandDescribeView, @NonNull AppCompatTextView experienceRestView,
      @NonNull AppCompatTextView holderView, @NonNull AppCompatTextView holderView1,
      @NonNull AppCompatTextView infoView, @NonNull RecyclerView jobView, @NonNull View line,
      @NonNull LinearLayout llPhone, @NonNull AppCompatTextView locationView,
      @NonNull AppCompatImageView logoView, @NonNull AppCompatTextView nameView,
      @NonNull AppCompatTextView onWorkView, @NonNull AppCompatTextView otherJobNumView,
      @NonNull AppCompatTextView overtimeView, @NonNull AppCompatImageView portraitView,
      @NonNull AppCompatTextView secondLinkphone, @NonNull TitleBarView titleBar,
      @NonNull ScrollRecyclerView welfareRecyclerView, @NonNull AppCompatTextView welfareView) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.btLocationView = btLocationView;
    this.comLayout = comLayout;
    this.comPicRecyclerView = comPicRecyclerView;
    this.contactNameView = contactNameView;
    this.contactTelView = contactTelView;
    this.contactView = contactView;
    this.enHrRecyclerView = enHrRecyclerView;
    this.enHrTitle = enHrTitle;
    this.enterpriseLayout = enterpriseLayout;
    this.expandDescribeView = expandDescribeView;
    this.experienceRestView = experienceRestView;
    this.holderView = holderView;
    this.holderView1 = holderView1;
    this.infoView = infoView;
    this.jobView = jobView;
    this.line = line;
    this.llPhone = llPhone;
    this.locationView = locationView;
    this.logoView = logoView;
    this.nameView = nameView;
    this.onWorkView = onWorkView;
    this.otherJobNumView = otherJobNumView;
    this.overtimeView = overtimeView;
    this.portraitView = portraitView;
    this.secondLinkphone = secondLinkphone;
    this.titleBar = titleBar;
    this.welfareRecyclerView = welfareRecyclerView;
    this.welfareView = welfareView;
  }

  /**
   * Returns the exact view that was passed to bind, narrowed to ConstraintLayout, not a new or
   * wrapped view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent and no attach. The returned root therefore has no
   * parent, and its layout attributes are not turned into LayoutParams; the caller has to attach
   * it.
   */
  @NonNull
  public static ActivityEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater returns the parent instead of
    // the inflated root, and bind would search the wrong view. The parent is still passed so the
    // root's layout attributes become LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.activity_enterprise, parent, false);
    // Attaching is done by hand, so parent must be non-null whenever attachToParent is true,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a required view is missing, the exception is thrown while
    // the root stays attached to the parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not only ones produced by inflate. Each ID is
   * looked up under rootView in a fixed order. On the first miss, control leaves the labeled block
   * with id still holding that ID. When all lookups succeed, the root is cast and the binding is
   * built.
   */
  @NonNull
  public static ActivityEnterpriseBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The label marks a plain block, not a loop. break missingId skips the constructor call and
    // lands on the exception code below the block.
    missingId: {
      // id is assigned before each lookup so that, on a break, it names the view that was not
      // found. If several views are missing, only the first in this sequence is reported.
      id = R.id.address_view;
      // findChildViewById is generic, so its result is cast to the declared local type on
      // assignment. A view with this ID but an unrelated class throws ClassCastException instead
      // of taking the null path.
      AppCompatTextView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.bt_location_view;
      AppCompatTextView btLocationView = ViewBindings.findChildViewById(rootView, id);
      if (btLocationView == null) {
        break missingId;
      }

      id = R.id.com_layout;
      ConstraintLayout comLayout = ViewBindings.findChildViewById(rootView, id);
      if (comLayout == null) {
        break missingId;
      }

      id = R.id.com_pic_recycler_view;
      ScrollRecyclerView comPicRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (comPicRecyclerView == null) {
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

      id = R.id.en_hr_recycler_view;
      ScrollRecyclerView enHrRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (enHrRecyclerView == null) {
        break missingId;
      }

      id = R.id.en_hr_title;
      AppCompatTextView enHrTitle = ViewBindings.findChildViewById(rootView, id);
      if (enHrTitle == null) {
        break missingId;
      }

      id = R.id.enterprise_layout;
      ConstraintLayout enterpriseLayout = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseLayout == null) {
        break missingId;
      }

      id = R.id.expand_describe_view;
      // The view under expand_describe_view must be the imported ExpandableTextView or a subclass,
      // otherwise the implicit cast on this assignment throws.
      ExpandableTextView expandDescribeView = ViewBindings.findChildViewById(rootView, id);
      if (expandDescribeView == null) {
        break missingId;
      }

      id = R.id.experience_rest_view;
      AppCompatTextView experienceRestView = ViewBindings.findChildViewById(rootView, id);
      if (experienceRestView == null) {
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

      id = R.id.info_view;
      AppCompatTextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.job_view;
      RecyclerView jobView = ViewBindings.findChildViewById(rootView, id);
      if (jobView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.location_view;
      AppCompatTextView locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }

      id = R.id.logo_view;
      AppCompatImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.name_view;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.on_work_view;
      AppCompatTextView onWorkView = ViewBindings.findChildViewById(rootView, id);
      if (onWorkView == null) {
        break missingId;
      }

      id = R.id.other_job_num_view;
      AppCompatTextView otherJobNumView = ViewBindings.findChildViewById(rootView, id);
      if (otherJobNumView == null) {
        break missingId;
      }

      id = R.id.overtime_view;
      AppCompatTextView overtimeView = ViewBindings.findChildViewById(rootView, id);
      if (overtimeView == null) {
        break missingId;
      }

      id = R.id.portrait_view;
      AppCompatImageView portraitView = ViewBindings.findChildViewById(rootView, id);
      if (portraitView == null) {
        break missingId;
      }

      id = R.id.second_linkphone;
      AppCompatTextView secondLinkphone = ViewBindings.findChildViewById(rootView, id);
      if (secondLinkphone == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.welfare_recycler_view;
      ScrollRecyclerView welfareRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (welfareRecyclerView == null) {
        break missingId;
      }

      id = R.id.welfare_view;
      AppCompatTextView welfareView = ViewBindings.findChildViewById(rootView, id);
      if (welfareView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout's top element is
      // itself a ConstraintLayout.
      return new ActivityEnterpriseBinding((ConstraintLayout) rootView, addressView, btLocationView,
          comLayout, comPicRecyclerView, contactNameView, contactTelView, contactView,
          enHrRecyclerView, enHrTitle, enterpriseLayout, expandDescribeView, experienceRestView,
          holderView, holderView1, infoView, jobView, line, llPhone, locationView, logoView,
          nameView, onWorkView, otherJobNumView, overtimeView, portraitView, secondLinkphone,
          titleBar, welfareRecyclerView, welfareView);
    }
    // Turns the saved ID into a name of the form package:id/entry. For example, if address_view is
    // found but bt_location_view is not, id holds R.id.bt_location_view and the name ends in
    // id/bt_location_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException carrying that name, so a layout that
    // drops or renames a required ID fails at bind time rather than later, when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
