/*
 * Holds the follow fragment layout's only typed field, a binding for an included recycler-view
 * layout, on the data binding runtime. Every static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_follow layout id.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 * FragmentFollowBindingImpl performs the actual construction.
 */
package com.c114.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.c114.forum.R;

public abstract class FragmentFollowBinding extends ViewDataBinding {
  /**
   * This is a nested binding, so the included layout's views are reached through it rather than
   * from this class.
   */
  @NonNull
  public final IncludeForumRecyclerviewBinding followListLayout;

  protected FragmentFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeForumRecyclerviewBinding followListLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followListLayout = followListLayout;
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, then hands off to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowBinding>inflateInternal(inflater, R.layout.fragment_follow, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and no attachment.
    return ViewDataBinding.<FragmentFollowBinding>inflateInternal(inflater, R.layout.fragment_follow, null, false, component);
  }

  public static FragmentFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFollowBinding)bind(component, view, R.layout.fragment_follow);
  }
}
