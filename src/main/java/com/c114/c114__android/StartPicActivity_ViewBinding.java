/*
 * Finds StartPicActivity's views under a root view and writes them into the activity's fields.
 * Taps on the splash image, the skip text and the small ad image are sent to the activity's
 * onViewClicked. Those three clickable views are also kept here, so unbind can take their
 * listeners off again; the other eight views are only assigned. Every lookup is required, so
 * construction must wait until the activity's layout is set. unbind may run only once, and it
 * leaves the activity's fields null.
 */
package com.c114.c114__android;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/** Binds StartPicActivity's views and click listeners (ButterKnife); unbind() releases them. */
public class StartPicActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled; it is null after unbind, which is how a second unbind
   * is caught.
   */
  private StartPicActivity target;

  /**
   * Kept only so that unbind can clear its click listener.
   */
  private View viewSplashView;

  private View viewAdClickSmall;

  private View viewSkipReal;

  /**
   * Searches from the window's decor view, so the whole content view is covered.
   */
  @UiThread
  public StartPicActivity_ViewBinding(StartPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartPicActivity_ViewBinding(final StartPicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.splash_view, "field 'mSplashView' and method 'onViewClicked'");
    target.mSplashView = Utils.castView(view, R.id.splash_view, "field 'mSplashView'", ImageView.class);
    viewSplashView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has
    // handled the first, so a double tap reaches onViewClicked once; the activity tells the three
    // views apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.skip_real, "field 'mSkipReal' and method 'onViewClicked'");
    target.mSkipReal = Utils.castView(view, R.id.skip_real, "field 'mSkipReal'", TextView.class);
    viewSkipReal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.mAdIgnore = Utils.findRequiredViewAsType(source, R.id.ad_ignore, "field 'mAdIgnore'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ad_click_small, "field 'mAdClickSmall' and method 'onViewClicked'");
    target.mAdClickSmall = Utils.castView(view, R.id.ad_click_small, "field 'mAdClickSmall'", ImageView.class);
    viewAdClickSmall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    target.adSkipLoading = Utils.findRequiredViewAsType(source, R.id.ad_skip_loading, "field 'adSkipLoading'", ImageView.class);
    target.adClick = Utils.findRequiredViewAsType(source, R.id.ad_click, "field 'adClick'", LinearLayout.class);
    target.guideFragment = Utils.findRequiredViewAsType(source, R.id.guide_fragment, "field 'guideFragment'", FrameLayout.class);
    target.splashVideoFrame = Utils.findRequiredViewAsType(source, R.id.splash_video_frame, "field 'splashVideoFrame'", FrameLayout.class);
    target.splashVideoLayout = Utils.findRequiredViewAsType(source, R.id.splash_video_layout, "field 'splashVideoLayout'", RelativeLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartPicActivity target = this.target;
    // A second call throws here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding counts as used even if a later step
    // throws.
    this.target = null;

    target.mSplashView = null;
    target.mSkipReal = null;
    target.mAdIgnore = null;
    target.mAdClickSmall = null;
    target.rootLayout = null;
    target.adSkipLoading = null;
    target.adClick = null;
    target.guideFragment = null;
    target.splashVideoFrame = null;
    target.splashVideoLayout = null;
    target.bannerView = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    viewSplashView.setOnClickListener(null);
    viewSplashView = null;
    viewAdClickSmall.setOnClickListener(null);
    viewAdClickSmall = null;
    viewSkipReal.setOnClickListener(null);
    viewSkipReal = null;
  }
}
