/*
 * Binds fragment_web_open_main, which has no views with ids, so the class holds no view fields and
 * serves only as the inflate and bind entry point. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and those build a
 * FragmentWebOpenMainBindingImpl.
 */
package com.c114.c114__android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.c114.c114__android.R;

/**
 * Data binding base for R.layout.fragment_web_open_main: the views of the layout that have an id.
 */
public abstract class FragmentWebOpenMainBinding extends ViewDataBinding {
  /**
   * Passes straight through to ViewDataBinding. The subclass gives 0 as the field count because it
   * observes nothing.
   */
  protected FragmentWebOpenMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentWebOpenMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebOpenMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect, and the layout root's layout_ attributes are
    // not applied.
    return ViewDataBinding.<FragmentWebOpenMainBinding>inflateInternal(inflater, R.layout.fragment_web_open_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebOpenMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebOpenMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without attaching, so the caller must add binding.getRoot() to a parent.
    return ViewDataBinding.<FragmentWebOpenMainBinding>inflateInternal(inflater, R.layout.fragment_web_open_main, null, false, component);
  }

  public static FragmentWebOpenMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebOpenMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the framework finds or makes for view, so view should be this layout's
    // root.
    return (FragmentWebOpenMainBinding)bind(component, view, R.layout.fragment_web_open_main);
  }
}
