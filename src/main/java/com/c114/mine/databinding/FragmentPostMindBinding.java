/*
 * Holds typed handles to the fragment_post_mind layout: the binding of an included toolbar, a tab
 * strip and a ViewPager2, each set once by the constructor. The static inflate overloads create a
 * new view tree from the layout, and the bind overloads wrap an existing one. Both routes end in
 * the ViewDataBinding helpers, and the overloads without a component argument pass the default
 * component from DataBindingUtil.
 */
package com.c114.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.c114.mine.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Data binding base for R.layout.fragment_post_mind: the views of the layout that have an id.
 */
public abstract class FragmentPostMindBinding extends ViewDataBinding {
  /**
   * This is the binding of the included toolbar layout, so its views are reached through its
   * fields.
   */
  @NonNull
  public final IncludeToolbarTwoBinding mindTop;

  @NonNull
  public final TabLayout tabMind;

  @NonNull
  public final ViewPager2 viewpagerMind;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * handles are stored as passed in.
   */
  protected FragmentPostMindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarTwoBinding mindTop, TabLayout tabMind, ViewPager2 viewpagerMind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mindTop = mindTop;
    this.tabMind = tabMind;
    this.viewpagerMind = viewpagerMind;
  }

  @NonNull
  public static FragmentPostMindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the new tree joins root. Otherwise root supplies only the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostMindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPostMindBinding>inflateInternal(inflater, R.layout.fragment_post_mind, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostMindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostMindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is inflated detached.
    return ViewDataBinding.<FragmentPostMindBinding>inflateInternal(inflater, R.layout.fragment_post_mind, null, false, component);
  }

  public static FragmentPostMindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostMindBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for a view inflated from
    // this layout.
    return (FragmentPostMindBinding)bind(component, view, R.layout.fragment_post_mind);
  }
}
