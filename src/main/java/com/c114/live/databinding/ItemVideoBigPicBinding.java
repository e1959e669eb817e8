/*
 * Gives typed access to the item_video_big_pic layout, whose CardView root holds a RelativeLayout,
 * two images and four text views. inflate ends in bind, which resolves all seven children by id in
 * a fixed order and stops at the first missing one, naming it in a NullPointerException. getRoot
 * returns the CardView itself rather than a wrapper.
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

import com.c114.live.R;

public final class ItemVideoBigPicBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgPlayBut;

  @NonNull
  public final RelativeLayout imgRelative;

  @NonNull
  public final ImageView imgVideoPic;

  @NonNull
  public final TextView playAuthor;

  @NonNull
  public final TextView playSee;

  @NonNull
  public final TextView playTime;

  @NonNull
  public final TextView titleTvPlay;

  private ItemVideoBigPicBinding(@NonNull CardView rootView, @NonNull ImageView imgPlayBut,
      @NonNull RelativeLayout imgRelative, @NonNull ImageView imgVideoPic,
      @NonNull TextView playAuthor, @NonNull TextView playSee, @NonNull TextView playTime,
      @NonNull TextView titleTvPlay) {
    this.rootView = rootView;
    this.imgPlayBut = imgPlayBut;
    this.imgRelative = imgRelative;
    this.imgVideoPic = imgVideoPic;
    this.playAuthor = playAuthor;
    this.playSee = playSee;
    this.playTime = playTime;
    this.titleTvPlay = titleTvPlay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBigPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters to the card without receiving it; the addView below attaches
    // it only when asked, so the root is not added twice.
    View root = inflater.inflate(R.layout.item_video_big_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBigPicBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is named in the exception.
    int id;
    // Each lookup overwrites id before testing, so id always names the latest lookup; for example
    // a missing play_see breaks out with id equal to R.id.play_see, and play_time and
    // title_tv_play are never searched.
    missingId: {
      id = R.id.img_play_but;
      ImageView imgPlayBut = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayBut == null) {
        break missingId;
      }

      id = R.id.img_relative;
      RelativeLayout imgRelative = ViewBindings.findChildViewById(rootView, id);
      if (imgRelative == null) {
        break missingId;
      }

      id = R.id.img_video_pic;
      ImageView imgVideoPic = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoPic == null) {
        break missingId;
      }

      id = R.id.play_author;
      TextView playAuthor = ViewBindings.findChildViewById(rootView, id);
      if (playAuthor == null) {
        break missingId;
      }

      id = R.id.play_see;
      TextView playSee = ViewBindings.findChildViewById(rootView, id);
      if (playSee == null) {
        break missingId;
      }

      id = R.id.play_time;
      TextView playTime = ViewBindings.findChildViewById(rootView, id);
      if (playTime == null) {
        break missingId;
      }

      id = R.id.title_tv_play;
      TextView titleTvPlay = ViewBindings.findChildViewById(rootView, id);
      if (titleTvPlay == null) {
        break missingId;
      }

      // All seven views are non-null by this point; the root is cast to CardView without a check,
      // so a different root type throws ClassCastException.
      return new ItemVideoBigPicBinding((CardView) rootView, imgPlayBut, imgRelative, imgVideoPic,
          playAuthor, playSee, playTime, titleTvPlay);
    }
    // The resource name, in package:id/entry form, makes the message identify the exact view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
