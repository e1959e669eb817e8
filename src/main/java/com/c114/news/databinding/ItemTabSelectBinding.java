/*
 * Binds the item_tab_select layout: a LinearLayout root with two required TextView children,
 * tab_name and tv_tab_delete. Both inflate overloads inflate the layout and then bind it, and bind
 * finds the two ids in that order, throwing a NullPointerException that names the first one
 * missing.
 */
package com.c114.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c114.news.R;

public final class ItemTabSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabName;

  @NonNull
  public final TextView tvTabDelete;

  /**
   * Private, so bind is the one way to build an instance, and it only passes views it has found.
   */
  private ItemTabSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView tabName,
      @NonNull TextView tvTabDelete) {
    this.rootView = rootView;
    this.tabName = tabName;
    this.tvTabDelete = tvTabDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always has attach set to false; when attachToParent is true, the following
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tab_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id for the error.
    int id;
    missingId: {
      id = R.id.tab_name;
      TextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      // Looked up only once tab_name has been found, so when both are absent the message names
      // tab_name.
      id = R.id.tv_tab_delete;
      TextView tvTabDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvTabDelete == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemTabSelectBinding((LinearLayout) rootView, tabName, tvTabDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
