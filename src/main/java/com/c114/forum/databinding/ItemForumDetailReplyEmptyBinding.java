/*
 * Binds item_forum_detail_reply_empty, a layout whose ConstraintLayout root has no child views
 * referenced from code, so the binding carries only the root. inflate and bind work as in the
 * other bindings, minus any per-child lookups.
 */
package com.c114.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.c114.forum.R;

public final class ItemForumDetailReplyEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemForumDetailReplyEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemForumDetailReplyEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForumDetailReplyEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_forum_detail_reply_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForumDetailReplyEmptyBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only validation. A null root fails
    // here with the message rootView rather than later at getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemForumDetailReplyEmptyBinding((ConstraintLayout) rootView);
  }
}
