/*
 * Binds a DVBNCollectFragment's hotListFroum to the collect_list view under source when
 * constructed, and sets it back to null on unbind.
 */
package com.c114.c114__android.fragments.tabFragments;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class DVBNCollectFragment_ViewBinding implements Unbinder {
  private DVBNCollectFragment target;

  @UiThread
  public DVBNCollectFragment_ViewBinding(DVBNCollectFragment target, View source) {
    this.target = target;

    // Throws when source has no view with id collect_list or that view is not a
    // PullLoadMoreRecyclerView.
    target.hotListFroum = Utils.findRequiredViewAsType(source, R.id.collect_list, "field 'hotListFroum'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DVBNCollectFragment target = this.target;
    // Unbinding twice throws; target is nulled first so the binding drops its reference to the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotListFroum = null;
  }
}
