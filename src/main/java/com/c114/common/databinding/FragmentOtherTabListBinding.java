/*
 * Gives access to the one nested binding of the included result-list layout in
 * R.layout.fragment_other_tab_list. Every inflate and bind overload goes through ViewDataBinding,
 * which builds the concrete binding for this layout. That binding's constructor hands the included
 * binding in.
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
 * Data binding base for R.layout.fragment_other_tab_list: the views of the layout that have an id.
 */
public abstract class FragmentOtherTabListBinding extends ViewDataBinding {
  /**
   * A child binding, not a view. The list's own views are reached through its fields.
   */
  @NonNull
  public final IncludeResultListBinding tabList;

  protected FragmentOtherTabListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeResultListBinding tabList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabList = tabList;
  }

  @NonNull
  public static FragmentOtherTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent gives the root its layout params. attachToRoot decides whether the root is also
    // added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtherTabListBinding>inflateInternal(inflater, R.layout.fragment_other_tab_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtherTabListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOtherTabListBinding>inflateInternal(inflater, R.layout.fragment_other_tab_list, null, false, component);
  }

  public static FragmentOtherTabListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherTabListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout, or the cast has no matching
    // binding to rely on.
    return (FragmentOtherTabListBinding)bind(component, view, R.layout.fragment_other_tab_list);
  }
}
