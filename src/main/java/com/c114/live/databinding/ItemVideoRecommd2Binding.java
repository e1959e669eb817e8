/*
 * Binds the item_video_recommd_2 card layout to five typed child-view fields: two images, a
 * relative layout, a ZLoadingView and a title text. The one-argument inflate gives no parent, the
 * three-argument form may add the root to a parent, and both end in bind. bind resolves every
 * child before it builds the object, so callers get either a complete binding or an exception
 * naming the missing view.
 */
package com.c114.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c114.common.weight.LiveTag.ZLoadingView;
import com.c114.live.R;

public final class ItemVideoRecommd2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgPlayButSmall;

  @NonNull
  public final ImageView itemTwoImg;

  @NonNull
  public final RelativeLayout relatSmallVideo;

  @NonNull
  public final ZLoadingView tvState;

  @NonNull
  public final TextView videoTwoTitle;

  /**
   * It is reached only through bind, after each lookup has succeeded, so all six references are
   * non-null for the life of the object.
   */
  private ItemVideoRecommd2Binding(@NonNull CardView rootView,
      @NonNull ImageView imgPlayButSmall, @NonNull ImageView itemTwoImg,
      @NonNull RelativeLayout relatSmallVideo, @NonNull ZLoadingView tvState,
      @NonNull TextView videoTwoTitle) {
    this.rootView = rootView;
    this.imgPlayButSmall = imgPlayButSmall;
    this.itemTwoImg = itemTwoImg;
    this.relatSmallVideo = relatSmallVideo;
    this.tvState = tvState;
    this.videoTwoTitle = videoTwoTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoRecommd2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params until the caller adds it to
    // some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoRecommd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_recommd_2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because the view is added here and
      // not by the inflater.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoRecommd2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.img_play_but_small;
      ImageView imgPlayButSmall = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayButSmall == null) {
        break missingId;
      }

      // Lookups run in declaration order and stop at the first null. Because id was just set, the
      // catch-up code after the block knows which view failed.
      id = R.id.item_two_img;
      ImageView itemTwoImg = ViewBindings.findChildViewById(rootView, id);
      if (itemTwoImg == null) {
        break missingId;
      }

      id = R.id.relat_small_video;
      RelativeLayout relatSmallVideo = ViewBindings.findChildViewById(rootView, id);
      if (relatSmallVideo == null) {
        break missingId;
      }

      id = R.id.tv_state;
      ZLoadingView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.video_two_title;
      TextView videoTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTwoTitle == null) {
        break missingId;
      }

      // The cast fixes the card as the root type that getRoot returns; a root of any other class
      // fails with ClassCastException.
      return new ItemVideoRecommd2Binding((CardView) rootView, imgPlayButSmall, itemTwoImg,
          relatSmallVideo, tvState, videoTwoTitle);
    }
    // The numeric id becomes its resource entry name, so the error reads as a name and not a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
