/*
 * Links a Collection_post_net_Fragment to its layout: the constructor sets hotListFroum to the
 * view with id collect_list under source, and unbind sets it back to null.
 */
package com.c114.c114__android.fragments.tabFragments;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class Collection_post_net_Fragment_ViewBinding implements Unbinder {
  private Collection_post_net_Fragment target;

  @UiThread
  public Collection_post_net_Fragment_ViewBinding(Collection_post_net_Fragment target, View source) {
    this.target = target;

    // Throws if no view with id collect_list exists under source or it is not a
    // PullLoadMoreRecyclerView.
    target.hotListFroum = Utils.findRequiredViewAsType(source, R.id.collect_list, "field 'hotListFroum'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Collection_post_net_Fragment target = this.target;
    // A second unbind throws; target is cleared first so the binding no longer refers to the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotListFroum = null;
  }
}
