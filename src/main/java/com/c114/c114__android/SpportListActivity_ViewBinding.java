/*
 * Binds SpportListActivity's list, title and back-row fields from a source view and wires the back
 * row's debounced click to onViewClicked; unbind clears those fields and the listener, and it
 * throws if called a second time.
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

public class SpportListActivity_ViewBinding implements Unbinder {
  private SpportListActivity target;

  private View c114LineLeftView;

  @UiThread
  public SpportListActivity_ViewBinding(SpportListActivity target) {
    // With no view given, the search runs over the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpportListActivity_ViewBinding(final SpportListActivity target, View source) {
    this.target = target;

    View view;
    target.listSupportShow = Utils.findRequiredViewAsType(source, R.id.list_support_show, "field 'listSupportShow'", RecyclerView.class);
    target.c114TopTitle = Utils.findRequiredViewAsType(source, R.id.c114_top_title, "field 'c114TopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.c114_line_left, "field 'c114LineLeft' and method 'onViewClicked'");
    target.c114LineLeft = Utils.castView(view, R.id.c114_line_left, "field 'c114LineLeft'", LinearLayout.class);
    // The back row is kept so that unbind can remove its click listener.
    c114LineLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpportListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind hits the IllegalStateException above.
    this.target = null;

    target.listSupportShow = null;
    target.c114TopTitle = null;
    target.c114LineLeft = null;

    c114LineLeftView.setOnClickListener(null);
    c114LineLeftView = null;
  }
}
