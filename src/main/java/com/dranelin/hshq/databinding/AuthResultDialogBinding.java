/*
 * Holds typed references to the views of the auth_result_dialog layout: a background layout, close
 * and state icons, a placeholder image, state and remarks text views and a confirm button, all
 * under a ConstraintLayout root. Either inflate overload builds the view tree and passes its root
 * to bind. bind resolves each child by ID and calls the private constructor, so all eight final
 * fields are set once and are never null afterwards. bind can also be called on a tree inflated
 * elsewhere, but that tree must have a ConstraintLayout root and all seven IDs.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

/**
 * 认证结果对话框布局绑定类
 * 用于绑定auth_result_dialog.xml布局文件中的UI组件，支持ViewBinding方式访问认证结果界面元素
 */
public final class AuthResultDialogBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout, and the value getRoot
   * returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgView;

  @NonNull
  public final AppCompatImageView closeView;

  @NonNull
  public final AppCompatImageView holderImage;

  @NonNull
  public final AppCompatTextView remarksText;

  @NonNull
  public final AppCompatTextView stateText;

  @NonNull
  public final AppCompatImageView stateView;

  @NonNull
  public final AppCompatButton sureView;

  /**
   * 私有构造方法，由bind方法调用
   * 用于初始化绑定类并设置布局组件结构
   * 
   * @param rootView 布局根视图
   * @param bgView 对话框背景约束布局
   * @param closeView 关闭认证结果对话框的图标
   * @param holderImage 默认图片显示视图
   * @param remarksText 认证结果备注信息文本视图
   * @param stateText 认证状态描述文本视图
   * @param stateView 认证状态图标图像视图
   * @param sureView 确认认证结果的按钮
   */
  private AuthResultDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgView, @NonNull AppCompatImageView closeView,
      @NonNull AppCompatImageView holderImage, @NonNull AppCompatTextView remarksText,
      @NonNull AppCompatTextView stateText, @NonNull AppCompatImageView stateView,
      @NonNull AppCompatButton sureView) {
    // Only bind calls this constructor, and only after every lookup has succeeded, which is what
    // makes the @NonNull markers on the fields hold.
    this.rootView = rootView;
    this.bgView = bgView;
    this.closeView = closeView;
    this.holderImage = holderImage;
    this.remarksText = remarksText;
    this.stateText = stateText;
    this.stateView = stateView;
    this.sureView = sureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * 通过LayoutInflater方式创建AuthResultDialogBinding实例
   * 这是Android视图绑定标准方式，用于从布局XML文件创建绑定对象
   * 
   * @param inflater 布局加载器，用于将XML布局文件转换为View层次结构
   * @return 返回一个新的AuthResultDialogBinding实例，包含布局中所有视图的引用
   */
  @NonNull
  public static AuthResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes have no parent
    // to resolve against, and the caller must add the root to a window or container itself.
    return inflate(inflater, null, false);
  }

  /**
   * 通过LayoutInflater和父ViewGroup方式创建AuthResultDialogBinding实例
   * 可选择是否将加载的布局添加到父容器中
   * 
   * @param inflater 布局加载器，用于将XML布局文件转换为View层次结构
   * @param parent 父容器，加载的布局可以选择性地添加到此容器中
   * @param attachToParent 是否将加载的布局添加到父容器中，true表示添加，false表示不添加
   * @return 返回一个新的AuthResultDialogBinding实例，包含布局中所有视图的引用
   */
  @NonNull
  public static AuthResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // the parent, which is the view bind needs. The parent is still passed so the root's layout
    // params are built for that parent type.
    View root = inflater.inflate(R.layout.auth_result_dialog, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent fails at addView,
    // so callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将现有视图绑定到AuthResultDialogBinding实例
   * 这个方法被inflate方法调用，用于将布局文件中的视图组件绑定到绑定类的字段中
   * 
   * @param rootView 包含认证结果对话框布局的根视图
   * @return 返回绑定后的AuthResultDialogBinding实例
   * 
   * @throws NullPointerException 当布局中缺少必要的视图ID时抛出异常
   */
  @NonNull
  public static AuthResultDialogBinding bind(@NonNull View rootView) {
    // 依次查找子视图，任一缺失则跳出代码块并抛出异常
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it still holds the ID
    // that failed. For example, if bg_view is found but close_view is not, id equals
    // R.id.close_view, the later five IDs are never checked, and the exception names close_view.
    missingId: {
      id = R.id.bg_view;
      // findChildViewById searches the children of rootView and their subtrees, but not rootView
      // itself. If rootView is not a ViewGroup, this first lookup returns null.
      ConstraintLayout bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.close_view;
      AppCompatImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.holder_image;
      AppCompatImageView holderImage = ViewBindings.findChildViewById(rootView, id);
      if (holderImage == null) {
        break missingId;
      }

      id = R.id.remarks_text;
      AppCompatTextView remarksText = ViewBindings.findChildViewById(rootView, id);
      if (remarksText == null) {
        break missingId;
      }

      id = R.id.state_text;
      AppCompatTextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.state_view;
      AppCompatImageView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.sure_view;
      AppCompatButton sureView = ViewBindings.findChildViewById(rootView, id);
      if (sureView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the root to be a
      // ConstraintLayout; any other root type ends in a ClassCastException rather than the
      // missing-view error.
      return new AuthResultDialogBinding((ConstraintLayout) rootView, bgView, closeView,
          holderImage, remarksText, stateText, stateView, sureView);
    }
    // getResourceName turns the failed integer ID into its full name, in the form
    // package:id/entry, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
