/*
 * Wires Browser_History_Activity's annotated fields to views found by id in the source view, and
 * sends clicks on the back and edit views to the activity's single onViewClicked, which tells them
 * apart by view id. Each clickable view is kept in its own field so that unbind can remove its
 * listener. unbind clears the activity's fields, then the listeners, and throws if called a second
 * time.
 */
package com.c114.c114__android;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Browser_History_Activity_ViewBinding implements Unbinder {
  private Browser_History_Activity target;

  private View c114IvShowBackView;

  private View c114IvShowEditView;

  /**
   * Uses the activity window's decor view as the root for every id lookup.
   */
  @UiThread
  public Browser_History_Activity_ViewBinding(Browser_History_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Browser_History_Activity_ViewBinding(final Browser_History_Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.c114_iv_show_back, "field 'c114IvShowBack' and method 'onViewClicked'");
    target.c114IvShowBack = Utils.castView(view, R.id.c114_iv_show_back, "field 'c114IvShowBack'", ImageView.class);
    c114IvShowBackView = view;
    // ButterKnife's debouncing listener ignores further clicks until the first one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.c114TopTitle = Utils.findRequiredViewAsType(source, R.id.c114_top_title, "field 'c114TopTitle'", TextView.class);
    target.c114LineRight = Utils.findRequiredViewAsType(source, R.id.c114_line_right, "field 'c114LineRight'", LinearLayout.class);
    target.recycleBrowser = Utils.findRequiredViewAsType(source, R.id.recycle_browser, "field 'recycleBrowser'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.c114_iv_show_edit, "field 'c114IvShowEdit' and method 'onViewClicked'");
    target.c114IvShowEdit = Utils.castView(view, R.id.c114_iv_show_edit, "field 'c114IvShowEdit'", ImageView.class);
    c114IvShowEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Browser_History_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here is what makes any later unbind fail the check above.
    this.target = null;

    target.c114IvShowBack = null;
    target.c114TopTitle = null;
    target.c114LineRight = null;
    target.recycleBrowser = null;
    target.c114IvShowEdit = null;

    c114IvShowBackView.setOnClickListener(null);
    c114IvShowBackView = null;
    c114IvShowEditView.setOnClickListener(null);
    c114IvShowEditView = null;
  }
}
