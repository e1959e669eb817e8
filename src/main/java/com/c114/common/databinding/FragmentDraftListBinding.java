/*
 * Holds the three views of the draft-list layout: an empty-state container, a top bar and a
 * RecyclerView. It also holds the factories that inflate or bind that layout. Every factory
 * variant ends in ViewDataBinding.inflateInternal or the base bind method, using
 * R.layout.fragment_draft_list. The views reach the fields only through the protected constructor.
 */
package com.c114.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.c114.common.R;
import com.c114.common.weight.customview.CommTopTab;

public abstract class FragmentDraftListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat draftEmpty;

  @NonNull
  public final CommTopTab draftTop;

  @NonNull
  public final RecyclerView recycleListDraft;

  /**
   * The fields are final and marked NonNull, so the subclass must pass a view for each; no
   * argument is checked here.
   */
  protected FragmentDraftListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat draftEmpty, CommTopTab draftTop, RecyclerView recycleListDraft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.draftEmpty = draftEmpty;
    this.draftTop = draftTop;
    this.recycleListDraft = recycleListDraft;
  }

  @NonNull
  public static FragmentDraftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDraftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDraftListBinding>inflateInternal(inflater, R.layout.fragment_draft_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDraftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDraftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root comes back unattached.
    return ViewDataBinding.<FragmentDraftListBinding>inflateInternal(inflater, R.layout.fragment_draft_list, null, false, component);
  }

  public static FragmentDraftListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDraftListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_draft_list.
    return (FragmentDraftListBinding)bind(component, view, R.layout.fragment_draft_list);
  }
}
