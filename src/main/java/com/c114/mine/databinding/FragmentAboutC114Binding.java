/*
 * Base binding type exposing its layout's included toolbar binding and a RecyclerView. The inflate
 * and bind overloads funnel into ViewDataBinding, which creates the concrete subclass and returns
 * it under this type. Overloads with no component use DataBindingUtil.getDefaultComponent().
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
 * Data binding base for R.layout.fragment_about_c114: the views of the layout that have an id.
 */
public abstract class FragmentAboutC114Binding extends ViewDataBinding {
  /**
   * This is a binding of the included include_toolbar_two layout, not a View.
   */
  @NonNull
  public final IncludeToolbarTwoBinding aboutC114Top;

  /**
   * A plain view found by id, to which the binding gives no adapter or data.
   */
  @NonNull
  public final RecyclerView recycleAbout;

  /**
   * The subclass passes 1, giving one observed field to the toolbar include.
   */
  protected FragmentAboutC114Binding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarTwoBinding aboutC114Top, RecyclerView recycleAbout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutC114Top = aboutC114Top;
    this.recycleAbout = recycleAbout;
  }

  @NonNull
  public static FragmentAboutC114Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutC114Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root is returned unattached for the caller to add.
    return ViewDataBinding.<FragmentAboutC114Binding>inflateInternal(inflater, R.layout.fragment_about_c114, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutC114Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutC114Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout params apply at inflation.
    return ViewDataBinding.<FragmentAboutC114Binding>inflateInternal(inflater, R.layout.fragment_about_c114, null, false, component);
  }

  public static FragmentAboutC114Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutC114Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is this layout's inflated root.
    return (FragmentAboutC114Binding)bind(component, view, R.layout.fragment_about_c114);
  }
}
