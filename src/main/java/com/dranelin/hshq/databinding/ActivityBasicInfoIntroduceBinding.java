/*
 * Wraps the view tree of the activity_basic_info_introduce layout and exposes its children as
 * typed final fields, so calling code reaches each view without its own lookups or casts. Control
 * runs one way: inflate builds the tree from the layout resource, optionally attaches it to a
 * parent, and hands the root to bind. bind resolves every child by id and calls the private
 * constructor only once all of them have been found, so a returned binding never holds a null
 * view. The object keeps nothing but these references, set once, plus the root returned by
 * getRoot.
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

import com.dranelin.base.widget.OptionInfoNewView;
import com.dranelin.base.widget.OptionInfoStartView;
import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

/**
 * Instances exist only through inflate or bind, because the constructor is private; each one is
 * tied to a single inflated view tree and goes on pointing at those same views for as long as it
 * is kept.
 */
public final class ActivityBasicInfoIntroduceBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, and reachable only through getRoot; its type is
   * ConstraintLayout because bind casts the root it is given to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set exactly once in the constructor; the NonNull annotation
   * holds because bind returns an instance only after each lookup has produced a view.
   */
  @NonNull
  public final AppCompatImageView accountPortraitView;

  @NonNull
  public final OptionInfoStartView cityView;

  @NonNull
  public final AppCompatRadioButton divorceView;

  @NonNull
  public final TextView expectTitleView;

  @NonNull
  public final OptionInfoNewView firstTimeView;

  /**
   * The radio buttons are stored as separate fields next to the three RadioGroup fields; which
   * group holds which button comes from the layout, not from this class, so grouping must be
   * checked there before a listener relies on it.
   */
  @NonNull
  public final RadioGroup identityRadioGroup;

  /**
   * Declared as plain View, so only View methods such as setVisibility are available here without
   * a cast; the same applies to marriageViewLine and sexViewLine.
   */
  @NonNull
  public final View identityViewLine;

  @NonNull
  public final OptionInfoStartView industryView;

  @NonNull
  public final AppCompatTextView introduceCode;

  @NonNull
  public final AppCompatTextView introduceView;

  @NonNull
  public final AppCompatRadioButton jigongView;

  @NonNull
  public final AppCompatRadioButton manView;

  @NonNull
  public final RadioGroup marriageRadioGroup;

  @NonNull
  public final View marriageViewLine;

  @NonNull
  public final AppCompatRadioButton marriedView;

  @NonNull
  public final AppCompatRadioButton nurseView;

  /**
   * Typed as SwitchCompat; reading its checked state or adding a listener goes through that class,
   * and the binding itself never sets or reads that state.
   */
  @NonNull
  public final SwitchCompat openSoldierView;

  @NonNull
  public final OptionInfoStartView postView;

  /**
   * A third RadioGroup with the generic name radioGroup, distinct from identityRadioGroup and
   * marriageRadioGroup; all three are looked up by separate ids.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatEditText resumeAddressDetailView;

  @NonNull
  public final TextView resumeAddressTitleView;

  @NonNull
  public final OptionInfoNewView resumeAddressView;

  @NonNull
  public final TextView resumeBirthdayTitleView;

  @NonNull
  public final OptionInfoNewView resumeBirthdayView;

  @NonNull
  public final TextView resumeEducationTitleView;

  @NonNull
  public final OptionInfoNewView resumeEducationView;

  @NonNull
  public final OptionInfoNewView resumeExperienceView;

  @NonNull
  public final TextView resumeIdentityView;

  @NonNull
  public final TextView resumeMarriageView;

  @NonNull
  public final AppCompatEditText resumeNameView;

  @NonNull
  public final TextView resumeNowSdudyTitleView;

  @NonNull
  public final OptionInfoNewView resumeNowSdudyView;

  @NonNull
  public final AppCompatEditText resumePhoneView;

  @NonNull
  public final TextView resumeSexView;

  @NonNull
  public final OptionInfoNewView resumeSoldierTimeView;

  @NonNull
  public final TextView resumeSoldierTitleView;

  @NonNull
  public final TextView resumeTvAddressDetailView;

  @NonNull
  public final TextView resumeTvFirstTimeView;

  @NonNull
  public final TextView resumeTvNameView;

  @NonNull
  public final TextView resumeTvPhoneView;

  @NonNull
  public final AppCompatTextView resumeTvPortrait;

  @NonNull
  public final TextView resumeWorkExperienceTitleView;

  @NonNull
  public final OptionInfoStartView salaryView;

  @NonNull
  public final AppCompatButton saveView;

  @NonNull
  public final View sexViewLine;

  @NonNull
  public final AppCompatRadioButton studentView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final AppCompatRadioButton unmarriedView;

  @NonNull
  public final AppCompatRadioButton whiteCollarView;

  @NonNull
  public final AppCompatRadioButton womanView;

  /**
   * Parameters are positional and many share a type, such as the many TextView and
   * OptionInfoNewView ones, so swapping two of the same type still compiles but makes a field
   * point at the wrong view; the order must match the call at the end of bind exactly.
   */
  private ActivityBasicInfoIntroduceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView accountPortraitView, @NonNull OptionInfoStartView cityView,
      @NonNull AppCompatRadioButton divorceView, @NonNull TextView expectTitleView,
      @NonNull OptionInfoNewView firstTimeView, @NonNull RadioGroup identityRadioGroup,
      @NonNull View identityViewLine, @NonNull OptionInfoStartView industryView,
      @NonNull AppCompatTextView introduceCode, @NonNull AppCompatTextView introduceView,
      @NonNull AppCompatRadioButton jigongView, @NonNull AppCompatRadioButton manView,
      @NonNull RadioGroup marriageRadioGroup, @NonNull View marriageViewLine,
      @NonNull AppCompatRadioButton marriedView, @NonNull AppCompatRadioButton nurseView,
      @NonNull SwitchCompat openSoldierView, @NonNull OptionInfoStartView postView,
      @NonNull RadioGroup radioGroup, @NonNull AppCompatEditText resumeAddressDetailView,
      @NonNull TextView resumeAddressTitleView, @NonNull OptionInfoNewView resumeAddressView,
      @NonNull TextView resumeBirthdayTitleView, @NonNull OptionInfoNewView resumeBirthdayView,
      @NonNull TextView resumeEducationTitleView, @NonNull OptionInfoNewView resumeEducationView,
      @NonNull OptionInfoNewView resumeExperienceView, @NonNull TextView resumeIdentityView,
      @NonNull TextView resumeMarriageView, @NonNull AppCompatEditText resumeNameView,
      @NonNull TextView resumeNowSdudyTitleView, @NonNull OptionInfoNewView resumeNowSdudyView,
      @NonNull AppCompatEditText resumePhoneView, @NonNull TextView resumeSexView,
      @NonNull OptionInfoNewView resumeSoldierTimeView, @NonNull TextView resumeSoldierTitleView,
      @NonNull TextView resumeTvAddressDetailView, @NonNull TextView resumeTvFirstTimeView,
      @NonNull TextView resumeTvNameView, @NonNull TextView resumeTvPhoneView,
      @NonNull AppCompatTextView resumeTvPortrait, @NonNull TextView resumeWorkExperienceTitleView,
      @NonNull OptionInfoStartView salaryView, @NonNull AppCompatButton saveView,
      @NonNull View sexViewLine, @NonNull AppCompatRadioButton studentView,
      @NonNull TitleBarView titleBar, @NonNull AppCompatRadioButton unmarriedView,
      @NonNull AppCompatRadioButton whiteCollarView, @NonNull AppCompatRadioButton womanView) {
    // Plain assignments with no null checks of their own; the non-null guarantee comes entirely
    // from bind, which is the only caller.
    this.rootView = rootView;
    this.accountPortraitView = accountPortraitView;
    this.cityView = cityView;
    this.divorceView = divorceView;
    this.expectTitleView = expectTitleView;
    this.firstTimeView = firstTimeView;
    this.identityRadioGroup = identityRadioGroup;
    this.identityViewLine = identityViewLine;
    this.industryView = industryView;
    this.introduceCode = introduceCode;
    this.introduceView = introduceView;
    this.jigongView = jigongView;
    this.manView = manView;
    this.marriageRadioGroup = marriageRadioGroup;
    this.marriageViewLine = marriageViewLine;
    this.marriedView = marriedView;
    this.nurseView = nurseView;
    this.openSoldierView = openSoldierView;
    this.postView = postView;
    this.radioGroup = radioGroup;
    this.resumeAddressDetailView = resumeAddressDetailView;
    this.resumeAddressTitleView = resumeAddressTitleView;
    this.resumeAddressView = resumeAddressView;
    this.resumeBirthdayTitleView = resumeBirthdayTitleView;
    this.resumeBirthdayView = resumeBirthdayView;
    this.resumeEducationTitleView = resumeEducationTitleView;
    this.resumeEducationView = resumeEducationView;
    this.resumeExperienceView = resumeExperienceView;
    this.resumeIdentityView = resumeIdentityView;
    this.resumeMarriageView = resumeMarriageView;
    this.resumeNameView = resumeNameView;
    this.resumeNowSdudyTitleView = resumeNowSdudyTitleView;
    this.resumeNowSdudyView = resumeNowSdudyView;
    this.resumePhoneView = resumePhoneView;
    this.resumeSexView = resumeSexView;
    this.resumeSoldierTimeView = resumeSoldierTimeView;
    this.resumeSoldierTitleView = resumeSoldierTitleView;
    this.resumeTvAddressDetailView = resumeTvAddressDetailView;
    this.resumeTvFirstTimeView = resumeTvFirstTimeView;
    this.resumeTvNameView = resumeTvNameView;
    this.resumeTvPhoneView = resumeTvPhoneView;
    this.resumeTvPortrait = resumeTvPortrait;
    this.resumeWorkExperienceTitleView = resumeWorkExperienceTitleView;
    this.salaryView = salaryView;
    this.saveView = saveView;
    this.sexViewLine = sexViewLine;
    this.studentView = studentView;
    this.titleBar = titleBar;
    this.unmarriedView = unmarriedView;
    this.whiteCollarView = whiteCollarView;
    this.womanView = womanView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that bind received, now typed as ConstraintLayout, so it is the
    // view to pass to setContentView or to add to a container.
    return rootView;
  }

  /**
   * Convenience form for when there is no parent, for example when an activity inflates its own
   * content.
   */
  @NonNull
  public static ActivityBasicInfoIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build LayoutParams, so layout_
    // attributes on the layout's root element are not applied until the root is later added
    // somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since addView is called on it
   * directly; when it is false a parent, if given, is used only to build the root's LayoutParams.
   */
  @NonNull
  public static ActivityBasicInfoIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; with attachToRoot true, LayoutInflater returns
    // the parent rather than the inflated root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_basic_info_introduce, parent, false);
    // Attaching by hand after inflation yields the same tree as letting the inflater attach, while
    // keeping the reference to the new root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child view makes bind throw at this point, so a layout that lacks a required id
    // fails here rather than at a later field access.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and must be a ConstraintLayout, or the cast before
   * construction throws ClassCastException; lookups look for views with the given ids under
   * rootView.
   */
  @NonNull
  public static ActivityBasicInfoIntroduceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A labeled block: a failed lookup breaks out of it with id still holding the id that failed,
    // and control jumps to the error code after the block; the only other way out is the return at
    // its end.
    missingId: {
      // id is assigned before each lookup rather than inlined, so that after a break it names
      // exactly the view that was not found.
      id = R.id.account_portrait_view;
      AppCompatImageView accountPortraitView = ViewBindings.findChildViewById(rootView, id);
      // findChildViewById is generic and infers the view type from the assignment, so a view that
      // exists under this id but has another class fails with ClassCastException at the
      // assignment, not with the missing-view error.
      if (accountPortraitView == null) {
        break missingId;
      }

      // Lookups run in the order of their field names, so when several views are missing only the
      // first one in that order is reported; if both city_view and save_view are absent, the
      // message names city_view.
      id = R.id.city_view;
      OptionInfoStartView cityView = ViewBindings.findChildViewById(rootView, id);
      if (cityView == null) {
        break missingId;
      }

      id = R.id.divorce_view;
      AppCompatRadioButton divorceView = ViewBindings.findChildViewById(rootView, id);
      if (divorceView == null) {
        break missingId;
      }

      id = R.id.expect_title_view;
      TextView expectTitleView = ViewBindings.findChildViewById(rootView, id);
      if (expectTitleView == null) {
        break missingId;
      }

      id = R.id.first_time_view;
      OptionInfoNewView firstTimeView = ViewBindings.findChildViewById(rootView, id);
      if (firstTimeView == null) {
        break missingId;
      }

      id = R.id.identity_radio_group;
      RadioGroup identityRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (identityRadioGroup == null) {
        break missingId;
      }

      id = R.id.identity_view_line;
      View identityViewLine = ViewBindings.findChildViewById(rootView, id);
      if (identityViewLine == null) {
        break missingId;
      }

      id = R.id.industry_view;
      OptionInfoStartView industryView = ViewBindings.findChildViewById(rootView, id);
      if (industryView == null) {
        break missingId;
      }

      id = R.id.introduce_code;
      AppCompatTextView introduceCode = ViewBindings.findChildViewById(rootView, id);
      if (introduceCode == null) {
        break missingId;
      }

      id = R.id.introduce_view;
      AppCompatTextView introduceView = ViewBindings.findChildViewById(rootView, id);
      if (introduceView == null) {
        break missingId;
      }

      id = R.id.jigong_view;
      AppCompatRadioButton jigongView = ViewBindings.findChildViewById(rootView, id);
      if (jigongView == null) {
        break missingId;
      }

      id = R.id.man_view;
      AppCompatRadioButton manView = ViewBindings.findChildViewById(rootView, id);
      if (manView == null) {
        break missingId;
      }

      id = R.id.marriage_radio_group;
      RadioGroup marriageRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (marriageRadioGroup == null) {
        break missingId;
      }

      id = R.id.marriage_view_line;
      View marriageViewLine = ViewBindings.findChildViewById(rootView, id);
      if (marriageViewLine == null) {
        break missingId;
      }

      id = R.id.married_view;
      AppCompatRadioButton marriedView = ViewBindings.findChildViewById(rootView, id);
      if (marriedView == null) {
        break missingId;
      }

      id = R.id.nurse_view;
      AppCompatRadioButton nurseView = ViewBindings.findChildViewById(rootView, id);
      if (nurseView == null) {
        break missingId;
      }

      id = R.id.open_soldier_view;
      SwitchCompat openSoldierView = ViewBindings.findChildViewById(rootView, id);
      if (openSoldierView == null) {
        break missingId;
      }

      id = R.id.post_view;
      OptionInfoStartView postView = ViewBindings.findChildViewById(rootView, id);
      if (postView == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // This id is spelled with an uppercase A while the other ids are lowercase, but the field is
      // still resumeAddressDetailView; renaming the id in the layout means changing both the
      // lookup and the field.
      id = R.id.resume_Address_detail_view;
      AppCompatEditText resumeAddressDetailView = ViewBindings.findChildViewById(rootView, id);
      if (resumeAddressDetailView == null) {
        break missingId;
      }

      id = R.id.resume_address_title_view;
      TextView resumeAddressTitleView = ViewBindings.findChildViewById(rootView, id);
      if (resumeAddressTitleView == null) {
        break missingId;
      }

      id = R.id.resume_address_view;
      OptionInfoNewView resumeAddressView = ViewBindings.findChildViewById(rootView, id);
      if (resumeAddressView == null) {
        break missingId;
      }

      id = R.id.resume_birthday_title_view;
      TextView resumeBirthdayTitleView = ViewBindings.findChildViewById(rootView, id);
      if (resumeBirthdayTitleView == null) {
        break missingId;
      }

      id = R.id.resume_birthday_view;
      OptionInfoNewView resumeBirthdayView = ViewBindings.findChildViewById(rootView, id);
      if (resumeBirthdayView == null) {
        break missingId;
      }

      id = R.id.resume_education_title_view;
      TextView resumeEducationTitleView = ViewBindings.findChildViewById(rootView, id);
      if (resumeEducationTitleView == null) {
        break missingId;
      }

      id = R.id.resume_education_view;
      OptionInfoNewView resumeEducationView = ViewBindings.findChildViewById(rootView, id);
      if (resumeEducationView == null) {
        break missingId;
      }

      id = R.id.resume_experience_view;
      OptionInfoNewView resumeExperienceView = ViewBindings.findChildViewById(rootView, id);
      if (resumeExperienceView == null) {
        break missingId;
      }

      id = R.id.resume_identity_view;
      TextView resumeIdentityView = ViewBindings.findChildViewById(rootView, id);
      if (resumeIdentityView == null) {
        break missingId;
      }

      id = R.id.resume_marriage_view;
      TextView resumeMarriageView = ViewBindings.findChildViewById(rootView, id);
      if (resumeMarriageView == null) {
        break missingId;
      }

      id = R.id.resume_name_view;
      AppCompatEditText resumeNameView = ViewBindings.findChildViewById(rootView, id);
      if (resumeNameView == null) {
        break missingId;
      }

      id = R.id.resume_now_sdudy_title_view;
      TextView resumeNowSdudyTitleView = ViewBindings.findChildViewById(rootView, id);
      if (resumeNowSdudyTitleView == null) {
        break missingId;
      }

      id = R.id.resume_now_sdudy_view;
      OptionInfoNewView resumeNowSdudyView = ViewBindings.findChildViewById(rootView, id);
      if (resumeNowSdudyView == null) {
        break missingId;
      }

      id = R.id.resume_phone_view;
      AppCompatEditText resumePhoneView = ViewBindings.findChildViewById(rootView, id);
      if (resumePhoneView == null) {
        break missingId;
      }

      id = R.id.resume_sex_view;
      TextView resumeSexView = ViewBindings.findChildViewById(rootView, id);
      if (resumeSexView == null) {
        break missingId;
      }

      id = R.id.resume_soldier_time_view;
      OptionInfoNewView resumeSoldierTimeView = ViewBindings.findChildViewById(rootView, id);
      if (resumeSoldierTimeView == null) {
        break missingId;
      }

      id = R.id.resume_soldier_title_view;
      TextView resumeSoldierTitleView = ViewBindings.findChildViewById(rootView, id);
      if (resumeSoldierTitleView == null) {
        break missingId;
      }

      id = R.id.resume_tv_address_detail_view;
      TextView resumeTvAddressDetailView = ViewBindings.findChildViewById(rootView, id);
      if (resumeTvAddressDetailView == null) {
        break missingId;
      }

      id = R.id.resume_tv_first_time_view;
      TextView resumeTvFirstTimeView = ViewBindings.findChildViewById(rootView, id);
      if (resumeTvFirstTimeView == null) {
        break missingId;
      }

      id = R.id.resume_tv_name_view;
      TextView resumeTvNameView = ViewBindings.findChildViewById(rootView, id);
      if (resumeTvNameView == null) {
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

      id = R.id.resume_work_experience_title_view;
      TextView resumeWorkExperienceTitleView = ViewBindings.findChildViewById(rootView, id);
      if (resumeWorkExperienceTitleView == null) {
        break missingId;
      }

      id = R.id.salary_view;
      OptionInfoStartView salaryView = ViewBindings.findChildViewById(rootView, id);
      if (salaryView == null) {
        break missingId;
      }

      id = R.id.save_view;
      AppCompatButton saveView = ViewBindings.findChildViewById(rootView, id);
      if (saveView == null) {
        break missingId;
      }

      id = R.id.sex_view_line;
      View sexViewLine = ViewBindings.findChildViewById(rootView, id);
      if (sexViewLine == null) {
        break missingId;
      }

      id = R.id.student_view;
      AppCompatRadioButton studentView = ViewBindings.findChildViewById(rootView, id);
      if (studentView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.unmarried_view;
      AppCompatRadioButton unmarriedView = ViewBindings.findChildViewById(rootView, id);
      if (unmarriedView == null) {
        break missingId;
      }

      id = R.id.white_collar_view;
      AppCompatRadioButton whiteCollarView = ViewBindings.findChildViewById(rootView, id);
      if (whiteCollarView == null) {
        break missingId;
      }

      // Last lookup; reaching the next statement means all fifty-one child views were found.
      id = R.id.woman_view;
      AppCompatRadioButton womanView = ViewBindings.findChildViewById(rootView, id);
      if (womanView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after every child lookup has succeeded,
      // and the arguments follow the constructor's parameter order one for one.
      return new ActivityBasicInfoIntroduceBinding((ConstraintLayout) rootView, accountPortraitView,
          cityView, divorceView, expectTitleView, firstTimeView, identityRadioGroup, identityViewLine,
          industryView, introduceCode, introduceView, jigongView, manView, marriageRadioGroup,
          marriageViewLine, marriedView, nurseView, openSoldierView, postView, radioGroup,
          resumeAddressDetailView, resumeAddressTitleView, resumeAddressView, resumeBirthdayTitleView,
          resumeBirthdayView, resumeEducationTitleView, resumeEducationView, resumeExperienceView,
          resumeIdentityView, resumeMarriageView, resumeNameView, resumeNowSdudyTitleView,
          resumeNowSdudyView, resumePhoneView, resumeSexView, resumeSoldierTimeView,
          resumeSoldierTitleView, resumeTvAddressDetailView, resumeTvFirstTimeView, resumeTvNameView,
          resumeTvPhoneView, resumeTvPortrait, resumeWorkExperienceTitleView, salaryView, saveView,
          sexViewLine, studentView, titleBar, unmarriedView, whiteCollarView, womanView);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example ending in id/save_view, so the message names the layout entry rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding that lacks some views; as a RuntimeException it needs
    // no throws clause, and callers see it at inflate or bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
