/*
 * Binds a video row holder to its single player view and releases it. The constructor looks up the
 * player by id and requires it to be a JzvdStd. unbind nulls the holder reference, so a second
 * call throws.
 */
package com.c114.c114__android.adapters;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.R;
import com.c114.c114__android.widget.videoplayer.JzvdStd;

public class Small_PicAdapter$videHolder_ViewBinding implements Unbinder {
  private Small_PicAdapter.videHolder target;

  @UiThread
  public Small_PicAdapter$videHolder_ViewBinding(Small_PicAdapter.videHolder target, View source) {
    this.target = target;

    target.video = Utils.findRequiredViewAsType(source, R.id.jz_video, "field 'video'", JzvdStd.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Small_PicAdapter.videHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video = null;
  }
}
