/*
 * Gives typed access to the fragment_public_message_show layout, exposing an included toolbar
 * layout as an IncludeToolbarTwoBinding and a RecyclerView. Both fields are final and the
 * protected constructor sets each once. Instances come from the inflate overloads, which hand this
 * layout id to ViewDataBinding.inflateInternal, or from bind, for a view already inflated from
 * this layout. The variants without a component use DataBindingUtil.getDefaultComponent().
 */
package com.c114.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.c114.mine.R;

/**
 * Data binding base for R.layout.fragment_public_message_show: the views of the layout that have an id.
 */
public abstract class FragmentPublicMessageShowBinding extends ViewDataBinding {
  /**
   * Holds the included toolbar's binding object, not a View.
   */
  @NonNull
  public final IncludeToolbarTwoBinding publicMessageShowTop;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks; the
   * subclass passes 1, for the included toolbar.
   */
  protected FragmentPublicMessageShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarTwoBinding publicMessageShowTop, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publicMessageShowTop = publicMessageShowTop;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentPublicMessageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublicMessageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPublicMessageShowBinding>inflateInternal(inflater, R.layout.fragment_public_message_show, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPublicMessageShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublicMessageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPublicMessageShowBinding>inflateInternal(inflater, R.layout.fragment_public_message_show, null, false, component);
  }

  /**
   * The cast in the overload below requires the binding found for this view to belong to
   * fragment_public_message_show.
   */
  public static FragmentPublicMessageShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublicMessageShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPublicMessageShowBinding)bind(component, view, R.layout.fragment_public_message_show);
  }
}
