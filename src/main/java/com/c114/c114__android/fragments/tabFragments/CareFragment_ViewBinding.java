/*
 * Binds CareFragment's views from a root view: the login link, the pull-to-refresh list, the
 * logged-out panel, the empty-message text and the no-follow panel. Only the login link gets a
 * listener, a DebouncingOnClickListener that calls the no-argument onViewClicked. Every lookup is
 * required, so a layout without one of these ids fails in the constructor. unbind nulls the fields
 * and the listener, and it throws IllegalStateException on a second call.
 */
package com.c114.c114__android.fragments.tabFragments;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.c114.c114__android.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class CareFragment_ViewBinding implements Unbinder {
  private CareFragment target;

  /**
   * Kept so that unbind can remove the click listener after the fragment's field has been cleared.
   */
  private View tvClickLoginView;

  @UiThread
  public CareFragment_ViewBinding(final CareFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_click_login, "field 'tvClickLogin' and method 'onViewClicked'");
    target.tvClickLogin = Utils.castView(view, R.id.tv_click_login, "field 'tvClickLogin'", TextView.class);
    tvClickLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recycare = Utils.findRequiredViewAsType(source, R.id.recy_care, "field 'recycare'", PullLoadMoreRecyclerView.class);
    target.lineCareNologin = Utils.findRequiredViewAsType(source, R.id.line_care_nologin, "field 'lineCareNologin'", LinearLayout.class);
    target.nocontent = Utils.findRequiredViewAsType(source, R.id.text_nocontent, "field 'nocontent'", TextView.class);
    target.linenocare = Utils.findRequiredViewAsType(source, R.id.line_no_care, "field 'linenocare'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClickLogin = null;
    target.recycare = null;
    target.lineCareNologin = null;
    target.nocontent = null;
    target.linenocare = null;

    tvClickLoginView.setOnClickListener(null);
    tvClickLoginView = null;
  }
}
