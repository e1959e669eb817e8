/*
 * Binds Web_ShowActivity's view fields by resource id and sends clicks on three of the views to
 * its onViewClicked; unbind later undoes both. The one-argument constructor uses the window's
 * decor view as the root for the lookups. For each clickable view, the view is kept in a field so
 * that unbind can remove its listener, and unbind also nulls every field it set.
 */
package com.c114.c114__android;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Web_ShowActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private Web_ShowActivity target;

  /**
   * Kept only so that unbind can detach the click listeners.
   */
  private View view2131755800;

  private View view2131755803;

  private View view2131755570;

  @UiThread
  public Web_ShowActivity_ViewBinding(Web_ShowActivity target) {
    // The decor view covers the whole window, so any id in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Web_ShowActivity_ViewBinding(final Web_ShowActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has a different type; the quoted string names the
    // field in that error.
    target.line_right = Utils.findRequiredViewAsType(source, R.id.c114_line_right, "field 'line_right'", LinearLayout.class);
    target.c114IvShowBack = Utils.findRequiredViewAsType(source, R.id.c114_iv_show_back, "field 'c114IvShowBack'", ImageView.class);
    target.webShowType = Utils.findRequiredViewAsType(source, R.id.web_show_type, "field 'webShowType'", WebView.class);
    // Clickable views are found first and then cast, so one view serves both the field and its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_ali, "field 'tv_ali' and method 'onViewClicked'");
    target.tv_ali = Utils.castView(view, R.id.tv_ali, "field 'tv_ali'", TextView.class);
    view2131755570 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.c114_iv_show_edit, "field 'img_show' and method 'onViewClicked'");
    target.img_show = Utils.castView(view, R.id.c114_iv_show_edit, "field 'img_show'", ImageView.class);
    view2131755803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.web_progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.c114_line_left, "field 'c114LineLeft' and method 'onViewClicked'");
    target.c114LineLeft = Utils.castView(view, R.id.c114_line_left, "field 'c114LineLeft'", LinearLayout.class);
    view2131755800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.c114TopTitle = Utils.findRequiredViewAsType(source, R.id.c114_top_title, "field 'c114TopTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Web_ShowActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field that the constructor set on the activity.
    target.line_right = null;
    target.c114IvShowBack = null;
    target.webShowType = null;
    target.tv_ali = null;
    target.img_show = null;
    target.progressBar = null;
    target.c114LineLeft = null;
    target.c114TopTitle = null;

    // Removes the listeners so that the views no longer point back to the activity.
    view2131755570.setOnClickListener(null);
    view2131755570 = null;
    view2131755803.setOnClickListener(null);
    view2131755803 = null;
    view2131755800.setOnClickListener(null);
    view2131755800 = null;
  }
}
