/*
 * Binds the chat_pop_menu_item_layout layout, which has a FrameLayout root, a menu icon and a menu
 * title. Either inflate overload creates the tree and passes its root to bind. bind looks up the
 * two children by ID and builds the binding, so callers fill one menu entry through menuIcon and
 * menuTitle and add getRoot to their container.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

/**
 * 聊天弹出菜单项布局视图绑定类
 * 
 * 该类用于绑定chat_pop_menu_item_layout.xml布局文件
 * 通过视图绑定可以类型安全地访问布局中的UI组件，避免手动查找视图的繁琐代码
 */
public final class ChatPopMenuItemLayoutBinding implements ViewBinding {
  /**
   * The layout root, as returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView menuTitle;

  /**
   * Private; bind is its only caller and passes the found children.
   */
  private ChatPopMenuItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView menuIcon,
      @NonNull TextView menuTitle) {
    this.rootView = rootView;
    this.menuIcon = menuIcon;
    this.menuTitle = menuTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * 通过LayoutInflater方式创建视图绑定实例
   * 
   * @param inflater 用于加载布局文件的LayoutInflater实例
   * @return 返回根据chat_pop_menu_item_layout.xml布局文件生成的ChatPopMenuItemLayoutBinding实例
   */
  @NonNull
  public static ChatPopMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent for layout params; the caller is responsible for adding
    // the root to a container.
    return inflate(inflater, null, false);
  }

  /**
   * 通过LayoutInflater方式创建视图绑定实例，并可选择是否将布局附加到父容器
   * 
   * @param inflater 用于加载布局文件的LayoutInflater实例
   * @param parent 可选的父容器ViewGroup，用于将加载的布局附加到该容器
   * @param attachToParent 是否将加载的布局附加到指定的父容器
   * @return 返回根据chat_pop_menu_item_layout.xml布局文件生成的ChatPopMenuItemLayoutBinding实例
   */
  @NonNull
  public static ChatPopMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the FrameLayout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.chat_pop_menu_item_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将现有视图绑定到ChatPopMenuItemLayoutBinding实例
   * 
   * @param rootView 包含子视图的根视图，用于查找并绑定所有必要的组件
   * @return 返回绑定了根视图中所有组件的ChatPopMenuItemLayoutBinding实例
   * @throws NullPointerException 当布局中缺少必要的视图ID时抛出异常
   */
  @NonNull
  public static ChatPopMenuItemLayoutBinding bind(@NonNull View rootView) {
    // 依次查找子视图，任一缺失则跳出代码块并抛出异常
    int id;
    // id tracks the ID being looked up, so on a break it names the missing view. For example, if
    // menu_icon is present and menu_title is not, menu_title is reported.
    missingId: {
      id = R.id.menu_icon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menu_title;
      TextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; other root types end in a
      // ClassCastException.
      return new ChatPopMenuItemLayoutBinding((FrameLayout) rootView, menuIcon, menuTitle);
    }
    // Resource name of the failed ID, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
