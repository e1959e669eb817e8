/*
 * Gives typed access to activity_web_open_app's one view with an id, a FragmentContainerView, and
 * offers two ways to get a binding: inflate the layout, or bind a view already inflated from it.
 * Every overload ends in ViewDataBinding.inflateInternal or bind with this layout id, and those
 * build an ActivityWebOpenAppBindingImpl and hand it the views.
 */
package com.c114.c114__android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.c114.c114__android.R;

/**
 * Data binding base for R.layout.activity_web_open_app: the views of the layout that have an id.
 */
public abstract class ActivityWebOpenAppBinding extends ViewDataBinding {
  /**
   * Assigned once, by the constructor, to the view the subclass found under
   * web_open_host_fragment.
   */
  @NonNull
  public final FragmentContainerView webOpenHostFragment;

  protected ActivityWebOpenAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView webOpenHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webOpenHostFragment = webOpenHostFragment;
  }

  @NonNull
  public static ActivityWebOpenAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebOpenAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is false, root only supplies layout params. Either way
    // the binding wraps the inflated layout, not root.
    return ViewDataBinding.<ActivityWebOpenAppBinding>inflateInternal(inflater, R.layout.activity_web_open_app, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebOpenAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebOpenAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebOpenAppBinding>inflateInternal(inflater, R.layout.activity_web_open_app, null, false, component);
  }

  public static ActivityWebOpenAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebOpenAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebOpenAppBinding)bind(component, view, R.layout.activity_web_open_app);
  }
}
