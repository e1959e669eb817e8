/*
 * ButterKnife view binding for OtherFroumTabFragment: the constructor looks up the required
 * PullLoadMoreRecyclerView under fragment_recycle_other and assigns it to fragmentRecycleOther.
 * unbind clears that field and the stored target, so a repeated unbind throws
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

public class OtherFroumTabFragment_ViewBinding implements Unbinder {
  private OtherFroumTabFragment target;

  @UiThread
  public OtherFroumTabFragment_ViewBinding(OtherFroumTabFragment target, View source) {
    this.target = target;

    target.fragmentRecycleOther = Utils.findRequiredViewAsType(source, R.id.fragment_recycle_other, "field 'fragmentRecycleOther'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherFroumTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentRecycleOther = null;
  }
}
