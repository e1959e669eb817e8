/*
 * Holds typed references to the two text views of the R.layout.item_need_login layout under its
 * LinearLayout root. inflate builds the tree and bind looks up text_no_login, then tv_number. bind
 * returns an instance only when both are found and otherwise throws a NullPointerException naming
 * the missing ID.
 */
package com.c114.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c114.forum.R;

public final class ItemNeedLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textNoLogin;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private; bind is the only caller, and it passes views it has already found.
   */
  private ItemNeedLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView textNoLogin,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.textNoLogin = textNoLogin;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNeedLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNeedLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, is returned and bound;
    // attaching follows only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_need_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNeedLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in order, so if both views are absent only text_no_login is reported, because
    // the break happens before tv_number is searched.
    missingId: {
      id = R.id.text_no_login;
      TextView textNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (textNoLogin == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemNeedLoginBinding((LinearLayout) rootView, textNoLogin, tvNumber);
    }
    // Turns the failed int ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
