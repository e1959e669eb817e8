/*
 * Base binding type exposing a RecyclerView and a MineTwoTopBinding, both set once by the
 * constructor. Its inflate and bind overloads end in ViewDataBinding, which creates the concrete
 * subclass. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.c114.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.c114.mine.R;

/**
 * Data binding base for R.layout.fragment_c114_hot: the views of the layout that have an id.
 */
public abstract class FragmentC114HotBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView c114HotList;

  /**
   * This holds a MineTwoTopBinding rather than a View, and the subclass decides how it is made.
   */
  @NonNull
  public final MineTwoTopBinding topHot;

  /**
   * _localFieldCount comes from the subclass and sets how many fields it may observe.
   */
  protected FragmentC114HotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView c114HotList, MineTwoTopBinding topHot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.c114HotList = c114HotList;
    this.topHot = topHot;
  }

  @NonNull
  public static FragmentC114HotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentC114HotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the caller adds the returned root.
    return ViewDataBinding.<FragmentC114HotBinding>inflateInternal(inflater, R.layout.fragment_c114_hot, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentC114HotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentC114HotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so no parent layout params apply during inflation.
    return ViewDataBinding.<FragmentC114HotBinding>inflateInternal(inflater, R.layout.fragment_c114_hot, null, false, component);
  }

  public static FragmentC114HotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentC114HotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be this layout's inflated root.
    return (FragmentC114HotBinding)bind(component, view, R.layout.fragment_c114_hot);
  }
}
