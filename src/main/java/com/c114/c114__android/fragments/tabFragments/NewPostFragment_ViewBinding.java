/*
 * Binds NewPostFragment's list field to the view with id new_list_froum, and sets the field back
 * to null on unbind. The binding can be cleared only once; a second unbind throws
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

public class NewPostFragment_ViewBinding implements Unbinder {
  private NewPostFragment target;

  @UiThread
  public NewPostFragment_ViewBinding(NewPostFragment target, View source) {
    this.target = target;

    target.newListFroum = Utils.findRequiredViewAsType(source, R.id.new_list_froum, "field 'newListFroum'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPostFragment target = this.target;
    // Clearing target first makes any later unbind call fail loudly instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newListFroum = null;
  }
}
