/*
 * Declares the data-binding type for include_live_top_title, exposing the Toolbar and the title
 * TextView within it. All of its inflate and bind overloads hand this layout's id to
 * ViewDataBinding, defaulting the component to DataBindingUtil's. IncludeLiveTopTitleBindingImpl
 * is the shown subclass that fills the two fields.
 */
package com.c114.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.c114.live.R;

public abstract class IncludeLiveTopTitleBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView topTitle;

  /**
   * Both views arrive already located, so this constructor only stores them after ViewDataBinding
   * records the component, root and field count.
   */
  protected IncludeLiveTopTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.topTitle = topTitle;
  }

  @NonNull
  public static IncludeLiveTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLiveTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeLiveTopTitleBinding>inflateInternal(inflater, R.layout.include_live_top_title, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLiveTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLiveTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and no attach leaves the view detached and without parent
    // layout parameters.
    return ViewDataBinding.<IncludeLiveTopTitleBinding>inflateInternal(inflater, R.layout.include_live_top_title, null, false, component);
  }

  public static IncludeLiveTopTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLiveTopTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout rather than creating one; the cast narrows
    // the shared result.
    return (IncludeLiveTopTitleBinding)bind(component, view, R.layout.include_live_top_title);
  }
}
