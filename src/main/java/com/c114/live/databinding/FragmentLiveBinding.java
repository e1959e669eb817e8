/*
 * Abstract data-binding type for fragment_live, exposing its TabLayout, a ViewPager2 and the top
 * toolbar, which is held as a plain LiveMainTopToolbarBinding. The inflate overloads pass
 * fragment_live and a component to inflateInternal, using the default component when none is
 * given. bind hands the view and layout id to ViewDataBinding.bind. Both paths reach the module
 * mapper, which needs the root tag layout/fragment_live_0 and builds FragmentLiveBindingImpl.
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

public abstract class FragmentLiveBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLive;

  /**
   * FragmentLiveBindingImpl builds this by binding the included view directly, not through the
   * data-binding mapper, and sets it to null when no view was found for top_live.
   */
  @NonNull
  public final LiveMainTopToolbarBinding topLive;

  @NonNull
  public final ViewPager2 viewpagerMainLive;

  protected FragmentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLive, LiveMainTopToolbarBinding topLive, ViewPager2 viewpagerMainLive) {
    // FragmentLiveBindingImpl passes 0 here, since it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLive = tabLive;
    this.topLive = topLive;
    this.viewpagerMainLive = viewpagerMainLive;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveBinding>inflateInternal(inflater, R.layout.fragment_live, null, false, component);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLiveBinding)bind(component, view, R.layout.fragment_live);
  }
}
