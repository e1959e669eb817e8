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

public class RemindActivity_ViewBinding implements Unbinder {
  private RemindActivity target;

  private View viewC114IvShowBack;

  @UiThread
  public RemindActivity_ViewBinding(final RemindActivity target, View source) {
    this.target = target;

    View view;
    target.remindIndicator = Utils.findRequiredViewAsType(source, R.id.remind_indicator, "field 'remindIndicator'", SlidingTabLayout.class);
    target.remindViewPager = Utils.findRequiredViewAsType(source, R.id.remind_viewPager, "field 'remindViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.c114_iv_show_back, "field 'c114IvShowBack' and method 'onViewClicked'");
    target.c114IvShowBack = Utils.castView(view, R.id.c114_iv_show_back, "field 'c114IvShowBack'", ImageView.class);
    viewC114IvShowBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.c114TopTitle = Utils.findRequiredViewAsType(source, R.id.c114_top_title, "field 'c114TopTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remindIndicator = null;
    target.remindViewPager = null;
    target.c114IvShowBack = null;
    target.c114TopTitle = null;

    viewC114IvShowBack.setOnClickListener(null);
    viewC114IvShowBack = null;
  }
}
