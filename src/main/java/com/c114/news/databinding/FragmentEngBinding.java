/*
 * Abstract data binding for fragment_eng, whose only field is a WebView. Inflating and binding go
 * through ViewDataBinding's inflateInternal and bind with R.layout.fragment_eng. The overloads
 * without a component take DataBindingUtil's default one.
 */
package com.c114.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.c114.news.R;

/**
 * Data binding base for R.layout.fragment_eng: the views of the layout that have an id.
 */
public abstract class FragmentEngBinding extends ViewDataBinding {
  @NonNull
  public final WebView engWeb;

  protected FragmentEngBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView engWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.engWeb = engWeb;
  }

  @NonNull
  public static FragmentEngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated form takes an explicit component, while the other forms pass the default.
    return ViewDataBinding.<FragmentEngBinding>inflateInternal(inflater, R.layout.fragment_eng, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEngBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentEngBinding>inflateInternal(inflater, R.layout.fragment_eng, null, false, component);
  }

  public static FragmentEngBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEngBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_eng.
    return (FragmentEngBinding)bind(component, view, R.layout.fragment_eng);
  }
}
