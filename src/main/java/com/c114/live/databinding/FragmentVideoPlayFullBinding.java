/*
 * Base binding type for fragment_video_play_full, exposing one view, a StandardGSYVideoPlayer. All
 * inflate and bind overloads route to ViewDataBinding, which creates the concrete subclass. The
 * overloads lacking a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.c114.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.c114.live.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Data binding base for R.layout.fragment_video_play_full: the views of the layout that have an id.
 */
public abstract class FragmentVideoPlayFullBinding extends ViewDataBinding {
  /**
   * This is the player view as inflated. The binding sets nothing on it, so the caller must set up
   * playback.
   */
  @NonNull
  public final StandardGSYVideoPlayer videoFullPlay;

  /**
   * The subclass passes 0 here, because this layout observes no fields.
   */
  protected FragmentVideoPlayFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StandardGSYVideoPlayer videoFullPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoFullPlay = videoFullPlay;
  }

  @NonNull
  public static FragmentVideoPlayFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoPlayFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the caller adds the root itself.
    return ViewDataBinding.<FragmentVideoPlayFullBinding>inflateInternal(inflater, R.layout.fragment_video_play_full, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoPlayFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoPlayFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attaching, so the caller decides where the root goes.
    return ViewDataBinding.<FragmentVideoPlayFullBinding>inflateInternal(inflater, R.layout.fragment_video_play_full, null, false, component);
  }

  public static FragmentVideoPlayFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoPlayFullBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of a fragment_video_play_full hierarchy when casting.
    return (FragmentVideoPlayFullBinding)bind(component, view, R.layout.fragment_video_play_full);
  }
}
