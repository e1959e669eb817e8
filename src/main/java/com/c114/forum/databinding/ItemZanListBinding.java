/*
 * Holds typed references to the three child views of the R.layout.item_zan_list layout, whose root
 * is a LinearLayout. Either inflate overload inflates that layout and calls bind on the root. bind
 * finds img_zan_icon_list, text_name_zan_list and zan_time in that order and returns an instance
 * only when all three exist. If one is missing, it throws a NullPointerException naming the first
 * missing ID.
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

import com.allen.library.CircleImageView;
import com.c114.forum.R;

public final class ItemZanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgZanIconList;

  @NonNull
  public final TextView textNameZanList;

  @NonNull
  public final TextView zanTime;

  /**
   * Private, so instances come only from bind with every view already resolved.
   */
  private ItemZanListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgZanIconList, @NonNull TextView textNameZanList,
      @NonNull TextView zanTime) {
    this.rootView = rootView;
    this.imgZanIconList = imgZanIconList;
    this.textNameZanList = textNameZanList;
    this.zanTime = zanTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root for bind while still using the
    // parent for layout params; the explicit addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_zan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZanListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block with id set to its ID. For example, if only zan_time
    // is absent, the first two lookups succeed and the message names zan_time.
    missingId: {
      id = R.id.img_zan_icon_list;
      CircleImageView imgZanIconList = ViewBindings.findChildViewById(rootView, id);
      if (imgZanIconList == null) {
        break missingId;
      }

      id = R.id.text_name_zan_list;
      TextView textNameZanList = ViewBindings.findChildViewById(rootView, id);
      if (textNameZanList == null) {
        break missingId;
      }

      id = R.id.zan_time;
      TextView zanTime = ViewBindings.findChildViewById(rootView, id);
      if (zanTime == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemZanListBinding((LinearLayout) rootView, imgZanIconList, textNameZanList,
          zanTime);
    }
    // Converts the int ID into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
