/*
 * Gives typed access to the activity_web_show layout: eight of its views with ids, plus webTop,
 * the nested binding of an included toolbar. The fields are final and are set once by the
 * constructor from views a subclass has already found, so they stay the same for the binding's
 * life. The inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in the
 * library's bind. All of them use R.layout.activity_web_show and DataBindingUtil's default
 * component unless one is passed.
 */
package com.c114.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.c114.common.R;

/**
 * Data binding base for R.layout.activity_web_show: the views of the layout that have an id.
 */
public abstract class ActivityWebShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView c114IvShowBack;

  @NonNull
  public final ImageView c114IvShowEdit;

  @NonNull
  public final LinearLayout c114LineLeft;

  @NonNull
  public final LinearLayout c114LineRight;

  @NonNull
  public final TextView c114TopTitle;

  @NonNull
  public final TextView tvAli;

  @NonNull
  public final ProgressBar webProgressBar;

  @NonNull
  public final WebView webShowType;

  /**
   * This is a binding, not a view: the toolbar's own views are reached through webTop.
   */
  @NonNull
  public final TopCommonToolbarBinding webTop;

  /**
   * Arguments arrive in a fixed order that a subclass must match; swapping two views of the same
   * type, such as the two ImageViews, would still compile but bind the wrong view.
   */
  protected ActivityWebShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView c114IvShowBack, ImageView c114IvShowEdit, LinearLayout c114LineLeft,
      LinearLayout c114LineRight, TextView c114TopTitle, TextView tvAli, ProgressBar webProgressBar,
      WebView webShowType, TopCommonToolbarBinding webTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.c114IvShowBack = c114IvShowBack;
    this.c114IvShowEdit = c114IvShowEdit;
    this.c114LineLeft = c114LineLeft;
    this.c114LineRight = c114LineRight;
    this.c114TopTitle = c114TopTitle;
    this.tvAli = tvAli;
    this.webProgressBar = webProgressBar;
    this.webShowType = webShowType;
    this.webTop = webTop;
  }

  @NonNull
  public static ActivityWebShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root, if given, only for layout
    // parameters.
    return ViewDataBinding.<ActivityWebShowBinding>inflateInternal(inflater, R.layout.activity_web_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebShowBinding>inflateInternal(inflater, R.layout.activity_web_show, null, false, component);
  }

  public static ActivityWebShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebShowBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_web_show layout for this cast to hold.
    return (ActivityWebShowBinding)bind(component, view, R.layout.activity_web_show);
  }
}
