/*
 * Gives typed access to the three views with ids in fragment_wx_reg_user and offers two ways to
 * get a binding. The inflate overloads create the layout through inflateInternal, and bind wraps a
 * tree that was already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take a component. Every path therefore
 * ends in inflateInternal or bind with the same layout id, and the object returned is the concrete
 * subclass that filled these fields from the tree.
 */
package com.c114.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.c114.common.R;
import com.c114.common.weight.customview.CommTopTab;
import com.google.android.material.tabs.TabLayout;

/**
 * Data binding base for R.layout.fragment_wx_reg_user: the views of the layout that have an id.
 */
public abstract class FragmentWxRegUserBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewpagerMainWxReg;

  @NonNull
  public final TabLayout wxReg;

  @NonNull
  public final CommTopTab wxRegUser;

  /**
   * Each field is set once, here, from a view the subclass has already located. _localFieldCount
   * sizes the base class's table of observed fields.
   */
  protected FragmentWxRegUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewpagerMainWxReg, TabLayout wxReg, CommTopTab wxRegUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewpagerMainWxReg = viewpagerMainWxReg;
    this.wxReg = wxReg;
    this.wxRegUser = wxRegUser;
  }

  @NonNull
  public static FragmentWxRegUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies the layout params, and
    // the returned view is not yet added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWxRegUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWxRegUserBinding>inflateInternal(inflater, R.layout.fragment_wx_reg_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWxRegUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWxRegUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root view gets no layout params from a container until someone
    // adds it to one.
    return ViewDataBinding.<FragmentWxRegUserBinding>inflateInternal(inflater, R.layout.fragment_wx_reg_user, null, false, component);
  }

  public static FragmentWxRegUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWxRegUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from fragment_wx_reg_user; a view inflated from
    // any other layout is rejected here instead of being cast.
    return (FragmentWxRegUserBinding)bind(component, view, R.layout.fragment_wx_reg_user);
  }
}
