/*
 * Typed handle for the include_quest_top layout, giving direct access to its Toolbar and the title
 * TextView inside it. Instances come from inflating the layout or from binding an already inflated
 * view. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that take one. A subclass supplies the two views through the protected
 * constructor.
 */
package com.c114.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.c114.forum.R;

public abstract class IncludeQuestTopBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView topTitle;

  protected IncludeQuestTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView topTitle) {
    // The field count comes from the subclass; the implementation shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.topTitle = topTitle;
  }

  @NonNull
  public static IncludeQuestTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeQuestTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only provides layout parameters unless attachToRoot is true, in which case the bar is
    // also added to it.
    return ViewDataBinding.<IncludeQuestTopBinding>inflateInternal(inflater, R.layout.include_quest_top, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeQuestTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeQuestTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The bar is inflated with no parent, so the caller must attach it.
    return ViewDataBinding.<IncludeQuestTopBinding>inflateInternal(inflater, R.layout.include_quest_top, null, false, component);
  }

  @NonNull
  public static IncludeQuestTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeQuestTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is include_quest_top.
    return (IncludeQuestTopBinding)bind(component, view, R.layout.include_quest_top);
  }
}
