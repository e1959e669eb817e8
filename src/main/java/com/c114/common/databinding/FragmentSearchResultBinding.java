/*
 * Abstract binding for fragment_search_result that holds a TabLayout, a Toolbar, a title TextView
 * and a ViewPager2 as final fields. The constructor sets them once. Every static inflate or bind
 * method funnels into ViewDataBinding with R.layout.fragment_search_result, and the component-free
 * overloads supply DataBindingUtil.getDefaultComponent(), so the concrete binding for the layout
 * is what callers receive.
 */
package com.c114.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.c114.common.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Data binding base for R.layout.fragment_search_result: the views of the layout that have an id.
 */
public abstract class FragmentSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabSearch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final ViewPager2 viewpagerMainSearchResult;

  /**
   * Parameters are in alphabetical field order; a subclass must match this order when it passes
   * views.
   */
  protected FragmentSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabSearch, Toolbar toolbar, TextView topTitle,
      ViewPager2 viewpagerMainSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabSearch = tabSearch;
    this.toolbar = toolbar;
    this.topTitle = topTitle;
    this.viewpagerMainSearchResult = viewpagerMainSearchResult;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot controls whether the inflated view is added to root; root's layout params apply
    // either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, cast to this abstract type.
    return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is detached and gets no parent layout params.
    return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, null, false, component);
  }

  public static FragmentSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or creates the binding for a view that must come from fragment_search_result.
    return (FragmentSearchResultBinding)bind(component, view, R.layout.fragment_search_result);
  }
}
