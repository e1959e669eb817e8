/*
 * Declares the typed handle for the fragment_zan_list layout, exposing its two included bindings,
 * a top bar and a result list, as public fields. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * The overloads without a component pass DataBindingUtil's default component on to the deprecated
 * ones. A subclass constructor supplies the field values in the order zanList, zanListTop.
 */
package com.c114.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.c114.common.databinding.IncludeResultListBinding;
import com.c114.forum.R;

public abstract class FragmentZanListBinding extends ViewDataBinding {
  @NonNull
  public final IncludeResultListBinding zanList;

  @NonNull
  public final IncludeQuestTopBinding zanListTop;

  protected FragmentZanListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeResultListBinding zanList, IncludeQuestTopBinding zanListTop) {
    // _localFieldCount sets how many observed field slots the base class keeps.
    super(_bindingComponent, _root, _localFieldCount);
    this.zanList = zanList;
    this.zanListTop = zanListTop;
  }

  @NonNull
  public static FragmentZanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the layout take the parent's layout parameters; attachToRoot decides
    // whether it is also added to root.
    return ViewDataBinding.<FragmentZanListBinding>inflateInternal(inflater, R.layout.fragment_zan_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentZanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned root view stands alone until the caller places
    // it.
    return ViewDataBinding.<FragmentZanListBinding>inflateInternal(inflater, R.layout.fragment_zan_list, null, false, component);
  }

  @NonNull
  public static FragmentZanListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentZanListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_zan_list layout.
    return (FragmentZanListBinding)bind(component, view, R.layout.fragment_zan_list);
  }
}
