/*
 * Holds typed handles to the views with ids in the fragment_message_private_show layout: a text
 * field, a send button, a list, a refresh container and the binding of an included toolbar. The
 * constructor sets each handle once. The static inflate overloads create a new view tree from the
 * layout, and the bind overloads wrap a tree that already exists. Both routes go through the
 * ViewDataBinding helpers, which choose the concrete subclass. The overloads without a component
 * argument pass the default component from DataBindingUtil.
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
import androidx.recyclerview.widget.RecyclerView;

import com.c114.mine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Data binding base for R.layout.fragment_message_private_show: the views of the layout that have an id.
 */
public abstract class FragmentMessagePrivateShowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText idChatMsg;

  @NonNull
  public final Button idChatSend;

  @NonNull
  public final RecyclerView showList;

  /**
   * This is the binding of the included toolbar layout, not a view, so the toolbar's own views are
   * reached through its fields.
   */
  @NonNull
  public final IncludeToolbarTwoBinding showMessageTop;

  @NonNull
  public final SmartRefreshLayout showRefresh;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments are stored exactly as they are passed in.
   */
  protected FragmentMessagePrivateShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText idChatMsg, Button idChatSend, RecyclerView showList,
      IncludeToolbarTwoBinding showMessageTop, SmartRefreshLayout showRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idChatMsg = idChatMsg;
    this.idChatSend = idChatSend;
    this.showList = showList;
    this.showMessageTop = showMessageTop;
    this.showRefresh = showRefresh;
  }

  @NonNull
  public static FragmentMessagePrivateShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the new tree is added to root. If it is false, root supplies only
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagePrivateShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessagePrivateShowBinding>inflateInternal(inflater, R.layout.fragment_message_private_show, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessagePrivateShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessagePrivateShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is inflated detached and without the layout parameters a parent
    // would supply.
    return ViewDataBinding.<FragmentMessagePrivateShowBinding>inflateInternal(inflater, R.layout.fragment_message_private_show, null, false, component);
  }

  public static FragmentMessagePrivateShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessagePrivateShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for a view that was inflated
    // from this layout.
    return (FragmentMessagePrivateShowBinding)bind(component, view, R.layout.fragment_message_private_show);
  }
}
