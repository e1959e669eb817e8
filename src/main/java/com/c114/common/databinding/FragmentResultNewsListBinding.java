/*
 * Holds the two views of the news result list: a SmartRefreshLayout and the RecyclerView it wraps.
 * Every inflate and bind overload goes through ViewDataBinding to the concrete binding for
 * R.layout.fragment_result_news_list. That binding finds both views and passes them into the
 * protected constructor.
 */
package com.c114.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.c114.common.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Data binding base for R.layout.fragment_result_news_list: the views of the layout that have an id.
 */
public abstract class FragmentResultNewsListBinding extends ViewDataBinding {
  /**
   * Holds the news results. Nothing in this binding sets an adapter or layout manager, so the
   * caller supplies both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Pull-to-refresh container. Its refresh and load listeners are attached by the caller, not by
   * this binding.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The concrete subclass passes 0 for _localFieldCount, since nothing in this layout is observed.
   */
  protected FragmentResultNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @NonNull
  public static FragmentResultNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent provides the root's layout params. attachToRoot adds the root to the parent as
    // well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResultNewsListBinding>inflateInternal(inflater, R.layout.fragment_result_news_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResultNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller adds getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResultNewsListBinding>inflateInternal(inflater, R.layout.fragment_result_news_list, null, false, component);
  }

  public static FragmentResultNewsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResultNewsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout.
    return (FragmentResultNewsListBinding)bind(component, view, R.layout.fragment_result_news_list);
  }
}
