/*
 * Base binding type exposing three views found by id: a RecyclerView, a TextView and a
 * MineTwoTopBinding over the brow_top view. The inflate and bind overloads end in ViewDataBinding,
 * which creates the concrete subclass. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.c114.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.c114.mine.R;

/**
 * Data binding base for R.layout.fragment_brow_hist: the views of the layout that have an id.
 */
public abstract class FragmentBrowHistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView browRecycle;

  /**
   * The subclass makes this binding with MineTwoTopBinding.bind on the brow_top view. It is not a
   * registered include, so this binding never rebinds it.
   */
  @NonNull
  public final MineTwoTopBinding browTop;

  /**
   * A plain TextView that this binding neither shows nor hides.
   */
  @NonNull
  public final TextView empty;

  /**
   * The subclass passes 0, because no field is observed.
   */
  protected FragmentBrowHistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView browRecycle, MineTwoTopBinding browTop, TextView empty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browRecycle = browRecycle;
    this.browTop = browTop;
    this.empty = empty;
  }

  @NonNull
  public static FragmentBrowHistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrowHistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root is returned unattached.
    return ViewDataBinding.<FragmentBrowHistBinding>inflateInternal(inflater, R.layout.fragment_brow_hist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrowHistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrowHistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no parent layout params apply.
    return ViewDataBinding.<FragmentBrowHistBinding>inflateInternal(inflater, R.layout.fragment_brow_hist, null, false, component);
  }

  public static FragmentBrowHistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrowHistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be this layout's inflated root.
    return (FragmentBrowHistBinding)bind(component, view, R.layout.fragment_brow_hist);
  }
}
