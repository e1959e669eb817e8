/*
 * Typed access to R.layout.fragment_quest_list, which reuses the same included recycler-view
 * layout as the forum and hot lists. The field is assigned once by the protected constructor from
 * a concrete subclass. Public inflate and bind entry points forward to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind using the fragment_quest_list id, adding
 * DataBindingUtil.getDefaultComponent() where no component is given. bind casts the returned
 * ViewDataBinding to this type.
 */
package com.c114.forum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.c114.forum.R;

/**
 * Data binding base for R.layout.fragment_quest_list: the views of the layout that have an id.
 */
public abstract class FragmentQuestListBinding extends ViewDataBinding {
  /**
   * Binding of the included layout; the list views are reached through it rather than through this
   * class.
   */
  @NonNull
  public final IncludeForumRecyclerviewBinding questListLayout;

  protected FragmentQuestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeForumRecyclerviewBinding questListLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questListLayout = questListLayout;
  }

  @NonNull
  public static FragmentQuestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to the given parent; with false the parent only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestListBinding>inflateInternal(inflater, R.layout.fragment_quest_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, so nothing is attached.
    return ViewDataBinding.<FragmentQuestListBinding>inflateInternal(inflater, R.layout.fragment_quest_list, null, false, component);
  }

  public static FragmentQuestListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuestListBinding)bind(component, view, R.layout.fragment_quest_list);
  }
}
