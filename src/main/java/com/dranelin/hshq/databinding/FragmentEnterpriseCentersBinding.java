/*
 * Wraps the fragment_enterprise_centers layout so callers reach each required child view through a
 * final field instead of separate findViewById calls. Both inflate overloads build the view tree
 * and hand its root to bind. bind looks up every child ID in a fixed order and calls the private
 * constructor only after all lookups succeed, so an instance exists only when the whole set was
 * found. The object keeps no state besides these references, set once at construction. A missing
 * ID ends bind with a NullPointerException naming that ID, and the root must be a ConstraintLayout
 * for the final cast to succeed.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

/**
 * Every field is final and non-null and is assigned once in the constructor, so whoever holds the
 * binding can read any view without a null check for as long as it keeps the object.
 */
public final class FragmentEnterpriseCentersBinding implements ViewBinding {
  /**
   * Root of the inflated tree, the same object bind received, narrowed to ConstraintLayout;
   * getRoot returns it, and every other field is a view found by ID starting from it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 营业执照认证
   */
  @NonNull
  public final AppCompatTextView authLicenseView;

  /**
   * 我的 -认证状态
   */
  @NonNull
  public final AppCompatTextView authMy;

  /**
   * 我的营业执照 -认证状态
   */
  @NonNull
  public final AppCompatTextView authMyYingye;

  /**
   * Required text view bound from R.id.bt_line_resume_persen_view; like every field here, bind
   * refuses to build the object when this ID is absent from the layout.
   */
  @NonNull
  public final AppCompatTextView btLineResumePersenView;

  /**
   * 自建简历
   */
  @NonNull
  public final AppCompatTextView btLineResumeView;

  /**
   * 实名认证
   */
  @NonNull
  public final AppCompatTextView btShimingView;

  /**
   * 收藏
   */
  @NonNull
  public final AppCompatTextView collectView;

  /**
   * 头像
   */
  @NonNull
  public final ConstraintLayout ctlPortraitView;

  /**
   * 客服
   */
  @NonNull
  public final AppCompatTextView customerServiceView;

  /**
   * 积分值
   */
  @NonNull
  public final AppCompatTextView integralHaveView;

  /**
   * 积分图标
   */
  @NonNull
  public final AppCompatImageView integralLogoView;

  /**
   * 我的积分
   */
  @NonNull
  public final AppCompatTextView integralView;

  /**
   * 面试日程
   */
  @NonNull
  public final AppCompatTextView interviewScheduleView;

  /**
   * Required text view from R.id.license_relation_view, looked up right after
   * interviewScheduleView; since the first missing ID in bind's order is the one reported, that
   * order decides which error a broken layout produces.
   */
  @NonNull
  public final AppCompatTextView licenseRelationView;

  /**
   * 资质认证
   */
  @NonNull
  public final AppCompatTextView licenseView;

  /**
   * 营业执照认证上的线
   */
  @NonNull
  public final View lineAuthLicense;

  /**
   * 积分
   */
  @NonNull
  public final LinearLayoutCompat llIntegralView;

  /**
   * 自建简历
   */
  @NonNull
  public final LinearLayoutCompat llLineResume;

  /**
   * 福利
   */
  @NonNull
  public final LinearLayoutCompat llRedEnvelopes;

  /**
   * Required text view from R.id.manager_view, found after llRedEnvelopes and before
   * mineKefuPhoneView in bind's lookup order.
   */
  @NonNull
  public final AppCompatTextView managerView;

  /**
   * Required text view from R.id.mine_kefu_phone_view; bind throws with that ID named if the
   * layout lacks it.
   */
  @NonNull
  public final AppCompatTextView mineKefuPhoneView;

  /**
   * 我的简历
   */
  @NonNull
  public final AppCompatTextView myResumeView;

  /**
   * 名称
   */
  @NonNull
  public final AppCompatTextView nameView;

  /**
   * The only NestedScrollView the binding exposes, bound from R.id.nev_view; the element with that
   * ID must be of this class, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final NestedScrollView nevView;

  /**
   * 头像
   */
  @NonNull
  public final AppCompatImageView portraitView;

  /**
   * 隐私设置
   */
  @NonNull
  public final AppCompatTextView privacyView;

  /**
   * 已领取
   */
  @NonNull
  public final AppCompatTextView receivedView;

  /**
   * 领取红包按钮
   */
  @NonNull
  public final AppCompatTextView redEnvelopesGetView;

  /**
   * Image view bound from R.id.red_envelopes_logo_view, typed AppCompatImageView, so the view
   * carrying that ID must be of that class for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView redEnvelopesLogoView;

  /**
   * 我的红包
   */
  @NonNull
  public final AppCompatTextView redEnvelopesView;

  /**
   * Required text view from R.id.release_view, checked in bind just after redEnvelopesView.
   */
  @NonNull
  public final AppCompatTextView releaseView;

  /**
   * 简历
   */
  @NonNull
  public final AppCompatTextView resumeView;

  /**
   * Image view from R.id.school_banner; if it is missing from the layout, bind throws with this ID
   * named.
   */
  @NonNull
  public final AppCompatImageView schoolBanner;

  /**
   * 设置
   */
  @NonNull
  public final AppCompatTextView settingsItemView;

  /**
   * 性别
   */
  @NonNull
  public final AppCompatImageView sexView;

  /**
   * 切换企业
   */
  @NonNull
  public final AppCompatTextView switchCompanyMeansView;

  /**
   * 切换身份
   */
  @NonNull
  public final AppCompatTextView switchIdentityView;

  /**
   * Private, so bind is the only way to build an instance. The arguments are positional and many
   * share the type AppCompatTextView, so swapping two of them in the call in bind would compile
   * and silently bind the wrong views.
   */
  private FragmentEnterpriseCentersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView authLicenseView, @NonNull AppCompatTextView authMy,
      @NonNull AppCompatTextView authMyYingye, @NonNull AppCompatTextView btLineResumePersenView,
      @NonNull AppCompatTextView btLineResumeView, @NonNull AppCompatTextView btShimingView,
      @NonNull AppCompatTextView collectView, @NonNull ConstraintLayout ctlPortraitView,
      @NonNull AppCompatTextView customerServiceView,
      @NonNull AppCompatTextView integralHaveView, @NonNull AppCompatImageView integralLogoView,
      @NonNull AppCompatTextView integralView, @NonNull AppCompatTextView interviewScheduleView,
      @NonNull AppCompatTextView licenseRelationView, @NonNull AppCompatTextView licenseView,
      @NonNull View lineAuthLicense, @NonNull LinearLayoutCompat llIntegralView,
      @NonNull LinearLayoutCompat llLineResume, @NonNull LinearLayoutCompat llRedEnvelopes,
      @NonNull AppCompatTextView managerView, @NonNull AppCompatTextView mineKefuPhoneView,
      @NonNull AppCompatTextView myResumeView, @NonNull AppCompatTextView nameView,
      @NonNull NestedScrollView nevView, @NonNull AppCompatImageView portraitView,
      @NonNull AppCompatTextView privacyView, @NonNull AppCompatTextView receivedView,
      @NonNull AppCompatTextView redEnvelopesGetView,
      @NonNull AppCompatImageView redEnvelopesLogoView,
      @NonNull AppCompatTextView redEnvelopesView, @NonNull AppCompatTextView releaseView,
      @NonNull AppCompatTextView resumeView, @NonNull AppCompatImageView schoolBanner,
      @NonNull AppCompatTextView settingsItemView, @NonNull AppCompatImageView sexView,
      @NonNull AppCompatTextView switchCompanyMeansView,
      @NonNull AppCompatTextView switchIdentityView) {
    // Stores each argument unchanged in its field; no view is styled, measured or given listeners
    // here.
    this.rootView = rootView;
    this.authLicenseView = authLicenseView;
    this.authMy = authMy;
    this.authMyYingye = authMyYingye;
    this.btLineResumePersenView = btLineResumePersenView;
    this.btLineResumeView = btLineResumeView;
    this.btShimingView = btShimingView;
    this.collectView = collectView;
    this.ctlPortraitView = ctlPortraitView;
    this.customerServiceView = customerServiceView;
    this.integralHaveView = integralHaveView;
    this.integralLogoView = integralLogoView;
    this.integralView = integralView;
    this.interviewScheduleView = interviewScheduleView;
    this.licenseRelationView = licenseRelationView;
    this.licenseView = licenseView;
    this.lineAuthLicense = lineAuthLicense;
    this.llIntegralView = llIntegralView;
    this.llLineResume = llLineResume;
    this.llRedEnvelopes = llRedEnvelopes;
    this.managerView = managerView;
    this.mineKefuPhoneView = mineKefuPhoneView;
    this.myResumeView = myResumeView;
    this.nameView = nameView;
    this.nevView = nevView;
    this.portraitView = portraitView;
    this.privacyView = privacyView;
    this.receivedView = receivedView;
    this.redEnvelopesGetView = redEnvelopesGetView;
    this.redEnvelopesLogoView = redEnvelopesLogoView;
    this.redEnvelopesView = redEnvelopesView;
    this.releaseView = releaseView;
    this.resumeView = resumeView;
    this.schoolBanner = schoolBanner;
    this.settingsItemView = settingsItemView;
    this.sexView = sexView;
    this.switchCompanyMeansView = switchCompanyMeansView;
    this.switchIdentityView = switchIdentityView;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so LayoutInflater has no parent to build LayoutParams
   * from the root's layout_ XML attributes; use the three-argument overload when those attributes
   * matter.
   */
  @NonNull
  public static FragmentEnterpriseCentersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves only to build the root's layout params unless attachToParent is true; in that
   * case parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentEnterpriseCentersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout's own root; with
    // true, LayoutInflater would return parent instead, and bind would cast and search the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_enterprise_centers, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the LayoutParams built from parent and happens before bind runs,
      // so if bind then throws, the root has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from an already inflated tree: each required child is looked up by ID in a
   * fixed order, and the first one not found aborts with an exception instead of returning a
   * partial binding.
   */
  @NonNull
  public static FragmentEnterpriseCentersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: a break jumps past the return to the throw below, with id still holding the
    // ID whose lookup just returned null.
    missingId: {
      // id is assigned before each lookup so that, on failure, the error message names exactly
      // this view's ID.
      id = R.id.auth_license_view;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with this ID but of another class raises a ClassCastException here rather than the
      // missing-ID error.
      AppCompatTextView authLicenseView = ViewBindings.findChildViewById(rootView, id);
      if (authLicenseView == null) {
        break missingId;
      }

      id = R.id.auth_my;
      AppCompatTextView authMy = ViewBindings.findChildViewById(rootView, id);
      if (authMy == null) {
        break missingId;
      }

      id = R.id.auth_my_yingye;
      AppCompatTextView authMyYingye = ViewBindings.findChildViewById(rootView, id);
      if (authMyYingye == null) {
        break missingId;
      }

      id = R.id.bt_line_resume_persen_view;
      AppCompatTextView btLineResumePersenView = ViewBindings.findChildViewById(rootView, id);
      if (btLineResumePersenView == null) {
        break missingId;
      }

      id = R.id.bt_line_resume_view;
      AppCompatTextView btLineResumeView = ViewBindings.findChildViewById(rootView, id);
      if (btLineResumeView == null) {
        break missingId;
      }

      id = R.id.bt_shiming_view;
      AppCompatTextView btShimingView = ViewBindings.findChildViewById(rootView, id);
      if (btShimingView == null) {
        break missingId;
      }

      id = R.id.collect_view;
      AppCompatTextView collectView = ViewBindings.findChildViewById(rootView, id);
      if (collectView == null) {
        break missingId;
      }

      // ctlPortraitView is the one child looked up as a ConstraintLayout, so the element with this
      // ID must be that layout class.
      id = R.id.ctl_portrait_view;
      ConstraintLayout ctlPortraitView = ViewBindings.findChildViewById(rootView, id);
      if (ctlPortraitView == null) {
        break missingId;
      }

      id = R.id.customer_service_view;
      AppCompatTextView customerServiceView = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceView == null) {
        break missingId;
      }

      id = R.id.integral_have_view;
      AppCompatTextView integralHaveView = ViewBindings.findChildViewById(rootView, id);
      if (integralHaveView == null) {
        break missingId;
      }

      id = R.id.integral_logo_view;
      AppCompatImageView integralLogoView = ViewBindings.findChildViewById(rootView, id);
      if (integralLogoView == null) {
        break missingId;
      }

      id = R.id.integral_view;
      AppCompatTextView integralView = ViewBindings.findChildViewById(rootView, id);
      if (integralView == null) {
        break missingId;
      }

      id = R.id.interview_schedule_view;
      AppCompatTextView interviewScheduleView = ViewBindings.findChildViewById(rootView, id);
      if (interviewScheduleView == null) {
        break missingId;
      }

      id = R.id.license_relation_view;
      AppCompatTextView licenseRelationView = ViewBindings.findChildViewById(rootView, id);
      if (licenseRelationView == null) {
        break missingId;
      }

      id = R.id.license_view;
      AppCompatTextView licenseView = ViewBindings.findChildViewById(rootView, id);
      if (licenseView == null) {
        break missingId;
      }

      // Declared as a plain View, so a widget of any class carrying this ID satisfies the lookup;
      // only its presence is checked.
      id = R.id.line_auth_license;
      View lineAuthLicense = ViewBindings.findChildViewById(rootView, id);
      if (lineAuthLicense == null) {
        break missingId;
      }

      // The three LinearLayoutCompat containers are checked the same way as the leaf views;
      // removing one from the layout fails bind just as a missing text view does.
      id = R.id.ll_integral_view;
      LinearLayoutCompat llIntegralView = ViewBindings.findChildViewById(rootView, id);
      if (llIntegralView == null) {
        break missingId;
      }

      id = R.id.ll_line_resume;
      LinearLayoutCompat llLineResume = ViewBindings.findChildViewById(rootView, id);
      if (llLineResume == null) {
        break missingId;
      }

      id = R.id.ll_red_envelopes;
      LinearLayoutCompat llRedEnvelopes = ViewBindings.findChildViewById(rootView, id);
      if (llRedEnvelopes == null) {
        break missingId;
      }

      id = R.id.manager_view;
      AppCompatTextView managerView = ViewBindings.findChildViewById(rootView, id);
      if (managerView == null) {
        break missingId;
      }

      id = R.id.mine_kefu_phone_view;
      AppCompatTextView mineKefuPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (mineKefuPhoneView == null) {
        break missingId;
      }

      id = R.id.my_resume_view;
      AppCompatTextView myResumeView = ViewBindings.findChildViewById(rootView, id);
      if (myResumeView == null) {
        break missingId;
      }

      id = R.id.name_view;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.nev_view;
      NestedScrollView nevView = ViewBindings.findChildViewById(rootView, id);
      if (nevView == null) {
        break missingId;
      }

      id = R.id.portrait_view;
      AppCompatImageView portraitView = ViewBindings.findChildViewById(rootView, id);
      if (portraitView == null) {
        break missingId;
      }

      id = R.id.privacy_view;
      AppCompatTextView privacyView = ViewBindings.findChildViewById(rootView, id);
      if (privacyView == null) {
        break missingId;
      }

      id = R.id.received_view;
      AppCompatTextView receivedView = ViewBindings.findChildViewById(rootView, id);
      if (receivedView == null) {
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

      id = R.id.release_view;
      AppCompatTextView releaseView = ViewBindings.findChildViewById(rootView, id);
      if (releaseView == null) {
        break missingId;
      }

      id = R.id.resume_view;
      AppCompatTextView resumeView = ViewBindings.findChildViewById(rootView, id);
      if (resumeView == null) {
        break missingId;
      }

      id = R.id.school_banner;
      AppCompatImageView schoolBanner = ViewBindings.findChildViewById(rootView, id);
      if (schoolBanner == null) {
        break missingId;
      }

      id = R.id.settings_item_view;
      AppCompatTextView settingsItemView = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemView == null) {
        break missingId;
      }

      id = R.id.sex_view;
      AppCompatImageView sexView = ViewBindings.findChildViewById(rootView, id);
      if (sexView == null) {
        break missingId;
      }

      id = R.id.switch_company_means_view;
      AppCompatTextView switchCompanyMeansView = ViewBindings.findChildViewById(rootView, id);
      if (switchCompanyMeansView == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required ID was found.
      id = R.id.switch_identity_view;
      AppCompatTextView switchIdentityView = ViewBindings.findChildViewById(rootView, id);
      if (switchIdentityView == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a ConstraintLayout; a root of any other class
      // throws a ClassCastException even after every child was found.
      return new FragmentEnterpriseCentersBinding((ConstraintLayout) rootView, authLicenseView,
          authMy, authMyYingye, btLineResumePersenView, btLineResumeView, btShimingView,
          collectView, ctlPortraitView, customerServiceView, integralHaveView, integralLogoView,
          integralView, interviewScheduleView, licenseRelationView, licenseView, lineAuthLicense,
          llIntegralView, llLineResume, llRedEnvelopes, managerView, mineKefuPhoneView,
          myResumeView, nameView, nevView, portraitView, privacyView, receivedView,
          redEnvelopesGetView, redEnvelopesLogoView, redEnvelopesView, releaseView, resumeView,
          schoolBanner, settingsItemView, sexView, switchCompanyMeansView, switchIdentityView);
    }
    // Turns the numeric ID into its package:type/entry name. For example, if collect_view is
    // missing, the first six lookups pass and the seventh returns null. id still holds
    // R.id.collect_view, so the message ends in id/collect_view.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to handle it; a broken layout
    // surfaces when inflate or bind is called, not when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
