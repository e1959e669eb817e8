/*
 * Declares the typed handle for the fragment_news layout: the tab strip, a LinearLayout, the
 * ViewPager2 and the binding of the top toolbar, each assigned once in the constructor. The static
 * inflate and bind overloads resolve to ViewDataBinding's inflateInternal or bind with the
 * fragment_news layout id. The forms without a component use DataBindingUtil's default component.
 */
package com.c114.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.c114.news.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Data binding base for R.layout.fragment_news: the views of the layout that have an id.
 */
public abstract class FragmentNewsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lineSelectTab;

  @NonNull
  public final TabLayout tabNews;

  /**
   * Unlike the plain views, this is the toolbar layout's own binding object, created by calling
   * its bind on the view found at that spot.
   */
  @NonNull
  public final NewsMainTopToolbarBinding topNews;

  @NonNull
  public final ViewPager2 viewpagerMainNews;

  protected FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lineSelectTab, TabLayout tabNews, NewsMainTopToolbarBinding topNews,
      ViewPager2 viewpagerMainNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineSelectTab = lineSelectTab;
    this.tabNews = tabNews;
    this.topNews = topNews;
    this.viewpagerMainNews = viewpagerMainNews;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag; a parent given with attachToRoot false still
    // supplies layout parameters to the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, null, false, component);
  }

  public static FragmentNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewsBinding)bind(component, view, R.layout.fragment_news);
  }
}
