/*
 * Binds the enterprise center fragment layout to typed view references so callers avoid repeated
 * id lookups. Callers either inflate the layout through one of the two inflate methods or hand an
 * already inflated tree to bind. Both paths end in bind, which resolves 33 child views by id in a
 * fixed order and fails on the first one absent. The resulting object holds only final references,
 * so it reflects the view tree as it was when bound and never looks views up again.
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
 * Instances come only from bind, so every field is known to be non-null once an instance exists; a
 * layout change that drops or renames one of these ids makes binding fail rather than leaving a
 * field empty.
 */
public final class FragmentEnterpriseCenterBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot so the ViewBinding contract returns the concrete
     * ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is the descendant of rootView found under the matching R.id entry; the
     * field type must match the layout's element type or the lookup in bind fails with a cast
     * error.
     */
    @NonNull
    public final AppCompatTextView authLicenseView;

    @NonNull
    public final AppCompatTextView btBtLineResumePersenView;

    @NonNull
    public final AppCompatTextView btLineResumeView;

    @NonNull
    public final AppCompatTextView btShimingView;

    /**
     * A ConstraintLayout nested inside the root, distinct from rootView itself.
     */
    @NonNull
    public final ConstraintLayout ctlPortraitView;

    @NonNull
    public final AppCompatTextView customerServiceView;

    @NonNull
    public final AppCompatTextView followView;

    @NonNull
    public final AppCompatTextView integralHaveView;

    @NonNull
    public final AppCompatImageView integralLogoView;

    @NonNull
    public final AppCompatTextView integralView;

    @NonNull
    public final AppCompatTextView licenseRelationView;

    @NonNull
    public final AppCompatTextView licenseView;

    /**
     * Declared as plain View, so any element type in the layout satisfies this lookup.
     */
    @NonNull
    public final View lineAuthLicense;

    /**
     * The two LinearLayoutCompat fields are containers; their child text and image views are bound
     * separately as their own fields.
     */
    @NonNull
    public final LinearLayoutCompat llIntegralView;

    @NonNull
    public final LinearLayoutCompat llRedEnvelopes;

    @NonNull
    public final AppCompatTextView managerView;

    @NonNull
    public final AppCompatTextView mineKefuPhoneView;

    @NonNull
    public final AppCompatTextView myResumeView;

    @NonNull
    public final AppCompatTextView nameView;

    @NonNull
    public final AppCompatImageView portraitView;

    @NonNull
    public final AppCompatTextView privacyView;

    @NonNull
    public final AppCompatTextView receivedView;

    @NonNull
    public final AppCompatTextView redEnvelopesGetView;

    @NonNull
    public final AppCompatImageView redEnvelopesLogoView;

    @NonNull
    public final AppCompatTextView redEnvelopesView;

    @NonNull
    public final AppCompatTextView releaseView;

    @NonNull
    public final AppCompatTextView resumeView;

    @NonNull
    public final AppCompatImageView schoolBanner;

    @NonNull
    public final AppCompatTextView seeMeView;

    @NonNull
    public final AppCompatTextView settingsItemView;

    @NonNull
    public final AppCompatImageView sexView;

    @NonNull
    public final AppCompatTextView switchCompanyMeansView;

    @NonNull
    public final AppCompatTextView switchIdentityView;

    /**
     * Private so that bind, which has already checked every argument for null, is the only caller;
     * the argument order must stay in step with the call at the end of bind because most
     * parameters share the same type and a swap would still compile.
     */
    private FragmentEnterpriseCenterBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView authLicenseView, @NonNull AppCompatTextView btBtLineResumePersenView,
            @NonNull AppCompatTextView btLineResumeView, @NonNull AppCompatTextView btShimingView,
            @NonNull ConstraintLayout ctlPortraitView, @NonNull AppCompatTextView customerServiceView,
            @NonNull AppCompatTextView followView, @NonNull AppCompatTextView integralHaveView,
            @NonNull AppCompatImageView integralLogoView, @NonNull AppCompatTextView integralView,
            @NonNull AppCompatTextView licenseRelationView, @NonNull AppCompatTextView licenseView,
            @NonNull View lineAuthLicense, @NonNull LinearLayoutCompat llIntegralView,
            @NonNull LinearLayoutCompat llRedEnvelopes, @NonNull AppCompatTextView managerView,
            @NonNull AppCompatTextView mineKefuPhoneView, @NonNull AppCompatTextView myResumeView,
            @NonNull AppCompatTextView nameView, @NonNull AppCompatImageView portraitView,
            @NonNull AppCompatTextView privacyView, @NonNull AppCompatTextView receivedView,
            @NonNull AppCompatTextView redEnvelopesGetView, @NonNull AppCompatImageView redEnvelopesLogoView,
            @NonNull AppCompatTextView redEnvelopesView, @NonNull AppCompatTextView releaseView,
            @NonNull AppCompatTextView resumeView, @NonNull AppCompatImageView schoolBanner,
            @NonNull AppCompatTextView seeMeView, @NonNull AppCompatTextView settingsItemView,
            @NonNull AppCompatImageView sexView, @NonNull AppCompatTextView switchCompanyMeansView,
            @NonNull AppCompatTextView switchIdentityView) {
        // Plain reference copies; no view is created, detached or altered here.
        this.rootView = rootView;
        this.authLicenseView = authLicenseView;
        this.btBtLineResumePersenView = btBtLineResumePersenView;
        this.btLineResumeView = btLineResumeView;
        this.btShimingView = btShimingView;
        this.ctlPortraitView = ctlPortraitView;
        this.customerServiceView = customerServiceView;
        this.followView = followView;
        this.integralHaveView = integralHaveView;
        this.integralLogoView = integralLogoView;
        this.integralView = integralView;
        this.licenseRelationView = licenseRelationView;
        this.licenseView = licenseView;
        this.lineAuthLicense = lineAuthLicense;
        this.llIntegralView = llIntegralView;
        this.llRedEnvelopes = llRedEnvelopes;
        this.managerView = managerView;
        this.mineKefuPhoneView = mineKefuPhoneView;
        this.myResumeView = myResumeView;
        this.nameView = nameView;
        this.portraitView = portraitView;
        this.privacyView = privacyView;
        this.receivedView = receivedView;
        this.redEnvelopesGetView = redEnvelopesGetView;
        this.redEnvelopesLogoView = redEnvelopesLogoView;
        this.redEnvelopesView = redEnvelopesView;
        this.releaseView = releaseView;
        this.resumeView = resumeView;
        this.schoolBanner = schoolBanner;
        this.seeMeView = seeMeView;
        this.settingsItemView = settingsItemView;
        this.sexView = sexView;
        this.switchCompanyMeansView = switchCompanyMeansView;
        this.switchIdentityView = switchIdentityView;
    }

    /**
     * Returns the same ConstraintLayout passed to the constructor, which is the view the layout
     * was inflated into or given to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEnterpriseCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // container; the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEnterpriseCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true; parent is
        // still passed so the root's layout parameters are generated for that container type.
        View root = inflater.inflate(R.layout.fragment_enterprise_center, parent, false);
        // Attaching is done by hand after inflation, so a true attachToParent needs a non-null
        // parent or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths reuse bind, so a layout missing a required id fails here with the
        // same message as a direct bind call.
        return bind(root);
    }

    /**
     * Accepts any view tree built from fragment_enterprise_center; the root must be a
     * ConstraintLayout and must contain all 33 ids listed below.
     */
    @NonNull
    public static FragmentEnterpriseCenterBinding bind(@NonNull View rootView) {
        // The first view that is not found breaks out with its id for the error message.
        int id;
        // The labelled block lets any failed lookup jump straight to the error code below while id
        // still holds the id that failed; on full success the block returns and the throw is never
        // reached.
        missingId: {
            // id is set before each lookup, not after, so that at the break it names the view that
            // was not found rather than the previous one.
            id = R.id.auth_license_view;
            // ViewBindings.findChildViewById returns null when no view under rootView carries the
            // id; the generic return is cast to the local's type, so a view with the right id but
            // another class throws ClassCastException instead of breaking out.
            AppCompatTextView authLicenseView = ViewBindings.findChildViewById(rootView, id);
            if (authLicenseView == null) {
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

            id = R.id.ctl_portrait_view;
            // Looked up by id like the others even though it is itself a container of later views
            // such as the portrait image; nesting does not matter to the search.
            ConstraintLayout ctlPortraitView = ViewBindings.findChildViewById(rootView, id);
            if (ctlPortraitView == null) {
                break missingId;
            }

            id = R.id.customer_service_view;
            AppCompatTextView customerServiceView = ViewBindings.findChildViewById(rootView, id);
            if (customerServiceView == null) {
                break missingId;
            }

            id = R.id.follow_view;
            AppCompatTextView followView = ViewBindings.findChildViewById(rootView, id);
            if (followView == null) {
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

            id = R.id.line_auth_license;
            // Because the local is typed View, this check can only fail by absence, never by a
            // type mismatch.
            View lineAuthLicense = ViewBindings.findChildViewById(rootView, id);
            if (lineAuthLicense == null) {
                break missingId;
            }

            id = R.id.ll_integral_view;
            // The LinearLayoutCompat lookups also fail by ClassCastException if the layout
            // declares a plain LinearLayout under this id.
            LinearLayoutCompat llIntegralView = ViewBindings.findChildViewById(rootView, id);
            if (llIntegralView == null) {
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

            id = R.id.switch_company_means_view;
            AppCompatTextView switchCompanyMeansView = ViewBindings.findChildViewById(rootView, id);
            if (switchCompanyMeansView == null) {
                break missingId;
            }

            // Last check in the chain; reaching the next statement means all 33 lookups returned
            // non-null values.
            id = R.id.switch_identity_view;
            AppCompatTextView switchIdentityView = ViewBindings.findChildViewById(rootView, id);
            if (switchIdentityView == null) {
                break missingId;
            }

            // The cast of rootView is unchecked until here, so a root that is not a
            // ConstraintLayout passes every lookup and only then throws ClassCastException;
            // arguments follow the constructor's parameter order.
            return new FragmentEnterpriseCenterBinding((ConstraintLayout) rootView, authLicenseView,
                    btBtLineResumePersenView, btLineResumeView, btShimingView, ctlPortraitView, customerServiceView,
                    followView, integralHaveView, integralLogoView, integralView, licenseRelationView, licenseView,
                    lineAuthLicense, llIntegralView, llRedEnvelopes, managerView, mineKefuPhoneView, myResumeView,
                    nameView, portraitView, privacyView, receivedView, redEnvelopesGetView, redEnvelopesLogoView,
                    redEnvelopesView, releaseView, resumeView, schoolBanner, seeMeView, settingsItemView, sexView,
                    switchCompanyMeansView, switchIdentityView);
        }
        // id holds the last value assigned before the break, so the name is always that of the
        // missing view. For example, if auth_license_view is found but
        // bt_bt_line_resume_persen_view is not, id equals R.id.bt_bt_line_resume_persen_view and
        // getResourceName yields its full package:id/entry form. An id unknown to these Resources
        // would raise Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // No partially filled binding is ever returned; the caller gets either a complete object
        // or this exception, whose message names the absent id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
