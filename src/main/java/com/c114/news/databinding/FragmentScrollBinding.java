/*
 * Gives typed access to the views with ids in R.layout.fragment_scroll and to the binding of its
 * included list layout. Instances come only from the static inflate and bind overloads. Each
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The concrete subclass looks
 * the views up and passes them to the protected constructor, so every field is set once and never
 * changes afterwards.
 */
package com.c114.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.c114.news.R;

/**
 * Data binding base for R.layout.fragment_scroll: the views of the layout that have an id.
 */
public abstract class FragmentScrollBinding extends ViewDataBinding {
  @NonNull
  public final Button butGao;

  @NonNull
  public final Button butTomm;

  /**
   * A binding rather than a view; the included layout's own views and its pending work are reached
   * through it.
   */
  @NonNull
  public final IncludeNewsRecyclerviewBinding scrollListLayout;

  @NonNull
  public final RecyclerView scrollNewsList;

  @NonNull
  public final TextView tvAgondate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTommday;

  /**
   * Only subclasses call this, after mapping the view tree; _localFieldCount tells the base class
   * how many observed slots to reserve.
   */
  protected FragmentScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button butGao, Button butTomm, IncludeNewsRecyclerviewBinding scrollListLayout,
      RecyclerView scrollNewsList, TextView tvAgondate, TextView tvDate, TextView tvTommday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butGao = butGao;
    this.butTomm = butTomm;
    this.scrollListLayout = scrollListLayout;
    this.scrollNewsList = scrollNewsList;
    this.tvAgondate = tvAgondate;
    this.tvDate = tvDate;
    this.tvTommday = tvTommday;
  }

  @NonNull
  public static FragmentScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the inflated tree is returned
    // unattached.
    return ViewDataBinding.<FragmentScrollBinding>inflateInternal(inflater, R.layout.fragment_scroll, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is unattached and has no parent layout params.
    return ViewDataBinding.<FragmentScrollBinding>inflateInternal(inflater, R.layout.fragment_scroll, null, false, component);
  }

  public static FragmentScrollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScrollBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_scroll layout.
    return (FragmentScrollBinding)bind(component, view, R.layout.fragment_scroll);
  }
}
