/*
 * Gives typed access to the fragment_qr_show layout: an ImageView, plus a MineTwoTopBinding
 * wrapped around the view with id qr_mine. The protected constructor sets both once. Instances
 * come from the inflate overloads, which pass this layout id to ViewDataBinding.inflateInternal,
 * or from bind, for a view already inflated from this layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.c114.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.c114.mine.R;

/**
 * Data binding base for R.layout.fragment_qr_show: the views of the layout that have an id.
 */
public abstract class FragmentQrShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgQr;

  /**
   * A binding wrapper built over the qr_mine view, unlike imgQr, which is a plain view.
   */
  @NonNull
  public final MineTwoTopBinding qrMine;

  protected FragmentQrShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgQr, MineTwoTopBinding qrMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgQr = imgQr;
    this.qrMine = qrMine;
  }

  /**
   * attachToRoot true adds the inflated view to root; false only borrows root's layout parameters.
   */
  @NonNull
  public static FragmentQrShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrShowBinding>inflateInternal(inflater, R.layout.fragment_qr_show, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  @Deprecated
  public static FragmentQrShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQrShowBinding>inflateInternal(inflater, R.layout.fragment_qr_show, null, false, component);
  }

  public static FragmentQrShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQrShowBinding)bind(component, view, R.layout.fragment_qr_show);
  }
}
