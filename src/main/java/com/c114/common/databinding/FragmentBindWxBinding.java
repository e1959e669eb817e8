/*
 * Gives typed access to ten views of the fragment_bind_wx layout: text inputs, a button, a
 * checkbox, an image view from com.allen.library, and a radio group with two radio buttons.
 * Instances come from the inflate overloads or from bind on a view that is already inflated. Each
 * overload without a component supplies DataBindingUtil.getDefaultComponent() and delegates to the
 * one that takes a component.
 */
package com.c114.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.allen.library.CircleImageView;
import com.c114.common.R;
import com.c114.common.weight.customview.CleanableEditText;

public abstract class FragmentBindWxBinding extends ViewDataBinding {
  @NonNull
  public final TextView bindWxYinsi;

  @NonNull
  public final CleanableEditText c114bindAginSure;

  @NonNull
  public final CleanableEditText c114bindwxLoginPass;

  @NonNull
  public final Button c114wxLoginBind;

  @NonNull
  public final CleanableEditText c114wxLoginName;

  @NonNull
  public final CheckBox checkboxAgreeBindWx;

  /**
   * CircleImageView comes from the com.allen.library dependency, not from android.widget.
   */
  @NonNull
  public final CircleImageView icImageLogWx;

  @NonNull
  public final RadioButton reBindN;

  @NonNull
  public final RadioButton reBindNv;

  /**
   * The two RadioButton fields are held separately from this group. Checking one changes the
   * group's selection only if the buttons are children of this RadioGroup in the layout.
   */
  @NonNull
  public final RadioGroup reBindSex;

  /**
   * Subclasses pass all ten resolved views here. Each one is stored once in a final field.
   */
  protected FragmentBindWxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bindWxYinsi, CleanableEditText c114bindAginSure,
      CleanableEditText c114bindwxLoginPass, Button c114wxLoginBind,
      CleanableEditText c114wxLoginName, CheckBox checkboxAgreeBindWx,
      CircleImageView icImageLogWx, RadioButton reBindN, RadioButton reBindNv,
      RadioGroup reBindSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindWxYinsi = bindWxYinsi;
    this.c114bindAginSure = c114bindAginSure;
    this.c114bindwxLoginPass = c114bindwxLoginPass;
    this.c114wxLoginBind = c114wxLoginBind;
    this.c114wxLoginName = c114wxLoginName;
    this.checkboxAgreeBindWx = checkboxAgreeBindWx;
    this.icImageLogWx = icImageLogWx;
    this.reBindN = reBindN;
    this.reBindNv = reBindNv;
    this.reBindSex = reBindSex;
  }

  @NonNull
  public static FragmentBindWxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout parameters. If it is true, the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindWxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBindWxBinding>inflateInternal(inflater, R.layout.fragment_bind_wx, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBindWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false gives a root with no parent, which the caller must attach.
    return ViewDataBinding.<FragmentBindWxBinding>inflateInternal(inflater, R.layout.fragment_bind_wx, null, false, component);
  }

  public static FragmentBindWxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBindWxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_bind_wx.
    return (FragmentBindWxBinding)bind(component, view, R.layout.fragment_bind_wx);
  }
}
