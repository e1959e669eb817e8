/*
 * Declares the views of the fragment_feed_back layout and the ways to get a binding for it. The
 * views are a text input, an included toolbar, an image, a picture previewer, a send button and a
 * type label. Overloads without a component use DataBindingUtil's default and fall through to the
 * deprecated ones. Those inflate R.layout.fragment_feed_back via inflateInternal, or bind a view
 * already inflated from it. The subclass sets all six fields once, in its constructor.
 */
package com.c114.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.c114.common.weight.tweetpic.TweetPicturesPreviewer;
import com.c114.mine.R;

/**
 * Data binding base for R.layout.fragment_feed_back: the views of the layout that have an id.
 */
public abstract class FragmentFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText c114SendinfoFankui;

  /**
   * A binding for the included toolbar, holding its own views.
   */
  @NonNull
  public final IncludeToolbarTwoBinding feedBackTop;

  @NonNull
  public final ImageView ivPicturFeed;

  /**
   * A TweetPicturesPreviewer from the common module, typed as its own class so its methods are
   * reachable without a cast.
   */
  @NonNull
  public final TweetPicturesPreviewer picSelectFeed;

  @NonNull
  public final Button sendFeed;

  @NonNull
  public final TextView tvTypeJ;

  /**
   * The local field count passes to the base; the six parts are stored exactly as given, in
   * parameter order.
   */
  protected FragmentFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText c114SendinfoFankui, IncludeToolbarTwoBinding feedBackTop,
      ImageView ivPicturFeed, TweetPicturesPreviewer picSelectFeed, Button sendFeed,
      TextView tvTypeJ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.c114SendinfoFankui = c114SendinfoFankui;
    this.feedBackTop = feedBackTop;
    this.ivPicturFeed = ivPicturFeed;
    this.picSelectFeed = picSelectFeed;
    this.sendFeed = sendFeed;
    this.tvTypeJ = tvTypeJ;
  }

  @NonNull
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated root to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentFeedBackBinding>inflateInternal(inflater, R.layout.fragment_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root.
    return ViewDataBinding.<FragmentFeedBackBinding>inflateInternal(inflater, R.layout.fragment_feed_back, null, false, component);
  }

  public static FragmentFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout; the result is cast to this type.
    return (FragmentFeedBackBinding)bind(component, view, R.layout.fragment_feed_back);
  }
}
