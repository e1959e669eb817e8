/*
 * Binds FroumFragment's recyListFroum to the view with id recy_list_froum when constructed, and
 * clears that field again on unbind.
 */
package com.c114.c114__android.fragments.tabFragments;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class FroumFragment_ViewBinding implements Unbinder {
  private FroumFragment target;

  @UiThread
  public FroumFragment_ViewBinding(FroumFragment target, View source) {
    this.target = target;

    target.recyListFroum = Utils.findRequiredViewAsType(source, R.id.recy_list_froum, "field 'recyListFroum'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FroumFragment target = this.target;
    // A second unbind fails here because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyListFroum = null;
  }
}
