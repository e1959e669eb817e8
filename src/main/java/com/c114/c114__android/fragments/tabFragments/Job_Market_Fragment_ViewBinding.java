/*
 * Binds Job_Market_Fragment's list view. The constructor finds the view with id re_job_list under
 * the given root, casts it to PullLoadMoreRecyclerView and stores it in reJobList. unbind clears
 * that field and this binder's own target.
 */
package com.c114.c114__android.fragments.tabFragments;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class Job_Market_Fragment_ViewBinding implements Unbinder {
  private Job_Market_Fragment target;

  @UiThread
  public Job_Market_Fragment_ViewBinding(Job_Market_Fragment target, View source) {
    this.target = target;

    target.reJobList = Utils.findRequiredViewAsType(source, R.id.re_job_list, "field 'reJobList'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Job_Market_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call fail with IllegalStateException.
    this.target = null;

    target.reJobList = null;
  }
}
