/*
 * Binds TagcollectnetFragment to its layout. The view with id collect_list is looked up under the
 * given root and stored, as a PullLoadMoreRecyclerView, in hotListFroum. unbind nulls that field
 * so the fragment no longer holds the view.
 */
package com.c114.c114__android.fragments.tabFragments;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class TagcollectnetFragment_ViewBinding implements Unbinder {
  private TagcollectnetFragment target;

  @UiThread
  public TagcollectnetFragment_ViewBinding(TagcollectnetFragment target, View source) {
    this.target = target;

    target.hotListFroum = Utils.findRequiredViewAsType(source, R.id.collect_list, "field 'hotListFroum'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagcollectnetFragment target = this.target;
    // Clearing twice is an error: the first unbind sets target to null, so the next call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotListFroum = null;
  }
}
