/*
 * Gives typed access to a LinearLayout and a TextView in the field_tishi_post_comm layout. Callers
 * get an instance by inflating the layout or by binding a view that is already inflated. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * delegate, so each path ends in either inflateInternal or bind with this one layout id.
 */
package com.c114.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.c114.common.R;

public abstract class FieldTishiPostCommBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lineWebFieldPost;

  @NonNull
  public final TextView webPostBtnTishi;

  /**
   * Used by a subclass once the views have been resolved. Both references are final, so they
   * cannot be swapped later.
   */
  protected FieldTishiPostCommBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lineWebFieldPost, TextView webPostBtnTishi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineWebFieldPost = lineWebFieldPost;
    this.webPostBtnTishi = webPostBtnTishi;
  }

  @NonNull
  public static FieldTishiPostCommBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root is used only for layout parameters. If it is true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldTishiPostCommBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FieldTishiPostCommBinding>inflateInternal(inflater, R.layout.field_tishi_post_comm, root, attachToRoot, component);
  }

  @NonNull
  public static FieldTishiPostCommBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FieldTishiPostCommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned view is detached and has no parent
    // layout parameters until the caller adds it somewhere.
    return ViewDataBinding.<FieldTishiPostCommBinding>inflateInternal(inflater, R.layout.field_tishi_post_comm, null, false, component);
  }

  public static FieldTishiPostCommBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FieldTishiPostCommBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from field_tishi_post_comm.
    return (FieldTishiPostCommBinding)bind(component, view, R.layout.field_tishi_post_comm);
  }
}
