/*
 * Binds the chat_reply_quote_face_layout layout: a FrameLayout root holding one image view. The
 * inflate overloads produce the root and pass it to bind. bind looks up content_image_iv under
 * that root and returns a binding holding both views, so callers set the quoted image through
 * contentImageIv.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

/**
 * 聊天回复引用表情图片布局的视图绑定类
 * 用于绑定Android UI布局文件中的视图组件，提供对内容图片视图的访问
 */
public final class ChatReplyQuoteFaceLayoutBinding implements ViewBinding {
  /**
   * The view getRoot returns. It is separate from contentImageIv, which sits below it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView contentImageIv;

  private ChatReplyQuoteFaceLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView contentImageIv) {
    this.rootView = rootView;
    this.contentImageIv = contentImageIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * 通过LayoutInflater方式创建ChatReplyQuoteFaceLayoutBinding实例
   * 这是Android视图绑定标准方式，用于从布局XML文件创建绑定对象
   * 
   * @param inflater 布局加载器，用于将XML布局文件转换为View层次结构
   * @return 返回一个新的ChatReplyQuoteFaceLayoutBinding实例，包含布局中所有视图的引用
   */
  @NonNull
  public static ChatReplyQuoteFaceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  /**
   * 通过LayoutInflater方式创建ChatReplyQuoteFaceLayoutBinding实例
   * 这是Android视图绑定标准方式，用于从布局XML文件创建绑定对象
   * 
   * @param inflater 布局加载器，用于将XML布局文件转换为View层次结构
   * @param parent 父容器，可选参数，用于指定视图的布局参数
   * @param attachToParent 是否将创建的视图附加到父容器中，true表示附加
   * @return 返回一个新的ChatReplyQuoteFaceLayoutBinding实例，包含布局中所有视图的引用
   */
  @NonNull
  public static ChatReplyQuoteFaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root; with true, the inflater
    // would return the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.chat_reply_quote_face_layout, parent, false);
    // Manual attach; parent must be non-null whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将现有视图绑定到ChatReplyQuoteFaceLayoutBinding实例
   * 这个方法会在根视图的子视图中查找具有指定ID的视图并绑定到相应的成员变量
   * 
   * @param rootView 包含子视图的根视图，用于查找并绑定所有必要的组件
   * @return 返回绑定了根视图中所有组件的ChatReplyQuoteFaceLayoutBinding实例
   * @throws NullPointerException 当布局中缺少必要的视图ID时抛出异常
   */
  @NonNull
  public static ChatReplyQuoteFaceLayoutBinding bind(@NonNull View rootView) {
    // 查找子视图，缺失则跳出代码块并抛出异常
    int id;
    // With a single lookup, the break can fire only when content_image_iv is absent under
    // rootView. That includes the case where rootView has no children at all.
    missingId: {
      id = R.id.content_image_iv;
      ImageView contentImageIv = ViewBindings.findChildViewById(rootView, id);
      if (contentImageIv == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new ChatReplyQuoteFaceLayoutBinding((FrameLayout) rootView, contentImageIv);
    }
    // The missing ID is reported by resource name, not by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
