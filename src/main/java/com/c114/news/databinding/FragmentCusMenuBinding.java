/*
 * Abstract data binding for fragment_cus_menu with two fields: a RecyclerView and the binding of
 * an included toolbar layout. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_cus_menu. The overloads that take no component
 * use DataBindingUtil's default one. Callers use recyclerTabSelect directly and reach the
 * toolbar's views through toolbar.
 */
package com.c114.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.c114.news.R;

/**
 * Data binding base for R.layout.fragment_cus_menu: the views of the layout that have an id.
 */
public abstract class FragmentCusMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerTabSelect;

  @NonNull
  public final TopToolbarBinding toolbar;

  protected FragmentCusMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerTabSelect, TopToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerTabSelect = recyclerTabSelect;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCusMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form falls back to the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCusMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCusMenuBinding>inflateInternal(inflater, R.layout.fragment_cus_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCusMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCusMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentCusMenuBinding>inflateInternal(inflater, R.layout.fragment_cus_menu, null, false, component);
  }

  public static FragmentCusMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCusMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_cus_menu.
    return (FragmentCusMenuBinding)bind(component, view, R.layout.fragment_cus_menu);
  }
}
