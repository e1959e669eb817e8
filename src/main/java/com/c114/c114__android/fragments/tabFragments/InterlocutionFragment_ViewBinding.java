/*
 * Binds InterlocutionFragment's question list view by id on construction and nulls it in unbind,
 * which throws if called a second time.
 */
package com.c114.c114__android.fragments.tabFragments;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class InterlocutionFragment_ViewBinding implements Unbinder {
  private InterlocutionFragment target;

  @UiThread
  public InterlocutionFragment_ViewBinding(InterlocutionFragment target, View source) {
    this.target = target;

    // Throws if the layout has no question_list_froum view or that view is not a
    // PullLoadMoreRecyclerView.
    target.questionListFroum = Utils.findRequiredViewAsType(source, R.id.question_list_froum, "field 'questionListFroum'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterlocutionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionListFroum = null;
  }
}
