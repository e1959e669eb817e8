/*
 * Declares, for the fragment_login layout, one public final field per view with an id, plus the
 * static ways to get an instance. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with R.layout.fragment_login, and bind funnels into
 * ViewDataBinding.bind with the same layout id. The concrete subclass that comes back fills the
 * fields through the protected constructor. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Data binding base for R.layout.fragment_login: the views of the layout that have an id.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  /**
   * These fields are assigned once in the constructor and never reassigned, so any holder of the
   * binding can read them after construction.
   */
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox checkboxYinsi;

  @NonNull
  public final CleanableEditText editLoginPassword;

  @NonNull
  public final CleanableEditText editLoginUser;

  @NonNull
  public final TextView iphoneLogin;

  @NonNull
  public final CommTopTab logTop;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvListenToSongs;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvUserAgree;

  @NonNull
  public final TextView wxLogin;

  /**
   * _localFieldCount is how many observable fields the base class tracks. The view arguments come
   * in the fields' alphabetical order, from btnLogin to wxLogin, and each is stored as given.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, CheckBox checkboxYinsi, CleanableEditText editLoginPassword,
      CleanableEditText editLoginUser, TextView iphoneLogin, CommTopTab logTop, TextView tvForget,
      TextView tvListenToSongs, TextView tvRegister, TextView tvUserAgree, TextView wxLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.checkboxYinsi = checkboxYinsi;
    this.editLoginPassword = editLoginPassword;
    this.editLoginUser = editLoginUser;
    this.iphoneLogin = iphoneLogin;
    this.logTop = logTop;
    this.tvForget = tvForget;
    this.tvListenToSongs = tvListenToSongs;
    this.tvRegister = tvRegister;
    this.tvUserAgree = tvUserAgree;
    this.wxLogin = wxLogin;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so root attributes that need a parent's layout
    // parameters are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * Binds a view that already holds the fragment_login tree, using the default component.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding is built. The result is cast to this base
    // type.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
