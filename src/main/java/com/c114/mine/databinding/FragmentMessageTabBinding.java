/*
 * Holds typed handles to the fragment_message_tab layout: a tab strip, a ViewPager2 and the
 * binding of an included toolbar, each set once by the constructor. The static inflate overloads
 * create a new view tree from the layout, and the bind overloads wrap an existing tree. Both
 * routes go through the ViewDataBinding helpers, which choose the concrete subclass. The overloads
 * without a component argument pass the default component from DataBindingUtil.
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
 * Data binding base for R.layout.fragment_message_tab: the views of the layout that have an id.
 */
public abstract class FragmentMessageTabBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabMessage;

  /**
   * This is the binding of the included toolbar layout, not a view, so its views are reached
   * through its own fields.
   */
  @NonNull
  public final IncludeToolbarTwoBinding top;

  @NonNull
  public final ViewPager2 viewpagerMessage;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * handles are stored as passed in.
   */
  protected FragmentMessageTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabMessage, IncludeToolbarTwoBinding top, ViewPager2 viewpagerMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabMessage = tabMessage;
    this.top = top;
    this.viewpagerMessage = viewpagerMessage;
  }

  @NonNull
  public static FragmentMessageTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the new tree joins root. Otherwise root supplies only the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageTabBinding>inflateInternal(inflater, R.layout.fragment_message_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is inflated detached.
    return ViewDataBinding.<FragmentMessageTabBinding>inflateInternal(inflater, R.layout.fragment_message_tab, null, false, component);
  }

  public static FragmentMessageTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for a view inflated from
    // this layout.
    return (FragmentMessageTabBinding)bind(component, view, R.layout.fragment_message_tab);
  }
}
