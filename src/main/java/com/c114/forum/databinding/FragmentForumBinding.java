/*
 * Declares the forum fragment layout's typed views: a tab-strip row, a TabLayout, a ViewPager2,
 * and the top toolbar as a ForumMainTopToolbarBinding. The static inflate and bind overloads
 * choose the fragment_forum layout id and a binding component, then leave creation to
 * ViewDataBinding. FragmentForumBindingImpl fills the fields.
 */
package com.c114.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.c114.forum.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentForumBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout forumLineSelectTab;

  @NonNull
  public final TabLayout tabForum;

  /**
   * A plain view binding for the toolbar, created with ForumMainTopToolbarBinding.bind rather than
   * through the data binding runtime.
   */
  @NonNull
  public final ForumMainTopToolbarBinding topForum;

  @NonNull
  public final ViewPager2 viewpagerMainForum;

  protected FragmentForumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout forumLineSelectTab, TabLayout tabForum, ForumMainTopToolbarBinding topForum,
      ViewPager2 viewpagerMainForum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forumLineSelectTab = forumLineSelectTab;
    this.tabForum = tabForum;
    this.topForum = topForum;
    this.viewpagerMainForum = viewpagerMainForum;
  }

  @NonNull
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults the component and delegates to the deprecated two-argument form, which inflates
    // with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, the inflater still uses root for layout
    // params but does not add the view to it.
    return ViewDataBinding.<FragmentForumBinding>inflateInternal(inflater, R.layout.fragment_forum, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForumBinding>inflateInternal(inflater, R.layout.fragment_forum, null, false, component);
  }

  public static FragmentForumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForumBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns whatever binding the runtime maps to this view and layout id, cast to this type.
    return (FragmentForumBinding)bind(component, view, R.layout.fragment_forum);
  }
}
