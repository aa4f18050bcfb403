/*
 * Builds a typed holder for the views of the fragment_personal_center layout, so callers use
 * fields instead of repeated ID lookups. The inflate overloads turn the layout resource into a
 * view tree, optionally add it to a parent, and then hand the root to bind. bind searches the tree
 * for thirty-two IDs in a fixed order and passes every result to the private constructor, which
 * stores them in final fields. If any lookup fails, bind stops at that ID and throws an exception
 * naming it, so no instance is ever built with a view missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

/**
 * An instance is immutable once built: every field is final and assigned once, and only bind can
 * create one.
 */
public final class FragmentPersonalCenterBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot as a ConstraintLayout
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is non-null because bind checks every lookup before constructing,
   * so callers can use them without null checks.
   */
  @NonNull
  public final AppCompatTextView accountNameView;

  @NonNull
  public final AppCompatTextView accountResumeView;

  @NonNull
  public final AppCompatTextView btBtLineResumePersenView;

  @NonNull
  public final AppCompatTextView btLineResumeView;

  @NonNull
  public final AppCompatTextView btShimingView;

  @NonNull
  public final AppCompatTextView collectionCountView;

  /**
   * A ConstraintLayout nested inside the root, separate from rootView itself; it is found by ID
   * like the other children.
   */
  @NonNull
  public final ConstraintLayout ctlPortraitView;

  /**
   * Declared as a plain View, so the layout may use any view class for this ID without failing the
   * cast in bind; the same holds for switchMeansLine.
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

  /**
   * Private so that every instance comes through bind, which guarantees the non-null contract of
   * all thirty-three arguments.
   */
  private FragmentPersonalCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView accountNameView, @NonNull AppCompatTextView accountResumeView,
      @NonNull AppCompatTextView btBtLineResumePersenView,
      @NonNull AppCompatTextView btLineResumeView, @NonNull AppCompatTextView btShimingView,
      @NonNull AppCompatTextView collectionCountView, @NonNull ConstraintLayout ctlPortraitView,
      @NonNull View customerServiceLine, @NonNull AppCompatTextView customerServiceView,
      @NonNull AppCompatTextView deliveryView, @NonNull AppCompatTextView followCountView,
      @NonNull AppCompatTextView integralHaveView, @NonNull AppCompatImageView integralLogoView,
      @NonNull AppCompatTextView integralView, @NonNull LinearLayoutCompat llIntegralView,
      @NonNull LinearLayoutCompat llRedEnvelopes, @NonNull LinearLayoutCompat llcResumeView,
      @NonNull AppCompatTextView mineKefuPhoneView, @NonNull AppCompatTextView myResumeView,
      @NonNull AppCompatImageView portraitView, @NonNull AppCompatTextView privacyView,
      @NonNull AppCompatTextView redEnvelopesGetView,
      @NonNull AppCompatImageView redEnvelopesLogoView,
      @NonNull AppCompatTextView redEnvelopesView, @NonNull AppCompatImageView schoolBanner,
      @NonNull AppCompatTextView seeMeView, @NonNull AppCompatTextView settingsItemView,
      @NonNull AppCompatImageView sexView, @NonNull AppCompatTextView switchIdentityTipsView,
      @NonNull AppCompatTextView switchIdentityView, @NonNull View switchMeansLine,
      @NonNull AppCompatTextView switchMeansView) {
    // Plain one-to-one stores; the argument order must match the call at the end of bind exactly,
    // since many parameters share the same type and a swap would still compile.
    this.rootView = rootView;
    this.accountNameView = accountNameView;
    this.accountResumeView = accountResumeView;
    this.btBtLineResumePersenView = btBtLineResumePersenView;
    this.btLineResumeView = btLineResumeView;
    this.btShimingView = btShimingView;
    this.collectionCountView = collectionCountView;
    this.ctlPortraitView = ctlPortraitView;
    this.customerServiceLine = customerServiceLine;
    this.customerServiceView = customerServiceView;
    this.deliveryView = deliveryView;
    this.followCountView = followCountView;
    this.integralHaveView = integralHaveView;
    this.integralLogoView = integralLogoView;
    this.integralView = integralView;
    this.llIntegralView = llIntegralView;
    this.llRedEnvelopes = llRedEnvelopes;
    this.llcResumeView = llcResumeView;
    this.mineKefuPhoneView = mineKefuPhoneView;
    this.myResumeView = myResumeView;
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
   * Returns the same root that bind received, cast to ConstraintLayout, so a fragment can return
   * it as its content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the inflater has no parent to build layout params for
   * the root; use the three-argument form when a container is known.
   */
  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false; with true and a null parent the
   * addView call throws a NullPointerException.
   */
  @NonNull
  public static FragmentPersonalCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the layout's own root rather than
    // the parent; the parent is used only to generate layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_personal_center, parent, false);
    if (attachToParent) {
      // Added only after inflation succeeds; bind then runs on the attached tree, and if it
      // throws, the root stays attached to the parent.
      parent.addView(root);
    }
    // Both inflate paths end here, so the missing-view check is the same whether the tree came
    // from inflation or from elsewhere.
    return bind(root);
  }

  /**
   * Works on any view tree, not just one produced by inflate, so a caller can bind a root it
   * inflated itself. The root must be a ConstraintLayout and must hold a view for each of the IDs
   * below, otherwise an exception is thrown.
   */
  @NonNull
  public static FragmentPersonalCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // The labeled block gives a single exit for every failed lookup: each break jumps past the
    // block to the error code, while full success returns from inside it. Reaching the lines after
    // the block therefore always means one lookup returned null.
    missingId: {
      // The IDs are tried in the order written here, so when several views are missing, only the
      // first one in this sequence is reported.
      id = R.id.account_name_view;
      // findChildViewById searches the descendants of rootView; its generic result is cast on
      // assignment, so a view of an unexpected class at this ID fails with a ClassCastException
      // instead of the missing-view message.
      AppCompatTextView accountNameView = ViewBindings.findChildViewById(rootView, id);
      if (accountNameView == null) {
        break missingId;
      }

      id = R.id.account_resume_view;
      AppCompatTextView accountResumeView = ViewBindings.findChildViewById(rootView, id);
      if (accountResumeView == null) {
        break missingId;
      }

      id = R.id.bt_bt_line_resume_persen_view;
      AppCompatTextView btBtLineResumePersenView = ViewBindings.findChildViewById(rootView, id);
      if (btBtLineResumePersenView == null) {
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

      id = R.id.ctl_portrait_view;
      // Expected to be a ConstraintLayout; a different container at this ID fails with a cast
      // error at this assignment.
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

      id = R.id.ll_integral_view;
      // The three LinearLayoutCompat containers are looked up like the leaf views; their children
      // are not checked here unless they appear in this list by their own ID.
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

      // Example: if the layout has no sex_view, every lookup before it succeeds, id is left as
      // R.id.sex_view, the break fires, and the error names that entry.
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

      // All thirty-two children were found; the cast of rootView to ConstraintLayout happens only
      // now, so a root of another class passes every lookup and then fails here with a
      // ClassCastException.
      return new FragmentPersonalCenterBinding((ConstraintLayout) rootView, accountNameView,
          accountResumeView, btBtLineResumePersenView, btLineResumeView, btShimingView,
          collectionCountView, ctlPortraitView, customerServiceLine, customerServiceView,
          deliveryView, followCountView, integralHaveView, integralLogoView, integralView,
          llIntegralView, llRedEnvelopes, llcResumeView, mineKefuPhoneView, myResumeView,
          portraitView, privacyView, redEnvelopesGetView, redEnvelopesLogoView, redEnvelopesView,
          schoolBanner, seeMeView, settingsItemView, sexView, switchIdentityTipsView,
          switchIdentityView, switchMeansLine, switchMeansView);
    }
    // id still holds the ID of the lookup that broke out. getResourceName turns it into the
    // package:type/entry form, for example one ending in :id/sex_view, which is easier to trace
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null result, so inflate and bind never return
    // a partly filled holder and callers learn of the failure at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
