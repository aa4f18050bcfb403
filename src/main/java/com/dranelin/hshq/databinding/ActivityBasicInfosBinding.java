/*
 * Connects the views of the activity_basic_infos layout to typed fields so callers reach them
 * without their own lookups. A caller either passes an inflater to inflate, which builds the
 * layout and then hands its root to bind, or passes an already built root straight to bind. bind
 * looks up all 33 child views by id, one after another, and only if every lookup succeeds does it
 * call the private constructor, which stores each view once in a final field. getRoot then returns
 * the ConstraintLayout at the top of that tree.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.base.widget.OptionInfoView;
import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

/**
 * Instances exist only through bind, so once a caller holds one, each public field points to a
 * view that was found under the root.
 */
public final class ActivityBasicInfosBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView accountPortraitView;

  @NonNull
  public final OptionInfoView firstTimeView;

  /**
   * manView and womanView are found by their own ids, separately from sexRadioGroup, so a caller
   * can read either button's checked state directly.
   */
  @NonNull
  public final AppCompatRadioButton manView;

  @NonNull
  public final SwitchCompat openPhoneView;

  @NonNull
  public final SwitchCompat openSoldierView;

  /**
   * Each of the six AppCompatEditText fields has a TextView partner with Tv in its name, such as
   * resumeNameView with resumeTvNameView. resumeTvPortrait is the one Tv field without an
   * AppCompatEditText partner.
   */
  @NonNull
  public final AppCompatEditText resumeAddressDetailView;

  @NonNull
  public final OptionInfoView resumeAddressView;

  @NonNull
  public final OptionInfoView resumeBirthdayView;

  @NonNull
  public final OptionInfoView resumeEducationView;

  @NonNull
  public final AppCompatEditText resumeEmailView;

  @NonNull
  public final OptionInfoView resumeExperienceView;

  @NonNull
  public final OptionInfoView resumeIdentityView;

  @NonNull
  public final OptionInfoView resumeMarriageView;

  @NonNull
  public final AppCompatEditText resumeNameView;

  @NonNull
  public final AppCompatEditText resumeNationView;

  @NonNull
  public final OptionInfoView resumeNowSdudyView;

  @NonNull
  public final AppCompatEditText resumePhoneView;

  @NonNull
  public final OptionInfoView resumePoliticalView;

  @NonNull
  public final TextView resumeSexView;

  @NonNull
  public final OptionInfoView resumeSoldierTimeView;

  @NonNull
  public final TextView resumeTvAddressDetailView;

  @NonNull
  public final TextView resumeTvEmailView;

  @NonNull
  public final TextView resumeTvNameView;

  @NonNull
  public final TextView resumeTvNationView;

  @NonNull
  public final TextView resumeTvPhoneView;

  @NonNull
  public final AppCompatTextView resumeTvPortrait;

  @NonNull
  public final TextView resumeTvWechatView;

  @NonNull
  public final AppCompatEditText resumeWechatView;

  @NonNull
  public final AppCompatButton saveView;

  @NonNull
  public final RadioGroup sexRadioGroup;

  /**
   * Declared as plain View, so the lookup for sex_view_line succeeds whatever widget class the
   * layout uses for it.
   */
  @NonNull
  public final View sexViewLine;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final AppCompatRadioButton womanView;

  private ActivityBasicInfosBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView accountPortraitView, @NonNull OptionInfoView firstTimeView,
      @NonNull AppCompatRadioButton manView, @NonNull SwitchCompat openPhoneView,
      @NonNull SwitchCompat openSoldierView,
      @NonNull AppCompatEditText resumeAddressDetailView,
      @NonNull OptionInfoView resumeAddressView, @NonNull OptionInfoView resumeBirthdayView,
      @NonNull OptionInfoView resumeEducationView, @NonNull AppCompatEditText resumeEmailView,
      @NonNull OptionInfoView resumeExperienceView, @NonNull OptionInfoView resumeIdentityView,
      @NonNull OptionInfoView resumeMarriageView, @NonNull AppCompatEditText resumeNameView,
      @NonNull AppCompatEditText resumeNationView, @NonNull OptionInfoView resumeNowSdudyView,
      @NonNull AppCompatEditText resumePhoneView, @NonNull OptionInfoView resumePoliticalView,
      @NonNull TextView resumeSexView, @NonNull OptionInfoView resumeSoldierTimeView,
      @NonNull TextView resumeTvAddressDetailView, @NonNull TextView resumeTvEmailView,
      @NonNull TextView resumeTvNameView, @NonNull TextView resumeTvNationView,
      @NonNull TextView resumeTvPhoneView, @NonNull AppCompatTextView resumeTvPortrait,
      @NonNull TextView resumeTvWechatView, @NonNull AppCompatEditText resumeWechatView,
      @NonNull AppCompatButton saveView, @NonNull RadioGroup sexRadioGroup,
      @NonNull View sexViewLine, @NonNull TitleBarView titleBar,
      @NonNull AppCompatRadioButton womanView) {
    // The constructor only assigns fields and touches no view, so building a binding has no effect
    // on the tree.
    this.rootView = rootView;
    this.accountPortraitView = accountPortraitView;
    this.firstTimeView = firstTimeView;
    this.manView = manView;
    this.openPhoneView = openPhoneView;
    this.openSoldierView = openSoldierView;
    this.resumeAddressDetailView = resumeAddressDetailView;
    this.resumeAddressView = resumeAddressView;
    this.resumeBirthdayView = resumeBirthdayView;
    this.resumeEducationView = resumeEducationView;
    this.resumeEmailView = resumeEmailView;
    this.resumeExperienceView = resumeExperienceView;
    this.resumeIdentityView = resumeIdentityView;
    this.resumeMarriageView = resumeMarriageView;
    this.resumeNameView = resumeNameView;
    this.resumeNationView = resumeNationView;
    this.resumeNowSdudyView = resumeNowSdudyView;
    this.resumePhoneView = resumePhoneView;
    this.resumePoliticalView = resumePoliticalView;
    this.resumeSexView = resumeSexView;
    this.resumeSoldierTimeView = resumeSoldierTimeView;
    this.resumeTvAddressDetailView = resumeTvAddressDetailView;
    this.resumeTvEmailView = resumeTvEmailView;
    this.resumeTvNameView = resumeTvNameView;
    this.resumeTvNationView = resumeTvNationView;
    this.resumeTvPhoneView = resumeTvPhoneView;
    this.resumeTvPortrait = resumeTvPortrait;
    this.resumeTvWechatView = resumeTvWechatView;
    this.resumeWechatView = resumeWechatView;
    this.saveView = saveView;
    this.sexRadioGroup = sexRadioGroup;
    this.sexViewLine = sexViewLine;
    this.titleBar = titleBar;
    this.womanView = womanView;
  }

  /**
   * Returns the same ConstraintLayout instance that bind received and cast once.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent. The root then gets no layout params from a
   * container, and the caller is left to attach it.
   */
  @NonNull
  public static ActivityBasicInfosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls addView on it.
   */
  @NonNull
  public static ActivityBasicInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so LayoutInflater only uses parent to build the root's layout
    // params. Attaching happens below, so that root, not parent, is the view handed to bind.
    View root = inflater.inflate(R.layout.activity_basic_infos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose top view is a ConstraintLayout holding these ids, whether it came
   * from inflate or from elsewhere. Throws NullPointerException naming the first absent id. Throws
   * ClassCastException if rootView is not a ConstraintLayout or if a found view has a different
   * type from its field.
   */
  @NonNull
  public static ActivityBasicInfosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before the lookup. When a lookup returns null, the id variable
      // therefore already names the missing view as control jumps past the block.
      id = R.id.account_portrait_view;
      // findChildViewById searches the views below rootView, not rootView itself. The search is
      // scoped to this tree even though ids such as title_bar also appear in other layouts.
      AppCompatImageView accountPortraitView = ViewBindings.findChildViewById(rootView, id);
      if (accountPortraitView == null) {
        break missingId;
      }

      id = R.id.first_time_view;
      OptionInfoView firstTimeView = ViewBindings.findChildViewById(rootView, id);
      if (firstTimeView == null) {
        break missingId;
      }

      // Lookups run in the alphabetical order of the field names, and that order decides what is
      // reported. If both man_view and woman_view were absent, the exception would name man_view,
      // since it is checked first and woman_view is checked last.
      id = R.id.man_view;
      AppCompatRadioButton manView = ViewBindings.findChildViewById(rootView, id);
      if (manView == null) {
        break missingId;
      }

      id = R.id.open_phone_view;
      SwitchCompat openPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (openPhoneView == null) {
        break missingId;
      }

      id = R.id.open_soldier_view;
      SwitchCompat openSoldierView = ViewBindings.findChildViewById(rootView, id);
      if (openSoldierView == null) {
        break missingId;
      }

      id = R.id.resume_address_detail_view;
      AppCompatEditText resumeAddressDetailView = ViewBindings.findChildViewById(rootView, id);
      if (resumeAddressDetailView == null) {
        break missingId;
      }

      id = R.id.resume_address_view;
      OptionInfoView resumeAddressView = ViewBindings.findChildViewById(rootView, id);
      if (resumeAddressView == null) {
        break missingId;
      }

      id = R.id.resume_birthday_view;
      OptionInfoView resumeBirthdayView = ViewBindings.findChildViewById(rootView, id);
      if (resumeBirthdayView == null) {
        break missingId;
      }

      id = R.id.resume_education_view;
      OptionInfoView resumeEducationView = ViewBindings.findChildViewById(rootView, id);
      if (resumeEducationView == null) {
        break missingId;
      }

      id = R.id.resume_email_view;
      AppCompatEditText resumeEmailView = ViewBindings.findChildViewById(rootView, id);
      if (resumeEmailView == null) {
        break missingId;
      }

      id = R.id.resume_experience_view;
      OptionInfoView resumeExperienceView = ViewBindings.findChildViewById(rootView, id);
      if (resumeExperienceView == null) {
        break missingId;
      }

      id = R.id.resume_identity_view;
      OptionInfoView resumeIdentityView = ViewBindings.findChildViewById(rootView, id);
      if (resumeIdentityView == null) {
        break missingId;
      }

      id = R.id.resume_marriage_view;
      OptionInfoView resumeMarriageView = ViewBindings.findChildViewById(rootView, id);
      if (resumeMarriageView == null) {
        break missingId;
      }

      id = R.id.resume_name_view;
      AppCompatEditText resumeNameView = ViewBindings.findChildViewById(rootView, id);
      if (resumeNameView == null) {
        break missingId;
      }

      id = R.id.resume_nation_view;
      AppCompatEditText resumeNationView = ViewBindings.findChildViewById(rootView, id);
      if (resumeNationView == null) {
        break missingId;
      }

      id = R.id.resume_now_sdudy_view;
      OptionInfoView resumeNowSdudyView = ViewBindings.findChildViewById(rootView, id);
      if (resumeNowSdudyView == null) {
        break missingId;
      }

      id = R.id.resume_phone_view;
      AppCompatEditText resumePhoneView = ViewBindings.findChildViewById(rootView, id);
      if (resumePhoneView == null) {
        break missingId;
      }

      id = R.id.resume_political_view;
      OptionInfoView resumePoliticalView = ViewBindings.findChildViewById(rootView, id);
      if (resumePoliticalView == null) {
        break missingId;
      }

      id = R.id.resume_sex_view;
      TextView resumeSexView = ViewBindings.findChildViewById(rootView, id);
      if (resumeSexView == null) {
        break missingId;
      }

      id = R.id.resume_soldier_time_view;
      OptionInfoView resumeSoldierTimeView = ViewBindings.findChildViewById(rootView, id);
      if (resumeSoldierTimeView == null) {
        break missingId;
      }

      id = R.id.resume_tv_address_detail_view;
      TextView resumeTvAddressDetailView = ViewBindings.findChildViewById(rootView, id);
      if (resumeTvAddressDetailView == null) {
        break missingId;
      }

      id = R.id.resume_tv_email_view;
      TextView resumeTvEmailView = ViewBindings.findChildViewById(rootView, id);
      if (resumeTvEmailView == null) {
        break missingId;
      }

      id = R.id.resume_tv_name_view;
      TextView resumeTvNameView = ViewBindings.findChildViewById(rootView, id);
      if (resumeTvNameView == null) {
        break missingId;
      }

      id = R.id.resume_tv_nation_view;
      TextView resumeTvNationView = ViewBindings.findChildViewById(rootView, id);
      if (resumeTvNationView == null) {
        break missingId;
      }

      id = R.id.resume_tv_phone_view;
      TextView resumeTvPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (resumeTvPhoneView == null) {
        break missingId;
      }

      id = R.id.resume_tv_portrait;
      AppCompatTextView resumeTvPortrait = ViewBindings.findChildViewById(rootView, id);
      if (resumeTvPortrait == null) {
        break missingId;
      }

      id = R.id.resume_tv_wechat_view;
      TextView resumeTvWechatView = ViewBindings.findChildViewById(rootView, id);
      if (resumeTvWechatView == null) {
        break missingId;
      }

      id = R.id.resume_wechat_view;
      AppCompatEditText resumeWechatView = ViewBindings.findChildViewById(rootView, id);
      if (resumeWechatView == null) {
        break missingId;
      }

      id = R.id.save_view;
      AppCompatButton saveView = ViewBindings.findChildViewById(rootView, id);
      if (saveView == null) {
        break missingId;
      }

      id = R.id.sex_radio_group;
      RadioGroup sexRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (sexRadioGroup == null) {
        break missingId;
      }

      id = R.id.sex_view_line;
      View sexViewLine = ViewBindings.findChildViewById(rootView, id);
      if (sexViewLine == null) {
        break missingId;
      }

      // title_bar is also used by ActivityCollectJobBinding. Because each bind searches only its
      // own root, the two bindings never pick up each other's TitleBarView.
      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This is the last lookup, so if it passes, none of the fields can be null.
      id = R.id.woman_view;
      AppCompatRadioButton womanView = ViewBindings.findChildViewById(rootView, id);
      if (womanView == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned views. The root is cast to ConstraintLayout
      // here, after the checks, so a missing child is reported before a wrong root type.
      return new ActivityBasicInfosBinding((ConstraintLayout) rootView, accountPortraitView,
          firstTimeView, manView, openPhoneView, openSoldierView, resumeAddressDetailView,
          resumeAddressView, resumeBirthdayView, resumeEducationView, resumeEmailView,
          resumeExperienceView, resumeIdentityView, resumeMarriageView, resumeNameView,
          resumeNationView, resumeNowSdudyView, resumePhoneView, resumePoliticalView, resumeSexView,
          resumeSoldierTimeView, resumeTvAddressDetailView, resumeTvEmailView, resumeTvNameView,
          resumeTvNationView, resumeTvPhoneView, resumeTvPortrait, resumeTvWechatView,
          resumeWechatView, saveView, sexRadioGroup, sexViewLine, titleBar, womanView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as a name ending
    // in id/save_view. The message then tells which layout entry is absent rather than giving a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, makes a layout without these views fail at bind
    // time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
