/*
 * Finds AuditActivity's title, back bar and WebView by ID under a root view, stores them in its
 * fields, and routes back-bar clicks to onViewClicked. The lookups go through ButterKnife's Utils
 * helpers, which throw when a required view is missing or of the wrong type. unbind clears those
 * fields and the listener, and a second call throws.
 */
package com.c114.c114__android;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AuditActivity_ViewBinding implements Unbinder {
  private AuditActivity target;

  /**
   * The clickable view is kept so unbind can detach its listener.
   */
  private View view2131755800;

  @UiThread
  public AuditActivity_ViewBinding(AuditActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuditActivity_ViewBinding(final AuditActivity target, View source) {
    this.target = target;

    View view;
    target.c114TopTitle = Utils.findRequiredViewAsType(source, R.id.c114_top_title, "field 'c114TopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.c114_line_left, "field 'c114LineLeft' and method 'onViewClicked'");
    target.c114LineLeft = Utils.castView(view, R.id.c114_line_left, "field 'c114LineLeft'", LinearLayout.class);
    view2131755800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.webAudit = Utils.findRequiredViewAsType(source, R.id.web_audit, "field 'webAudit'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind call fails the null check above.
    this.target = null;

    target.c114TopTitle = null;
    target.c114LineLeft = null;
    target.webAudit = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131755800.setOnClickListener(null);
    view2131755800 = null;
  }
}
