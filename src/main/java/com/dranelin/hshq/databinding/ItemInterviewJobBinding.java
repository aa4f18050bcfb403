/*
 * Binds the item_interview_job layout, whose LinearLayoutCompat root holds a single required
 * button, interview_btn_accept. inflate passes its root to bind, which throws with the resource
 * name of that id when the button is absent.
 */
package com.dranelin.hshq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranelin.hshq.R;

public final class ItemInterviewJobBinding implements ViewBinding {
  /**
   * Root of the layout, typed as LinearLayoutCompat through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton interviewBtnAccept;

  private ItemInterviewJobBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton interviewBtnAccept) {
    this.rootView = rootView;
    this.interviewBtnAccept = interviewBtnAccept;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterviewJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterviewJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_interview_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterviewJobBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a failure can only ever report interview_btn_accept.
      id = R.id.interview_btn_accept;
      AppCompatButton interviewBtnAccept = ViewBindings.findChildViewById(rootView, id);
      if (interviewBtnAccept == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ItemInterviewJobBinding((LinearLayoutCompat) rootView, interviewBtnAccept);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
