/*
 * Connects FiveAndFourFragment to its inflated view. The constructor looks up recy_list_froum_five
 * as a PullLoadMoreRecyclerView, and unbind clears the field again. Calling unbind a second time
 * throws IllegalStateException.
 */
package com.c114.c114__android.fragments.tabFragments;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class FiveAndFourFragment_ViewBinding implements Unbinder {
  private FiveAndFourFragment target;

  @UiThread
  public FiveAndFourFragment_ViewBinding(FiveAndFourFragment target, View source) {
    this.target = target;

    target.recyListFroumFive = Utils.findRequiredViewAsType(source, R.id.recy_list_froum_five, "field 'recyListFroumFive'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FiveAndFourFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field is nulled is what makes a repeated unbind fail rather than
    // run twice.
    this.target = null;

    target.recyListFroumFive = null;
  }
}
