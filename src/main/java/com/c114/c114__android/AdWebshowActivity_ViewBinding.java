/*
 * Connects AdWebshowActivity to its layout. It looks up the title text, the web view and the left
 * line layout from a root view and stores them in the activity's fields. Clicks on the title and
 * on the left line go to the activity's onViewClicked through debounced listeners. unbind undoes
 * this once; the two clickable views are kept here only so their listeners can be removed.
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

public class AdWebshowActivity_ViewBinding implements Unbinder {
  private AdWebshowActivity target;

  private View c114TopTitleView;

  private View c114LineLeftView;

  @UiThread
  public AdWebshowActivity_ViewBinding(AdWebshowActivity target) {
    // With only the activity given, the search root is the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdWebshowActivity_ViewBinding(final AdWebshowActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.c114_top_title, "field 'c114TopTitle' and method 'onViewClicked'");
    target.c114TopTitle = Utils.castView(view, R.id.c114_top_title, "field 'c114TopTitle'", TextView.class);
    c114TopTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.adwebShowType = Utils.findRequiredViewAsType(source, R.id.adweb_show_type, "field 'adwebShowType'", WebView.class);
    view = Utils.findRequiredView(source, R.id.c114_line_left, "field 'c114LineLeft' and method 'onViewClicked'");
    target.c114LineLeft = Utils.castView(view, R.id.c114_line_left, "field 'c114LineLeft'", LinearLayout.class);
    c114LineLeftView = view;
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
    AdWebshowActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.c114TopTitle = null;
    target.adwebShowType = null;
    target.c114LineLeft = null;

    c114TopTitleView.setOnClickListener(null);
    c114TopTitleView = null;
    c114LineLeftView.setOnClickListener(null);
    c114LineLeftView = null;
  }
}
