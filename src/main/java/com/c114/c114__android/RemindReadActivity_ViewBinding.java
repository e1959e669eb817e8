/*
 * Connects RemindReadActivity's annotated fields to views found under a root view, which is the
 * window's decor view by default, and sends clicks on web_post_btn_tishi and c114_line_left to
 * onViewClicked. unbind clears those fields and detaches both listeners, and it may run only once.
 */
package com.c114.c114__android;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RemindReadActivity_ViewBinding implements Unbinder {
  private RemindReadActivity target;

  private View webPostBtnTishiView;
  private View c114LineLeftView;

  @UiThread
  public RemindReadActivity_ViewBinding(RemindReadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemindReadActivity_ViewBinding(RemindReadActivity target, View source) {
    this.target = target;

    // If the id is missing or has the wrong type, the lookup fails with an error naming this
    // field.
    target.listRemindRead = Utils.findRequiredViewAsType(source, R.id.list_remind_read, "field 'listRemindRead'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.web_post_btn_tishi, "field 'web_post_btn_tishi' and method 'onViewClicked'");
    target.web_post_btn_tishi = Utils.castView(view, R.id.web_post_btn_tishi, "field 'web_post_btn_tishi'", TextView.class);
    // Clickable views are kept so unbind can detach their listeners.
    webPostBtnTishiView = view;
    // DebouncingOnClickListener ignores clicks that follow the previous one too closely, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.c114TopTitle = Utils.findRequiredViewAsType(source, R.id.c114_top_title, "field 'c114TopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.c114_line_left, "field 'c114LineLeft' and method 'onViewClicked'");
    target.c114LineLeft = Utils.castView(view, R.id.c114_line_left, "field 'c114LineLeft'", LinearLayout.class);
    c114LineLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line_web_field_post = Utils.findRequiredViewAsType(source, R.id.line_web_field_post, "field 'line_web_field_post'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemindReadActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listRemindRead = null;
    target.web_post_btn_tishi = null;
    target.c114TopTitle = null;
    target.c114LineLeft = null;
    target.line_web_field_post = null;

    // Detaching the listeners drops their references to the activity.
    webPostBtnTishiView.setOnClickListener(null);
    webPostBtnTishiView = null;
    c114LineLeftView.setOnClickListener(null);
    c114LineLeftView = null;
  }
}
