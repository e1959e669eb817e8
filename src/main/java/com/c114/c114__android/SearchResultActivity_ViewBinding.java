package com.c114.c114__android;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.c114.c114__android.widget.SildingFinishLayout;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  private View viewC114LineLeft;

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    target.c114IvShowBack = Utils.findRequiredViewAsType(source, R.id.c114_iv_show_back, "field 'c114IvShowBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.c114_line_left, "field 'c114LineLeft' and method 'onViewClicked'");
    target.c114LineLeft = Utils.castView(view, R.id.c114_line_left, "field 'c114LineLeft'", LinearLayout.class);
    viewC114LineLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.c114TopTitle = Utils.findRequiredViewAsType(source, R.id.c114_top_title, "field 'c114TopTitle'", TextView.class);
    target.recyResultSearch = Utils.findRequiredViewAsType(source, R.id.recy_result_search, "field 'recyResultSearch'", PullLoadMoreRecyclerView.class);
    target.serchResultSild = Utils.findRequiredViewAsType(source, R.id.serch_result_sild, "field 'serchResultSild'", SildingFinishLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.c114IvShowBack = null;
    target.c114LineLeft = null;
    target.c114TopTitle = null;
    target.recyResultSearch = null;
    target.serchResultSild = null;

    viewC114LineLeft.setOnClickListener(null);
    viewC114LineLeft = null;
  }
}
