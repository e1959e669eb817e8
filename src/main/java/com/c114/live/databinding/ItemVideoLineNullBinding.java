/*
 * Wraps the item_video_line_null layout, whose LinearLayout root has no child views exposed, so
 * the binding holds only the root. inflate ends in bind, which needs no id lookups and can fail
 * only on a null view or a root of another type.
 */
package com.c114.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.c114.live.R;

public final class ItemVideoLineNullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemVideoLineNullBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoLineNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoLineNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_line_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoLineNullBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemVideoLineNullBinding((LinearLayout) rootView);
  }
}
