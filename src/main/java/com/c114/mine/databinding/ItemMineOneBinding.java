/*
 * Binds item_mine_one to an icon ImageView and two TextViews over a RelativeLayout root. inflate
 * loads the layout and passes the root to bind, which resolves menu_icon, menu_message_number and
 * menu_tv in that order. It returns a holder only when all three exist; otherwise it throws with
 * the first missing id's resource name.
 */
package com.c114.mine.databinding;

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

import com.c114.mine.R;

public final class ItemMineOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView menuMessageNumber;

  @NonNull
  public final TextView menuTv;

  private ItemMineOneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView menuIcon,
      @NonNull TextView menuMessageNumber, @NonNull TextView menuTv) {
    this.rootView = rootView;
    this.menuIcon = menuIcon;
    this.menuMessageNumber = menuMessageNumber;
    this.menuTv = menuTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mine_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineOneBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.menu_icon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menu_message_number;
      // Both TextView lookups return the same type, so only the id tells menuMessageNumber from
      // menuTv; each must stay paired with the matching constructor argument.
      TextView menuMessageNumber = ViewBindings.findChildViewById(rootView, id);
      if (menuMessageNumber == null) {
        break missingId;
      }

      id = R.id.menu_tv;
      TextView menuTv = ViewBindings.findChildViewById(rootView, id);
      if (menuTv == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, after all three lookups; a root of another type throws
      // ClassCastException here.
      return new ItemMineOneBinding((RelativeLayout) rootView, menuIcon, menuMessageNumber, menuTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
