/*
 * Wires the view fields of a VideoAdapter.ViewHolder to child views of its item layout, and clears
 * them again. The constructor looks up six children by resource id, and each one must exist and
 * have the expected widget type. unbind() drops the target and nulls every field, so each binding
 * instance can be unbound only once.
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

public class VideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoAdapter.ViewHolder target;

  @UiThread
  public VideoAdapter$ViewHolder_ViewBinding(VideoAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // quoted field name goes into that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.item_video_title, "field 'title'", TextView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.item_voideo_name, "field 'author'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.item_video_create_time, "field 'time'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.item_voide_image, "field 'image'", ImageView.class);
    target.view_p = Utils.findRequiredViewAsType(source, R.id.view_text_video, "field 'view_p'", TextView.class);
    target.relatVideo = Utils.findRequiredViewAsType(source, R.id.relat_img_video, "field 'relatVideo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoAdapter.ViewHolder target = this.target;
    // A second call lands here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a failure part way through still marks this binding
    // as used.
    this.target = null;

    target.title = null;
    target.author = null;
    target.time = null;
    target.image = null;
    target.view_p = null;
    target.relatVideo = null;
  }
}
