/*
 * Binds the item_topic_list layout, a RelativeLayout root with four required children: the
 * ImageView img_bigpic, the TextViews tv_red_special and tv_title_special, and view_line, typed
 * only as View. The inflate overloads inflate the layout and pass its root to bind, which looks up
 * the four ids in that order. If a child is missing, bind throws a NullPointerException naming the
 * first id not found, so every returned binding has all four fields set.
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

public final class ItemTopicListBinding implements ViewBinding {
  /**
   * The root given to bind, cast to RelativeLayout and returned as that type by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBigpic;

  @NonNull
  public final TextView tvRedSpecial;

  @NonNull
  public final TextView tvTitleSpecial;

  /**
   * Typed as plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the one place an instance is built, after all four lookups succeed.
   */
  private ItemTopicListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBigpic,
      @NonNull TextView tvRedSpecial, @NonNull TextView tvTitleSpecial, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgBigpic = imgBigpic;
    this.tvRedSpecial = tvRedSpecial;
    this.tvTitleSpecial = tvTitleSpecial;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout params here; attaching needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_topic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id for the error.
    int id;
    missingId: {
      id = R.id.img_bigpic;
      ImageView imgBigpic = ViewBindings.findChildViewById(rootView, id);
      if (imgBigpic == null) {
        break missingId;
      }

      id = R.id.tv_red_special;
      TextView tvRedSpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvRedSpecial == null) {
        break missingId;
      }

      id = R.id.tv_title_special;
      TextView tvTitleSpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSpecial == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast to a narrower type is needed, so any view with this id satisfies the lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemTopicListBinding((RelativeLayout) rootView, imgBigpic, tvRedSpecial,
          tvTitleSpecial, viewLine);
    }
    // id holds the lookup that failed. For example, if img_bigpic and tv_red_special are found but
    // tv_title_special is not, the message names tv_title_special and view_line is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
