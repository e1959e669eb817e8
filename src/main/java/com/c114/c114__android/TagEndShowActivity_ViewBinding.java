/*
 * Looks up TagEndShowActivity's sixteen views under a root view and assigns them to the activity's
 * fields. Then it sets one debounced listener on each id in CLICKS, and each listener forwards the
 * tap to onViewClicked. All nine click ids also back typed fields, so those views are found twice:
 * once for the field, once for clickViews. clickViews is index-for-index with CLICKS, so unbind
 * detaches exactly those listeners. unbind must be called once; it nulls the fields, the listeners
 * and the target.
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

import com.github.clans.fab.FloatingActionButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds TagEndShowActivity's views and click listeners between construction and unbind(); the
 * nine clickable views all go to onViewClicked.
 */
public class TagEndShowActivity_ViewBinding implements Unbinder {
  /**
   * The order matters only for the pairing with clickViews. Adding an id here is enough to route
   * its taps to onViewClicked, as long as the layout contains it, since the lookup is required.
   */
  private static final int[] CLICKS = {R.id.web_shuxian_btn, R.id.c114_nav_bt_cllock, R.id.c114_nav_bt_commont,
      R.id.c114_web_iv_colect, R.id.c114_nav_bt_share, R.id.c114_nav_bt_zan, R.id.c114_line_left,
      R.id.c114_comment_comit, R.id.line_reply};

  private TagEndShowActivity target;

  /**
   * Same length and order as CLICKS: slot i holds the view found for CLICKS[i].
   */
  private final View[] clickViews = new View[CLICKS.length];

  @UiThread
  public TagEndShowActivity_ViewBinding(TagEndShowActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TagEndShowActivity_ViewBinding(final TagEndShowActivity target, View source) {
    this.target = target;

    target.line_fiale = Utils.findRequiredViewAsType(source, R.id.line_web_field, "field 'line_fiale'", LinearLayout.class);
    target.c114lineleft = Utils.findRequiredViewAsType(source, R.id.c114_line_left, "field 'c114lineleft'", LinearLayout.class);
    target.top_title = Utils.findRequiredViewAsType(source, R.id.c114_top_title, "field 'top_title'", TextView.class);
    target.c114navbtcllock = Utils.findRequiredViewAsType(source, R.id.c114_nav_bt_cllock, "field 'c114navbtcllock'", LinearLayout.class);
    target.c114navbtcommonttxt = Utils.findRequiredViewAsType(source, R.id.c114_nav_bt_commont_txt, "field 'c114navbtcommonttxt'", TextView.class);
    target.zan_tetx = Utils.findRequiredViewAsType(source, R.id.c114_nav_bt_zan_txt, "field 'zan_tetx'", TextView.class);
    target.c114navbtcommont = Utils.findRequiredViewAsType(source, R.id.c114_nav_bt_commont, "field 'c114navbtcommont'", RelativeLayout.class);
    target.rezan = Utils.findRequiredViewAsType(source, R.id.c114_nav_bt_zan, "field 'rezan'", RelativeLayout.class);
    target.c114navbtshare = Utils.findRequiredViewAsType(source, R.id.c114_nav_bt_share, "field 'c114navbtshare'", LinearLayout.class);
    target.c114webivcolect = Utils.findRequiredViewAsType(source, R.id.c114_web_iv_colect, "field 'c114webivcolect'", ImageView.class);
    target.img_zan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'img_zan'", ImageView.class);
    // The field web_agin_text is bound to id web_shuxian_btn, which is also the first entry of
    // CLICKS.
    target.web_agin_text = Utils.findRequiredViewAsType(source, R.id.web_shuxian_btn, "field 'web_agin_text'", TextView.class);
    target.webShowTagend = Utils.findRequiredViewAsType(source, R.id.web_show_tagend, "field 'webShowTagend'", WebView.class);
    target.c114commentcomit = Utils.findRequiredViewAsType(source, R.id.c114_comment_comit, "field 'c114commentcomit'", EditText.class);
    target.linereply = Utils.findRequiredViewAsType(source, R.id.line_reply, "field 'linereply'", LinearLayout.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    // With nine ids, i runs from 0 to 8, and each view is stored before its listener is set, so
    // every slot is filled when the constructor returns.
    for (int i = 0; i < CLICKS.length; i++) {
      View view = Utils.findRequiredView(source, CLICKS[i], "method 'onViewClicked'");
      clickViews[i] = view;
      // One listener per view; each passes the view itself, so onViewClicked can choose by its id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    TagEndShowActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line_fiale = null;
    target.c114lineleft = null;
    target.top_title = null;
    target.c114navbtcllock = null;
    target.c114navbtcommonttxt = null;
    target.zan_tetx = null;
    target.c114navbtcommont = null;
    target.rezan = null;
    target.c114navbtshare = null;
    target.c114webivcolect = null;
    target.img_zan = null;
    target.web_agin_text = null;
    target.webShowTagend = null;
    target.c114commentcomit = null;
    target.linereply = null;
    target.fab = null;

    // Every slot is non-null here, because the constructor either filled all of them or threw.
    // Clearing the listeners drops their hold on the activity.
    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
