/*
 * Gives typed access to the fragment_audit layout. That layout holds an included toolbar layout,
 * exposed as its own binding, and a WebView. Instances come from inflating the layout or from
 * binding an inflated view. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.c114.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.c114.common.R;

public abstract class FragmentAuditBinding extends ViewDataBinding {
  /**
   * This field holds a nested binding object, not a View. The toolbar's own views are reached
   * through that binding's fields.
   */
  @NonNull
  public final TopCommonToolbarBinding auditTop;

  @NonNull
  public final WebView auditWeb;

  protected FragmentAuditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopCommonToolbarBinding auditTop, WebView auditWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auditTop = auditTop;
    this.auditWeb = auditWeb;
  }

  @NonNull
  public static FragmentAuditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout parameters. If it is true, the inflated
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuditBinding>inflateInternal(inflater, R.layout.fragment_audit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root unattached, so the caller
    // must add it to a container.
    return ViewDataBinding.<FragmentAuditBinding>inflateInternal(inflater, R.layout.fragment_audit, null, false, component);
  }

  public static FragmentAuditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_audit.
    return (FragmentAuditBinding)bind(component, view, R.layout.fragment_audit);
  }
}
