/*
 * Declares the typed view fields of the custom-menu fragment layout on the data binding runtime:
 * an included toolbar binding from the common module, a RecyclerView, a LinearLayout and two
 * TextViews. FragmentCusMenuFroumBindingImpl does the concrete construction. The static inflate
 * and bind methods here only pick the layout resource and binding component and let
 * ViewDataBinding build the instance. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated component-taking forms.
 */
package com.c114.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.c114.common.databinding.TopCommonToolbarBinding;
import com.c114.forum.R;

public abstract class FragmentCusMenuFroumBinding extends ViewDataBinding {
  @NonNull
  public final TextView commitDate;

  @NonNull
  public final LinearLayout linePaixu;

  @NonNull
  public final RecyclerView recyclerTabSelect;

  @NonNull
  public final TextView sendpostDate;

  /**
   * This is a binding for an included layout rather than a plain view, so the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final TopCommonToolbarBinding toolbar;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The subclass passes
   * 1, reserved for the toolbar.
   */
  protected FragmentCusMenuFroumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commitDate, LinearLayout linePaixu, RecyclerView recyclerTabSelect,
      TextView sendpostDate, TopCommonToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitDate = commitDate;
    this.linePaixu = linePaixu;
    this.recyclerTabSelect = recyclerTabSelect;
    this.sendpostDate = sendpostDate;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCusMenuFroumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCusMenuFroumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCusMenuFroumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding the runtime creates for it,
    // cast to this type.
    return ViewDataBinding.<FragmentCusMenuFroumBinding>inflateInternal(inflater, R.layout.fragment_cus_menu_froum, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCusMenuFroumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCusMenuFroumBinding>inflateInternal(inflater, R.layout.fragment_cus_menu_froum, null, false, component);
  }

  public static FragmentCusMenuFroumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCusMenuFroumBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding for this view and layout id. The cast
    // assumes that binding is of this type.
    return (FragmentCusMenuFroumBinding)bind(component, view, R.layout.fragment_cus_menu_froum);
  }
}
