/*
 * Binds the views of a Bind_account screen into its fields and sends clicks on the back view to
 * its onViewClicked, then undoes that in unbind. The constructor looks each view up by id in a
 * source view, which is the window's decor view when only the activity is passed. unbind nulls the
 * same fields, detaches the listener and may run only once.
 */
package com.c114.c114__android;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

public class Bind_account_ViewBinding implements Unbinder {
  private Bind_account target;

  /**
   * Kept here so unbind can still detach the click listener after the target's own field has been
   * cleared.
   */
  private View c114IvShowBackView;

  @UiThread
  public Bind_account_ViewBinding(Bind_account target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Bind_account_ViewBinding(final Bind_account target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_bindac, "field 'viewPager'", ViewPager.class);
    target.c114TopTitle = Utils.findRequiredViewAsType(source, R.id.c114_top_title, "field 'c114TopTitle'", TextView.class);
    target.tabSelelctPBind = Utils.findRequiredViewAsType(source, R.id.tab_selelctP_bind, "field 'tabSelelctPBind'", SlidingTabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.c114_iv_show_back, "field 'c114IvShowBack' and method 'onViewClicked'");
    target.c114IvShowBack = Utils.castView(view, R.id.c114_iv_show_back, "field 'c114IvShowBack'", ImageView.class);
    c114IvShowBackView = view;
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
    Bind_account target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.c114TopTitle = null;
    target.tabSelelctPBind = null;
    target.c114IvShowBack = null;

    c114IvShowBackView.setOnClickListener(null);
    c114IvShowBackView = null;
  }
}
