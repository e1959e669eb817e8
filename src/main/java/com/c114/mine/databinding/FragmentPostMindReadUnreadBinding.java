/*
 * Gives typed access to the fragment_post_mind_read_unread layout, whose only element with an id
 * is an included result-list layout, held as its own binding in mindList. Instances come from the
 * static inflate overloads or from bind. The inflate overloads pass this layout id to
 * ViewDataBinding.inflateInternal. bind wraps a view that was already inflated from the layout.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.c114.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.c114.common.databinding.IncludeResultListBinding;
import com.c114.mine.R;

/**
 * Data binding base for R.layout.fragment_post_mind_read_unread: the views of the layout that have an id.
 */
public abstract class FragmentPostMindReadUnreadBinding extends ViewDataBinding {
  /**
   * Binding object of the included result-list layout, not a plain View; the constructor assigns
   * it once and it never changes.
   */
  @NonNull
  public final IncludeResultListBinding mindList;

  protected FragmentPostMindReadUnreadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeResultListBinding mindList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mindList = mindList;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned binding's root
   * view stays detached.
   */
  @NonNull
  public static FragmentPostMindReadUnreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostMindReadUnreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPostMindReadUnreadBinding>inflateInternal(inflater, R.layout.fragment_post_mind_read_unread, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostMindReadUnreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostMindReadUnreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPostMindReadUnreadBinding>inflateInternal(inflater, R.layout.fragment_post_mind_read_unread, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_post_mind_read_unread, because the
   * lookup below is keyed by that layout id.
   */
  public static FragmentPostMindReadUnreadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostMindReadUnreadBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPostMindReadUnreadBinding)bind(component, view, R.layout.fragment_post_mind_read_unread);
  }
}
