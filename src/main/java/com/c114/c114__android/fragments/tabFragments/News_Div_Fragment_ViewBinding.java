/*
 * ButterKnife view binding for News_Div_Fragment: the constructor finds the required
 * PullLoadMoreRecyclerView by id and stores it in the fragment's recyDivNews field. unbind nulls
 * both that field and its own target reference, so a second unbind call throws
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

public class News_Div_Fragment_ViewBinding implements Unbinder {
  private News_Div_Fragment target;

  @UiThread
  public News_Div_Fragment_ViewBinding(News_Div_Fragment target, View source) {
    this.target = target;

    target.recyDivNews = Utils.findRequiredViewAsType(source, R.id.recy_div_news, "field 'recyDivNews'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    News_Div_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyDivNews = null;
  }
}
