/*
 * Typed entry point for R.layout.fragment_hot_list, a layout whose single id-bearing element is an
 * include with its own binding. The three-argument and one-argument inflate calls, and bind(View),
 * forward to their deprecated twins with DataBindingUtil.getDefaultComponent(). Those twins call
 * inflateInternal or ViewDataBinding.bind with the fragment_hot_list id and type or cast the
 * result. The nested binding arrives through the protected constructor from a concrete subclass.
 */
package com.c114.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.c114.forum.R;

/**
 * Data binding base for R.layout.fragment_hot_list: the views of the layout that have an id.
 */
public abstract class FragmentHotListBinding extends ViewDataBinding {
  /**
   * Same include binding type as the forum list screen's field, so both screens build on one
   * recycler-view layout.
   */
  @NonNull
  public final IncludeForumRecyclerviewBinding hotListLayout;

  protected FragmentHotListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeForumRecyclerviewBinding hotListLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotListLayout = hotListLayout;
  }

  @NonNull
  public static FragmentHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHotListBinding>inflateInternal(inflater, R.layout.fragment_hot_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root gets no layout params from one and is returned unattached.
    return ViewDataBinding.<FragmentHotListBinding>inflateInternal(inflater, R.layout.fragment_hot_list, null, false, component);
  }

  public static FragmentHotListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHotListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHotListBinding)bind(component, view, R.layout.fragment_hot_list);
  }
}
