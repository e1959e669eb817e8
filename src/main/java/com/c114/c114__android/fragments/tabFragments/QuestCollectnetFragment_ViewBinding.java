/*
 * Finds the PullLoadMoreRecyclerView with id collect_list in the given view and stores it in the
 * fragment's hotListFroum, and unbind clears that field again. A missing or wrong-typed view
 * throws at construction, and a second unbind throws IllegalStateException.
 */
package com.c114.c114__android.fragments.tabFragments;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class QuestCollectnetFragment_ViewBinding implements Unbinder {
  private QuestCollectnetFragment target;

  @UiThread
  public QuestCollectnetFragment_ViewBinding(QuestCollectnetFragment target, View source) {
    this.target = target;

    target.hotListFroum = Utils.findRequiredViewAsType(source, R.id.collect_list, "field 'hotListFroum'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestCollectnetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotListFroum = null;
  }
}
