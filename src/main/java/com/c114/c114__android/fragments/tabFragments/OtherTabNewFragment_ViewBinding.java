/*
 * ButterKnife view binding for OtherTabNewFragment: the constructor fetches the required
 * PullLoadMoreRecyclerView by fragment_recycle_other and stores it in fragmentRecycle. unbind
 * nulls that field and its own target, so unbinding twice throws IllegalStateException.
 */
package com.c114.c114__android.fragments.tabFragments;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class OtherTabNewFragment_ViewBinding implements Unbinder {
  private OtherTabNewFragment target;

  @UiThread
  public OtherTabNewFragment_ViewBinding(OtherTabNewFragment target, View source) {
    this.target = target;

    target.fragmentRecycle = Utils.findRequiredViewAsType(source, R.id.fragment_recycle_other, "field 'fragmentRecycle'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherTabNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentRecycle = null;
  }
}
