/*
 * Abstract data binding for fragment_dvbn, whose only field is the binding of an included list
 * layout. The inflate and bind overloads all end in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_dvbn. Overloads without a component pass DataBindingUtil's default one. Views
 * of the included list are reached through listLayout.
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

/**
 * Data binding base for R.layout.fragment_dvbn: the views of the layout that have an id.
 */
public abstract class FragmentDvbnBinding extends ViewDataBinding {
  @NonNull
  public final IncludeNewsRecyclerviewBinding listLayout;

  protected FragmentDvbnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeNewsRecyclerviewBinding listLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLayout = listLayout;
  }

  @NonNull
  public static FragmentDvbnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDvbnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDvbnBinding>inflateInternal(inflater, R.layout.fragment_dvbn, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDvbnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDvbnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentDvbnBinding>inflateInternal(inflater, R.layout.fragment_dvbn, null, false, component);
  }

  public static FragmentDvbnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDvbnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_dvbn.
    return (FragmentDvbnBinding)bind(component, view, R.layout.fragment_dvbn);
  }
}
