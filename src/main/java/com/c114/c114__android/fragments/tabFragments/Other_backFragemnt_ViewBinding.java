/*
 * ButterKnife view binding for Other_backFragemnt: the constructor finds the required
 * PullLoadMoreRecyclerView by other_back_list and puts it in otherBackList. unbind clears that
 * field and the target reference, so any second unbind call throws IllegalStateException.
 */
package com.c114.c114__android.fragments.tabFragments;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class Other_backFragemnt_ViewBinding implements Unbinder {
  private Other_backFragemnt target;

  @UiThread
  public Other_backFragemnt_ViewBinding(Other_backFragemnt target, View source) {
    this.target = target;

    target.otherBackList = Utils.findRequiredViewAsType(source, R.id.other_back_list, "field 'otherBackList'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Other_backFragemnt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.otherBackList = null;
  }
}
