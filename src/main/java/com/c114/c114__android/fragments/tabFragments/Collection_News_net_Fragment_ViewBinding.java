/*
 * Binds the fragment's hotListFroum field to the PullLoadMoreRecyclerView with id collect_list in
 * the given root view and clears it again on unbind. A second unbind throws.
 */
package com.c114.c114__android.fragments.tabFragments;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class Collection_News_net_Fragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private Collection_News_net_Fragment target;

  @UiThread
  public Collection_News_net_Fragment_ViewBinding(Collection_News_net_Fragment target,
      View source) {
    this.target = target;

    // Throws if the view is missing or has another type.
    target.hotListFroum = Utils.findRequiredViewAsType(source, R.id.collect_list, "field 'hotListFroum'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Collection_News_net_Fragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's callbacks test this field for null before touching the view.
    target.hotListFroum = null;
  }
}
