/*
 * Binds the call_phone_dialog layout: a ConstraintLayout root containing top and bottom image
 * views, an icon, two plain View children, placeholder and phone text views, call and save text
 * views, and a close icon. inflate builds the tree and passes it to bind. bind checks ten IDs in a
 * fixed order and returns a fully populated binding through the private constructor, or throws on
 * the first ID it cannot find.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

/**
 * 拨打电话对话框布局绑定类
 * 用于绑定拨打电话对话框的UI组件，支持ViewBinding方式访问
 */
public final class CallPhoneDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomView;

  @NonNull
  public final AppCompatTextView callView;

  @NonNull
  public final AppCompatImageView closeView;

  @NonNull
  public final TextView holderView;

  @NonNull
  public final ImageView icon;

  /**
   * Typed only as View, so callers get no widget-specific methods, and a view of any class with
   * this ID satisfies the lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView phoneView;

  @NonNull
  public final AppCompatTextView saveView;

  @NonNull
  public final ImageView topView;

  /**
   * Private, so the only way to get an instance is bind, which passes a non-null view for every
   * parameter.
   */
  private CallPhoneDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomView, @NonNull AppCompatTextView callView,
      @NonNull AppCompatImageView closeView, @NonNull TextView holderView, @NonNull ImageView icon,
      @NonNull View line1, @NonNull View line2, @NonNull TextView phoneView,
      @NonNull AppCompatTextView saveView, @NonNull ImageView topView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.callView = callView;
    this.closeView = closeView;
    this.holderView = holderView;
    this.icon = icon;
    this.line1 = line1;
    this.line2 = line2;
    this.phoneView = phoneView;
    this.saveView = saveView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * 通过LayoutInflater方式创建CallPhoneDialogBinding实例
   * 这是Android视图绑定标准方式
   * 
   * @param inflater 用于加载布局文件的LayoutInflater实例
   * @return 返回包含拨打电话对话框UI组件的CallPhoneDialogBinding实例
   */
  @NonNull
  public static CallPhoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the full overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  /**
   * 通过LayoutInflater方式创建CallPhoneDialogBinding实例
   * 这是更完整的inflate重载方法，支持父容器和附加布局到父容器的选项
   * 
   * @param inflater 用于加载布局文件的LayoutInflater实例
   * @param parent 父容器ViewGroup，可选参数
   * @param attachToParent 是否将加载的布局附加到父容器中，true表示附加
   * @return 返回包含拨打电话对话框UI组件的CallPhoneDialogBinding实例
   */
  @NonNull
  public static CallPhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the dialog layout's root. The optional
    // attach follows, and it needs a parent when the flag is true.
    View root = inflater.inflate(R.layout.call_phone_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 绑定布局中的视图组件到CallPhoneDialogBinding实例
   * 这是Android视图绑定的关键方法，用于将XML布局中的View与Java代码中的成员变量关联
   * 
   * @param rootView 包含所有子视图的根视图
   * @return 返回绑定了所有UI组件的CallPhoneDialogBinding实例
   * @throws NullPointerException 当布局中缺少必要的视图ID时抛出异常
   */
  @NonNull
  public static CallPhoneDialogBinding bind(@NonNull View rootView) {
    // 依次查找子视图，任一缺失则跳出代码块并抛出异常
    int id;
    // Each step sets id before its lookup, so a break carries the failing ID out of the block. For
    // example, if bottom_view, call_view and close_view exist but holder_view does not, id is
    // R.id.holder_view and the six later IDs are not checked.
    missingId: {
      id = R.id.bottom_view;
      // findChildViewById searches below rootView. If rootView has no children to search, this
      // first lookup already fails and bottom_view is reported missing.
      ImageView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.call_view;
      AppCompatTextView callView = ViewBindings.findChildViewById(rootView, id);
      if (callView == null) {
        break missingId;
      }

      id = R.id.close_view;
      AppCompatImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.holder_view;
      TextView holderView = ViewBindings.findChildViewById(rootView, id);
      if (holderView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.phone_view;
      TextView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.save_view;
      AppCompatTextView saveView = ViewBindings.findChildViewById(rootView, id);
      if (saveView == null) {
        break missingId;
      }

      id = R.id.top_view;
      ImageView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Reached only after all ten views are found. The root must be a ConstraintLayout for the
      // cast.
      return new CallPhoneDialogBinding((ConstraintLayout) rootView, bottomView, callView,
          closeView, holderView, icon, line1, line2, phoneView, saveView, topView);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
