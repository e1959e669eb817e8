/*
 * Looks up the PullLoadMoreRecyclerView with id tag_news_list in the given root view and stores it
 * in the fragment's tagNewsList field. unbind clears that field again and drops the fragment
 * reference, so calling unbind a second time throws IllegalStateException.
 */
package com.c114.c114__android.fragments.tabFragments;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class DVBNFragment_ViewBinding implements Unbinder {
  private DVBNFragment target;

  @UiThread
  public DVBNFragment_ViewBinding(DVBNFragment target, View source) {
    this.target = target;

    target.tagNewsList = Utils.findRequiredViewAsType(source, R.id.tag_news_list, "field 'tagNewsList'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DVBNFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagNewsList = null;
  }
}
