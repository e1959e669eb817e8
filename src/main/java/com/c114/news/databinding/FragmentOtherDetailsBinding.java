/*
 * Declares the typed handle for the fragment_other_details layout: a bottom bar view, a
 * NewsHeaderWeb view and the binding of the included top toolbar, each assigned once by the
 * constructor. Its static inflate and bind overloads all resolve to ViewDataBinding's
 * inflateInternal or bind with the fragment_other_details layout id. When no component is given,
 * they use DataBindingUtil's default component.
 */
package com.c114.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.c114.common.weight.customview.NewsBottomView;
import com.c114.common.weight.customview.NewsHeaderWeb;
import com.c114.news.R;

/**
 * Data binding base for R.layout.fragment_other_details: the views of the layout that have an id.
 */
public abstract class FragmentOtherDetailsBinding extends ViewDataBinding {
  @NonNull
  public final NewsBottomView bottomOtherDetails;

  @NonNull
  public final NewsHeaderWeb otherWeb;

  /**
   * Holds the included toolbar's own binding; the toolbar's views are reached through it rather
   * than through this class.
   */
  @NonNull
  public final TopToolbarBinding topOtherDetails;

  protected FragmentOtherDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewsBottomView bottomOtherDetails, NewsHeaderWeb otherWeb,
      TopToolbarBinding topOtherDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomOtherDetails = bottomOtherDetails;
    this.otherWeb = otherWeb;
    this.topOtherDetails = topOtherDetails;
  }

  @NonNull
  public static FragmentOtherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; a given parent supplies layout parameters even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOtherDetailsBinding>inflateInternal(inflater, R.layout.fragment_other_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<FragmentOtherDetailsBinding>inflateInternal(inflater, R.layout.fragment_other_details, null, false, component);
  }

  public static FragmentOtherDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a fragment_other_details layout and casts the result to this type.
    return (FragmentOtherDetailsBinding)bind(component, view, R.layout.fragment_other_details);
  }
}
