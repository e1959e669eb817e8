/*
 * Binds NewsSearchfragment's three view fields: the empty-state layout, the result list and the
 * no-content text. All three are set to null on unbind. The ids come from the fragment's layout,
 * and a required view that is missing or of the wrong type makes binding fail. Unbind may run only
 * once; a second call throws IllegalStateException.
 */
package com.c114.c114__android.fragments.tabFragments;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.c114.c114__android.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class NewsSearchfragment_ViewBinding implements Unbinder {
  private NewsSearchfragment target;

  @UiThread
  public NewsSearchfragment_ViewBinding(NewsSearchfragment target, View source) {
    this.target = target;

    target.lineEmpty = Utils.findRequiredViewAsType(source, R.id.line_empty, "field 'lineEmpty'", LinearLayout.class);
    target.recyResultSearch = Utils.findRequiredViewAsType(source, R.id.news_result_search, "field 'recyResultSearch'", PullLoadMoreRecyclerView.class);
    target.tv_nocontent = Utils.findRequiredViewAsType(source, R.id.text_nocontent, "field 'tv_nocontent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsSearchfragment target = this.target;
    // target is cleared before the fields are nulled, so even a repeat call made partway through
    // cleanup is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineEmpty = null;
    target.recyResultSearch = null;
    target.tv_nocontent = null;
  }
}
