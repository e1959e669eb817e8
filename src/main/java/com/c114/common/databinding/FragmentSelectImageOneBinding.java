/*
 * Abstract binding for fragment_select_image_one, a layout with no id'd views, so it declares no
 * view fields. The constructor forwards the component, root and local field count to
 * ViewDataBinding. Each inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_select_image_one, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.c114.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.c114.common.R;

/**
 * Data binding base for R.layout.fragment_select_image_one: the views of the layout that have an id.
 */
public abstract class FragmentSelectImageOneBinding extends ViewDataBinding {
  /**
   * _localFieldCount counts observable fields; FragmentSelectImageOneBindingImpl passes 0.
   */
  protected FragmentSelectImageOneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSelectImageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root lends layout params but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectImageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_select_image_one and returns its binding, cast to this type.
    return ViewDataBinding.<FragmentSelectImageOneBinding>inflateInternal(inflater, R.layout.fragment_select_image_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectImageOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectImageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and gets no parent layout params.
    return ViewDataBinding.<FragmentSelectImageOneBinding>inflateInternal(inflater, R.layout.fragment_select_image_one, null, false, component);
  }

  public static FragmentSelectImageOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectImageOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_select_image_one.
    return (FragmentSelectImageOneBinding)bind(component, view, R.layout.fragment_select_image_one);
  }
}
