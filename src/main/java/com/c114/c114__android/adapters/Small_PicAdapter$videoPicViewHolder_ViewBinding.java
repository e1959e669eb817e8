/*
 * Attaches a video-picture row holder to six views and detaches them: author, time, title, view
 * count, image and the image's container. Construction resolves each id inside the row with a type
 * check and stores the result in the holder. unbind forgets the holder and nulls the six fields,
 * which the adapter hides or fills during binding.
 */
package com.c114.c114__android.adapters;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.R;

public class Small_PicAdapter$videoPicViewHolder_ViewBinding implements Unbinder {
  private Small_PicAdapter.videoPicViewHolder target;

  @UiThread
  public Small_PicAdapter$videoPicViewHolder_ViewBinding(Small_PicAdapter.videoPicViewHolder target, View source) {
    this.target = target;

    target.author = Utils.findRequiredViewAsType(source, R.id.item_voideo_name, "field 'author'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.item_video_create_time, "field 'time'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.item_voide_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_video_title, "field 'title'", TextView.class);
    // The container is a RelativeLayout, and the adapter hides it together with the image when an
    // item has no usable picture.
    target.relatVideo = Utils.findRequiredViewAsType(source, R.id.relat_img_video, "field 'relatVideo'", RelativeLayout.class);
    target.video_p = Utils.findRequiredViewAsType(source, R.id.view_text_video, "field 'video_p'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Small_PicAdapter.videoPicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.author = null;
    target.time = null;
    target.image = null;
    target.title = null;
    target.relatVideo = null;
    target.video_p = null;
  }
}
