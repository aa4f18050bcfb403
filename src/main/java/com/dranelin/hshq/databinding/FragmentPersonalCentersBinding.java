/*
 * Gives typed, final references to the fragment_personal_centers layout's root and to the children
 * that bind looks up, so callers reach them without repeated searches. Either inflate overload
 * creates the view tree and passes its root to bind. bind finds each required child by resource ID
 * in a fixed order, stops at the first one absent and throws, or else hands all of them to the
 * private constructor. The root ConstraintLayout is one object held twice, privately for getRoot
 * and publicly as personView. Nothing changes after construction, since every field is final.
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
 * Implements ViewBinding so code that handles bindings generically can fetch the root through
 * getRoot; each public field is set once by bind and is never null once a binding exists.
 */
public final class FragmentPersonalCentersBinding implements ViewBinding {
  /**
   * Kept private since the same object is public as personView; getRoot returns it typed as
   * ConstraintLayout rather than just View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView accountNameView;

  @NonNull
  public final AppCompatTextView accountResumeView;

  @NonNull
  public final AppCompatTextView authMy;

  @NonNull
  public final AppCompatTextView authMyYingye;

  @NonNull
  public final AppCompatTextView btLineResumeView;

  @NonNull
  public final AppCompatTextView btShimingView;

  @NonNull
  public final AppCompatTextView collectionCountView;

  @NonNull
  public final ConstraintLayout ctlMy;

  @NonNull
  public final ConstraintLayout ctlPortraitView;

  /**
   * Typed as plain View, so bind accepts any view class under this ID and only View methods are
   * reachable without a cast; switchMeansLine is the same.
   */
  @NonNull
  public final View customerServiceLine;

  @NonNull
  public final AppCompatTextView customerServiceView;

  @NonNull
  public final AppCompatTextView deliveryView;

  @NonNull
  public final AppCompatTextView followCountView;

  @NonNull
  public final AppCompatTextView integralHaveView;

  @NonNull
  public final AppCompatImageView integralLogoView;

  @NonNull
  public final AppCompatTextView integralView;

  @NonNull
  public final AppCompatTextView integrityView;

  @NonNull
  public final LinearLayoutCompat llIntegralView;

  @NonNull
  public final LinearLayoutCompat llRedEnvelopes;

  @NonNull
  public final LinearLayoutCompat llcResumeView;

  @NonNull
  public final AppCompatTextView mineKefuPhoneView;

  @NonNull
  public final AppCompatTextView myResumeView;

  @NonNull
  public final NestedScrollView nevView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout personView;

  @NonNull
  public final AppCompatImageView portraitView;

  @NonNull
  public final AppCompatTextView privacyView;

  @NonNull
  public final AppCompatTextView redEnvelopesGetView;

  @NonNull
  public final AppCompatImageView redEnvelopesLogoView;

  @NonNull
  public final AppCompatTextView redEnvelopesView;

  @NonNull
  public final AppCompatImageView schoolBanner;

  @NonNull
  public final AppCompatTextView seeMeView;

  @NonNull
  public final AppCompatTextView settingsItemView;

  @NonNull
  public final AppCompatImageView sexView;

  @NonNull
  public final AppCompatTextView switchIdentityTipsView;

  @NonNull
  public final AppCompatTextView switchIdentityView;

  @NonNull
  public final View switchMeansLine;

  @NonNull
  public final AppCompatTextView switchMeansView;

  private FragmentPersonalCentersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView accountNameView, @NonNull AppCompatTextView accountResumeView,
      @NonNull AppCompatTextView authMy, @NonNull AppCompatTextView authMyYingye,
      @NonNull AppCompatTextView btLineResumeView, @NonNull AppCompatTextView btShimingView,
      @NonNull AppCompatTextView collectionCountView, @NonNull ConstraintLayout ctlMy,
      @NonNull ConstraintLayout ctlPortraitView, @NonNull View customerServiceLine,
      @NonNull AppCompatTextView customerServiceView, @NonNull AppCompatTextView deliveryView,
      @NonNull AppCompatTextView followCountView, @NonNull AppCompatTextView integralHaveView,
      @NonNull AppCompatImageView integralLogoView, @NonNull AppCompatTextView integralView,
      @NonNull AppCompatTextView integrityView, @NonNull LinearLayoutCompat llIntegralView,
      @NonNull LinearLayoutCompat llRedEnvelopes, @NonNull LinearLayoutCompat llcResumeView,
      @NonNull AppCompatTextView mineKefuPhoneView, @NonNull AppCompatTextView myResumeView,
      @NonNull NestedScrollView nevView, @NonNull ConstraintLayout personView,
      @NonNull AppCompatImageView portraitView, @NonNull AppCompatTextView privacyView,
      @NonNull AppCompatTextView redEnvelopesGetView,
      @NonNull AppCompatImageView redEnvelopesLogoView, @NonNull AppCompatTextView redEnvelopesView,
      @NonNull AppCompatImageView schoolBanner, @NonNull AppCompatTextView seeMeView,
      @NonNull AppCompatTextView settingsItemView, @NonNull AppCompatImageView sexView,
      @NonNull AppCompatTextView switchIdentityTipsView,
      @NonNull AppCompatTextView switchIdentityView, @NonNull View switchMeansLine,
      @NonNull AppCompatTextView switchMeansView) {
    // Stores references only and checks none of them, relying on bind for non-null values.
    this.rootView = rootView;
    this.accountNameView = accountNameView;
    this.accountResumeView = accountResumeView;
    this.authMy = authMy;
    this.authMyYingye = authMyYingye;
    this.btLineResumeView = btLineResumeView;
    this.btShimingView = btShimingView;
    this.collectionCountView = collectionCountView;
    this.ctlMy = ctlMy;
    this.ctlPortraitView = ctlPortraitView;
    this.customerServiceLine = customerServiceLine;
    this.customerServiceView = customerServiceView;
    this.deliveryView = deliveryView;
    this.followCountView = followCountView;
    this.integralHaveView = integralHaveView;
    this.integralLogoView = integralLogoView;
    this.integralView = integralView;
    this.integrityView = integrityView;
    this.llIntegralView = llIntegralView;
    this.llRedEnvelopes = llRedEnvelopes;
    this.llcResumeView = llcResumeView;
    this.mineKefuPhoneView = mineKefuPhoneView;
    this.myResumeView = myResumeView;
    this.nevView = nevView;
    this.personView = personView;
    this.portraitView = portraitView;
    this.privacyView = privacyView;
    this.redEnvelopesGetView = redEnvelopesGetView;
    this.redEnvelopesLogoView = redEnvelopesLogoView;
    this.redEnvelopesView = redEnvelopesView;
    this.schoolBanner = schoolBanner;
    this.seeMeView = seeMeView;
    this.settingsItemView = settingsItemView;
    this.sexView = sexView;
    this.switchIdentityTipsView = switchIdentityTipsView;
    this.switchIdentityView = switchIdentityView;
    this.switchMeansLine = switchMeansLine;
    this.switchMeansView = switchMeansView;
  }

  /**
   * Returns the stored root; with attachToParent false the caller still has to add it to a parent
   * before it shows.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater builds no layout parameters for the root and its XML
   * layout_width and layout_height are not applied; use the three-argument form when a parent is
   * known.
   */
  @NonNull
  public static FragmentPersonalCentersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach false and, when attachToParent is true, adds the root itself
   * through parent.addView. attachToParent true with a null parent throws NullPointerException at
   * addView. The root is attached before bind runs, so if bind then throws for a missing ID the
   * view stays in the parent.
   */
  @NonNull
  public static FragmentPersonalCentersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater create layout parameters of the parent's type for the
    // root even though it does not attach it.
    View root = inflater.inflate(R.layout.fragment_personal_centers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required children one by one in the order shown and returns only if all are found.
   * A view of the wrong class under a right ID throws ClassCastException at its assignment, and a
   * root that is not a ConstraintLayout throws it at the cast after nevView.
   */
  @NonNull
  public static FragmentPersonalCentersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup and the labelled block is left by break on the first null, so
    // after the block id still holds the ID that was not found.
    missingId: {
      // findChildViewById searches only the root's descendants and returns null when rootView is
      // not a ViewGroup; in that case this first lookup fails and account_name_view is the one
      // named.
      id = R.id.account_name_view;
      AppCompatTextView accountNameView = ViewBindings.findChildViewById(rootView, id);
      if (accountNameView == null) {
        break missingId;
      }

      id = R.id.account_resume_view;
      AppCompatTextView accountResumeView = ViewBindings.findChildViewById(rootView, id);
      if (accountResumeView == null) {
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

      id = R.id.collection_count_view;
      AppCompatTextView collectionCountView = ViewBindings.findChildViewById(rootView, id);
      if (collectionCountView == null) {
        break missingId;
      }

      // ctl_my and ctl_portrait_view are bound as ConstraintLayout, so the layout must use that
      // class, or a subclass, for them.
      id = R.id.ctl_my;
      ConstraintLayout ctlMy = ViewBindings.findChildViewById(rootView, id);
      if (ctlMy == null) {
        break missingId;
      }

      id = R.id.ctl_portrait_view;
      ConstraintLayout ctlPortraitView = ViewBindings.findChildViewById(rootView, id);
      if (ctlPortraitView == null) {
        break missingId;
      }

      id = R.id.customer_service_line;
      View customerServiceLine = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceLine == null) {
        break missingId;
      }

      id = R.id.customer_service_view;
      AppCompatTextView customerServiceView = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceView == null) {
        break missingId;
      }

      id = R.id.delivery_view;
      AppCompatTextView deliveryView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryView == null) {
        break missingId;
      }

      id = R.id.follow_count_view;
      AppCompatTextView followCountView = ViewBindings.findChildViewById(rootView, id);
      if (followCountView == null) {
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

      id = R.id.integrity_view;
      AppCompatTextView integrityView = ViewBindings.findChildViewById(rootView, id);
      if (integrityView == null) {
        break missingId;
      }

      id = R.id.ll_integral_view;
      LinearLayoutCompat llIntegralView = ViewBindings.findChildViewById(rootView, id);
      if (llIntegralView == null) {
        break missingId;
      }

      id = R.id.ll_red_envelopes;
      LinearLayoutCompat llRedEnvelopes = ViewBindings.findChildViewById(rootView, id);
      if (llRedEnvelopes == null) {
        break missingId;
      }

      id = R.id.llc_resume_view;
      LinearLayoutCompat llcResumeView = ViewBindings.findChildViewById(rootView, id);
      if (llcResumeView == null) {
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

      // nev_view is the last lookup before the root cast, so a missing nev_view is reported ahead
      // of any ClassCastException from a root of another class.
      id = R.id.nev_view;
      NestedScrollView nevView = ViewBindings.findChildViewById(rootView, id);
      if (nevView == null) {
        break missingId;
      }

      // The root is taken by cast, since the lookups never match the root itself; this is the
      // first point where a root that is not a ConstraintLayout throws.
      ConstraintLayout personView = (ConstraintLayout) rootView;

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

      id = R.id.school_banner;
      AppCompatImageView schoolBanner = ViewBindings.findChildViewById(rootView, id);
      if (schoolBanner == null) {
        break missingId;
      }

      id = R.id.see_me_view;
      AppCompatTextView seeMeView = ViewBindings.findChildViewById(rootView, id);
      if (seeMeView == null) {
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

      id = R.id.switch_identity_tips_view;
      AppCompatTextView switchIdentityTipsView = ViewBindings.findChildViewById(rootView, id);
      if (switchIdentityTipsView == null) {
        break missingId;
      }

      id = R.id.switch_identity_view;
      AppCompatTextView switchIdentityView = ViewBindings.findChildViewById(rootView, id);
      if (switchIdentityView == null) {
        break missingId;
      }

      // Like customer_service_line, this view only needs to exist; any view class is accepted.
      id = R.id.switch_means_line;
      View switchMeansLine = ViewBindings.findChildViewById(rootView, id);
      if (switchMeansLine == null) {
        break missingId;
      }

      id = R.id.switch_means_view;
      AppCompatTextView switchMeansView = ViewBindings.findChildViewById(rootView, id);
      if (switchMeansView == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast repeats the one for personView, so both
      // fields hold the same object.
      return new FragmentPersonalCentersBinding((ConstraintLayout) rootView, accountNameView,
          accountResumeView, authMy, authMyYingye, btLineResumeView, btShimingView,
          collectionCountView, ctlMy, ctlPortraitView, customerServiceLine, customerServiceView,
          deliveryView, followCountView, integralHaveView, integralLogoView, integralView,
          integrityView, llIntegralView, llRedEnvelopes, llcResumeView, mineKefuPhoneView,
          myResumeView, nevView, personView, portraitView, privacyView, redEnvelopesGetView,
          redEnvelopesLogoView, redEnvelopesView, schoolBanner, seeMeView, settingsItemView, sexView,
          switchIdentityTipsView, switchIdentityView, switchMeansLine, switchMeansView);
    }
    // Reached only through a break. If, say, account_name_view is found but account_resume_view is
    // not, id is R.id.account_resume_view and getResourceName gives its full name in
    // package:type/entry form, ending in id/account_resume_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a missing field; the message is
    // the fixed prefix joined to that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
