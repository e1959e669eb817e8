/*
 * Gives typed access to the fragment_setting layout, seventeen fields in all: text views,
 * RelativeLayout rows, five share buttons and an included toolbar kept as an
 * IncludeToolbarTwoBinding. Each field is final and the protected constructor sets it once.
 * Instances come from the inflate overloads, which pass this layout id to
 * ViewDataBinding.inflateInternal, or from bind, for a view already inflated from the layout.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). The class only exposes
 * these views; it registers no listeners and sets no text.
 */
package com.c114.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.c114.mine.R;

/**
 * Data binding base for R.layout.fragment_setting: the views of the layout that have an id.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  /**
   * Each field name is taken from its view id with the underscores removed and the letter after
   * each one capitalized, so c114_fm_set_size becomes c114FmSetSize; renaming an id in the layout
   * renames the field and breaks every caller that uses it.
   */
  @NonNull
  public final TextView c114FmSetSize;

  @NonNull
  public final TextView c114FmSetVersion;

  @NonNull
  public final RelativeLayout c114SetAbout;

  @NonNull
  public final RelativeLayout c114SetChecknewversion;

  @NonNull
  public final RelativeLayout c114SetClearcache;

  @NonNull
  public final RelativeLayout c114SetContactUs;

  @NonNull
  public final RelativeLayout c114SetUserCancel;

  @NonNull
  public final RelativeLayout c114SetUserIphone111;

  @NonNull
  public final RelativeLayout c114SetUserQuit;

  @NonNull
  public final RelativeLayout c114SetUserReport;

  @NonNull
  public final TextView iphoneType;

  /**
   * Binding object for the included toolbar layout, not a View, unlike every other field here.
   */
  @NonNull
  public final IncludeToolbarTwoBinding settingTop;

  @NonNull
  public final Button shareMore;

  @NonNull
  public final Button shareQq;

  @NonNull
  public final Button shareWeibo;

  @NonNull
  public final Button shareWeixinCircle;

  @NonNull
  public final Button shareWeixinFriend;

  /**
   * Parameters run in field order, which is alphabetical by field name rather than layout order,
   * and the subclass must hand each parameter its matching slot.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView c114FmSetSize, TextView c114FmSetVersion, RelativeLayout c114SetAbout,
      RelativeLayout c114SetChecknewversion, RelativeLayout c114SetClearcache,
      RelativeLayout c114SetContactUs, RelativeLayout c114SetUserCancel,
      RelativeLayout c114SetUserIphone111, RelativeLayout c114SetUserQuit,
      RelativeLayout c114SetUserReport, TextView iphoneType, IncludeToolbarTwoBinding settingTop,
      Button shareMore, Button shareQq, Button shareWeibo, Button shareWeixinCircle,
      Button shareWeixinFriend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.c114FmSetSize = c114FmSetSize;
    this.c114FmSetVersion = c114FmSetVersion;
    this.c114SetAbout = c114SetAbout;
    this.c114SetChecknewversion = c114SetChecknewversion;
    this.c114SetClearcache = c114SetClearcache;
    this.c114SetContactUs = c114SetContactUs;
    this.c114SetUserCancel = c114SetUserCancel;
    this.c114SetUserIphone111 = c114SetUserIphone111;
    this.c114SetUserQuit = c114SetUserQuit;
    this.c114SetUserReport = c114SetUserReport;
    this.iphoneType = iphoneType;
    this.settingTop = settingTop;
    this.shareMore = shareMore;
    this.shareQq = shareQq;
    this.shareWeibo = shareWeibo;
    this.shareWeixinCircle = shareWeixinCircle;
    this.shareWeixinFriend = shareWeixinFriend;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot are passed through to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast requires the view to have been inflated from fragment_setting, because the lookup is
   * keyed by that layout id.
   */
  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
