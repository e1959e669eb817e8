/*
 * Abstract binding for fragment_web that holds the layout's WebView as web and its CommTopTab as
 * webTop, both final and set once in the constructor. The static inflate and bind overloads all
 * route through ViewDataBinding with R.layout.fragment_web, and those without a component pass
 * DataBindingUtil.getDefaultComponent(), so the returned object is the concrete binding registered
 * for that layout.
 */
package com.c114.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.c114.common.R;
import com.c114.common.weight.customview.CommTopTab;

/**
 * Data binding base for R.layout.fragment_web: the views of the layout that have an id.
 */
public abstract class FragmentWebBinding extends ViewDataBinding {
  @NonNull
  public final WebView web;

  @NonNull
  public final CommTopTab webTop;

  /**
   * Views are passed in alphabetical field order, web then webTop; a subclass must follow this
   * order.
   */
  protected FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView web, CommTopTab webTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.web = web;
    this.webTop = webTop;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout params but does not receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_web and returns the binding built for it, cast to this type.
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and gets no parent layout params.
    return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, null, false, component);
  }

  public static FragmentWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_web for this cast to hold.
    return (FragmentWebBinding)bind(component, view, R.layout.fragment_web);
  }
}
