/*
 * Wraps the item_content layout, whose root is a ConstraintLayout with no child views bound, so
 * the binding exposes only getRoot. Both inflate forms end in bind, which checks the root for null
 * and casts it.
 */
package com.c114.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.c114.news.R;

public final class ItemContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemContentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentBinding bind(@NonNull View rootView) {
    // With no child lookups, the only check left is on rootView itself. A root that is not a
    // ConstraintLayout instead fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemContentBinding((ConstraintLayout) rootView);
  }
}
