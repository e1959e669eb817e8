/*
 * Binds the three VideoFragment view fields to views looked up by id in the given root.
 * findRequiredViewAsType receives each field's description for use in its error message. unbind
 * nulls the fields and drops the target, so a second unbind throws IllegalStateException.
 */
package com.c114.c114__android.fragments.tabFragments;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.R;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  @UiThread
  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    target.videoFullContainer = Utils.findRequiredViewAsType(source, R.id.video_full_container, "field 'videoFullContainer'", FrameLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fresh_video, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.re5gList = Utils.findRequiredViewAsType(source, R.id.recyclerview_video, "field 're5gList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoFullContainer = null;
    target.refreshLayout = null;
    target.re5gList = null;
  }
}
