/*
 * Declares the one view of the fragment_message_private layout, an included result list from the
 * common module, and the ways to obtain the binding. Overloads without a component add
 * DataBindingUtil's default component and delegate. Inflation uses inflateInternal with
 * R.layout.fragment_message_private, while bind wraps a view already inflated from that layout.
 * The single field is set once by the concrete subclass.
 */
package com.c114.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.c114.common.databinding.IncludeResultListBinding;
import com.c114.mine.R;

/**
 * Data binding base for R.layout.fragment_message_private: the views of the layout that have an id.
 */
public abstract class FragmentMessagePrivateBinding extends ViewDataBinding {
  /**
   * A binding for the shared result-list include; the list's views are reached through it.
   */
  @NonNull
  public final IncludeResultListBinding list;

  /**
   * The local field count goes to the base unchanged; list is stored as given.
   */
  protected FragmentMessagePrivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeResultListBinding list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static FragmentMessagePrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagePrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated root is attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentMessagePrivateBinding>inflateInternal(inflater, R.layout.fragment_message_private, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessagePrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagePrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<FragmentMessagePrivateBinding>inflateInternal(inflater, R.layout.fragment_message_private, null, false, component);
  }

  public static FragmentMessagePrivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessagePrivateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout and casts the result to this type.
    return (FragmentMessagePrivateBinding)bind(component, view, R.layout.fragment_message_private);
  }
}
