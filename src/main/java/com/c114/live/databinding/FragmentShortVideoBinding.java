/*
 * Base binding type for fragment_short_video, exposing its included list layout as
 * shortVideoLayout. Each inflate or bind overload ends in a ViewDataBinding call that creates the
 * concrete subclass and returns it as this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Data binding base for R.layout.fragment_short_video: the views of the layout that have an id.
 */
public abstract class FragmentShortVideoBinding extends ViewDataBinding {
  /**
   * This holds a binding of the included include_live_recyclerview layout rather than a View, and
   * the constructor assigns it once.
   */
  @NonNull
  public final IncludeLiveRecyclerviewBinding shortVideoLayout;

  protected FragmentShortVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLiveRecyclerviewBinding shortVideoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shortVideoLayout = shortVideoLayout;
  }

  @NonNull
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only lends layout params, and the caller must add the
    // returned root itself.
    return ViewDataBinding.<FragmentShortVideoBinding>inflateInternal(inflater, R.layout.fragment_short_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout params from a parent until it is added
    // somewhere.
    return ViewDataBinding.<FragmentShortVideoBinding>inflateInternal(inflater, R.layout.fragment_short_video, null, false, component);
  }

  public static FragmentShortVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShortVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_short_video hierarchy.
    return (FragmentShortVideoBinding)bind(component, view, R.layout.fragment_short_video);
  }
}
