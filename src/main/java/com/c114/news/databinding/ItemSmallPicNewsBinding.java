/*
 * Binds the item_small_pic_news layout to twelve typed child views under a LinearLayout root. The
 * inflate overloads create the view tree and pass its root to bind, which finds the children by id
 * in the order the fields are declared and then calls the private constructor. If any child cannot
 * be found, bind throws a NullPointerException naming the first missing id, so no binding is
 * returned with empty fields. Each field is final, which ties a binding to the single tree it was
 * built from.
 */
package com.c114.news.databinding;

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

import com.c114.news.R;

public final class ItemSmallPicNewsBinding implements ViewBinding {
  /**
   * The root given to bind, kept as a LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageSmall;

  @NonNull
  public final ImageView imgReplyies1;

  @NonNull
  public final TextView itemHeadCreateTime;

  @NonNull
  public final TextView itemHeadReplies;

  /**
   * A RelativeLayout child rather than a leaf view, so other views may sit inside it in the
   * layout.
   */
  @NonNull
  public final RelativeLayout relateImgVideo;

  @NonNull
  public final TextView textHide;

  @NonNull
  public final TextView textSourceSmall;

  @NonNull
  public final TextView textTagSmall;

  @NonNull
  public final TextView textTitleSmall;

  @NonNull
  public final TextView textViewSmall;

  @NonNull
  public final TextView textYuanchuangPic;

  @NonNull
  public final ImageView videoPlay;

  /**
   * Private constructor that stores each argument; bind passes it only views it has already found.
   */
  private ItemSmallPicNewsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageSmall,
      @NonNull ImageView imgReplyies1, @NonNull TextView itemHeadCreateTime,
      @NonNull TextView itemHeadReplies, @NonNull RelativeLayout relateImgVideo,
      @NonNull TextView textHide, @NonNull TextView textSourceSmall, @NonNull TextView textTagSmall,
      @NonNull TextView textTitleSmall, @NonNull TextView textViewSmall,
      @NonNull TextView textYuanchuangPic, @NonNull ImageView videoPlay) {
    this.rootView = rootView;
    this.imageSmall = imageSmall;
    this.imgReplyies1 = imgReplyies1;
    this.itemHeadCreateTime = itemHeadCreateTime;
    this.itemHeadReplies = itemHeadReplies;
    this.relateImgVideo = relateImgVideo;
    this.textHide = textHide;
    this.textSourceSmall = textSourceSmall;
    this.textTagSmall = textTagSmall;
    this.textTitleSmall = textTitleSmall;
    this.textViewSmall = textViewSmall;
    this.textYuanchuangPic = textYuanchuangPic;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmallPicNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmallPicNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for it without
    // adding the view; attaching is done by hand when asked for.
    View root = inflater.inflate(R.layout.item_small_pic_news, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmallPicNewsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id for the error.
    int id;
    missingId: {
      // The first lookup; if image_small is absent, no other id is checked and the error names
      // image_small.
      id = R.id.image_small;
      ImageView imageSmall = ViewBindings.findChildViewById(rootView, id);
      if (imageSmall == null) {
        break missingId;
      }

      id = R.id.img_replyies1;
      ImageView imgReplyies1 = ViewBindings.findChildViewById(rootView, id);
      if (imgReplyies1 == null) {
        break missingId;
      }

      id = R.id.item_head_create_time;
      TextView itemHeadCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (itemHeadCreateTime == null) {
        break missingId;
      }

      id = R.id.item_head_replies;
      TextView itemHeadReplies = ViewBindings.findChildViewById(rootView, id);
      if (itemHeadReplies == null) {
        break missingId;
      }

      id = R.id.relate_img_video;
      RelativeLayout relateImgVideo = ViewBindings.findChildViewById(rootView, id);
      if (relateImgVideo == null) {
        break missingId;
      }

      id = R.id.text_hide;
      TextView textHide = ViewBindings.findChildViewById(rootView, id);
      if (textHide == null) {
        break missingId;
      }

      id = R.id.text_source_small;
      TextView textSourceSmall = ViewBindings.findChildViewById(rootView, id);
      if (textSourceSmall == null) {
        break missingId;
      }

      id = R.id.text_tag_small;
      TextView textTagSmall = ViewBindings.findChildViewById(rootView, id);
      if (textTagSmall == null) {
        break missingId;
      }

      id = R.id.text_title_small;
      TextView textTitleSmall = ViewBindings.findChildViewById(rootView, id);
      if (textTitleSmall == null) {
        break missingId;
      }

      id = R.id.text_view_small;
      TextView textViewSmall = ViewBindings.findChildViewById(rootView, id);
      if (textViewSmall == null) {
        break missingId;
      }

      id = R.id.text_yuanchuang_pic;
      TextView textYuanchuangPic = ViewBindings.findChildViewById(rootView, id);
      if (textYuanchuangPic == null) {
        break missingId;
      }

      id = R.id.video_play;
      ImageView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if the layout's root is of another
      // type, even when all twelve children were found.
      return new ItemSmallPicNewsBinding((LinearLayout) rootView, imageSmall, imgReplyies1,
          itemHeadCreateTime, itemHeadReplies, relateImgVideo, textHide, textSourceSmall,
          textTagSmall, textTitleSmall, textViewSmall, textYuanchuangPic, videoPlay);
    }
    // id still holds the failed lookup. For example, if the first seven children are found but
    // text_tag_small is not, the exception names text_tag_small and the last four lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
