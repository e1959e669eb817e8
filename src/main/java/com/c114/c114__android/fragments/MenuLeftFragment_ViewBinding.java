/*
 * Wires a MenuLeftFragment to its views. The constructor looks up eight LinearLayouts and one
 * TextView in source, stores each in a field of the fragment, and sends clicks on the eight
 * layouts to target.onViewClicked. The clickable views are also kept in private fields, so unbind
 * can detach their listeners and null both sets of references. Build one binding per inflated view
 * on the main thread, and call unbind exactly once when that view goes away; a second call throws.
 */
package com.c114.c114__android.fragments;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.c114.c114__android.R;

public class MenuLeftFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. Null afterwards means the binding has already been released.
   */
  private MenuLeftFragment target;

  /**
   * Kept only so unbind can remove the listener. c114TopTitle has no such field because it gets no
   * click handler.
   */
  private View viewC114LineLeft;
  private View viewLineC114Winxinchat1;
  private View viewLineC114Winxinchat2;
  private View viewLineC114Winxinchat3;
  private View viewLineC114Wechat4;
  private View viewLineC114Winbo1;
  private View viewLineC114Winbo2;
  private View viewLineC114Topnow;

  @UiThread
  public MenuLeftFragment_ViewBinding(final MenuLeftFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, quoting this description, if source lacks the id. A layout
    // without the view therefore fails here, at binding time, rather than later.
    view = Utils.findRequiredView(source, R.id.c114_line_left, "field 'c114LineLeft' and method 'onViewClicked'");
    // castView throws if the view is not a LinearLayout. The id and the description only go into
    // that error message.
    target.c114LineLeft = Utils.castView(view, R.id.c114_line_left, "field 'c114LineLeft'", LinearLayout.class);
    viewC114LineLeft = view;
    // A DebouncingOnClickListener drops any click that arrives before the previous click's posted
    // re-enable has run. That gate is shared by all such listeners, so two quick taps on different
    // rows produce only one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_c114_winxinchat_1, "field 'lineC114Winxinchat1' and method 'onViewClicked'");
    target.lineC114Winxinchat1 = Utils.castView(view, R.id.line_c114_winxinchat_1, "field 'lineC114Winxinchat1'", LinearLayout.class);
    viewLineC114Winxinchat1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_c114_winxinchat_2, "field 'lineC114Winxinchat2' and method 'onViewClicked'");
    target.lineC114Winxinchat2 = Utils.castView(view, R.id.line_c114_winxinchat_2, "field 'lineC114Winxinchat2'", LinearLayout.class);
    viewLineC114Winxinchat2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Here the fragment field's name does not follow the id's name. The view is tracked as
    // viewLineC114Topnow, and unbind clears it there.
    view = Utils.findRequiredView(source, R.id.line_c114_topnow, "field 'lineC114Huawei' and method 'onViewClicked'");
    target.lineC114Huawei = Utils.castView(view, R.id.line_c114_topnow, "field 'lineC114Huawei'", LinearLayout.class);
    viewLineC114Topnow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_c114_winbo_1, "field 'lineC114Winbo1' and method 'onViewClicked'");
    target.lineC114Winbo1 = Utils.castView(view, R.id.line_c114_winbo_1, "field 'lineC114Winbo1'", LinearLayout.class);
    viewLineC114Winbo1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_c114_winbo_2, "field 'lineC114Winbo2' and method 'onViewClicked'");
    target.lineC114Winbo2 = Utils.castView(view, R.id.line_c114_winbo_2, "field 'lineC114Winbo2'", LinearLayout.class);
    viewLineC114Winbo2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_c114_winxinchat_3, "field 'lineC114Winxinchat3' and method 'onViewClicked'");
    target.lineC114Winxinchat3 = Utils.castView(view, R.id.line_c114_winxinchat_3, "field 'lineC114Winxinchat3'", LinearLayout.class);
    viewLineC114Winxinchat3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_c114_wechat_4, "field 'lineC114Winxinchat4' and method 'onViewClicked'");
    target.lineC114Winxinchat4 = Utils.castView(view, R.id.line_c114_wechat_4, "field 'lineC114Winxinchat4'", LinearLayout.class);
    viewLineC114Wechat4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only looked up and cast, with no listener attached, so unbind just nulls the field.
    target.c114TopTitle = Utils.findRequiredViewAsType(source, R.id.c114_top_title, "field 'c114TopTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuLeftFragment target = this.target;
    // Stops a second call, which would otherwise reach view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields stops the fragment from keeping the old view tree
    // reachable.
    target.c114LineLeft = null;
    target.lineC114Winxinchat1 = null;
    target.lineC114Winxinchat2 = null;
    target.lineC114Huawei = null;
    target.lineC114Winbo1 = null;
    target.lineC114Winbo2 = null;
    target.lineC114Winxinchat3 = null;
    target.lineC114Winxinchat4 = null;
    target.c114TopTitle = null;

    // Each listener captures target, so removing it cuts the path from the view back to the
    // fragment.
    viewC114LineLeft.setOnClickListener(null);
    viewC114LineLeft = null;

    viewLineC114Winxinchat1.setOnClickListener(null);
    viewLineC114Winxinchat1 = null;

    viewLineC114Winxinchat2.setOnClickListener(null);
    viewLineC114Winxinchat2 = null;

    viewLineC114Winxinchat3.setOnClickListener(null);
    viewLineC114Winxinchat3 = null;

    viewLineC114Wechat4.setOnClickListener(null);
    viewLineC114Wechat4 = null;

    viewLineC114Winbo1.setOnClickListener(null);
    viewLineC114Winbo1 = null;

    viewLineC114Winbo2.setOnClickListener(null);
    viewLineC114Winbo2 = null;

    viewLineC114Topnow.setOnClickListener(null);
    viewLineC114Topnow = null;
  }
}
