/*
 * Gives access to the nested binding of the included result-list layout that
 * R.layout.fragment_result_forum_list uses for forum search results. The inflate overloads and
 * bind all resolve through ViewDataBinding to the concrete binding for this layout. The protected
 * constructor receives that included binding once the tree has been mapped.
 */
package com.c114.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.c114.common.R;

/**
 * Data binding base for R.layout.fragment_result_forum_list: the views of the layout that have an id.
 */
public abstract class FragmentResultForumListBinding extends ViewDataBinding {
  /**
   * A child binding, not a view. The concrete subclass keeps its invalidation, lifecycle owner and
   * rebinds in step with this binding.
   */
  @NonNull
  public final IncludeResultListBinding forumSearch;

  protected FragmentResultForumListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeResultListBinding forumSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forumSearch = forumSearch;
  }

  @NonNull
  public static FragmentResultForumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params for the root. The root is added to the parent only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultForumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentResultForumListBinding>inflateInternal(inflater, R.layout.fragment_result_forum_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResultForumListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attaches nothing, so the caller adds getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResultForumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResultForumListBinding>inflateInternal(inflater, R.layout.fragment_result_forum_list, null, false, component);
  }

  public static FragmentResultForumListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResultForumListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a tree inflated from this layout.
    return (FragmentResultForumListBinding)bind(component, view, R.layout.fragment_result_forum_list);
  }
}
