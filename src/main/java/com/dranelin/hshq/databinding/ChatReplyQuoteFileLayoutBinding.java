/*
 * Binds the chat_reply_quote_file_layout layout: a FrameLayout root with a LinearLayout that
 * carries a file icon and a file name text view. inflate builds the tree and passes it to bind.
 * bind resolves the three children by ID in a fixed order and builds the binding, or throws naming
 * the first ID it cannot find.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

/**
 * 聊天回复引用文件消息布局绑定类
 * 用于绑定和管理聊天回复引用文件消息布局中的UI组件
 */
public final class ChatReplyQuoteFileLayoutBinding implements ViewBinding {
  /**
   * The layout root; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView fileMsgIconIv;

  /**
   * Held as its own reference alongside the icon and name views, so callers can address it
   * directly without walking the tree.
   */
  @NonNull
  public final LinearLayout fileMsgLayout;

  @NonNull
  public final TextView fileMsgNameTv;

  /**
   * Private and called only from bind, after all three lookups have returned non-null views.
   */
  private ChatReplyQuoteFileLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView fileMsgIconIv, @NonNull LinearLayout fileMsgLayout,
      @NonNull TextView fileMsgNameTv) {
    this.rootView = rootView;
    this.fileMsgIconIv = fileMsgIconIv;
    this.fileMsgLayout = fileMsgLayout;
    this.fileMsgNameTv = fileMsgNameTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * 通过LayoutInflater方式创建ChatReplyQuoteFileLayoutBinding实例
   * 这是Android视图绑定标准方式，用于从布局XML文件创建绑定对象
   * 
   * @param inflater 布局加载器，用于将XML布局文件转换为View层次结构
   * @return 返回一个新的ChatReplyQuoteFileLayoutBinding实例，包含布局中所有视图的引用
   */
  @NonNull
  public static ChatReplyQuoteFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  /**
   * 通过LayoutInflater方式创建ChatReplyQuoteFileLayoutBinding实例
   * 这是Android视图绑定标准方式，用于从布局XML文件创建绑定对象
   * 
   * @param inflater 布局加载器，用于将XML布局文件转换为View层次结构
   * @param parent 父容器，可选参数，用于指定视图的布局参数
   * @param attachToParent 是否将创建的视图附加到父容器中，true表示附加
   * @return 返回一个新的ChatReplyQuoteFileLayoutBinding实例，包含布局中所有视图的引用
   */
  @NonNull
  public static ChatReplyQuoteFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root; attaching, if
    // requested, is done on the next lines.
    View root = inflater.inflate(R.layout.chat_reply_quote_file_layout, parent, false);
    // With attachToParent true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 将现有视图绑定到ChatReplyQuoteFileLayoutBinding实例
   * 
   * @param rootView 包含子视图的根视图，用于查找并绑定所有必要的组件
   * @return 返回绑定了根视图中所有组件的ChatReplyQuoteFileLayoutBinding实例
   * @throws NullPointerException 当布局中缺少必要的视图ID时抛出异常
   */
  @NonNull
  public static ChatReplyQuoteFileLayoutBinding bind(@NonNull View rootView) {
    // 依次查找子视图，任一缺失则跳出代码块并抛出异常
    int id;
    // id holds the current lookup target, so it names the first failure. For example, if
    // file_msg_icon_iv is found but file_msg_layout is not, file_msg_layout is reported and
    // file_msg_name_tv is never checked.
    missingId: {
      id = R.id.file_msg_icon_iv;
      // findChildViewById searches the whole subtree under rootView, so views nested inside
      // file_msg_layout are found as well.
      ImageView fileMsgIconIv = ViewBindings.findChildViewById(rootView, id);
      if (fileMsgIconIv == null) {
        break missingId;
      }

      id = R.id.file_msg_layout;
      LinearLayout fileMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileMsgLayout == null) {
        break missingId;
      }

      id = R.id.file_msg_name_tv;
      TextView fileMsgNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fileMsgNameTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast.
      return new ChatReplyQuoteFileLayoutBinding((FrameLayout) rootView, fileMsgIconIv,
          fileMsgLayout, fileMsgNameTv);
    }
    // Resource name of the failed ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
