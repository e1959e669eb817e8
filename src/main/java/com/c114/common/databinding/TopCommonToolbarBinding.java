/*
 * Gives typed access to the two ImageViews and the title TextView of top_common_toolbar. The
 * inflate overloads without a component supply DataBindingUtil.getDefaultComponent() and end in
 * inflateInternal with this layout id. bind wraps an already inflated tree. The object returned is
 * the concrete subclass, which has taken these views from the tree.
 */
package com.c114.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.c114.common.R;

/**
 * Data binding base for R.layout.top_common_toolbar: the views of the layout that have an id.
 */
public abstract class TopCommonToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commTopImgLeft;

  @NonNull
  public final ImageView commTopImgRight;

  @NonNull
  public final TextView commTopTitle;

  /**
   * The parameters run left image, right image, title. The subclass must pass its slots in this
   * order, not in the order the ids sit in the layout.
   */
  protected TopCommonToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView commTopImgLeft, ImageView commTopImgRight, TextView commTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commTopImgLeft = commTopImgLeft;
    this.commTopImgRight = commTopImgRight;
    this.commTopTitle = commTopTitle;
  }

  @NonNull
  public static TopCommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is also added to root. Otherwise root only supplies the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopCommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopCommonToolbarBinding>inflateInternal(inflater, R.layout.top_common_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static TopCommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopCommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller adds the toolbar's root to a container.
    return ViewDataBinding.<TopCommonToolbarBinding>inflateInternal(inflater, R.layout.top_common_toolbar, null, false, component);
  }

  public static TopCommonToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopCommonToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of a top_common_toolbar tree; a view from any other layout is
    // rejected.
    return (TopCommonToolbarBinding)bind(component, view, R.layout.top_common_toolbar);
  }
}
