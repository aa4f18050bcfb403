/*
 * Binds the chat_reply_quote_image_layout layout: a FrameLayout root containing a RelativeLayout
 * with an image view and a video play icon. Either inflate overload creates the tree and passes
 * its root to bind. bind finds the three views by ID in field order and returns a binding, so
 * callers can set the quoted image and show or hide videoPlayIv.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

/**
 * 聊天回复引用图片布局的视图绑定类
 * 用于绑定和访问聊天回复引用图片布局中的UI组件
 */
public final class ChatReplyQuoteImageLayoutBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageMsgIv;

  @NonNull
  public final RelativeLayout imageMsgLayout;

  @NonNull
  public final ImageView videoPlayIv;

  /**
   * Private; bind supplies every argument, so no field is ever null.
   */
  private ChatReplyQuoteImageLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageMsgIv, @NonNull RelativeLayout imageMsgLayout,
      @NonNull ImageView videoPlayIv) {
    this.rootView = rootView;
    this.imageMsgIv = imageMsgIv;
    this.imageMsgLayout = imageMsgLayout;
    this.videoPlayIv = videoPlayIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * 通过LayoutInflater方式创建ChatReplyQuoteImageLayoutBinding实例
   * 这是Android视图绑定标准方式
   * 
   * @param inflater 用于加载布局文件的LayoutInflater实例
   * @return 返回包含聊天回复引用图片布局的ChatReplyQuoteImageLayoutBinding实例
   */
  @NonNull
  public static ChatReplyQuoteImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Full overload with no parent: the result is not attached, and its layout params are not
    // fitted to any parent.
    return inflate(inflater, null, false);
  }

  /**
   * 通过LayoutInflater方式创建ChatReplyQuoteImageLayoutBinding实例
   * 这是更完整的inflate重载方法，支持父容器和附加布局到父容器的情况
   * 
   * @param inflater 用于加载布局文件的LayoutInflater实例
   * @param parent 父容器ViewGroup，可选参数
   * @param attachToParent 是否将加载的布局附加到父容器中，true表示附加
   * @return 返回包含聊天回复引用图片布局的ChatReplyQuoteImageLayoutBinding实例
   */
  @NonNull
  public static ChatReplyQuoteImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the FrameLayout root instead of the parent.
    View root = inflater.inflate(R.layout.chat_reply_quote_image_layout, parent, false);
    // Attaching is optional and needs a non-null parent when requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将现有视图绑定到ChatReplyQuoteImageLayoutBinding实例
   * 
   * @param rootView 包含子视图的根视图，用于查找并绑定所有必要的组件
   * @return 返回绑定了根视图中所有组件的ChatReplyQuoteImageLayoutBinding实例
   * @throws NullPointerException 当布局中缺少必要的视图ID时抛出异常
   */
  @NonNull
  public static ChatReplyQuoteImageLayoutBinding bind(@NonNull View rootView) {
    // 依次查找子视图，任一缺失则跳出代码块并抛出异常
    int id;
    // Lookups stop at the first missing view, with id left on it. For example, if image_msg_iv and
    // image_msg_layout are found but video_play_iv is not, the message names video_play_iv.
    missingId: {
      id = R.id.image_msg_iv;
      // Returns null, which leads to the missing-view error, when rootView is not a ViewGroup,
      // since the search only covers its descendants.
      ImageView imageMsgIv = ViewBindings.findChildViewById(rootView, id);
      if (imageMsgIv == null) {
        break missingId;
      }

      id = R.id.image_msg_layout;
      RelativeLayout imageMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageMsgLayout == null) {
        break missingId;
      }

      id = R.id.video_play_iv;
      ImageView videoPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIv == null) {
        break missingId;
      }

      // The root must be a FrameLayout for the cast to succeed.
      return new ChatReplyQuoteImageLayoutBinding((FrameLayout) rootView, imageMsgIv,
          imageMsgLayout, videoPlayIv);
    }
    // Converts the failed ID to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
