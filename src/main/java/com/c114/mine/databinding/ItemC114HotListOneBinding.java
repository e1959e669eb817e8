/*
 * Binds item_c114_hot_list_one. inflate loads the layout, and bind looks up hot_icon and then
 * tv_title under the root; if both exist, it wraps them with the LinearLayout root. The lookups
 * run in that order, so when both views are missing the exception names hot_icon.
 */
package com.c114.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c114.mine.R;

public final class ItemC114HotListOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView hotIcon;

  @NonNull
  public final TextView tvTitle;

  private ItemC114HotListOneBinding(@NonNull LinearLayout rootView, @NonNull ImageView hotIcon,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.hotIcon = hotIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemC114HotListOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemC114HotListOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_c114_hot_list_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemC114HotListOneBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.hot_icon;
      ImageView hotIcon = ViewBindings.findChildViewById(rootView, id);
      if (hotIcon == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so after a break it still holds the id that failed.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemC114HotListOneBinding((LinearLayout) rootView, hotIcon, tvTitle);
    }
    // Runs only after a break. getResourceName gives the full name of the failing id, e.g. one
    // ending in id/tv_title when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
