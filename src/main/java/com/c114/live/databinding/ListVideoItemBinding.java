/*
 * Binds the list_video_item card layout, which holds a play image, a frame container and four text
 * views. inflate builds the view tree with the LayoutInflater and hands its root to bind. bind
 * looks up the six children by id, one after another, and returns a binding only when all are
 * present. Otherwise it throws a NullPointerException carrying the resource name of the first
 * child that was absent.
 */
package com.c114.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.c114.live.R;

public final class ListVideoItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView listItemBtn;

  @NonNull
  public final FrameLayout listItemContainer;

  @NonNull
  public final TextView titleVideo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoLook;

  /**
   * It is private, so the only way in is bind, which supplies the root card and six children it
   * has already checked.
   */
  private ListVideoItemBinding(@NonNull CardView rootView, @NonNull ImageView listItemBtn,
      @NonNull FrameLayout listItemContainer, @NonNull TextView titleVideo, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvVideoLook) {
    this.rootView = rootView;
    this.listItemBtn = listItemBtn;
    this.listItemContainer = listItemContainer;
    this.titleVideo = titleVideo;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvVideoLook = tvVideoLook;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the inflated card. Passing parent still
    // lets its layout params apply to the root before the optional addView below.
    View root = inflater.inflate(R.layout.list_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListVideoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Each step sets id first, then looks up the child and breaks out on null. The last id
      // written therefore identifies the failure, for example tv_time when both title_video and
      // tv_name were found but tv_time was not.
      id = R.id.list_item_btn;
      ImageView listItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (listItemBtn == null) {
        break missingId;
      }

      id = R.id.list_item_container;
      FrameLayout listItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (listItemContainer == null) {
        break missingId;
      }

      id = R.id.title_video;
      TextView titleVideo = ViewBindings.findChildViewById(rootView, id);
      if (titleVideo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_video_look;
      TextView tvVideoLook = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLook == null) {
        break missingId;
      }

      // This is reached only when all six lookups returned views. The root has to be a CardView,
      // or the cast throws.
      return new ListVideoItemBinding((CardView) rootView, listItemBtn, listItemContainer,
          titleVideo, tvName, tvTime, tvVideoLook);
    }
    // Any break jumps here, and getResourceName turns the remembered id into a readable name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
