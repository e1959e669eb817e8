/*
 * Binds TagendFroumFragment to its layout. The view with id tagend_list_froum is found under the
 * given root and stored, as a PullLoadMoreRecyclerView, in tagendListFroum. unbind sets the field
 * back to null so the fragment drops its reference to the view.
 */
package com.c114.c114__android.fragments.tabFragments;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class TagendFroumFragment_ViewBinding implements Unbinder {
  private TagendFroumFragment target;

  @UiThread
  public TagendFroumFragment_ViewBinding(TagendFroumFragment target, View source) {
    this.target = target;

    target.tagendListFroum = Utils.findRequiredViewAsType(source, R.id.tagend_list_froum, "field 'tagendListFroum'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagendFroumFragment target = this.target;
    // After the first unbind the stored target is null, so any later call throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagendListFroum = null;
  }
}
