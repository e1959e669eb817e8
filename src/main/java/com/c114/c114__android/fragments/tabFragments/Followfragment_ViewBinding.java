/*
 * Connects Followfragment to its view by looking up other_follow_list as a
 * PullLoadMoreRecyclerView, and clears that field on unbind. A second unbind throws
 * IllegalStateException.
 */
package com.c114.c114__android.fragments.tabFragments;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class Followfragment_ViewBinding implements Unbinder {
  private Followfragment target;

  @UiThread
  public Followfragment_ViewBinding(Followfragment target, View source) {
    this.target = target;

    target.otherFollowList = Utils.findRequiredViewAsType(source, R.id.other_follow_list, "field 'otherFollowList'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Followfragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here is what makes a repeated unbind detectable.
    this.target = null;

    target.otherFollowList = null;
  }
}
