/*
 * Gives typed access to the RecyclerView and SmartRefreshLayout of include_result_list_v2. These
 * have the same field names as in IncludeResultListBinding, but the two are separate types tied to
 * different layout ids. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on and end in inflateInternal. bind wraps a tree that was
 * already inflated from this layout.
 */
package com.c114.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.c114.common.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Data binding base for R.layout.include_result_list_v2: the views of the layout that have an id.
 */
public abstract class IncludeResultListV2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Both fields are assigned once from views the subclass has already found; _localFieldCount
   * sizes the base class's table of observed fields.
   */
  protected IncludeResultListV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @NonNull
  public static IncludeResultListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is also added to root. With false, root only supplies the
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeResultListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeResultListV2Binding>inflateInternal(inflater, R.layout.include_result_list_v2, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeResultListV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeResultListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no layout params from a container until it is added
    // to one.
    return ViewDataBinding.<IncludeResultListV2Binding>inflateInternal(inflater, R.layout.include_result_list_v2, null, false, component);
  }

  public static IncludeResultListV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeResultListV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an include_result_list_v2 tree. A tree inflated from
    // include_result_list is rejected, even though it has the same ids.
    return (IncludeResultListV2Binding)bind(component, view, R.layout.include_result_list_v2);
  }
}
