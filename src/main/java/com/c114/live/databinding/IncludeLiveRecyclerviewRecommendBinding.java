/*
 * Declares the data-binding type for include_live_recyclerview_recommend, which exposes a plain
 * RecyclerView and a SmartRefreshLayout as final fields. All of its inflate and bind overloads
 * pass this layout's id to ViewDataBinding, using DataBindingUtil's default component when none is
 * given. IncludeLiveRecyclerviewRecommendBindingImpl is the shown subclass that supplies the
 * views.
 */
package com.c114.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.c114.live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class IncludeLiveRecyclerviewRecommendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The views are assigned once here and never replaced, so a binding keeps pointing at the views
   * it was created for.
   */
  protected IncludeLiveRecyclerviewRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @NonNull
  public static IncludeLiveRecyclerviewRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLiveRecyclerviewRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root only lends layout
    // parameters unless attachToRoot is true.
    return ViewDataBinding.<IncludeLiveRecyclerviewRecommendBinding>inflateInternal(inflater, R.layout.include_live_recyclerview_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLiveRecyclerviewRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLiveRecyclerviewRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeLiveRecyclerviewRecommendBinding>inflateInternal(inflater, R.layout.include_live_recyclerview_recommend, null, false, component);
  }

  public static IncludeLiveRecyclerviewRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLiveRecyclerviewRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component argument is only forwarded; the layout id lets ViewDataBinding pick the
    // binding for an existing view, and the cast narrows it to this type.
    return (IncludeLiveRecyclerviewRecommendBinding)bind(component, view, R.layout.include_live_recyclerview_recommend);
  }
}
