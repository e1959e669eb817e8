/*
 * Declares the typed holder for fragment_remind_read: a RecyclerView plus two nested bindings for
 * included layouts. The nested bindings are a TopCommonToolbarBinding and a
 * FieldTishiPostCommBinding. Because the includes are bindings rather than plain views, callers
 * reach their inner views through remindReadTop and filed. The static inflate and bind methods
 * pass R.layout.fragment_remind_read to ViewDataBinding. When no component is passed, they supply
 * DataBindingUtil's default one.
 */
package com.c114.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.c114.common.R;

public abstract class FragmentRemindReadBinding extends ViewDataBinding {
  @NonNull
  public final FieldTishiPostCommBinding filed;

  @NonNull
  public final RecyclerView remindReadRecycle;

  @NonNull
  public final TopCommonToolbarBinding remindReadTop;

  /**
   * The subclass must pass filed first, the list second and the toolbar binding last, matching
   * this parameter order.
   */
  protected FragmentRemindReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FieldTishiPostCommBinding filed, RecyclerView remindReadRecycle,
      TopCommonToolbarBinding remindReadTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filed = filed;
    this.remindReadRecycle = remindReadRecycle;
    this.remindReadTop = remindReadTop;
  }

  @NonNull
  public static FragmentRemindReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component to the overload that does the inflating.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemindReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent; parent also supplies its layout
    // params.
    return ViewDataBinding.<FragmentRemindReadBinding>inflateInternal(inflater, R.layout.fragment_remind_read, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRemindReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemindReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a standalone tree that is not attached to any container.
    return ViewDataBinding.<FragmentRemindReadBinding>inflateInternal(inflater, R.layout.fragment_remind_read, null, false, component);
  }

  public static FragmentRemindReadBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_remind_read.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemindReadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a fragment_remind_read layout.
    return (FragmentRemindReadBinding)bind(component, view, R.layout.fragment_remind_read);
  }
}
