/*
 * Binds CollectActivity's back icon, title, tab strip and pager into its fields, and routes back
 * taps to onViewClicked(). unbind() clears those fields and the listener so the views aren't held
 * after the screen goes. The bindings work once: a second unbind throws.
 */
package com.c114.c114__android;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.viewpager.widget.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;
import com.flyco.tablayout.SlidingTabLayout;

public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  /**
   * Kept so unbind can remove the listener it set.
   */
  private View viewC114IvShowBack;

  @UiThread
  public CollectActivity_ViewBinding(final CollectActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing from source, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.c114_iv_show_back, "field 'c114IvShowBack' and method 'onViewClicked'");
    target.c114IvShowBack = Utils.castView(view, R.id.c114_iv_show_back, "field 'c114IvShowBack'", ImageView.class);
    viewC114IvShowBack = view;
    // The debouncing listener drops a second tap that lands before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The title, tab strip and pager are found by id and cast to the field's type; none of them
    // gets a listener.
    target.c114TopTitle = Utils.findRequiredViewAsType(source, R.id.c114_top_title, "field 'c114TopTitle'", TextView.class);
    target.collectIndicator = Utils.findRequiredViewAsType(source, R.id.collect_indicator, "field 'collectIndicator'", SlidingTabLayout.class);
    target.collectViewPager = Utils.findRequiredViewAsType(source, R.id.collect_viewPager, "field 'collectViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectActivity target = this.target;
    // A second unbind fails rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.c114IvShowBack = null;
    target.c114TopTitle = null;
    target.collectIndicator = null;
    target.collectViewPager = null;

    viewC114IvShowBack.setOnClickListener(null);
    viewC114IvShowBack = null;
  }
}
