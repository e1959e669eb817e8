/*
 * Exposes the welcome screen's nine views with ids as typed fields. It also holds the click
 * variable, a WelcomeActivity.ProxyClick, which the concrete subclass reads. Callers get an
 * instance through inflate, which inflates activity_welcome, or through bind, which wraps a view
 * already inflated from it. Both lead to ActivityWelcomeBindingImpl, whose constructor fills these
 * fields. setClick is abstract, so the subclass decides what storing a new value does.
 */
package com.c114.c114__android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.c114.c114__android.R;
import com.c114.c114__android.ui.activity.WelcomeActivity;
import com.c114.common.weight.customview.CountDownView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Data binding base for R.layout.activity_welcome: the views of the layout that have an id, and
 * the variable click, whose toMain() the welcome_join button calls.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final CountDownView countDownView;

  @NonNull
  public final ImageView imgAd;

  @NonNull
  public final ImageView imgFull;

  @NonNull
  public final ImageView imgSplash;

  @NonNull
  public final LinearLayout lineVersion;

  @NonNull
  public final TextView textVersion;

  @NonNull
  public final TextView tvGoWeb;

  @NonNull
  public final Button welcomeJoin;

  /**
   * Starts null and stays null until setClick, or setVariable with BR.click, stores a value. Until
   * then, taps on welcome_join do nothing.
   */
  @Bindable
  protected WelcomeActivity.ProxyClick mClick;

  /**
   * Takes the views in field order, not in the slot order of the subclass's bindings array. For
   * example, welcomeJoin comes last here but is slot 1 there.
   */
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView, CountDownView countDownView, ImageView imgAd, ImageView imgFull,
      ImageView imgSplash, LinearLayout lineVersion, TextView textVersion, TextView tvGoWeb,
      Button welcomeJoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.countDownView = countDownView;
    this.imgAd = imgAd;
    this.imgFull = imgFull;
    this.imgSplash = imgSplash;
    this.lineVersion = lineVersion;
    this.textVersion = textVersion;
    this.tvGoWeb = tvGoWeb;
    this.welcomeJoin = welcomeJoin;
  }

  /**
   * Implementations store the value in mClick, and getClick returns the last value stored, null
   * included.
   */
  public abstract void setClick(@Nullable WelcomeActivity.ProxyClick click);

  @Nullable
  public WelcomeActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // until the caller adds the root to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
  }

  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the framework returns for this view, so view should be the root of an
    // inflated activity_welcome.
    return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
  }
}
