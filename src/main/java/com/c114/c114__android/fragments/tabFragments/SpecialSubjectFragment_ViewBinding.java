/*
 * Binds the special-topic fragment's single pull-to-refresh list by id for ButterKnife, and clears
 * it on unbind. A second unbind throws an IllegalStateException.
 */
package com.c114.c114__android.fragments.tabFragments;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class SpecialSubjectFragment_ViewBinding implements Unbinder {
  private SpecialSubjectFragment target;

  @UiThread
  public SpecialSubjectFragment_ViewBinding(SpecialSubjectFragment target, View source) {
    this.target = target;

    target.fragmentRecycleOther = Utils.findRequiredViewAsType(source, R.id.fragment_recycle_other, "field 'fragmentRecycleOther'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialSubjectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentRecycleOther = null;
  }
}
