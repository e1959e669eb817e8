/*
 * Gives typed access to the fragment_public_message_list layout: an included toolbar layout kept
 * as an IncludeToolbarTwoBinding, a RecyclerView and a SmartRefreshLayout. The protected
 * constructor assigns each of them once. Instances come from inflate, which passes this layout id
 * to ViewDataBinding.inflateInternal, or from bind, for a view already inflated from that layout.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Data binding base for R.layout.fragment_public_message_list: the views of the layout that have an id.
 */
public abstract class FragmentPublicMessageListBinding extends ViewDataBinding {
  /**
   * Binding object of the included toolbar layout, not a View.
   */
  @NonNull
  public final IncludeToolbarTwoBinding publicMessageTop;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refresh container from the scwang smart refresh library; the binding only exposes it and sets
   * no properties on it.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Parameters follow the field order, not the order of the views in the layout; the subclass
   * supplies each one from its mapped slot.
   */
  protected FragmentPublicMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarTwoBinding publicMessageTop, RecyclerView recyclerView,
      SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.publicMessageTop = publicMessageTop;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @NonNull
  public static FragmentPublicMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublicMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPublicMessageListBinding>inflateInternal(inflater, R.layout.fragment_public_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPublicMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container and
   * stays detached.
   */
  @NonNull
  @Deprecated
  public static FragmentPublicMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPublicMessageListBinding>inflateInternal(inflater, R.layout.fragment_public_message_list, null, false, component);
  }

  public static FragmentPublicMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublicMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPublicMessageListBinding)bind(component, view, R.layout.fragment_public_message_list);
  }
}
