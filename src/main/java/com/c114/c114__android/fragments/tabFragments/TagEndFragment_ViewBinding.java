/*
 * Binds TagEndFragment to its layout. The constructor looks up the view with id tag_news_list
 * under the given root and stores it, cast to PullLoadMoreRecyclerView, in the fragment's
 * tagNewsList field. unbind clears that field again.
 */
package com.c114.c114__android.fragments.tabFragments;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class TagEndFragment_ViewBinding implements Unbinder {
  private TagEndFragment target;

  @UiThread
  public TagEndFragment_ViewBinding(TagEndFragment target, View source) {
    this.target = target;

    target.tagNewsList = Utils.findRequiredViewAsType(source, R.id.tag_news_list, "field 'tagNewsList'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagEndFragment target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagNewsList = null;
  }
}
