/*
 * Holds typed references to the views of the activity_resume_detail_new layout, so callers can
 * reach them without repeated lookups. Either inflate overload inflates the layout and hands the
 * root to bind. bind looks up each required child by its R.id, stops at the first one that is
 * absent and throws a NullPointerException naming that id. When every lookup succeeds, bind passes
 * the root, cast to RelativeLayout, and all the found views to the private constructor, which only
 * stores them in final fields. getRoot then returns that same root, for use as a content view or
 * as a child.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;
import com.dranelin.hshq.widget.MaxRecyclerView;

/**
 * Implements ViewBinding so shared code can treat this like any binding and call getRoot;
 * instances come only from bind, because the constructor is private.
 */
public final class ActivityResumeDetailNewBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, which meets the ViewBinding contract with a
     * RelativeLayout-typed result.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field below is final and set once by the constructor with a view that bind found
     * under the id of the matching snake_case name, for example bottomView from R.id.bottom_view,
     * so none is null on a built instance.
     */
    @NonNull
    public final LinearLayoutCompat bottomView;

    @NonNull
    public final AppCompatTextView chatView;

    @NonNull
    public final AppCompatTextView contactView;

    @NonNull
    public final AppCompatTextView contentView;

    @NonNull
    public final ConstraintLayout ctlInfo;

    @NonNull
    public final ConstraintLayout ctlPercen;

    @NonNull
    public final AppCompatTextView directInviteView;

    @NonNull
    public final AppCompatTextView educationView;

    /**
     * The education, expect, project, skill and work groups each have a MaxRecyclerView field and
     * a matching title text view; all but skill also pair them with a ConstraintLayout ending in
     * InfoView, while skill uses skillInfoInfoView.
     */
    @NonNull
    public final MaxRecyclerView educationsInfoRecyclerView;

    @NonNull
    public final AppCompatTextView educationsInfoTitle;

    @NonNull
    public final ConstraintLayout educationsInfoView;

    @NonNull
    public final MaxRecyclerView expectInfoRecyclerView;

    @NonNull
    public final AppCompatTextView expectInfoTitle;

    @NonNull
    public final ConstraintLayout expectInfoView;

    @NonNull
    public final AppCompatTextView experienceView;

    @NonNull
    public final AppCompatTextView infoView;

    @NonNull
    public final AppCompatTextView inviteView;

    @NonNull
    public final AppCompatImageView ivMapView;

    @NonNull
    public final ConstraintLayout jobLayout;

    /**
     * llBottomView and llResumeTalk are plain LinearLayouts while bottomView is a
     * LinearLayoutCompat; each field type is the class that bind asks for under that id.
     */
    @NonNull
    public final LinearLayout llBottomView;

    @NonNull
    public final LinearLayout llResumeTalk;

    @NonNull
    public final AppCompatTextView nameView;

    @NonNull
    public final AppCompatTextView placeView;

    @NonNull
    public final AppCompatImageView portraitView;

    @NonNull
    public final MaxRecyclerView projectInfoRecyclerView;

    @NonNull
    public final AppCompatTextView projectInfoTitle;

    @NonNull
    public final ConstraintLayout projectInfoView;

    @NonNull
    public final AppCompatTextView salaryView;

    @NonNull
    public final AppCompatImageView sexView;

    @NonNull
    public final ConstraintLayout skillInfoInfoView;

    @NonNull
    public final MaxRecyclerView skillInfoRecyclerView;

    @NonNull
    public final AppCompatTextView skillInfoTitle;

    /**
     * The soldier group has no list: soldierContentView and soldierTimeView are text views beside
     * soldierInfoTitle and the soldierInfoView container, and the strengths group has only a title
     * and a container.
     */
    @NonNull
    public final AppCompatTextView soldierContentView;

    @NonNull
    public final AppCompatTextView soldierInfoTitle;

    @NonNull
    public final ConstraintLayout soldierInfoView;

    @NonNull
    public final AppCompatTextView soldierTimeView;

    @NonNull
    public final AppCompatTextView strengthsInfoTitle;

    @NonNull
    public final ConstraintLayout strengthsInfoView;

    /**
     * Typed as plain View because bind looks it up with no narrower widget class, so only View
     * methods are available on it without a cast.
     */
    @NonNull
    public final View switchMeansLine;

    /**
     * TitleBarView comes from the common view package; bind treats it like any other child and
     * requires it to be present.
     */
    @NonNull
    public final TitleBarView titleBar;

    @NonNull
    public final AppCompatTextView tvToTaking;

    @NonNull
    public final MaxRecyclerView workInfoRecyclerView;

    @NonNull
    public final AppCompatTextView workInfoTitle;

    @NonNull
    public final ConstraintLayout workInfoView;

    /**
     * Only bind reaches this constructor, after it has checked every argument for null. The
     * parameter order must match the argument order in bind's return statement, because many
     * parameters share a type and a swap would compile but wire the wrong view to a field.
     */
    private ActivityResumeDetailNewBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayoutCompat bottomView, @NonNull AppCompatTextView chatView,
            @NonNull AppCompatTextView contactView, @NonNull AppCompatTextView contentView,
            @NonNull ConstraintLayout ctlInfo, @NonNull ConstraintLayout ctlPercen,
            @NonNull AppCompatTextView directInviteView, @NonNull AppCompatTextView educationView,
            @NonNull MaxRecyclerView educationsInfoRecyclerView,
            @NonNull AppCompatTextView educationsInfoTitle,
            @NonNull ConstraintLayout educationsInfoView,
            @NonNull MaxRecyclerView expectInfoRecyclerView,
            @NonNull AppCompatTextView expectInfoTitle, @NonNull ConstraintLayout expectInfoView,
            @NonNull AppCompatTextView experienceView, @NonNull AppCompatTextView infoView,
            @NonNull AppCompatTextView inviteView, @NonNull AppCompatImageView ivMapView,
            @NonNull ConstraintLayout jobLayout, @NonNull LinearLayout llBottomView,
            @NonNull LinearLayout llResumeTalk, @NonNull AppCompatTextView nameView,
            @NonNull AppCompatTextView placeView, @NonNull AppCompatImageView portraitView,
            @NonNull MaxRecyclerView projectInfoRecyclerView,
            @NonNull AppCompatTextView projectInfoTitle,
            @NonNull ConstraintLayout projectInfoView, @NonNull AppCompatTextView salaryView,
            @NonNull AppCompatImageView sexView, @NonNull ConstraintLayout skillInfoInfoView,
            @NonNull MaxRecyclerView skillInfoRecyclerView,
            @NonNull AppCompatTextView skillInfoTitle,
            @NonNull AppCompatTextView soldierContentView,
            @NonNull AppCompatTextView soldierInfoTitle,
            @NonNull ConstraintLayout soldierInfoView, @NonNull AppCompatTextView soldierTimeView,
            @NonNull AppCompatTextView strengthsInfoTitle,
            @NonNull ConstraintLayout strengthsInfoView, @NonNull View switchMeansLine,
            @NonNull TitleBarView titleBar, @NonNull AppCompatTextView tvToTaking,
            @NonNull MaxRecyclerView workInfoRecyclerView,
            @NonNull AppCompatTextView workInfoTitle, @NonNull ConstraintLayout workInfoView) {
        // Plain stores with no checks or side effects; the views stay part of the inflated
        // hierarchy, and the binding only keeps references to them.
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.chatView = chatView;
        this.contactView = contactView;
        this.contentView = contentView;
        this.ctlInfo = ctlInfo;
        this.ctlPercen = ctlPercen;
        this.directInviteView = directInviteView;
        this.educationView = educationView;
        this.educationsInfoRecyclerView = educationsInfoRecyclerView;
        this.educationsInfoTitle = educationsInfoTitle;
        this.educationsInfoView = educationsInfoView;
        this.expectInfoRecyclerView = expectInfoRecyclerView;
        this.expectInfoTitle = expectInfoTitle;
        this.expectInfoView = expectInfoView;
        this.experienceView = experienceView;
        this.infoView = infoView;
        this.inviteView = inviteView;
        this.ivMapView = ivMapView;
        this.jobLayout = jobLayout;
        this.llBottomView = llBottomView;
        this.llResumeTalk = llResumeTalk;
        this.nameView = nameView;
        this.placeView = placeView;
        this.portraitView = portraitView;
        this.projectInfoRecyclerView = projectInfoRecyclerView;
        this.projectInfoTitle = projectInfoTitle;
        this.projectInfoView = projectInfoView;
        this.salaryView = salaryView;
        this.sexView = sexView;
        this.skillInfoInfoView = skillInfoInfoView;
        this.skillInfoRecyclerView = skillInfoRecyclerView;
        this.skillInfoTitle = skillInfoTitle;
        this.soldierContentView = soldierContentView;
        this.soldierInfoTitle = soldierInfoTitle;
        this.soldierInfoView = soldierInfoView;
        this.soldierTimeView = soldierTimeView;
        this.strengthsInfoTitle = strengthsInfoTitle;
        this.strengthsInfoView = strengthsInfoView;
        this.switchMeansLine = switchMeansLine;
        this.titleBar = titleBar;
        this.tvToTaking = tvToTaking;
        this.workInfoRecyclerView = workInfoRecyclerView;
        this.workInfoTitle = workInfoTitle;
        this.workInfoView = workInfoView;
    }

    /**
     * Returns the same RelativeLayout that was passed to bind, narrowing ViewBinding's View return
     * type so callers can use RelativeLayout methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut that inflates with no parent and no attaching, for example when the root goes to an
     * activity's setContentView; without a parent, the root's layout_ attributes are not turned
     * into layout params.
     */
    @NonNull
    public static ActivityResumeDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent as true requires a non-null parent, because the inflated root is then
     * added to it with addView.
     */
    @NonNull
    public static ActivityResumeDetailNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent but always false for attaching, so the inflater can build the root's
        // layout params from parent while leaving the add to the step below. This keeps the
        // returned view the layout root rather than parent, which is what bind needs.
        View root = inflater.inflate(R.layout.activity_resume_detail_new, parent, false);
        // Adding after inflation gives the same attached result as letting the inflater do it, but
        // root stays the inflated view for the bind call.
        if (attachToParent) {
            parent.addView(root);
        }
        // If a required child is missing, bind throws here, so inflate fails rather than returning
        // a partly filled binding; with attachToParent true, the root has already been added to
        // parent by then.
        return bind(root);
    }

    /**
     * Works on an already inflated hierarchy, such as one built by the inflate methods; rootView
     * must be a RelativeLayout that holds every required id below it, or the method throws.
     */
    @NonNull
    public static ActivityResumeDetailNewBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup just failed, and that id can be named in the exception.
        int id;
        // Each lookup first sets id, then breaks out of this block on null. Falling through to the
        // end means every view was found and the block returns, so the code after it runs only on
        // failure. Lookups run in the order shown, so if both chat_view and work_info_view are
        // absent, chat_view is the one reported.
        missingId: {
            id = R.id.bottom_view;
            // findChildViewById searches the descendants of rootView, not rootView itself, and its
            // generic result is cast to the declared variable type; a view of an unrelated class
            // under this id fails with ClassCastException rather than null.
            LinearLayoutCompat bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.chat_view;
            AppCompatTextView chatView = ViewBindings.findChildViewById(rootView, id);
            if (chatView == null) {
                break missingId;
            }

            id = R.id.contact_view;
            AppCompatTextView contactView = ViewBindings.findChildViewById(rootView, id);
            if (contactView == null) {
                break missingId;
            }

            id = R.id.content_view;
            AppCompatTextView contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.ctl_info;
            ConstraintLayout ctlInfo = ViewBindings.findChildViewById(rootView, id);
            if (ctlInfo == null) {
                break missingId;
            }

            id = R.id.ctl_percen;
            ConstraintLayout ctlPercen = ViewBindings.findChildViewById(rootView, id);
            if (ctlPercen == null) {
                break missingId;
            }

            id = R.id.direct_invite_view;
            AppCompatTextView directInviteView = ViewBindings.findChildViewById(rootView, id);
            if (directInviteView == null) {
                break missingId;
            }

            id = R.id.education_view;
            AppCompatTextView educationView = ViewBindings.findChildViewById(rootView, id);
            if (educationView == null) {
                break missingId;
            }

            // The id must resolve to a MaxRecyclerView or a subclass of it; a plain RecyclerView
            // under this id would fail at this assignment.
            id = R.id.educations_info_recycler_view;
            MaxRecyclerView educationsInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (educationsInfoRecyclerView == null) {
                break missingId;
            }

            id = R.id.educations_info_title;
            AppCompatTextView educationsInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (educationsInfoTitle == null) {
                break missingId;
            }

            id = R.id.educations_info_view;
            ConstraintLayout educationsInfoView = ViewBindings.findChildViewById(rootView, id);
            if (educationsInfoView == null) {
                break missingId;
            }

            id = R.id.expect_info_recycler_view;
            MaxRecyclerView expectInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (expectInfoRecyclerView == null) {
                break missingId;
            }

            id = R.id.expect_info_title;
            AppCompatTextView expectInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (expectInfoTitle == null) {
                break missingId;
            }

            id = R.id.expect_info_view;
            ConstraintLayout expectInfoView = ViewBindings.findChildViewById(rootView, id);
            if (expectInfoView == null) {
                break missingId;
            }

            id = R.id.experience_view;
            AppCompatTextView experienceView = ViewBindings.findChildViewById(rootView, id);
            if (experienceView == null) {
                break missingId;
            }

            id = R.id.info_view;
            AppCompatTextView infoView = ViewBindings.findChildViewById(rootView, id);
            if (infoView == null) {
                break missingId;
            }

            id = R.id.invite_view;
            AppCompatTextView inviteView = ViewBindings.findChildViewById(rootView, id);
            if (inviteView == null) {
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

            id = R.id.ll_bottom_view;
            LinearLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
            if (llBottomView == null) {
                break missingId;
            }

            id = R.id.ll_resume_talk;
            LinearLayout llResumeTalk = ViewBindings.findChildViewById(rootView, id);
            if (llResumeTalk == null) {
                break missingId;
            }

            id = R.id.name_view;
            AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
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

            id = R.id.project_info_recycler_view;
            MaxRecyclerView projectInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (projectInfoRecyclerView == null) {
                break missingId;
            }

            id = R.id.project_info_title;
            AppCompatTextView projectInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (projectInfoTitle == null) {
                break missingId;
            }

            id = R.id.project_info_view;
            ConstraintLayout projectInfoView = ViewBindings.findChildViewById(rootView, id);
            if (projectInfoView == null) {
                break missingId;
            }

            id = R.id.salary_view;
            AppCompatTextView salaryView = ViewBindings.findChildViewById(rootView, id);
            if (salaryView == null) {
                break missingId;
            }

            id = R.id.sex_view;
            AppCompatImageView sexView = ViewBindings.findChildViewById(rootView, id);
            if (sexView == null) {
                break missingId;
            }

            // The id skill_info_info_view maps to skillInfoInfoView; renaming the id in the layout
            // removes this R.id constant and this line stops compiling, so the id, the lookup and
            // the field change together.
            id = R.id.skill_info_info_view;
            ConstraintLayout skillInfoInfoView = ViewBindings.findChildViewById(rootView, id);
            if (skillInfoInfoView == null) {
                break missingId;
            }

            id = R.id.skill_info_recycler_view;
            MaxRecyclerView skillInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (skillInfoRecyclerView == null) {
                break missingId;
            }

            id = R.id.skill_info_title;
            AppCompatTextView skillInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (skillInfoTitle == null) {
                break missingId;
            }

            id = R.id.soldier_content_view;
            AppCompatTextView soldierContentView = ViewBindings.findChildViewById(rootView, id);
            if (soldierContentView == null) {
                break missingId;
            }

            id = R.id.soldier_info_title;
            AppCompatTextView soldierInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (soldierInfoTitle == null) {
                break missingId;
            }

            id = R.id.soldier_info_view;
            ConstraintLayout soldierInfoView = ViewBindings.findChildViewById(rootView, id);
            if (soldierInfoView == null) {
                break missingId;
            }

            id = R.id.soldier_time_view;
            AppCompatTextView soldierTimeView = ViewBindings.findChildViewById(rootView, id);
            if (soldierTimeView == null) {
                break missingId;
            }

            id = R.id.strengths_info_title;
            AppCompatTextView strengthsInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (strengthsInfoTitle == null) {
                break missingId;
            }

            id = R.id.strengths_info_view;
            ConstraintLayout strengthsInfoView = ViewBindings.findChildViewById(rootView, id);
            if (strengthsInfoView == null) {
                break missingId;
            }

            // Requested as View, so any widget class under switch_means_line passes the type
            // check; only its presence is enforced.
            id = R.id.switch_means_line;
            View switchMeansLine = ViewBindings.findChildViewById(rootView, id);
            if (switchMeansLine == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_to_taking;
            AppCompatTextView tvToTaking = ViewBindings.findChildViewById(rootView, id);
            if (tvToTaking == null) {
                break missingId;
            }

            id = R.id.work_info_recycler_view;
            MaxRecyclerView workInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (workInfoRecyclerView == null) {
                break missingId;
            }

            id = R.id.work_info_title;
            AppCompatTextView workInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (workInfoTitle == null) {
                break missingId;
            }

            id = R.id.work_info_view;
            ConstraintLayout workInfoView = ViewBindings.findChildViewById(rootView, id);
            if (workInfoView == null) {
                break missingId;
            }

            // None of the lookups above checks the root's class, so a root of another class passes
            // them all and fails here with ClassCastException after every view was found.
            return new ActivityResumeDetailNewBinding((RelativeLayout) rootView, bottomView,
                    chatView, contactView, contentView, ctlInfo, ctlPercen, directInviteView,
                    educationView, educationsInfoRecyclerView, educationsInfoTitle, educationsInfoView,
                    expectInfoRecyclerView, expectInfoTitle, expectInfoView, experienceView, infoView,
                    inviteView, ivMapView, jobLayout, llBottomView, llResumeTalk, nameView, placeView,
                    portraitView, projectInfoRecyclerView, projectInfoTitle, projectInfoView,
                    salaryView, sexView, skillInfoInfoView, skillInfoRecyclerView, skillInfoTitle,
                    soldierContentView, soldierInfoTitle, soldierInfoView, soldierTimeView,
                    strengthsInfoTitle, strengthsInfoView, switchMeansLine, titleBar, tvToTaking,
                    workInfoRecyclerView, workInfoTitle, workInfoView);
        }
        // Reached only through a break. getResourceName turns the failing int id into its full
        // resource name, so a missing chat_view gives a message ending in ":id/chat_view" after
        // the package prefix.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown before any binding object exists, so no caller can ever receive a binding with
        // null fields; the message carries the resolved name from the line above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
