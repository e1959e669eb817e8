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
 * Data binding base for R.layout.fragment_forum_detail_show: the views of the layout that have an id.
 */
public abstract class FragmentForumDetailShowBinding extends ViewDataBinding {
  @NonNull
  public final NewsBottomView bottomForumDetails;

  @NonNull
  public final RecyclerView recycleForumShow;

  @NonNull
  public final SmartRefreshLayout reshForumShow;

  @NonNull
  public final ForumTopDetailsBinding topForumDetail;

  protected FragmentForumDetailShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewsBottomView bottomForumDetails, RecyclerView recycleForumShow,
      SmartRefreshLayout reshForumShow, ForumTopDetailsBinding topForumDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomForumDetails = bottomForumDetails;
    this.recycleForumShow = recycleForumShow;
    this.reshForumShow = reshForumShow;
    this.topForumDetail = topForumDetail;
  }

  @NonNull
  public static FragmentForumDetailShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForumDetailShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForumDetailShowBinding>inflateInternal(inflater, R.layout.fragment_forum_detail_show, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForumDetailShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForumDetailShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForumDetailShowBinding>inflateInternal(inflater, R.layout.fragment_forum_detail_show, null, false, component);
  }

  public static FragmentForumDetailShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForumDetailShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentForumDetailShowBinding)bind(component, view, R.layout.fragment_forum_detail_show);
  }
}
