/*
 * Declares the typed view holder for fragment_reg_user, with fourteen final view fields. The views
 * are five CleanableEditText inputs, an AutoFillEmailEditText, a TimerButton, a plain Button, a
 * CheckBox, a RadioGroup with two RadioButtons, a CommTopTab and a TextView. Static inflate and
 * bind methods reach ViewDataBinding.inflateInternal or the base bind with
 * R.layout.fragment_reg_user. When the caller gives no component, they fill in DataBindingUtil's
 * default one. A subclass pulls the views out of the mapped tree and passes them to the
 * constructor.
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

import com.c114.common.R;
import com.c114.common.weight.customview.AutoFillEmailEditText;
import com.c114.common.weight.customview.CleanableEditText;
import com.c114.common.weight.customview.CommTopTab;
import com.c114.common.weight.customview.TimerButton;

public abstract class FragmentRegUserBinding extends ViewDataBinding {
  @NonNull
  public final TimerButton btnGetYan;

  @NonNull
  public final Button btnReTijiao;

  @NonNull
  public final CheckBox checkboxAgree;

  @NonNull
  public final AutoFillEmailEditText editEmail1;

  @NonNull
  public final CleanableEditText editMobile;

  @NonNull
  public final CleanableEditText editPass;

  @NonNull
  public final CleanableEditText editPassagin;

  @NonNull
  public final CleanableEditText editUname;

  @NonNull
  public final CleanableEditText editYanzhenma;

  @NonNull
  public final RadioButton rExn;

  @NonNull
  public final RadioButton rExnv;

  @NonNull
  public final RadioGroup reSex;

  @NonNull
  public final CommTopTab regUser;

  @NonNull
  public final TextView regYinsi;

  /**
   * Parameters come in field declaration order. Several share the CleanableEditText type, so a
   * caller that swaps two of them compiles fine but puts views in the wrong fields.
   */
  protected FragmentRegUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TimerButton btnGetYan, Button btnReTijiao, CheckBox checkboxAgree,
      AutoFillEmailEditText editEmail1, CleanableEditText editMobile, CleanableEditText editPass,
      CleanableEditText editPassagin, CleanableEditText editUname, CleanableEditText editYanzhenma,
      RadioButton rExn, RadioButton rExnv, RadioGroup reSex, CommTopTab regUser, TextView regYinsi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetYan = btnGetYan;
    this.btnReTijiao = btnReTijiao;
    this.checkboxAgree = checkboxAgree;
    this.editEmail1 = editEmail1;
    this.editMobile = editMobile;
    this.editPass = editPass;
    this.editPassagin = editPassagin;
    this.editUname = editUname;
    this.editYanzhenma = editYanzhenma;
    this.rExn = rExn;
    this.rExnv = rExnv;
    this.reSex = reSex;
    this.regUser = regUser;
    this.regYinsi = regYinsi;
  }

  @NonNull
  public static FragmentRegUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component; the @Deprecated overload below does the inflating.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent; parent also supplies its
    // layout params.
    return ViewDataBinding.<FragmentRegUserBinding>inflateInternal(inflater, R.layout.fragment_reg_user, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRegUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant, again filling in the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no container layout params.
    return ViewDataBinding.<FragmentRegUserBinding>inflateInternal(inflater, R.layout.fragment_reg_user, null, false, component);
  }

  public static FragmentRegUserBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_reg_user view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a fragment_reg_user layout.
    return (FragmentRegUserBinding)bind(component, view, R.layout.fragment_reg_user);
  }
}
