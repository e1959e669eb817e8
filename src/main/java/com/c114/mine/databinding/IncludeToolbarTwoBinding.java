/*
 * Declares the data-binding type for include_toolbar_two and exposes its Toolbar and title
 * TextView as final fields. Every inflate and bind overload funnels into ViewDataBinding with this
 * layout id. The overloads without a component fill in DataBindingUtil's default component; the
 * subclass does the actual view lookup.
 */
package com.c114.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.c114.mine.R;

public abstract class IncludeToolbarTwoBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView topTitle;

  protected IncludeToolbarTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView topTitle) {
    // The fields are assigned after the super call, so they are still null while ViewDataBinding's
    // constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.topTitle = topTitle;
  }

  @NonNull
  public static IncludeToolbarTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.include_toolbar_two, optionally into root, and returns the
    // binding typed as this class.
    return ViewDataBinding.<IncludeToolbarTwoBinding>inflateInternal(inflater, R.layout.include_toolbar_two, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeToolbarTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<IncludeToolbarTwoBinding>inflateInternal(inflater, R.layout.include_toolbar_two, null, false, component);
  }

  public static IncludeToolbarTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeToolbarTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id; the cast requires the
    // binding it returns to be of this type.
    return (IncludeToolbarTwoBinding)bind(component, view, R.layout.include_toolbar_two);
  }
}
