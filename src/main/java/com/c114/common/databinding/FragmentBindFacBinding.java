/*
 * Gives typed access to the fragment_bind_fac layout: a TextView, a Button, two CleanableEditText
 * inputs and a CheckBox. Callers inflate the layout or bind a view that is already inflated. Each
 * component-less overload supplies DataBindingUtil.getDefaultComponent() and calls the overload
 * that takes a component, which then calls inflateInternal or bind with fragment_bind_fac.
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

public abstract class FragmentBindFacBinding extends ViewDataBinding {
  @NonNull
  public final TextView bindAcYinsi;

  @NonNull
  public final Button c114accountLoginBind;

  /**
   * CleanableEditText is a type from this project's customview package, so these two fields depend
   * on that package's classes.
   */
  @NonNull
  public final CleanableEditText c114accountLoginName;

  @NonNull
  public final CleanableEditText c114accountLoginPass;

  @NonNull
  public final CheckBox checkboxAgreeBindAc;

  /**
   * Subclasses pass in the resolved views. The five fields are final and set exactly once.
   */
  protected FragmentBindFacBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bindAcYinsi, Button c114accountLoginBind, CleanableEditText c114accountLoginName,
      CleanableEditText c114accountLoginPass, CheckBox checkboxAgreeBindAc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindAcYinsi = bindAcYinsi;
    this.c114accountLoginBind = c114accountLoginBind;
    this.c114accountLoginName = c114accountLoginName;
    this.c114accountLoginPass = c114accountLoginPass;
    this.checkboxAgreeBindAc = checkboxAgreeBindAc;
  }

  @NonNull
  public static FragmentBindFacBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout parameters. If it is true, the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindFacBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBindFacBinding>inflateInternal(inflater, R.layout.fragment_bind_fac, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBindFacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindFacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached, so the caller adds it to a
    // container.
    return ViewDataBinding.<FragmentBindFacBinding>inflateInternal(inflater, R.layout.fragment_bind_fac, null, false, component);
  }

  public static FragmentBindFacBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBindFacBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_bind_fac. The result of ViewDataBinding.bind is
    // returned typed as this class.
    return (FragmentBindFacBinding)bind(component, view, R.layout.fragment_bind_fac);
  }
}
