/*
 * Typed handle for the include_forum_recyclerview layout, exposing its list view and the refresh
 * container around it. Callers get an instance either by inflating the layout or by binding a view
 * that was inflated from it. The overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one. A subclass passes the views
 * and the field count to the protected constructor.
 */
package com.c114.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.c114.common.weight.recycleview.MyRecyclerView;
import com.c114.forum.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class IncludeForumRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final MyRecyclerView forumRecyclerView;

  @NonNull
  public final SmartRefreshLayout forumRefresh;

  protected IncludeForumRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyRecyclerView forumRecyclerView, SmartRefreshLayout forumRefresh) {
    // The field count comes from the subclass; the implementation shown passes 0 because this
    // layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.forumRecyclerView = forumRecyclerView;
    this.forumRefresh = forumRefresh;
  }

  @NonNull
  public static IncludeForumRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeForumRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot true the inflated view is added to root, and the binding
    // is still what is returned.
    return ViewDataBinding.<IncludeForumRecyclerviewBinding>inflateInternal(inflater, R.layout.include_forum_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeForumRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeForumRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<IncludeForumRecyclerviewBinding>inflateInternal(inflater, R.layout.include_forum_recyclerview, null, false, component);
  }

  @NonNull
  public static IncludeForumRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeForumRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an include_forum_recyclerview layout for this cast to hold.
    return (IncludeForumRecyclerviewBinding)bind(component, view, R.layout.include_forum_recyclerview);
  }
}
