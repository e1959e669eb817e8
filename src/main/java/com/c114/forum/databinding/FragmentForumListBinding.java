/*
 * Gives typed access to R.layout.fragment_forum_list, whose only id-bearing element is an include,
 * exposed here as a nested binding. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and every bind overload ends in ViewDataBinding.bind. The shorter forms
 * only fill in DataBindingUtil.getDefaultComponent(). A concrete subclass hands the nested binding
 * to the protected constructor, so the field is set once per instance.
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

/**
 * Data binding base for R.layout.fragment_forum_list: the views of the layout that have an id.
 */
public abstract class FragmentForumListBinding extends ViewDataBinding {
  /**
   * Nested binding for the included recycler-view layout; the include's inner views are reached
   * through it.
   */
  @NonNull
  public final IncludeForumRecyclerviewBinding forumListLayout;

  protected FragmentForumListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeForumRecyclerviewBinding forumListLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forumListLayout = forumListLayout;
  }

  @NonNull
  public static FragmentForumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForumListBinding>inflateInternal(inflater, R.layout.fragment_forum_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, so the caller must add it to
    // a container.
    return ViewDataBinding.<FragmentForumListBinding>inflateInternal(inflater, R.layout.fragment_forum_list, null, false, component);
  }

  public static FragmentForumListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForumListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentForumListBinding)bind(component, view, R.layout.fragment_forum_list);
  }
}
