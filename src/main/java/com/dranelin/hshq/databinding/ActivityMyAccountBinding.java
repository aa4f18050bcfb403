/*
 * Maps the activity_my_account layout onto five typed fields: a container, three OptionInfoView
 * rows and a title bar. inflate creates the views from the layout and delegates to bind, and bind
 * can also be called directly on a root inflated by other code. bind requires all five ids and
 * throws at the first one absent, reporting its resource name.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.base.widget.OptionInfoView;
import com.dranelin.common.view.TitleBarView;
import com.dranelin.hshq.R;

public final class ActivityMyAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlHrInfo;

  @NonNull
  public final OptionInfoView deleteView;

  @NonNull
  public final OptionInfoView resumePhoneView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final OptionInfoView weixinView;

  /**
   * The root is kept private and exposed through getRoot, while the child views are public final
   * fields assigned once here.
   */
  private ActivityMyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlHrInfo, @NonNull OptionInfoView deleteView,
      @NonNull OptionInfoView resumePhoneView, @NonNull TitleBarView titleBar,
      @NonNull OptionInfoView weixinView) {
    this.rootView = rootView;
    this.ctlHrInfo = ctlHrInfo;
    this.deleteView = deleteView;
    this.resumePhoneView = resumePhoneView;
    this.titleBar = titleBar;
    this.weixinView = weixinView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached by hand only when attachToParent is true, in
    // which case parent must not be null.
    View root = inflater.inflate(R.layout.activity_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAccountBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns five null checks into one exit path: any break skips the
    // constructor and falls through to the error code after the block.
    missingId: {
      id = R.id.ctl_hr_info;
      ConstraintLayout ctlHrInfo = ViewBindings.findChildViewById(rootView, id);
      if (ctlHrInfo == null) {
        break missingId;
      }

      id = R.id.delete_view;
      OptionInfoView deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.resumePhoneView;
      OptionInfoView resumePhoneView = ViewBindings.findChildViewById(rootView, id);
      if (resumePhoneView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.weixin_view;
      OptionInfoView weixinView = ViewBindings.findChildViewById(rootView, id);
      if (weixinView == null) {
        break missingId;
      }

      return new ActivityMyAccountBinding((ConstraintLayout) rootView, ctlHrInfo, deleteView,
          resumePhoneView, titleBar, weixinView);
    }
    // Runs only after a break, when id still holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
