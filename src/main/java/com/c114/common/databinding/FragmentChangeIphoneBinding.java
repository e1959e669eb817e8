/*
 * Declares typed fields for the views of the phone-change fragment layout, along with static
 * factories that build a binding for it. The inflate overloads inflate
 * R.layout.fragment_change_iphone through ViewDataBinding.inflateInternal. The bind overloads
 * attach to a view tree already inflated from that layout. In both cases the concrete subclass
 * supplies the views by calling the protected constructor.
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

public abstract class FragmentChangeIphoneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangeTijiao;

  @NonNull
  public final TimerButton btnGetYanBind;

  @NonNull
  public final CleanableEditText editMobileChange;

  @NonNull
  public final CleanableEditText editPasswordChange;

  @NonNull
  public final CleanableEditText editYanzhenmaChange;

  @NonNull
  public final TextView iphonenumber;

  @NonNull
  public final CommTopTab unBindIphoneTop;

  /**
   * Each view is stored once in a final field. _localFieldCount tells the base class how many
   * observable fields it tracks; the concrete subclass passes 0.
   */
  protected FragmentChangeIphoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChangeTijiao, TimerButton btnGetYanBind, CleanableEditText editMobileChange,
      CleanableEditText editPasswordChange, CleanableEditText editYanzhenmaChange,
      TextView iphonenumber, CommTopTab unBindIphoneTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeTijiao = btnChangeTijiao;
    this.btnGetYanBind = btnGetYanBind;
    this.editMobileChange = editMobileChange;
    this.editPasswordChange = editPasswordChange;
    this.editYanzhenmaChange = editYanzhenmaChange;
    this.iphonenumber = iphonenumber;
    this.unBindIphoneTop = unBindIphoneTop;
  }

  @NonNull
  public static FragmentChangeIphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent registered on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeIphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentChangeIphoneBinding>inflateInternal(inflater, R.layout.fragment_change_iphone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeIphoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is returned unattached and without a container's
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeIphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeIphoneBinding>inflateInternal(inflater, R.layout.fragment_change_iphone, null, false, component);
  }

  public static FragmentChangeIphoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeIphoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_change_iphone.
    return (FragmentChangeIphoneBinding)bind(component, view, R.layout.fragment_change_iphone);
  }
}
