/*
 * Declares the views of the fragment_cancel layout that code reaches by id, and the ways to obtain
 * a binding for it. Each inflate or bind overload without a component falls through to one that
 * takes a component, passing DataBindingUtil's default. Inflating goes through inflateInternal
 * with R.layout.fragment_cancel, and binding goes through the base bind with the same layout id.
 * The concrete subclass fills every field once, in its constructor, and they never change after
 * that.
 */
package com.c114.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.c114.mine.R;

/**
 * Data binding base for R.layout.fragment_cancel: the views of the layout that have an id.
 */
public abstract class FragmentCancelBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancelNext;

  /**
   * A binding for the included toolbar, not a plain view; the toolbar's own views are reached
   * through this object.
   */
  @NonNull
  public final IncludeToolbarTwoBinding cancelAccTop;

  @NonNull
  public final RecyclerView cancelRecycle;

  @NonNull
  public final TextView cancelXieyi;

  @NonNull
  public final CheckBox checkboxCancel;

  /**
   * _localFieldCount tells the base how many observed fields the subclass tracks; the view
   * arguments are stored exactly as given.
   */
  protected FragmentCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancelNext, IncludeToolbarTwoBinding cancelAccTop, RecyclerView cancelRecycle,
      TextView cancelXieyi, CheckBox checkboxCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelNext = btnCancelNext;
    this.cancelAccTop = cancelAccTop;
    this.cancelRecycle = cancelRecycle;
    this.cancelXieyi = cancelXieyi;
    this.checkboxCancel = checkboxCancel;
  }

  @NonNull
  public static FragmentCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object and is passed straight on; it may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCancelBinding>inflateInternal(inflater, R.layout.fragment_cancel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the result must be added to a container by
   * the caller.
   */
  @NonNull
  @Deprecated
  public static FragmentCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCancelBinding>inflateInternal(inflater, R.layout.fragment_cancel, null, false, component);
  }

  public static FragmentCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from R.layout.fragment_cancel and casts the result to this type.
   */
  @Deprecated
  public static FragmentCancelBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCancelBinding)bind(component, view, R.layout.fragment_cancel);
  }
}
