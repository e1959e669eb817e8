/*
 * Binds SearchRest_Activity's tab strip, title, pager and back area to their views by ID and sends
 * clicks on the back area to the activity's no-argument onViewClicked. A missing or mistyped ID
 * makes the constructor throw; unbind nulls the fields, detaches the listener, and throws if
 * called twice.
 */
package com.c114.c114__android;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

public class SearchRest_Activity_ViewBinding implements Unbinder {
  private SearchRest_Activity target;

  private View lineLeftView;

  @UiThread
  public SearchRest_Activity_ViewBinding(SearchRest_Activity target) {
    // The decor view root requires the layout to be set before construction.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchRest_Activity_ViewBinding(final SearchRest_Activity target, View source) {
    this.target = target;

    View view;
    target.searchIndicator = Utils.findRequiredViewAsType(source, R.id.search_indicator, "field 'searchIndicator'", SlidingTabLayout.class);
    target.c114TopTitle = Utils.findRequiredViewAsType(source, R.id.c114_top_title, "field 'c114TopTitle'", TextView.class);
    target.searchViewPager = Utils.findRequiredViewAsType(source, R.id.search_viewPager, "field 'searchViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.c114_line_left, "field 'c114LineLeft' and method 'onViewClicked'");
    target.c114LineLeft = Utils.castView(view, R.id.c114_line_left, "field 'c114LineLeft'", LinearLayout.class);
    // Retained so unbind can remove the listener after the activity's field is cleared.
    lineLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so the clicked view is dropped.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchRest_Activity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchIndicator = null;
    target.c114TopTitle = null;
    target.searchViewPager = null;
    target.c114LineLeft = null;

    lineLeftView.setOnClickListener(null);
    lineLeftView = null;
  }
}
