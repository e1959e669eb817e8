/*
 * Declares the views of the fragment_collection_tab layout, a shared result-list include and an
 * empty-state text, plus the ways to obtain its binding. Short inflate and bind overloads add
 * DataBindingUtil's default component and delegate. Inflation uses inflateInternal with
 * R.layout.fragment_collection_tab, and bind wraps an existing view with the same layout id. The
 * subclass sets both fields once.
 */
package com.c114.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.c114.common.databinding.IncludeResultListBinding;
import com.c114.mine.R;

/**
 * Data binding base for R.layout.fragment_collection_tab: the views of the layout that have an id.
 */
public abstract class FragmentCollectionTabBinding extends ViewDataBinding {
  /**
   * A binding for the included result list from the common module, reached as an object rather
   * than a view.
   */
  @NonNull
  public final IncludeResultListBinding collectionList;

  @NonNull
  public final TextView empty;

  /**
   * The local field count goes to the base; the two parts are stored as given.
   */
  protected FragmentCollectionTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeResultListBinding collectionList, TextView empty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionList = collectionList;
    this.empty = empty;
  }

  @NonNull
  public static FragmentCollectionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentCollectionTabBinding>inflateInternal(inflater, R.layout.fragment_collection_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectionTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentCollectionTabBinding>inflateInternal(inflater, R.layout.fragment_collection_tab, null, false, component);
  }

  public static FragmentCollectionTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectionTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result.
    return (FragmentCollectionTabBinding)bind(component, view, R.layout.fragment_collection_tab);
  }
}
