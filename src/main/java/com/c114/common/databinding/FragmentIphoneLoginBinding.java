/*
 * Exposes typed references to the eight views of fragment_iphone_login, plus factories that
 * inflate or bind that layout. The views are a TimerButton, a Button, a CheckBox, two
 * CleanableEditText fields, a CommTopTab and two TextViews. The factories hand off to the data
 * binding library, which creates the concrete subclass and passes each view into the protected
 * constructor. The final public fields then serve screen code without any view lookups.
 */
package com.c114.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.c114.common.R;
import com.c114.common.weight.customview.CleanableEditText;
import com.c114.common.weight.customview.CommTopTab;
import com.c114.common.weight.customview.TimerButton;

public abstract class FragmentIphoneLoginBinding extends ViewDataBinding {
  @NonNull
  public final TimerButton btnGetYanBind;

  @NonNull
  public final Button btnIphoneLogin;

  @NonNull
  public final CheckBox checkboxYinsiIphone;

  @NonNull
  public final CleanableEditText editMobileNumber;

  @NonNull
  public final CleanableEditText editYanzhenmaLogin;

  @NonNull
  public final CommTopTab iphoneLoginTop;

  @NonNull
  public final TextView tvListenToSongsIphone;

  @NonNull
  public final TextView tvUserAgreeIphone;

  /**
   * Each argument lands in the field of the same name. The CleanableEditText pair and the TextView
   * pair share types, so a swapped order would compile and silently wire each field to the wrong
   * view.
   */
  protected FragmentIphoneLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TimerButton btnGetYanBind, Button btnIphoneLogin,
      CheckBox checkboxYinsiIphone, CleanableEditText editMobileNumber,
      CleanableEditText editYanzhenmaLogin, CommTopTab iphoneLoginTop,
      TextView tvListenToSongsIphone, TextView tvUserAgreeIphone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetYanBind = btnGetYanBind;
    this.btnIphoneLogin = btnIphoneLogin;
    this.checkboxYinsiIphone = checkboxYinsiIphone;
    this.editMobileNumber = editMobileNumber;
    this.editYanzhenmaLogin = editYanzhenmaLogin;
    this.iphoneLoginTop = iphoneLoginTop;
    this.tvListenToSongsIphone = tvListenToSongsIphone;
    this.tvUserAgreeIphone = tvUserAgreeIphone;
  }

  @NonNull
  public static FragmentIphoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. If root is given and attachToRoot is true, the inflated view
    // joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIphoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIphoneLoginBinding>inflateInternal(inflater, R.layout.fragment_iphone_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIphoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIphoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, leaving the root view detached.
    return ViewDataBinding.<FragmentIphoneLoginBinding>inflateInternal(inflater, R.layout.fragment_iphone_login, null, false, component);
  }

  public static FragmentIphoneLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIphoneLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from fragment_iphone_login; the cast relies on the library returning
    // this layout's binding.
    return (FragmentIphoneLoginBinding)bind(component, view, R.layout.fragment_iphone_login);
  }
}
