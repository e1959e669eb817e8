/*
 * Binds LiveNewsFragment's list view. The constructor finds the view with id re_5g_list under the
 * given root, casts it to PullLoadMoreRecyclerView and stores it in re5gList. unbind sets that
 * field to null, which the fragment's callbacks test for.
 */
package com.c114.c114__android.fragments.tabFragments;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class LiveNewsFragment_ViewBinding implements Unbinder {
  private LiveNewsFragment target;

  @UiThread
  public LiveNewsFragment_ViewBinding(LiveNewsFragment target, View source) {
    this.target = target;

    target.re5gList = Utils.findRequiredViewAsType(source, R.id.re_5g_list, "field 're5gList'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail with IllegalStateException.
    this.target = null;

    target.re5gList = null;
  }
}
