/*
 * Binds News_Bus_Fragemnt's list field to the view with id recy_bus_news, and sets the field to
 * null on unbind. Unbind may run only once; a second call throws IllegalStateException because
 * target has already been cleared.
 */
package com.c114.c114__android.fragments.tabFragments;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class News_Bus_Fragemnt_ViewBinding implements Unbinder {
  private News_Bus_Fragemnt target;

  @UiThread
  public News_Bus_Fragemnt_ViewBinding(News_Bus_Fragemnt target, View source) {
    this.target = target;

    // findRequiredViewAsType fails during binding if the layout has no view with this id, or if
    // that view is not a PullLoadMoreRecyclerView.
    target.recyBusNews = Utils.findRequiredViewAsType(source, R.id.recy_bus_news, "field 'recyBusNews'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    News_Bus_Fragemnt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyBusNews = null;
  }
}
