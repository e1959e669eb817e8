/*
 * Binds the item_channel layout, whose root is a RelativeLayout, to typed fields. inflate builds
 * the tree and bind looks up ivDelete and tvChannel by ID. rlItemView refers to the root itself,
 * so getRoot and rlItemView return the same object.
 */
package com.c114.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c114.news.R;

public final class ItemChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout rlItemView;

  @NonNull
  public final TextView tvChannel;

  private ItemChannelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull RelativeLayout rlItemView, @NonNull TextView tvChannel) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.rlItemView = rlItemView;
    this.tvChannel = tvChannel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated item, with parent lending only layout params.
    // Attaching, if asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivDelete is checked first, so if both child views are missing, only ivDelete is named in
      // the exception.
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // rlItemView is the root and not a child. findChildViewById searches below rootView, so this
      // view is taken by cast instead of lookup and cannot be reported missing.
      RelativeLayout rlItemView = (RelativeLayout) rootView;

      id = R.id.tvChannel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      return new ItemChannelBinding((RelativeLayout) rootView, ivDelete, rlItemView, tvChannel);
    }
    // id still holds whichever lookup failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
