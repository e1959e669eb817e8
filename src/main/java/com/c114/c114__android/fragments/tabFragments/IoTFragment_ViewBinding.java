/*
 * Binds IoTFragment's list view. The constructor finds the view with id re_iol_list under the
 * given root, casts it to PullLoadMoreRecyclerView and stores it in reIolList. unbind clears that
 * field and this binder's own target.
 */
package com.c114.c114__android.fragments.tabFragments;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class IoTFragment_ViewBinding implements Unbinder {
  private IoTFragment target;

  @UiThread
  public IoTFragment_ViewBinding(IoTFragment target, View source) {
    this.target = target;

    target.reIolList = Utils.findRequiredViewAsType(source, R.id.re_iol_list, "field 'reIolList'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IoTFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail with IllegalStateException instead of
    // running twice.
    this.target = null;

    target.reIolList = null;
  }
}
