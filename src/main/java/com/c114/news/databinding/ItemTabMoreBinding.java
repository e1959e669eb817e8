/*
 * Binds the item_tab_more layout: a LinearLayout root with two required TextView children,
 * tab_more_name and tv_tab_add. The inflate overloads inflate the layout and call bind, which
 * looks up the two ids in that order and throws a NullPointerException naming the first one it
 * cannot find.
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

public final class ItemTabMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabMoreName;

  @NonNull
  public final TextView tvTabAdd;

  /**
   * Private, so instances come only from bind, which passes views it has already found.
   */
  private ItemTabMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tabMoreName,
      @NonNull TextView tvTabAdd) {
    this.rootView = rootView;
    this.tabMoreName = tabMoreName;
    this.tvTabAdd = tvTabAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent only shapes its layout params, and addView in
    // the next step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tab_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabMoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id for the error.
    int id;
    missingId: {
      id = R.id.tab_more_name;
      TextView tabMoreName = ViewBindings.findChildViewById(rootView, id);
      if (tabMoreName == null) {
        break missingId;
      }

      // Checked only after tab_more_name was found, so when both are missing the error names
      // tab_more_name.
      id = R.id.tv_tab_add;
      TextView tvTabAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvTabAdd == null) {
        break missingId;
      }

      return new ItemTabMoreBinding((LinearLayout) rootView, tabMoreName, tvTabAdd);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
