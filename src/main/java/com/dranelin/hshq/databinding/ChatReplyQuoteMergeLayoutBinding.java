/*
 * Binds the chat_reply_quote_merge_layout layout: a FrameLayout root with a LinearLayout holding a
 * title text view and a content text view. inflate builds the tree and passes it to bind. bind
 * resolves content, layout and title by ID in that order and returns a binding, or throws naming
 * the first one that is missing.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

/**
 * 聊天回复引用合并消息布局的视图绑定类
 * 用于绑定和访问聊天回复引用合并消息布局中的UI组件
 */
public final class ChatReplyQuoteMergeLayoutBinding implements ViewBinding {
  /**
   * The layout root; getRoot returns it and callers add it to their container.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up first in bind, even though the title is declared later in the layout's field list;
   * the order only affects which ID is reported when several are missing.
   */
  @NonNull
  public final TextView mergeMsgContent;

  @NonNull
  public final LinearLayout mergeMsgLayout;

  @NonNull
  public final TextView mergeMsgTitle;

  /**
   * Private; only bind constructs instances, after every lookup has succeeded.
   */
  private ChatReplyQuoteMergeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView mergeMsgContent, @NonNull LinearLayout mergeMsgLayout,
      @NonNull TextView mergeMsgTitle) {
    this.rootView = rootView;
    this.mergeMsgContent = mergeMsgContent;
    this.mergeMsgLayout = mergeMsgLayout;
    this.mergeMsgTitle = mergeMsgTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * 通过LayoutInflater方式创建ChatReplyQuoteMergeLayoutBinding实例
   * 这是Android视图绑定标准方式
   * 
   * @param inflater 用于加载布局文件的LayoutInflater实例
   * @return 返回包含聊天回复引用合并消息布局的ChatReplyQuoteMergeLayoutBinding实例
   */
  @NonNull
  public static ChatReplyQuoteMergeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full overload with a null parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  /**
   * 通过LayoutInflater方式创建ChatReplyQuoteMergeLayoutBinding实例
   * 这是更完整的inflate重载方法，支持父容器和附加到父容器的选项
   * 
   * @param inflater 用于加载布局文件的LayoutInflater实例
   * @param parent 要附加到的父容器，可以为null
   * @param attachToParent 是否将加载的布局附加到父容器中
   * @return 返回包含聊天回复引用合并消息布局的ChatReplyQuoteMergeLayoutBinding实例
   */
  @NonNull
  public static ChatReplyQuoteMergeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater so that the returned view is the layout root, which bind needs.
    View root = inflater.inflate(R.layout.chat_reply_quote_merge_layout, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将现有视图绑定到ChatReplyQuoteMergeLayoutBinding实例
   * 
   * @param rootView 包含子视图的根视图
   * @return 返回与给定视图层次结构绑定的ChatReplyQuoteMergeLayoutBinding实例
   * @throws NullPointerException 当布局中缺少必要的视图ID时抛出异常
   */
  @NonNull
  public static ChatReplyQuoteMergeLayoutBinding bind(@NonNull View rootView) {
    // 依次查找子视图，任一缺失则跳出代码块并抛出异常
    int id;
    // id is updated before each lookup so it names the failure. For example, if merge_msg_content
    // is missing, the exception names it and the other two IDs are not checked even if they are
    // also absent.
    missingId: {
      id = R.id.merge_msg_content;
      TextView mergeMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (mergeMsgContent == null) {
        break missingId;
      }

      id = R.id.merge_msg_layout;
      LinearLayout mergeMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (mergeMsgLayout == null) {
        break missingId;
      }

      id = R.id.merge_msg_title;
      TextView mergeMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (mergeMsgTitle == null) {
        break missingId;
      }

      // Reached only when all three views exist. The root must be a FrameLayout for the cast.
      return new ChatReplyQuoteMergeLayoutBinding((FrameLayout) rootView, mergeMsgContent,
          mergeMsgLayout, mergeMsgTitle);
    }
    // The failed ID's resource name is concatenated into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
