/*
 * Declares the typed handle for the fragment_news_details layout: a bottom bar view, a video area
 * made of a LinearLayout and three ImageViews, a RecyclerView and the binding of the included top
 * toolbar. The constructor assigns each of these once, and subclasses must pass them in its
 * parameter order. The static inflate and bind overloads all resolve to ViewDataBinding's
 * inflateInternal or bind with the fragment_news_details layout id. When no component is given,
 * they use DataBindingUtil's default component.
 */
package com.c114.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.c114.common.weight.customview.NewsBottomView;
import com.c114.news.R;

/**
 * Data binding base for R.layout.fragment_news_details: the views of the layout that have an id.
 */
public abstract class FragmentNewsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final NewsBottomView bottomNewsDetails;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final LinearLayout lineVideoNew;

  @NonNull
  public final RecyclerView recyclerNewDetailComm;

  /**
   * Binding of the included toolbar layout rather than a View; reach the toolbar's views through
   * it.
   */
  @NonNull
  public final TopToolbarBinding topNewsDetails;

  @NonNull
  public final ImageView videoClose;

  /**
   * The three ImageView parameters sit next to each other, so swapping them still compiles; the
   * subclass matches each one to its slot.
   */
  protected FragmentNewsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewsBottomView bottomNewsDetails, ImageView imgPlay, ImageView imgVideo,
      LinearLayout lineVideoNew, RecyclerView recyclerNewDetailComm,
      TopToolbarBinding topNewsDetails, ImageView videoClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNewsDetails = bottomNewsDetails;
    this.imgPlay = imgPlay;
    this.imgVideo = imgVideo;
    this.lineVideoNew = lineVideoNew;
    this.recyclerNewDetailComm = recyclerNewDetailComm;
    this.topNewsDetails = topNewsDetails;
    this.videoClose = videoClose;
  }

  @NonNull
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsDetailsBinding>inflateInternal(inflater, R.layout.fragment_news_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the returned root is not yet in any view
    // hierarchy.
    return ViewDataBinding.<FragmentNewsDetailsBinding>inflateInternal(inflater, R.layout.fragment_news_details, null, false, component);
  }

  public static FragmentNewsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_news_details layout; the result is cast to this
    // type.
    return (FragmentNewsDetailsBinding)bind(component, view, R.layout.fragment_news_details);
  }
}
