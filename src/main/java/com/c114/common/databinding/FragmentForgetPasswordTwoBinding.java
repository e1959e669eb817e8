/*
 * Holds typed references to the five views of fragment_forget_password_two, plus the factories
 * that inflate or bind that layout. Each factory reaches the data binding library, which
 * constructs the concrete subclass and feeds the views into the protected constructor. The final
 * public fields are then read by screen code. The deprecated overloads accept an explicit
 * component, while the others pass the default one.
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

public abstract class FragmentForgetPasswordTwoBinding extends ViewDataBinding {
  @NonNull
  public final CommTopTab forgetTopTwo;

  @NonNull
  public final Button forgetUpTwo;

  @NonNull
  public final CleanableEditText passUp;

  @NonNull
  public final CleanableEditText passUpAgain;

  @NonNull
  public final TextView userName;

  /**
   * passUp and passUpAgain share a type, so the compiler will not catch their argument order being
   * swapped.
   */
  protected FragmentForgetPasswordTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommTopTab forgetTopTwo, Button forgetUpTwo, CleanableEditText passUp,
      CleanableEditText passUpAgain, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgetTopTwo = forgetTopTwo;
    this.forgetUpTwo = forgetUpTwo;
    this.passUp = passUp;
    this.passUpAgain = passUpAgain;
    this.userName = userName;
  }

  @NonNull
  public static FragmentForgetPasswordTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgetPasswordTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged. With attachToRoot false, the caller adds the
    // view itself.
    return ViewDataBinding.<FragmentForgetPasswordTwoBinding>inflateInternal(inflater, R.layout.fragment_forget_password_two, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgetPasswordTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForgetPasswordTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the root is never added to a container here.
    return ViewDataBinding.<FragmentForgetPasswordTwoBinding>inflateInternal(inflater, R.layout.fragment_forget_password_two, null, false, component);
  }

  public static FragmentForgetPasswordTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgetPasswordTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result to this type, so the view must come from
    // fragment_forget_password_two.
    return (FragmentForgetPasswordTwoBinding)bind(component, view, R.layout.fragment_forget_password_two);
  }
}
