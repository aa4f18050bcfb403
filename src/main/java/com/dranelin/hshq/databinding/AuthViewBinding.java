/*
 * Binds the auth_view layout, whose LinearLayoutCompat root holds a tips text view and an auth
 * button. inflate creates the view tree and hands its root to bind. bind looks up both children by
 * ID and returns a binding that holds them together with the root, or throws if either child is
 * absent.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

/**
 * 认证布局绑定类
 * 用于认证界面的视图绑定，连接布局文件中的UI组件
 */
public final class AuthViewBinding implements ViewBinding {
  /**
   * The view getRoot returns. It is what a caller adds to a container when inflating without
   * attaching.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView authTipsTv;

  @NonNull
  public final AppCompatButton authView;

  private AuthViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView authTipsTv, @NonNull AppCompatButton authView) {
    this.rootView = rootView;
    this.authTipsTv = authTipsTv;
    this.authView = authView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * 通过LayoutInflater方式创建AuthViewBinding实例
   * 这是Android视图绑定标准方式，用于从布局XML文件创建绑定对象
   * 
   * @param inflater 布局加载器，用于将XML布局文件转换为View层次结构
   * @return 返回一个新的AuthViewBinding实例，包含布局中所有视图的引用
   */
  @NonNull
  public static AuthViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with no parent and no attaching, so the returned
    // root is not part of any hierarchy yet.
    return inflate(inflater, null, false);
  }

  /**
   * 通过LayoutInflater方式创建AuthViewBinding实例
   * 这是Android视图绑定标准方式，用于从布局XML文件创建绑定对象
   * 
   * @param inflater 布局加载器，用于将XML布局文件转换为View层次结构
   * @param parent 父容器，可选参数
   * @param attachToParent 是否将创建的View自动添加到父容器中
   * @return 返回一个新的AuthViewBinding实例，包含布局中所有视图的引用
   */
  @NonNull
  public static AuthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the returned view the layout root. Passing true would
    // return the parent instead, and bind would then look for the IDs under the wrong view.
    View root = inflater.inflate(R.layout.auth_view, parent, false);
    // Attaching happens only when asked, and then parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将现有视图绑定到AuthViewBinding实例
   * 
   * @param rootView 包含子视图的根视图，用于查找并绑定所有必要的组件
   * @return 返回绑定了根视图中所有组件的AuthViewBinding实例
   * @throws NullPointerException 当布局中缺少必要的视图ID时抛出异常
   */
  @NonNull
  public static AuthViewBinding bind(@NonNull View rootView) {
    // 依次查找子视图，任一缺失则跳出代码块并抛出异常
    int id;
    // Lookups run in field order and stop at the first miss, leaving id on that ID. For example,
    // with auth_tips_tv present and auth_view absent, the message names auth_view.
    missingId: {
      id = R.id.auth_tips_tv;
      AppCompatTextView authTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (authTipsTv == null) {
        break missingId;
      }

      id = R.id.auth_view;
      AppCompatButton authView = ViewBindings.findChildViewById(rootView, id);
      if (authView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new AuthViewBinding((LinearLayoutCompat) rootView, authTipsTv, authView);
    }
    // The resource name of the failed ID becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
