/*
 * Exposes the nineteen views with ids in fragment_me_info as public final fields, among them an
 * AppBarLayout, a Toolbar, a TabLayout, a ViewPager2 and several ImageViews and TextViews. It also
 * offers static factories to inflate or bind that layout. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_me_info, and both bind overloads end in
 * ViewDataBinding.bind with that id. A concrete subclass supplies the views through the protected
 * constructor, in the fields' alphabetical order.
 */
package com.c114.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.c114.common.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Data binding base for R.layout.fragment_me_info: the views of the layout that have an id.
 */
public abstract class FragmentMeInfoBinding extends ViewDataBinding {
  /**
   * Field names are the layout ids in camel case; for example, ip_address becomes ipAddress. None
   * is reassigned after the constructor.
   */
  @NonNull
  public final TextView ipAddress;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivLogoPortrait;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final AppBarLayout layoutAppbar;

  @NonNull
  public final LinearLayout noInter;

  @NonNull
  public final TextView noInterTv;

  @NonNull
  public final TabLayout tabMe;

  @NonNull
  public final TextView textJishu;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCounJinghua;

  @NonNull
  public final TextView tvCountFans;

  @NonNull
  public final TextView tvCountFollow;

  @NonNull
  public final ImageView tvImgRank;

  @NonNull
  public final TextView tvLogoNick;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvSummary;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Nineteen views follow the three base arguments, in alphabetical field order from ipAddress to
   * viewPager. Each is stored as given, with no check here.
   */
  protected FragmentMeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ipAddress, ImageView ivGender, ImageView ivLogoPortrait, ImageView ivPortrait,
      AppBarLayout layoutAppbar, LinearLayout noInter, TextView noInterTv, TabLayout tabMe,
      TextView textJishu, Toolbar toolbar, TextView tvCounJinghua, TextView tvCountFans,
      TextView tvCountFollow, ImageView tvImgRank, TextView tvLogoNick, TextView tvNick,
      TextView tvSummary, View viewDivider, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ipAddress = ipAddress;
    this.ivGender = ivGender;
    this.ivLogoPortrait = ivLogoPortrait;
    this.ivPortrait = ivPortrait;
    this.layoutAppbar = layoutAppbar;
    this.noInter = noInter;
    this.noInterTv = noInterTv;
    this.tabMe = tabMe;
    this.textJishu = textJishu;
    this.toolbar = toolbar;
    this.tvCounJinghua = tvCounJinghua;
    this.tvCountFans = tvCountFans;
    this.tvCountFollow = tvCountFollow;
    this.tvImgRank = tvImgRank;
    this.tvLogoNick = tvLogoNick;
    this.tvNick = tvNick;
    this.tvSummary = tvSummary;
    this.viewDivider = viewDivider;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new tree is added to root. With false, root is used only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes component through as given, whereas the other overloads pass
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<FragmentMeInfoBinding>inflateInternal(inflater, R.layout.fragment_me_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeInfoBinding>inflateInternal(inflater, R.layout.fragment_me_info, null, false, component);
  }

  public static FragmentMeInfoBinding bind(@NonNull View view) {
    // For a view that already holds the fragment_me_info tree; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a ViewDataBinding, and this cast narrows it to this type.
    return (FragmentMeInfoBinding)bind(component, view, R.layout.fragment_me_info);
  }
}
