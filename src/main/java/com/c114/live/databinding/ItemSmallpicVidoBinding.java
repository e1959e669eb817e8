/*
 * Gives typed access to the item_smallpic_vido layout: a LinearLayout root holding an image, a
 * RelativeLayout and four text views. inflate ends in bind, which looks up each required child in
 * a fixed order and stops at the first one missing, reporting that one's resource name in a
 * NullPointerException. A binding therefore exists only when all six views were found.
 */
package com.c114.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c114.live.R;

public final class ItemSmallpicVidoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemVideoCreateTime;

  @NonNull
  public final TextView itemVideoTitle;

  @NonNull
  public final ImageView itemVoideImage;

  @NonNull
  public final TextView itemVoideoName;

  @NonNull
  public final RelativeLayout relatImgVideo;

  @NonNull
  public final TextView viewTextVideo;

  private ItemSmallpicVidoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemVideoCreateTime, @NonNull TextView itemVideoTitle,
      @NonNull ImageView itemVoideImage, @NonNull TextView itemVoideoName,
      @NonNull RelativeLayout relatImgVideo, @NonNull TextView viewTextVideo) {
    this.rootView = rootView;
    this.itemVideoCreateTime = itemVideoCreateTime;
    this.itemVideoTitle = itemVideoTitle;
    this.itemVoideImage = itemVoideImage;
    this.itemVoideoName = itemVoideoName;
    this.relatImgVideo = relatImgVideo;
    this.viewTextVideo = viewTextVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallpicVidoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallpicVidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; attachment is done below when
    // attachToParent is set, so the view is not added twice.
    View root = inflater.inflate(R.layout.item_smallpic_vido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallpicVidoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    // The checks run in declaration order and break on the first null, so if item_video_title were
    // absent, id would still hold R.id.item_video_title when control leaves the block, and that id
    // would be named even if later views were also absent.
    missingId: {
      id = R.id.item_video_create_time;
      TextView itemVideoCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoCreateTime == null) {
        break missingId;
      }

      id = R.id.item_video_title;
      TextView itemVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoTitle == null) {
        break missingId;
      }

      id = R.id.item_voide_image;
      ImageView itemVoideImage = ViewBindings.findChildViewById(rootView, id);
      if (itemVoideImage == null) {
        break missingId;
      }

      id = R.id.item_voideo_name;
      TextView itemVoideoName = ViewBindings.findChildViewById(rootView, id);
      if (itemVoideoName == null) {
        break missingId;
      }

      id = R.id.relat_img_video;
      RelativeLayout relatImgVideo = ViewBindings.findChildViewById(rootView, id);
      if (relatImgVideo == null) {
        break missingId;
      }

      id = R.id.view_text_video;
      TextView viewTextVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewTextVideo == null) {
        break missingId;
      }

      // The root is cast without a check, so a view whose root is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new ItemSmallpicVidoBinding((LinearLayout) rootView, itemVideoCreateTime,
          itemVideoTitle, itemVoideImage, itemVoideoName, relatImgVideo, viewTextVideo);
    }
    // Reached only through break, so id is the first lookup that failed; getResourceName gives a
    // package:id/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
