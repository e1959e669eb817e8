/*
 * Declares the typed holder for fragment_report, with nine final views set once by the
 * constructor. The views are three CleanableEditText inputs, a Button, a Toolbar, a RecyclerView,
 * a LinearLayout and two TextViews. The inflate overloads either attach the tree to a parent or
 * build it standalone. The bind overloads wrap a view already inflated from fragment_report. Both
 * paths fill in DataBindingUtil's default component when none is given and reach ViewDataBinding
 * with R.layout.fragment_report.
 */
package com.c114.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.c114.common.R;
import com.c114.common.weight.customview.CleanableEditText;

public abstract class FragmentReportBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUp;

  @NonNull
  public final LinearLayout iphoneLine;

  @NonNull
  public final CleanableEditText reportContent;

  @NonNull
  public final CleanableEditText reportIphone;

  @NonNull
  public final CleanableEditText reportName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView upText1;

  @NonNull
  public final TextView xyy;

  @NonNull
  public final RecyclerView yyb;

  /**
   * Arguments are stored in declaration order. The three CleanableEditText parameters share a
   * type, so swapping them compiles but mixes up the fields.
   */
  protected FragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUp, LinearLayout iphoneLine, CleanableEditText reportContent,
      CleanableEditText reportIphone, CleanableEditText reportName, Toolbar toolbar,
      TextView upText1, TextView xyy, RecyclerView yyb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUp = btnUp;
    this.iphoneLine = iphoneLine;
    this.reportContent = reportContent;
    this.reportIphone = reportIphone;
    this.reportName = reportName;
    this.toolbar = toolbar;
    this.upText1 = upText1;
    this.xyy = xyy;
    this.yyb = yyb;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component to the overload that inflates.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent; parent also supplies its layout
    // params.
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a standalone tree with no container and no attachment.
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, null, false, component);
  }

  public static FragmentReportBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_report view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a fragment_report layout.
    return (FragmentReportBinding)bind(component, view, R.layout.fragment_report);
  }
}
