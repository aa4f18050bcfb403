/*
 * Binds the dialog_political layout, whose ConstraintLayout root holds a RadioGroup and four
 * RadioButtons found by id. inflate builds the tree and delegates to bind. bind checks each id in
 * turn and builds the binding only when all five are found. Callers use politicalGroup for the
 * group-level state and the four button fields for individual choices.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class DialogPoliticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup politicalGroup;

  @NonNull
  public final RadioButton rbDangPai;

  @NonNull
  public final RadioButton rbDangYuan;

  @NonNull
  public final RadioButton rbQunZhong;

  @NonNull
  public final RadioButton rbTuanYuan;

  private DialogPoliticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup politicalGroup, @NonNull RadioButton rbDangPai,
      @NonNull RadioButton rbDangYuan, @NonNull RadioButton rbQunZhong,
      @NonNull RadioButton rbTuanYuan) {
    this.rootView = rootView;
    this.politicalGroup = politicalGroup;
    this.rbDangPai = rbDangPai;
    this.rbDangYuan = rbDangYuan;
    this.rbQunZhong = rbQunZhong;
    this.rbTuanYuan = rbTuanYuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPoliticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPoliticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the root is added to it by the next step
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_political, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPoliticalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The group is looked up before its buttons, so a layout lacking both political_group and
    // rb_dang_pai reports political_group.
    missingId: {
      id = R.id.political_group;
      RadioGroup politicalGroup = ViewBindings.findChildViewById(rootView, id);
      if (politicalGroup == null) {
        break missingId;
      }

      id = R.id.rb_dang_pai;
      // Each button is searched under rootView, not under politicalGroup, so this lookup succeeds
      // whatever parent the button has in the tree.
      RadioButton rbDangPai = ViewBindings.findChildViewById(rootView, id);
      if (rbDangPai == null) {
        break missingId;
      }

      id = R.id.rb_dang_yuan;
      RadioButton rbDangYuan = ViewBindings.findChildViewById(rootView, id);
      if (rbDangYuan == null) {
        break missingId;
      }

      id = R.id.rb_qun_zhong;
      RadioButton rbQunZhong = ViewBindings.findChildViewById(rootView, id);
      if (rbQunZhong == null) {
        break missingId;
      }

      id = R.id.rb_tuan_yuan;
      RadioButton rbTuanYuan = ViewBindings.findChildViewById(rootView, id);
      if (rbTuanYuan == null) {
        break missingId;
      }

      // All five lookups succeeded; the ConstraintLayout cast is the last check and throws
      // ClassCastException for another root class.
      return new DialogPoliticalBinding((ConstraintLayout) rootView, politicalGroup, rbDangPai,
          rbDangYuan, rbQunZhong, rbTuanYuan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
