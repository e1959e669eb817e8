/*
 * Abstract data-binding type for fragment_interview, exposing the included recycler-view layout as
 * a child binding. Every inflate overload passes fragment_interview and a component to
 * inflateInternal, using the default component when none is given. bind passes the view and the
 * layout id to ViewDataBinding.bind. Either path reaches the module mapper, which checks for the
 * root tag layout/fragment_interview_0 and returns a FragmentInterviewBindingImpl, so callers only
 * see this base type.
 */
package com.c114.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.c114.live.R;

public abstract class FragmentInterviewBinding extends ViewDataBinding {
  @NonNull
  public final IncludeLiveRecyclerviewBinding interviewLayout;

  /**
   * _localFieldCount is how many observed objects the subclass tracks;
   * FragmentInterviewBindingImpl passes 1.
   */
  protected FragmentInterviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeLiveRecyclerviewBinding interviewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.interviewLayout = interviewLayout;
  }

  @NonNull
  public static FragmentInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInterviewBinding>inflateInternal(inflater, R.layout.fragment_interview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInterviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInterviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInterviewBinding>inflateInternal(inflater, R.layout.fragment_interview, null, false, component);
  }

  @NonNull
  public static FragmentInterviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInterviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a fragment_interview root, because a view with a different tag fails
    // in the mapper first.
    return (FragmentInterviewBinding)bind(component, view, R.layout.fragment_interview);
  }
}
