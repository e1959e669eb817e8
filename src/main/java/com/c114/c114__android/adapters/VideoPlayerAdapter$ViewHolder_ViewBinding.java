/*
 * Wires the single player view of a VideoPlayerAdapter.ViewHolder to its item layout and clears it
 * again. The lookup fails if that child is missing or is not a SampleCoverVideo. unbind() works
 * only once for each binding instance.
 */
package com.c114.c114__android.adapters;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.R;
import com.c114.common.weight.customview.SampleCoverVideo;

public class VideoPlayerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VideoPlayerAdapter.ViewHolder target;

  @UiThread
  public VideoPlayerAdapter$ViewHolder_ViewBinding(VideoPlayerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.gsyVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player1, "field 'gsyVideoPlayer'", SampleCoverVideo.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayerAdapter.ViewHolder target = this.target;
    // A repeated call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gsyVideoPlayer = null;
  }
}
