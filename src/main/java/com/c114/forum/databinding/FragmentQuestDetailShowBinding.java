/*
 * Typed handle on R.layout.fragment_quest_detail_show, exposing a custom bottom view, a
 * SmartRefreshLayout, a RecyclerView and the binding of an included top layout. The concrete
 * subclass fills all four through the protected constructor, after which they are final and
 * non-null. inflate and bind go through the same ViewDataBinding paths as the other layout
 * bindings, keyed by this layout id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.c114.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.c114.common.weight.customview.NewsBottomView;
import com.c114.forum.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Data binding base for R.layout.fragment_quest_detail_show: the views of the layout that have an id.
 */
public abstract class FragmentQuestDetailShowBinding extends ViewDataBinding {
  /**
   * Found by the id bottom_quest_details; its type comes from the common module.
   */
  @NonNull
  public final NewsBottomView bottomQuestDetails;

  /**
   * Refresh container from the SmartRefreshLayout library, found by fresh_quest_show.
   */
  @NonNull
  public final SmartRefreshLayout freshQuestShow;

  /**
   * The only member that is a binding rather than a view, so the only one that takes part in
   * rebinding.
   */
  @NonNull
  public final IncludeQuestTopBinding questTop;

  /**
   * Plain list view found by recycle_quest_show; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recycleQuestShow;

  protected FragmentQuestDetailShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewsBottomView bottomQuestDetails, SmartRefreshLayout freshQuestShow,
      IncludeQuestTopBinding questTop, RecyclerView recycleQuestShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomQuestDetails = bottomQuestDetails;
    this.freshQuestShow = freshQuestShow;
    this.questTop = questTop;
    this.recycleQuestShow = recycleQuestShow;
  }

  @NonNull
  public static FragmentQuestDetailShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestDetailShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestDetailShowBinding>inflateInternal(inflater, R.layout.fragment_quest_detail_show, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestDetailShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestDetailShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false give a detached root.
    return ViewDataBinding.<FragmentQuestDetailShowBinding>inflateInternal(inflater, R.layout.fragment_quest_detail_show, null, false, component);
  }

  public static FragmentQuestDetailShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestDetailShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuestDetailShowBinding)bind(component, view, R.layout.fragment_quest_detail_show);
  }
}
