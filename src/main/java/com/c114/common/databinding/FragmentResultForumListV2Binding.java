/*
 * Holds typed references for the second forum result list layout: a toolbar with a title text, a
 * SmartRefreshLayout and the RecyclerView inside it. All inflate and bind overloads go through
 * ViewDataBinding to the concrete binding for R.layout.fragment_result_forum_list_v2. That binding
 * passes the views it found into the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.c114.common.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Data binding base for R.layout.fragment_result_forum_list_v2: the views of the layout that have an id.
 */
public abstract class FragmentResultForumListV2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The pull-to-refresh container from the SmartRefreshLayout library, which wraps the recycler
   * view in the layout.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Title text shown in the toolbar area. Nothing in this binding sets it, so callers set it
   * directly.
   */
  @NonNull
  public final TextView topTitle;

  /**
   * The concrete subclass passes 0 for _localFieldCount, because this layout observes nothing.
   */
  protected FragmentResultForumListV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refresh, Toolbar toolbar, TextView topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.toolbar = toolbar;
    this.topTitle = topTitle;
  }

  @NonNull
  public static FragmentResultForumListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A given parent supplies the root's layout params. attachToRoot controls whether the root is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultForumListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResultForumListV2Binding>inflateInternal(inflater, R.layout.fragment_result_forum_list_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResultForumListV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so getRoot() must be attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultForumListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResultForumListV2Binding>inflateInternal(inflater, R.layout.fragment_result_forum_list_v2, null, false, component);
  }

  public static FragmentResultForumListV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResultForumListV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout.
    return (FragmentResultForumListV2Binding)bind(component, view, R.layout.fragment_result_forum_list_v2);
  }
}
