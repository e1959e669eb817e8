/*
 * Binding for item_mine_null, which exposes no child views. inflate loads the layout, and bind
 * simply casts the root to ConstraintLayout and wraps it.
 */
package com.c114.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.c114.mine.R;

public final class ItemMineNullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemMineNullBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached during inflation; when attachToParent is true, the addView below
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineNullBinding bind(@NonNull View rootView) {
    // Checks for null explicitly despite @NonNull, since the annotation does not stop a null at
    // run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMineNullBinding((ConstraintLayout) rootView);
  }
}
