/*
 * Gives typed access to R.layout.fragment_topic, whose only bound member is the binding of its
 * included list layout. The static inflate and bind overloads all route to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. They use
 * DataBindingUtil.getDefaultComponent() when no component is given. The concrete subclass fills
 * the single final field through the protected constructor.
 */
package com.c114.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.c114.news.R;

/**
 * Data binding base for R.layout.fragment_topic: the views of the layout that have an id.
 */
public abstract class FragmentTopicBinding extends ViewDataBinding {
  @NonNull
  public final IncludeNewsRecyclerviewBinding topicListLayout;

  /**
   * Only subclasses call this, once the tree is mapped; _localFieldCount is the number of observed
   * slots.
   */
  protected FragmentTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeNewsRecyclerviewBinding topicListLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicListLayout = topicListLayout;
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout params and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentTopicBinding>inflateInternal(inflater, R.layout.fragment_topic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is unattached and has no parent layout params.
    return ViewDataBinding.<FragmentTopicBinding>inflateInternal(inflater, R.layout.fragment_topic, null, false, component);
  }

  public static FragmentTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_topic layout.
    return (FragmentTopicBinding)bind(component, view, R.layout.fragment_topic);
  }
}
