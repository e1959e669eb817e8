/*
 * Base binding type for fragment_video_number, exposing a TabLayout, a ViewPager2 and the included
 * top title binding. The inflate and bind overloads all end in ViewDataBinding, which creates the
 * concrete subclass. Those without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.c114.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.c114.live.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Data binding base for R.layout.fragment_video_number: the views of the layout that have an id.
 */
public abstract class FragmentVideoNumberBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabVideoNumber;

  /**
   * This is a binding of the included include_live_top_title layout, not a View. The tab and pager
   * fields are plain views that carry no expressions.
   */
  @NonNull
  public final IncludeLiveTopTitleBinding topVideoNumber;

  @NonNull
  public final ViewPager2 viewpagerMainVideoNumber;

  /**
   * The subclass passes 1 as _localFieldCount, reserving one observed field for the include.
   */
  protected FragmentVideoNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabVideoNumber, IncludeLiveTopTitleBinding topVideoNumber,
      ViewPager2 viewpagerMainVideoNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabVideoNumber = tabVideoNumber;
    this.topVideoNumber = topVideoNumber;
    this.viewpagerMainVideoNumber = viewpagerMainVideoNumber;
  }

  @NonNull
  public static FragmentVideoNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, adding the inflated root is left to the caller.
    return ViewDataBinding.<FragmentVideoNumberBinding>inflateInternal(inflater, R.layout.fragment_video_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params are not taken from any parent here.
    return ViewDataBinding.<FragmentVideoNumberBinding>inflateInternal(inflater, R.layout.fragment_video_number, null, false, component);
  }

  public static FragmentVideoNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // For the cast to hold, view must be the root of a fragment_video_number hierarchy.
    return (FragmentVideoNumberBinding)bind(component, view, R.layout.fragment_video_number);
  }
}
