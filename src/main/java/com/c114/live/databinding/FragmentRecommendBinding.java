/*
 * Typed access to R.layout.fragment_recommend, whose only id-bearing element is an include bound
 * by IncludeLiveRecyclerviewRecommendBinding. The protected constructor receives that nested
 * binding from a concrete subclass and stores it once. inflate(inflater) and inflate(inflater,
 * root, attachToRoot) add DataBindingUtil.getDefaultComponent() and reach
 * ViewDataBinding.inflateInternal. bind(view) does the same before calling ViewDataBinding.bind
 * and casts the result.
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

/**
 * Data binding base for R.layout.fragment_recommend: the views of the layout that have an id.
 */
public abstract class FragmentRecommendBinding extends ViewDataBinding {
  /**
   * Nested binding of the recommend list include; its inner views are reached through it.
   */
  @NonNull
  public final IncludeLiveRecyclerviewRecommendBinding recommendLayout;

  protected FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLiveRecyclerviewRecommendBinding recommendLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendLayout = recommendLayout;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as passing the default component explicitly to the deprecated four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false the root comes back detached, to be added by the
    // caller.
    return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, null, false, component);
  }

  public static FragmentRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecommendBinding)bind(component, view, R.layout.fragment_recommend);
  }
}
