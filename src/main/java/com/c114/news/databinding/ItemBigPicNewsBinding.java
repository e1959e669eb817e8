/*
 * Holds typed references to the views of the item_big_pic_news layout, whose root is a
 * LinearLayout. Both inflate overloads turn that layout into a view tree and pass it to bind. bind
 * looks up ten child views by ID and hands them, with the root, to the private constructor.
 * Callers then read the public fields, and getRoot returns the same view that bind received.
 */
package com.c114.news.databinding;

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

import com.c114.news.R;

public final class ItemBigPicNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView c114ListviewItemInfoPinlun;

  @NonNull
  public final TextView c114ListviewItemInfotime;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final LinearLayout commentPvLayout;

  @NonNull
  public final ImageView imageBig;

  @NonNull
  public final LinearLayout infoView;

  @NonNull
  public final TextView textSourceBig;

  @NonNull
  public final TextView textTagBig;

  @NonNull
  public final TextView textTitleBig;

  @NonNull
  public final TextView textViewBig;

  private ItemBigPicNewsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView c114ListviewItemInfoPinlun, @NonNull TextView c114ListviewItemInfotime,
      @NonNull ImageView commentIcon, @NonNull LinearLayout commentPvLayout,
      @NonNull ImageView imageBig, @NonNull LinearLayout infoView,
      @NonNull TextView textSourceBig, @NonNull TextView textTagBig, @NonNull TextView textTitleBig,
      @NonNull TextView textViewBig) {
    this.rootView = rootView;
    this.c114ListviewItemInfoPinlun = c114ListviewItemInfoPinlun;
    this.c114ListviewItemInfotime = c114ListviewItemInfotime;
    this.commentIcon = commentIcon;
    this.commentPvLayout = commentPvLayout;
    this.imageBig = imageBig;
    this.infoView = infoView;
    this.textSourceBig = textSourceBig;
    this.textTagBig = textTagBig;
    this.textTitleBig = textTitleBig;
    this.textViewBig = textViewBig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigPicNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigPicNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever attachToParent says, so parent only supplies layout
    // params here. Attaching is done separately below, which keeps root as the inflated item
    // rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.item_big_pic_news, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigPicNewsBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when the block is left by break it still holds the
    // ID whose view was not found.
    int id;
    // Lookups run in the order below and stop at the first null. For example, if image_big is
    // absent, the four earlier lookups succeed and the fifth breaks out. The exception then names
    // image_big, even if later views are missing too.
    missingId: {
      id = R.id.c114_listview_item_info_pinlun;
      // findChildViewById searches the descendants of rootView, so rootView's own ID is never
      // checked by these lookups.
      TextView c114ListviewItemInfoPinlun = ViewBindings.findChildViewById(rootView, id);
      if (c114ListviewItemInfoPinlun == null) {
        break missingId;
      }

      id = R.id.c114_listview_item_infotime;
      TextView c114ListviewItemInfotime = ViewBindings.findChildViewById(rootView, id);
      if (c114ListviewItemInfotime == null) {
        break missingId;
      }

      id = R.id.comment_icon;
      ImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.comment_pv_layout;
      LinearLayout commentPvLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentPvLayout == null) {
        break missingId;
      }

      id = R.id.image_big;
      ImageView imageBig = ViewBindings.findChildViewById(rootView, id);
      if (imageBig == null) {
        break missingId;
      }

      id = R.id.infoView;
      LinearLayout infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.text_source_big;
      TextView textSourceBig = ViewBindings.findChildViewById(rootView, id);
      if (textSourceBig == null) {
        break missingId;
      }

      id = R.id.text_tag_big;
      TextView textTagBig = ViewBindings.findChildViewById(rootView, id);
      if (textTagBig == null) {
        break missingId;
      }

      id = R.id.text_title_big;
      TextView textTitleBig = ViewBindings.findChildViewById(rootView, id);
      if (textTitleBig == null) {
        break missingId;
      }

      id = R.id.text_view_big;
      TextView textViewBig = ViewBindings.findChildViewById(rootView, id);
      if (textViewBig == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ItemBigPicNewsBinding((LinearLayout) rootView, c114ListviewItemInfoPinlun,
          c114ListviewItemInfotime, commentIcon, commentPvLayout, imageBig, infoView, textSourceBig,
          textTagBig, textTitleBig, textViewBig);
    }
    // getResourceName turns the numeric ID into its resource name for the message, so the
    // NullPointerException says which view the tree lacks for this layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
