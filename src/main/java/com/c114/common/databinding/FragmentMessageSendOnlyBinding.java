/*
 * Gives typed access to the send-only message form: a send button, two clearable text fields and
 * the nested binding of the included top toolbar. Every static inflate and bind overload ends in
 * ViewDataBinding, which builds the concrete binding for R.layout.fragment_message_send_only. That
 * binding's constructor finds each view in the inflated tree and passes it in here.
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

/**
 * Data binding base for R.layout.fragment_message_send_only: the views of the layout that have an id.
 */
public abstract class FragmentMessageSendOnlyBinding extends ViewDataBinding {
  @NonNull
  public final Button btChatSendInfo;

  @NonNull
  public final CleanableEditText c114SendinfoContent;

  @NonNull
  public final CleanableEditText c114SendinfoUsername;

  /**
   * A child binding for the included toolbar layout, not a view. Its own views are reached through
   * its fields, and the concrete subclass rebinds it along with this binding.
   */
  @NonNull
  public final TopCommonToolbarBinding sendTop;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The concrete subclass passes
   * 1, for the included toolbar binding.
   */
  protected FragmentMessageSendOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btChatSendInfo, CleanableEditText c114SendinfoContent,
      CleanableEditText c114SendinfoUsername, TopCommonToolbarBinding sendTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btChatSendInfo = btChatSendInfo;
    this.c114SendinfoContent = c114SendinfoContent;
    this.c114SendinfoUsername = c114SendinfoUsername;
    this.sendTop = sendTop;
  }

  @NonNull
  public static FragmentMessageSendOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given, it supplies layout params for the inflated root, and attachToRoot
    // decides whether the root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageSendOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageSendOnlyBinding>inflateInternal(inflater, R.layout.fragment_message_send_only, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageSendOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageSendOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageSendOnlyBinding>inflateInternal(inflater, R.layout.fragment_message_send_only, null, false, component);
  }

  public static FragmentMessageSendOnlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageSendOnlyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout. The cast relies on the lookup
    // by layout id returning this layout's binding type.
    return (FragmentMessageSendOnlyBinding)bind(component, view, R.layout.fragment_message_send_only);
  }
}
