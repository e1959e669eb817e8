/*
 * Gives typed access to the two views of R.layout.include_news_recyclerview: the refresh container
 * and the list below it. The static inflate and bind overloads route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, with either the default component or a
 * given one. The concrete subclass fills the final fields through the protected constructor.
 * FragmentScrollBinding and FragmentTopicBinding reach these views through their scrollListLayout
 * and topicListLayout fields.
 */
package com.c114.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.c114.common.weight.recycleview.MyRecyclerView;
import com.c114.news.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Data binding base for R.layout.include_news_recyclerview: the views of the layout that have an id.
 */
public abstract class IncludeNewsRecyclerviewBinding extends ViewDataBinding {
  /**
   * The list view, found by its id below the root.
   */
  @NonNull
  public final MyRecyclerView recyclerView;

  /**
   * The layout's root view, so it is the same view getRoot() returns.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Only subclasses call this, after mapping the tree; _localFieldCount is the number of observed
   * slots.
   */
  protected IncludeNewsRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyRecyclerView recyclerView, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @NonNull
  public static IncludeNewsRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeNewsRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout params and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<IncludeNewsRecyclerviewBinding>inflateInternal(inflater, R.layout.include_news_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeNewsRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeNewsRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is unattached and has no parent layout params.
    return ViewDataBinding.<IncludeNewsRecyclerviewBinding>inflateInternal(inflater, R.layout.include_news_recyclerview, null, false, component);
  }

  public static IncludeNewsRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeNewsRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an include_news_recyclerview layout.
    return (IncludeNewsRecyclerviewBinding)bind(component, view, R.layout.include_news_recyclerview);
  }
}
