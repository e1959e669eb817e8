/*
 * Gives typed access to the activity_go layout through the data binding library; no child view of
 * the layout has an id, so no view fields are declared. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.activity_go, and the bind overloads reach the
 * library's bind with the same layout. They use DataBindingUtil's default component unless the
 * caller passes one.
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
 * Data binding base for R.layout.activity_go: the views of the layout that have an id.
 */
public abstract class ActivityGoBinding extends ViewDataBinding {
  protected ActivityGoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root, when present, only for
    // layout parameters.
    return ViewDataBinding.<ActivityGoBinding>inflateInternal(inflater, R.layout.activity_go, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the view is returned detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityGoBinding>inflateInternal(inflater, R.layout.activity_go, null, false, component);
  }

  public static ActivityGoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of an inflated activity_go layout for this cast to succeed.
    return (ActivityGoBinding)bind(component, view, R.layout.activity_go);
  }
}
