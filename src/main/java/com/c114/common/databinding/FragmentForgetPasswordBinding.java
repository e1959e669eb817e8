/*
 * Gives typed access to the six views of the fragment_forget_password layout: a TimerButton, a
 * CommTopTab, a Button, two CleanableEditText fields and a TextView. Instances come from the
 * inflate and bind factories, which hand off to the data binding library. The library builds the
 * concrete subclass, which supplies each view through the protected constructor. Screen code reads
 * the final public fields directly.
 */
package com.c114.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.c114.common.R;
import com.c114.common.weight.customview.CleanableEditText;
import com.c114.common.weight.customview.CommTopTab;
import com.c114.common.weight.customview.TimerButton;

public abstract class FragmentForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TimerButton btnGetYanForget;

  @NonNull
  public final CleanableEditText forgetIphone;

  @NonNull
  public final CommTopTab forgetTop;

  @NonNull
  public final Button forgetUp;

  @NonNull
  public final CleanableEditText forgetYanzhennumber;

  @NonNull
  public final TextView tagNot;

  /**
   * Both CleanableEditText parameters share a type. Passing forgetIphone and forgetYanzhennumber
   * in swapped order would compile yet wire each field to the other view.
   */
  protected FragmentForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TimerButton btnGetYanForget, CleanableEditText forgetIphone, CommTopTab forgetTop,
      Button forgetUp, CleanableEditText forgetYanzhennumber, TextView tagNot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetYanForget = btnGetYanForget;
    this.forgetIphone = forgetIphone;
    this.forgetTop = forgetTop;
    this.forgetUp = forgetUp;
    this.forgetYanzhennumber = forgetYanzhennumber;
    this.tagNot = tagNot;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot true and a non-null root, the inflated
    // view is added to root; otherwise root only informs inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgetPasswordBinding>inflateInternal(inflater, R.layout.fragment_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view comes back detached and the caller must place
    // it.
    return ViewDataBinding.<FragmentForgetPasswordBinding>inflateInternal(inflater, R.layout.fragment_forget_password, null, false, component);
  }

  public static FragmentForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from fragment_forget_password. The cast assumes the library
    // returns a binding for that layout id.
    return (FragmentForgetPasswordBinding)bind(component, view, R.layout.fragment_forget_password);
  }
}
