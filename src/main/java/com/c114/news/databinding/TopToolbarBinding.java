/*
 * Gives typed access to the views of R.layout.top_toolbar: two images, a title text and the root
 * ConstraintLayout. The static inflate and bind overloads route to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind, with DataBindingUtil.getDefaultComponent() or a given component. The
 * concrete subclass fills the four final fields through the protected constructor.
 */
package com.c114.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.c114.news.R;

/**
 * Data binding base for R.layout.top_toolbar: the views of the layout that have an id.
 */
public abstract class TopToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TextView title;

  /**
   * The layout root, the same view getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout topConstrain;

  /**
   * Only subclasses call this, once the tree is mapped; _localFieldCount is the number of observed
   * slots.
   */
  protected TopToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLeft, ImageView imgRight, TextView title, ConstraintLayout topConstrain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.title = title;
    this.topConstrain = topConstrain;
  }

  @NonNull
  public static TopToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout params and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<TopToolbarBinding>inflateInternal(inflater, R.layout.top_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static TopToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is unattached and has no parent layout params.
    return ViewDataBinding.<TopToolbarBinding>inflateInternal(inflater, R.layout.top_toolbar, null, false, component);
  }

  public static TopToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a top_toolbar layout.
    return (TopToolbarBinding)bind(component, view, R.layout.top_toolbar);
  }
}
