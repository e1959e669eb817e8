/*
 * Declares the typed handle for the fragment_nfv layout, whose only view with an id is a
 * PullLoadMoreRecyclerView list. The static inflate and bind overloads resolve to
 * ViewDataBinding's inflateInternal or bind with the fragment_nfv layout id. When no component is
 * given, they use DataBindingUtil's default component. The subclass supplies the list from the
 * mapped view array.
 */
package com.c114.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.c114.news.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

/**
 * Data binding base for R.layout.fragment_nfv: the views of the layout that have an id.
 */
public abstract class FragmentNfvBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor, from slot 1 of the mapped array.
   */
  @NonNull
  public final PullLoadMoreRecyclerView nfvNewsList;

  protected FragmentNfvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullLoadMoreRecyclerView nfvNewsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nfvNewsList = nfvNewsList;
  }

  @NonNull
  public static FragmentNfvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNfvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNfvBinding>inflateInternal(inflater, R.layout.fragment_nfv, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNfvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNfvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentNfvBinding>inflateInternal(inflater, R.layout.fragment_nfv, null, false, component);
  }

  public static FragmentNfvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNfvBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever bind returns for the fragment_nfv layout id; the view should be the root of
    // that layout.
    return (FragmentNfvBinding)bind(component, view, R.layout.fragment_nfv);
  }
}
