/*
 * Abstract data-binding type for fragment_other_live, exposing one included recycler-view layout
 * as otherLiveLayout, the same binding type that FragmentInterviewBinding includes. Every inflate
 * overload hands fragment_other_live and a component to inflateInternal, using the default
 * component when none is given. bind passes the view and layout id to ViewDataBinding.bind. The
 * module mapper then requires the root tag layout/fragment_other_live_0 and returns
 * FragmentOtherLiveBindingImpl.
 */
package com.c114.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.c114.live.R;

public abstract class FragmentOtherLiveBinding extends ViewDataBinding {
  @NonNull
  public final IncludeLiveRecyclerviewBinding otherLiveLayout;

  /**
   * _localFieldCount sets how many observed objects the concrete subclass tracks.
   */
  protected FragmentOtherLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLiveRecyclerviewBinding otherLiveLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otherLiveLayout = otherLiveLayout;
  }

  @NonNull
  public static FragmentOtherLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtherLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtherLiveBinding>inflateInternal(inflater, R.layout.fragment_other_live, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtherLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtherLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOtherLiveBinding>inflateInternal(inflater, R.layout.fragment_other_live, null, false, component);
  }

  @NonNull
  public static FragmentOtherLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtherLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // A view whose tag is not layout/fragment_other_live_0 is rejected by the mapper before this
    // cast.
    return (FragmentOtherLiveBinding)bind(component, view, R.layout.fragment_other_live);
  }
}
