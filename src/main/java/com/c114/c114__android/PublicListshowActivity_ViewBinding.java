/*
 * Binds the four view fields of a PublicListshowActivity and routes clicks on the left bar item to
 * its onViewClicked. The clicked view is kept in its own field so that unbind can remove the
 * listener as well as clear the activity's fields.
 */
package com.c114.c114__android;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.c114.c114__android.widget.SildingFinishLayout;

public class PublicListshowActivity_ViewBinding implements Unbinder {
  private PublicListshowActivity target;

  /**
   * Kept separately from target's field because unbind nulls that field but must still reach this
   * view to detach its listener.
   */
  private View c114LineLeftView;

  @UiThread
  public PublicListshowActivity_ViewBinding(PublicListshowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicListshowActivity_ViewBinding(final PublicListshowActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the description string names
    // both.
    view = Utils.findRequiredView(source, R.id.c114_line_left, "field 'c114LineLeft' and method 'onViewClicked'");
    target.c114LineLeft = Utils.castView(view, R.id.c114_line_left, "field 'c114LineLeft'", LinearLayout.class);
    c114LineLeftView = view;
    // The debouncing listener filters out rapid repeat clicks before calling doClick, which
    // forwards to onViewClicked and so to finish.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.c114TopTitle = Utils.findRequiredViewAsType(source, R.id.c114_top_title, "field 'c114TopTitle'", TextView.class);
    target.flPublic = Utils.findRequiredViewAsType(source, R.id.fl_public, "field 'flPublic'", FrameLayout.class);
    target.slidPublic = Utils.findRequiredViewAsType(source, R.id.slid_public, "field 'slidPublic'", SildingFinishLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicListshowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.c114LineLeft = null;
    target.c114TopTitle = null;
    target.flPublic = null;
    target.slidPublic = null;

    // Detaching the listener drops the anonymous listener's reference to the activity, which it
    // holds through target.
    c114LineLeftView.setOnClickListener(null);
    c114LineLeftView = null;
  }
}
