/*
 * Exposes fragment_main's two views with ids, a ViewPager2 and a BottomNavigationView, as typed
 * fields, and offers inflate and bind entry points for R.layout.fragment_main. Every overload ends
 * in ViewDataBinding.inflateInternal or bind. Those build a FragmentMainBindingImpl, whose
 * constructor finds the two views and passes them here.
 */
package com.c114.c114__android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.c114.c114__android.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Data binding base for R.layout.fragment_main: the views of the layout that have an id.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView mainBottom;

  @NonNull
  public final ViewPager2 mainViewPager;

  /**
   * The bottom bar comes before the pager in this parameter list, although the bindings array
   * holds it in slot 2 and the pager in slot 1.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView mainBottom, ViewPager2 mainViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainBottom = mainBottom;
    this.mainViewPager = mainViewPager;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the layout is added to root, and the binding
    // still covers the newly added layout, not root itself.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_main, and the returned binding is cast to this
    // type.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
