/*
 * Holds typed references to the three views of fragment_image_show (an ImageView, a ViewPagerFixed
 * and a TextView) and offers inflate and bind factories for that layout. Every factory ends in the
 * data binding library, which builds the concrete subclass and passes the views through the
 * protected constructor.
 */
package com.c114.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.c114.common.R;
import com.c114.common.weight.customview.ViewPagerFixed;

public abstract class FragmentImageShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgShowClose;

  @NonNull
  public final ViewPagerFixed imgShowViewpage;

  @NonNull
  public final TextView numberTv;

  /**
   * Stores the views in the order given. The base constructor receives the component, the root and
   * the observed field count first.
   */
  protected FragmentImageShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgShowClose, ViewPagerFixed imgShowViewpage, TextView numberTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgShowClose = imgShowClose;
    this.imgShowViewpage = imgShowViewpage;
    this.numberTv = numberTv;
  }

  @NonNull
  public static FragmentImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImageShowBinding>inflateInternal(inflater, R.layout.fragment_image_show, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is left detached for the caller to place.
    return ViewDataBinding.<FragmentImageShowBinding>inflateInternal(inflater, R.layout.fragment_image_show, null, false, component);
  }

  public static FragmentImageShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageShowBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated from fragment_image_show and casts the library's result to this type.
    return (FragmentImageShowBinding)bind(component, view, R.layout.fragment_image_show);
  }
}
