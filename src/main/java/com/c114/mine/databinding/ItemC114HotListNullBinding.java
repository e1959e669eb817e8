/*
 * Binding for item_c114_hot_list_null, a layout with no child views looked up by id. bind only
 * checks for null and casts the root to ConstraintLayout, and inflate feeds its freshly inflated
 * root to bind.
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

public final class ItemC114HotListNullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemC114HotListNullBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemC114HotListNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemC114HotListNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so a requested attach happens once, through
    // addView; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_c114_hot_list_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemC114HotListNullBinding bind(@NonNull View rootView) {
    // Checks for null at run time despite the annotation, and names the parameter in the
    // exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemC114HotListNullBinding((ConstraintLayout) rootView);
  }
}
