/*
 * Abstract binding for fragment__result_v2 that holds the layout's RecyclerView, Toolbar and title
 * TextView as final fields, set once in the constructor. Every static inflate and bind method ends
 * in ViewDataBinding.inflateInternal or bind with that layout id, so the concrete class registered
 * for the layout builds the instance. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Data binding base for R.layout.fragment__result_v2: the views of the layout that have an id.
 */
public abstract class FragmentResultV2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleResult;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView topTitle;

  /**
   * _localFieldCount is how many observable fields the subclass tracks;
   * FragmentResultV2BindingImpl passes 0.
   */
  protected FragmentResultV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleResult, Toolbar toolbar, TextView topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleResult = recycleResult;
    this.toolbar = toolbar;
    this.topTitle = topTitle;
  }

  @NonNull
  public static FragmentResultV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResultV2Binding>inflateInternal(inflater, R.layout.fragment__result_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResultV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is not attached and gets no parent layout
    // params.
    return ViewDataBinding.<FragmentResultV2Binding>inflateInternal(inflater, R.layout.fragment__result_v2, null, false, component);
  }

  public static FragmentResultV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResultV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by layout id and casts it, so the view must have been
    // inflated from fragment__result_v2.
    return (FragmentResultV2Binding)bind(component, view, R.layout.fragment__result_v2);
  }
}
