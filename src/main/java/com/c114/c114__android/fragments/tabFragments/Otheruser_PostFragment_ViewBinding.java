/*
 * Binds and releases Otheruser_PostFragment's list view. The constructor finds other_post_list
 * under the given root and stores it in the fragment's field, and unbind sets that field and its
 * own target reference to null.
 */
package com.c114.c114__android.fragments.tabFragments;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class Otheruser_PostFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private Otheruser_PostFragment target;

  @UiThread
  public Otheruser_PostFragment_ViewBinding(Otheruser_PostFragment target, View source) {
    this.target = target;

    target.otherPostList = Utils.findRequiredViewAsType(source, R.id.other_post_list, "field 'otherPostList'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Otheruser_PostFragment target = this.target;
    // A second unbind fails here instead of writing to the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.otherPostList = null;
  }
}
