/*
 * Holds typed handles to the three views with ids in the fragment_message_send layout: a send
 * button and two text fields. The constructor sets them once, and they are final and never null.
 * The static inflate overloads create a new view tree from the layout, and the bind overloads wrap
 * an existing one. Each overload without a component passes the default component from
 * DataBindingUtil to its deprecated counterpart, so both routes end in the ViewDataBinding
 * helpers.
 */
package com.c114.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.c114.mine.R;

/**
 * Data binding base for R.layout.fragment_message_send: the views of the layout that have an id.
 */
public abstract class FragmentMessageSendBinding extends ViewDataBinding {
  @NonNull
  public final Button btChatSendInfo;

  @NonNull
  public final AppCompatEditText c114SendinfoContent;

  @NonNull
  public final AppCompatEditText c114SendinfoUsername;

  /**
   * The view arguments are stored as passed in; the concrete subclass supplies them from its slot
   * array.
   */
  protected FragmentMessageSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btChatSendInfo, AppCompatEditText c114SendinfoContent,
      AppCompatEditText c114SendinfoUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btChatSendInfo = btChatSendInfo;
    this.c114SendinfoContent = c114SendinfoContent;
    this.c114SendinfoUsername = c114SendinfoUsername;
  }

  @NonNull
  public static FragmentMessageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the new tree joins root. Otherwise root supplies only the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageSendBinding>inflateInternal(inflater, R.layout.fragment_message_send, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned tree is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentMessageSendBinding>inflateInternal(inflater, R.layout.fragment_message_send, null, false, component);
  }

  public static FragmentMessageSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageSendBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for a view inflated from
    // this layout.
    return (FragmentMessageSendBinding)bind(component, view, R.layout.fragment_message_send);
  }
}
