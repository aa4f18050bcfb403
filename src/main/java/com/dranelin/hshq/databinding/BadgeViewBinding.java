/*
 * Wraps the badge_view layout, whose root is itself an AppCompatTextView. The inflate overloads
 * produce that root and pass it to bind, which does no ID lookup. bind exposes the one view both
 * through getRoot and as countView, so text set on countView appears directly in the root.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dranelin.hshq.R;

import java.util.Objects;

/**
 * 徽章视图绑定类
 * 用于绑定和管理徽章视图的UI组件
 */
public final class BadgeViewBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Refers to the same object as rootView, not to a child of it.
   */
  @NonNull
  public final AppCompatTextView countView;

  private BadgeViewBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView countView) {
    this.rootView = rootView;
    this.countView = countView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  /**
   * 通过LayoutInflater方式创建BadgeViewBinding实例
   * 这是Android视图绑定标准方式，用于从布局XML文件创建绑定对象
   * 
   * @param inflater 布局加载器，用于将XML布局文件转换为View层次结构
   * @return 返回一个新的BadgeViewBinding实例，包含布局中所有视图的引用
   */
  @NonNull
  public static BadgeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the result is detached and sized without parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  /**
   * 通过LayoutInflater和父ViewGroup方式创建BadgeViewBinding实例
   * 这是Android视图绑定标准方式，用于从布局XML文件创建绑定对象
   * 
   * @param inflater 布局加载器，用于将XML布局文件转换为View层次结构
   * @param parent 父容器，可选参数，用于指定视图的布局参数
   * @param attachToParent 是否将创建的视图附加到父容器中，true表示附加
   * @return 返回一个新的BadgeViewBinding实例，包含布局中所有视图的引用
   */
  @NonNull
  public static BadgeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the text view itself. A true attachToParent
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.badge_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将现有视图绑定到BadgeViewBinding实例
   * 
   * @param rootView 根视图，其本身即为计数文本视图
   * @return 返回绑定了根视图的BadgeViewBinding实例
   * @throws NullPointerException 当rootView为null时抛出异常
   */
  @NonNull
  public static BadgeViewBinding bind(@NonNull View rootView) {
    // The only check bind makes. A null root fails here with a NullPointerException whose message
    // is rootView.
    Objects.requireNonNull(rootView, "rootView");

    // Both arguments are the same cast view, which must be an AppCompatTextView; any other view
    // type gives a ClassCastException.
    return new BadgeViewBinding((AppCompatTextView) rootView, (AppCompatTextView) rootView);
  }
}
