/*
 * Connects a DVBNActivity to the views of its layout and later disconnects them. The constructor
 * looks up each view by id under a root view, casts it and stores it in a field of the activity.
 * Eight of the views get a click listener that calls the activity's onViewClicked with the clicked
 * view. Those eight views are also kept here, so unbind can clear the activity's fields, remove
 * the listeners and mark the binding as cleared.
 */
package com.c114.c114__android;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DVBNActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private DVBNActivity target;

  /**
   * The eight view fields below hold the clickable views only so unbind can detach their
   * listeners.
   */
  private View view2131755779;

  private View view2131755769;

  private View view2131755772;

  private View view2131755775;

  private View view2131755895;

  private View view2131755800;

  private View view2131755781;

  private View view2131755771;

  @UiThread
  public DVBNActivity_ViewBinding(DVBNActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DVBNActivity_ViewBinding(final DVBNActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string only feeds
    // that error message.
    view = Utils.findRequiredView(source, R.id.c114_web_iv_colect, "field 'c114webivcolect' and method 'onViewClicked'");
    // castView checks that the view is an ImageView before assigning, so a layout with a different
    // view type fails here rather than later.
    target.c114webivcolect = Utils.castView(view, R.id.c114_web_iv_colect, "field 'c114webivcolect'", ImageView.class);
    view2131755779 = view;
    // A debouncing listener drops a click that follows another too closely. All eight listeners
    // call the same onViewClicked and pass the clicked view, so that one handler has to tell them
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call and keeps no extra reference here.
    target.top_title = Utils.findRequiredViewAsType(source, R.id.c114_top_title, "field 'top_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.line_reply, "field 'linereply' and method 'onViewClicked'");
    target.linereply = Utils.castView(view, R.id.line_reply, "field 'linereply'", LinearLayout.class);
    view2131755769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.img_zan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'img_zan'", ImageView.class);
    target.c114navbtcllock = Utils.findRequiredViewAsType(source, R.id.c114_nav_bt_cllock, "field 'c114navbtcllock'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.c114_nav_bt_zan, "field 'rezan' and method 'onViewClicked'");
    target.rezan = Utils.castView(view, R.id.c114_nav_bt_zan, "field 'rezan'", RelativeLayout.class);
    view2131755772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.c114_nav_bt_commont, "field 'c114navbtcommont' and method 'onViewClicked'");
    target.c114navbtcommont = Utils.castView(view, R.id.c114_nav_bt_commont, "field 'c114navbtcommont'", RelativeLayout.class);
    view2131755775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field web_agin_text is bound to the id web_shuxian_btn and must be a TextView there.
    view = Utils.findRequiredView(source, R.id.web_shuxian_btn, "field 'web_agin_text' and method 'onViewClicked'");
    target.web_agin_text = Utils.castView(view, R.id.web_shuxian_btn, "field 'web_agin_text'", TextView.class);
    view2131755895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.webShowTagend = Utils.findRequiredViewAsType(source, R.id.web_show_dvbn, "field 'webShowTagend'", WebView.class);
    view = Utils.findRequiredView(source, R.id.c114_line_left, "field 'c114lineleft' and method 'onViewClicked'");
    target.c114lineleft = Utils.castView(view, R.id.c114_line_left, "field 'c114lineleft'", LinearLayout.class);
    view2131755800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.line_fiale = Utils.findRequiredViewAsType(source, R.id.line_web_field, "field 'line_fiale'", LinearLayout.class);
    target.c114navbtcommonttxt = Utils.findRequiredViewAsType(source, R.id.c114_nav_bt_commont_txt, "field 'c114navbtcommonttxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.c114_nav_bt_share, "field 'c114navbtshare' and method 'onViewClicked'");
    target.c114navbtshare = Utils.castView(view, R.id.c114_nav_bt_share, "field 'c114navbtshare'", LinearLayout.class);
    view2131755781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The listener goes on an EditText, so a tap on the input field also reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.c114_comment_comit, "field 'c114commentcomit' and method 'onViewClicked'");
    target.c114commentcomit = Utils.castView(view, R.id.c114_comment_comit, "field 'c114commentcomit'", EditText.class);
    view2131755771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.zan_tetx = Utils.findRequiredViewAsType(source, R.id.c114_nav_bt_zan_txt, "field 'zan_tetx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DVBNActivity target = this.target;
    // A second unbind on the same binding throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later unbind call hits the check above.
    this.target = null;

    // Setting the activity's view fields to null drops its references to the views.
    target.c114webivcolect = null;
    target.top_title = null;
    target.linereply = null;
    target.img_zan = null;
    target.c114navbtcllock = null;
    target.rezan = null;
    target.c114navbtcommont = null;
    target.web_agin_text = null;
    target.webShowTagend = null;
    target.c114lineleft = null;
    target.line_fiale = null;
    target.c114navbtcommonttxt = null;
    target.c114navbtshare = null;
    target.c114commentcomit = null;
    target.zan_tetx = null;

    // Each anonymous listener keeps a reference to the activity through the captured target, so it
    // is removed from its view here. Otherwise a view that lives on could keep the activity
    // reachable.
    view2131755779.setOnClickListener(null);
    view2131755779 = null;
    view2131755769.setOnClickListener(null);
    view2131755769 = null;
    view2131755772.setOnClickListener(null);
    view2131755772 = null;
    view2131755775.setOnClickListener(null);
    view2131755775 = null;
    view2131755895.setOnClickListener(null);
    view2131755895 = null;
    view2131755800.setOnClickListener(null);
    view2131755800 = null;
    view2131755781.setOnClickListener(null);
    view2131755781 = null;
    view2131755771.setOnClickListener(null);
    view2131755771 = null;
  }
}
