/*
 * Declares the typed view holder for the fragment_poster layout: nine final view fields, filled
 * once by the constructor, plus static factories. Each factory either inflates the layout or wraps
 * an already inflated view. Overloads without a component forward to the matching overload with
 * DataBindingUtil's default component. Those overloads call ViewDataBinding.inflateInternal, or
 * the base bind, with R.layout.fragment_poster. A concrete subclass supplies the constructor
 * arguments from the mapped view tree.
 */
package com.c114.common.databinding;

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

import com.c114.common.R;

public abstract class FragmentPosterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView downPoster;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ConstraintLayout layoutPoster;

  @NonNull
  public final TextView shareMount;

  @NonNull
  public final ImageView shareQr;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final ImageView shareWxPoster;

  @NonNull
  public final ImageView shareWxPyq;

  @NonNull
  public final TextView shareYear;

  /**
   * _localFieldCount is the number of observer slots the subclass needs. The view arguments are
   * stored as given, in declaration order.
   */
  protected FragmentPosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView downPoster, ImageView imgClose, ConstraintLayout layoutPoster, TextView shareMount,
      ImageView shareQr, TextView shareTitle, ImageView shareWxPoster, ImageView shareWxPyq,
      TextView shareYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downPoster = downPoster;
    this.imgClose = imgClose;
    this.layoutPoster = layoutPoster;
    this.shareMount = shareMount;
    this.shareQr = shareQr;
    this.shareTitle = shareTitle;
    this.shareWxPoster = shareWxPoster;
    this.shareWxPyq = shareWxPyq;
    this.shareYear = shareYear;
  }

  @NonNull
  public static FragmentPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the app-wide default component so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // parent supplies layout params for the root. When attachToParent is true, the inflated root
    // is also added to parent.
    return ViewDataBinding.<FragmentPosterBinding>inflateInternal(inflater, R.layout.fragment_poster, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component forwarding as above, for the overload without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentPosterBinding>inflateInternal(inflater, R.layout.fragment_poster, null, false, component);
  }

  public static FragmentPosterBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_poster, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPosterBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for view is cast to this type, so view must be the root of a
    // fragment_poster layout.
    return (FragmentPosterBinding)bind(component, view, R.layout.fragment_poster);
  }
}
