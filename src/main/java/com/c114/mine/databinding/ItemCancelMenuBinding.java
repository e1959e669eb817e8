/*
 * Binds item_cancel_menu to two text view fields, content and title, over a LinearLayout root.
 * inflate loads the layout and delegates to bind, which checks tv_cancel_menu_content first and
 * tv_cancel_menu_title second. It returns a binding only if both are present; otherwise it throws
 * with the first missing id.
 */
package com.c114.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c114.mine.R;

public final class ItemCancelMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancelMenuContent;

  @NonNull
  public final TextView tvCancelMenuTitle;

  private ItemCancelMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancelMenuContent, @NonNull TextView tvCancelMenuTitle) {
    this.rootView = rootView;
    this.tvCancelMenuContent = tvCancelMenuContent;
    this.tvCancelMenuTitle = tvCancelMenuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancelMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancelMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; a requested attach happens through addView, where a
    // null parent would throw.
    View root = inflater.inflate(R.layout.item_cancel_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancelMenuBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.tv_cancel_menu_content;
      TextView tvCancelMenuContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelMenuContent == null) {
        break missingId;
      }

      // This step runs only if the content view exists, so a failure from here on reports the
      // title id.
      id = R.id.tv_cancel_menu_title;
      TextView tvCancelMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelMenuTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, after both views are found; a root of another type
      // throws ClassCastException here.
      return new ItemCancelMenuBinding((LinearLayout) rootView, tvCancelMenuContent,
          tvCancelMenuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
