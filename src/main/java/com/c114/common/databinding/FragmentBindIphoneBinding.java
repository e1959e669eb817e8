/*
 * Gives typed access to six views of the fragment_bind_iphone layout: a CommTopTab, a Button, a
 * TimerButton and three CleanableEditText inputs. Instances come from the inflate overloads or
 * from bind on a view that is already inflated. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate, so every path reaches inflateInternal or
 * bind with this layout id.
 */
package com.c114.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.c114.common.R;
import com.c114.common.weight.customview.CleanableEditText;
import com.c114.common.weight.customview.CommTopTab;
import com.c114.common.weight.customview.TimerButton;

public abstract class FragmentBindIphoneBinding extends ViewDataBinding {
  @NonNull
  public final CommTopTab bindIphoneTop;

  @NonNull
  public final Button btnBindTijiao;

  /**
   * This is a project TimerButton, not a plain Button, so it exposes that class's API on top of
   * the standard button.
   */
  @NonNull
  public final TimerButton btnGetYanBind;

  @NonNull
  public final CleanableEditText editMobileBind;

  @NonNull
  public final CleanableEditText editPasswordBind;

  @NonNull
  public final CleanableEditText editYanzhenmaBind;

  /**
   * The parameter order here is the order the subclass passes the views in. It is independent of
   * where each view sits in the inflated tree.
   */
  protected FragmentBindIphoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTopTab bindIphoneTop, Button btnBindTijiao, TimerButton btnGetYanBind,
      CleanableEditText editMobileBind, CleanableEditText editPasswordBind,
      CleanableEditText editYanzhenmaBind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindIphoneTop = bindIphoneTop;
    this.btnBindTijiao = btnBindTijiao;
    this.btnGetYanBind = btnGetYanBind;
    this.editMobileBind = editMobileBind;
    this.editPasswordBind = editPasswordBind;
    this.editYanzhenmaBind = editYanzhenmaBind;
  }

  @NonNull
  public static FragmentBindIphoneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root supplies only layout parameters. If it is true, the inflated
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindIphoneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBindIphoneBinding>inflateInternal(inflater, R.layout.fragment_bind_iphone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBindIphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindIphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root without a parent until the caller adds it.
    return ViewDataBinding.<FragmentBindIphoneBinding>inflateInternal(inflater, R.layout.fragment_bind_iphone, null, false, component);
  }

  public static FragmentBindIphoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBindIphoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_bind_iphone for the cast to match.
    return (FragmentBindIphoneBinding)bind(component, view, R.layout.fragment_bind_iphone);
  }
}
