/*
 * Finds the PullLoadMoreRecyclerView with id other_fan_list in the supplied root view and stores
 * it in the fragment's otherFanList field. unbind nulls that field and releases the fragment, so
 * the fragment must not use otherFanList after its view is destroyed. A second unbind throws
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

public class Fanfragment_ViewBinding implements Unbinder {
  private Fanfragment target;

  @UiThread
  public Fanfragment_ViewBinding(Fanfragment target, View source) {
    this.target = target;

    target.otherFanList = Utils.findRequiredViewAsType(source, R.id.other_fan_list, "field 'otherFanList'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fanfragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.otherFanList = null;
  }
}
