/*
 * Declares the views of the fragment_collection layout (an included toolbar, a tab strip and a
 * pager) and the ways to get a binding for it. Overloads without a component supply
 * DataBindingUtil's default and delegate to the deprecated variants. Those either inflate
 * R.layout.fragment_collection through inflateInternal or bind an existing view under the same
 * layout id. The fields are final and are set once by the concrete subclass.
 */
package com.c114.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.c114.mine.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Data binding base for R.layout.fragment_collection: the views of the layout that have an id.
 */
public abstract class FragmentCollectionBinding extends ViewDataBinding {
  /**
   * A binding object for the included toolbar, not a view; its inner views are reached through it.
   */
  @NonNull
  public final IncludeToolbarTwoBinding collectTop;

  @NonNull
  public final TabLayout tabCollect;

  @NonNull
  public final ViewPager2 viewpagerCollect;

  /**
   * The local field count is handed to the base unchanged; the subclass passes 1 for its one
   * observed include.
   */
  protected FragmentCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarTwoBinding collectTop, TabLayout tabCollect, ViewPager2 viewpagerCollect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectTop = collectTop;
    this.tabCollect = tabCollect;
    this.viewpagerCollect = viewpagerCollect;
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_collection into root when attachToRoot is true; otherwise root
    // only shapes the layout params.
    return ViewDataBinding.<FragmentCollectionBinding>inflateInternal(inflater, R.layout.fragment_collection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<FragmentCollectionBinding>inflateInternal(inflater, R.layout.fragment_collection, null, false, component);
  }

  public static FragmentCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the result is cast to this type.
    return (FragmentCollectionBinding)bind(component, view, R.layout.fragment_collection);
  }
}
