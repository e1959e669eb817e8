/*
 * Connects VideoNumActivity's annotated fields and its click handler to the views in its layout,
 * and unbind undoes that link. The one-argument constructor searches from the activity window's
 * decor view. Every lookup is required, so a missing view or a view of the wrong type fails at
 * construction with a message that names the field. unbind may run once only, because target is
 * cleared on the first call.
 */
package com.c114.c114__android.fragments.videoandlive;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.c114.c114__android.R;
import com.flyco.tablayout.SlidingTabLayout;

public class VideoNumActivity_ViewBinding implements Unbinder {
  private VideoNumActivity target;

  /**
   * Kept apart from the activity's field so unbind can still remove the listener after target's
   * fields are set to null.
   */
  private View lineLeftView;

  @UiThread
  public VideoNumActivity_ViewBinding(VideoNumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoNumActivity_ViewBinding(final VideoNumActivity target, View source) {
    this.target = target;

    View view;
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.indicator_live, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.c114TopTitle = Utils.findRequiredViewAsType(source, R.id.c114_top_title, "field 'c114TopTitle'", TextView.class);
    // Fetched as a plain View first because this one view serves both the field and the click
    // handler.
    view = Utils.findRequiredView(source, R.id.c114_line_left, "field 'c114LineLeft' and method 'onViewClicked'");
    target.c114LineLeft = Utils.castView(view, R.id.c114_line_left, "field 'c114LineLeft'", LinearLayout.class);
    lineLeftView = view;
    // DebouncingOnClickListener drops a repeat click that follows the last one too closely, so
    // quick double taps call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_live, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoNumActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.c114TopTitle = null;
    target.c114LineLeft = null;
    target.viewPager = null;

    lineLeftView.setOnClickListener(null);
    lineLeftView = null;
  }
}
